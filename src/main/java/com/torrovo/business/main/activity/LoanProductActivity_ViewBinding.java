/*
 * Binds LoanProductActivity's SmartRefreshLayout and RecyclerView by id and nulls them on unbind,
 * which may run only once.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoanProductActivity_ViewBinding implements Unbinder {
  private LoanProductActivity target;

  @UiThread
  public LoanProductActivity_ViewBinding(LoanProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanProductActivity_ViewBinding(LoanProductActivity target, View source) {
    this.target = target;

    // The refresh layout is looked up by its own id, separate from the list, so both must exist
    // with these types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call trips the null check.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
