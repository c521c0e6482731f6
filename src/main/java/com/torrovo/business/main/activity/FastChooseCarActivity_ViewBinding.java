/*
 * Connects FastChooseCarActivity's five annotated views to their ids in the layout, and clears
 * them on unbind. The one-argument constructor searches from the window's decor view, and unbind()
 * can run only once.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.flowlayout.TagFlowLayout;

public class FastChooseCarActivity_ViewBinding implements Unbinder {
  private FastChooseCarActivity target;

  @UiThread
  public FastChooseCarActivity_ViewBinding(FastChooseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastChooseCarActivity_ViewBinding(FastChooseCarActivity target, View source) {
    this.target = target;

    // Each field must find a view of the stated class under this id, or ButterKnife throws an
    // error that names the quoted field.
    target.fast_choose_price = Utils.findRequiredViewAsType(source, R.id.fast_choose_price, "field 'fast_choose_price'", TagFlowLayout.class);
    target.fast_choose_price_recycler = Utils.findRequiredViewAsType(source, R.id.fast_choose_price_recycler, "field 'fast_choose_price_recycler'", RecyclerView.class);
    target.fast_choose_brand = Utils.findRequiredViewAsType(source, R.id.fast_choose_brand, "field 'fast_choose_brand'", TagFlowLayout.class);
    target.fast_choose_brand_recycler = Utils.findRequiredViewAsType(source, R.id.fast_choose_brand_recycler, "field 'fast_choose_brand_recycler'", RecyclerView.class);
    target.fast_choose_type = Utils.findRequiredViewAsType(source, R.id.fast_choose_type, "field 'fast_choose_type'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastChooseCarActivity target = this.target;
    // Fails on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so that nothing touches the views after unbinding.
    target.fast_choose_price = null;
    target.fast_choose_price_recycler = null;
    target.fast_choose_brand = null;
    target.fast_choose_brand_recycler = null;
    target.fast_choose_type = null;
  }
}
