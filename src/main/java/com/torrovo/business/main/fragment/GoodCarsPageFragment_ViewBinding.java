/*
 * Butter Knife binding for GoodCarsPageFragment: the constructor finds R.id.recyclerView under the
 * given root and stores it in the fragment's recyclerView field, failing with an exception if it
 * is missing. unbind clears that field and may run once, since a second call throws.
 */
package com.torrovo.business.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class GoodCarsPageFragment_ViewBinding implements Unbinder {
  private GoodCarsPageFragment target;

  @UiThread
  public GoodCarsPageFragment_ViewBinding(GoodCarsPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCarsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
