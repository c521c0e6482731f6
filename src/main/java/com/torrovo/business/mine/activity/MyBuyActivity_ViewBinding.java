/*
 * Butter Knife binding for MyBuyActivity: the field recyclerView, typed as DeleteRecyclerView,
 * comes from R.id.ry_buy_list, so the field name does not match the id. refreshLayout is a
 * SmartRefreshLayout and buy_none a text view. unbind nulls the three fields once and throws
 * afterwards.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.DeleteRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyActivity_ViewBinding implements Unbinder {
  private MyBuyActivity target;

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // The one-argument form looks views up in the window's decor view, which needs the layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_buy_list, "field 'recyclerView'", DeleteRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.buy_none = Utils.findRequiredViewAsType(source, R.id.buy_none, "field 'buy_none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.buy_none = null;
  }
}
