/*
 * Sets the activity's recycler view and provience_city_current text view from the layout and nulls
 * them in unbind. Lookups run in constructor order, recycler view first, so a missing recycler
 * view is reported before the text view.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class ProvienceOfCityActivity_ViewBinding implements Unbinder {
  private ProvienceOfCityActivity target;

  @UiThread
  public ProvienceOfCityActivity_ViewBinding(ProvienceOfCityActivity target) {
    // Passes the decor view, the top of the window's view tree, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvienceOfCityActivity_ViewBinding(ProvienceOfCityActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.provience_city_current = Utils.findRequiredViewAsType(source, R.id.provience_city_current, "field 'provience_city_current'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvienceOfCityActivity target = this.target;
    // Throws on a repeated unbind because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.provience_city_current = null;
  }
}
