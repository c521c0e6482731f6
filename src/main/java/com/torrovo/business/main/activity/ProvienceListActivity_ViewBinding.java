/*
 * Attaches the QuickIndexView and the recycler view of the province list to the activity's fields
 * and clears them on unbind, which throws if called a second time.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.business.main.city.QuickIndexView;

public class ProvienceListActivity_ViewBinding implements Unbinder {
  private ProvienceListActivity target;

  @UiThread
  public ProvienceListActivity_ViewBinding(ProvienceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvienceListActivity_ViewBinding(ProvienceListActivity target, View source) {
    this.target = target;

    // The layout must declare exactly a QuickIndexView at this id, or the lookup throws and the
    // activity gets no bindings at all.
    target.quickIndexView = Utils.findRequiredViewAsType(source, R.id.quickIndexView, "field 'quickIndexView'", QuickIndexView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvienceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickIndexView = null;
    target.recyclerView = null;
  }
}
