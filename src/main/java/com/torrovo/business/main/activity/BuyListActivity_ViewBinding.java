/*
 * Binds BuyListActivity's four view fields to views found by id and clears them again, following
 * ButterKnife's Unbinder contract.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.DeleteRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyListActivity_ViewBinding implements Unbinder {
  private BuyListActivity target;

  @UiThread
  public BuyListActivity_ViewBinding(BuyListActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyListActivity_ViewBinding(BuyListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not of the given type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.buy_list, "field 'recyclerView'", DeleteRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bug_add = Utils.findRequiredViewAsType(source, R.id.bug_add, "field 'bug_add'", TextView.class);
    target.buy_none = Utils.findRequiredViewAsType(source, R.id.buy_none, "field 'buy_none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyListActivity target = this.target;
    // A second unbind throws. The target is cleared first, so the binding keeps no reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.bug_add = null;
    target.buy_none = null;
  }
}
