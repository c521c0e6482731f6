/*
 * Butter Knife binding for MyCarFragment: recyclerView comes from R.id.ry_collect_list, an id
 * whose name does not match the field, and refreshLayout is a SmartRefreshLayout. mycar_none is a
 * text view. Each lookup is required, so a missing view throws at bind time, and unbind clears the
 * three fields once, throwing on a repeat.
 */
package com.torrovo.business.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCarFragment_ViewBinding implements Unbinder {
  private MyCarFragment target;

  @UiThread
  public MyCarFragment_ViewBinding(MyCarFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_collect_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mycar_none = Utils.findRequiredViewAsType(source, R.id.mycar_none, "field 'mycar_none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mycar_none = null;
  }
}
