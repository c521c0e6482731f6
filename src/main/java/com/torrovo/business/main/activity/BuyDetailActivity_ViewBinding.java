/*
 * Binds BuyDetailActivity's seven annotated TextView fields to their views by id and releases them
 * on unbind. The two-argument constructor does the lookups under the given root, and the
 * one-argument form uses the window's decor view. Unbind marks itself cleared before nulling every
 * field, so a second call throws.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class BuyDetailActivity_ViewBinding implements Unbinder {
  private BuyDetailActivity target;

  @UiThread
  public BuyDetailActivity_ViewBinding(BuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDetailActivity_ViewBinding(BuyDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with the field name in the message, if its id is missing from the
    // layout, so a layout change shows up here rather than later as a null view.
    target.buy_title = Utils.findRequiredViewAsType(source, R.id.buy_title, "field 'buy_title'", TextView.class);
    target.buy_date = Utils.findRequiredViewAsType(source, R.id.buy_date, "field 'buy_date'", TextView.class);
    target.buy_year = Utils.findRequiredViewAsType(source, R.id.buy_year, "field 'buy_year'", TextView.class);
    target.buy_area = Utils.findRequiredViewAsType(source, R.id.buy_area, "field 'buy_area'", TextView.class);
    target.buy_people = Utils.findRequiredViewAsType(source, R.id.buy_people, "field 'buy_people'", TextView.class);
    target.buy_tel = Utils.findRequiredViewAsType(source, R.id.buy_tel, "field 'buy_tel'", TextView.class);
    target.buy_detail = Utils.findRequiredViewAsType(source, R.id.buy_detail, "field 'buy_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_title = null;
    target.buy_date = null;
    target.buy_year = null;
    target.buy_area = null;
    target.buy_people = null;
    target.buy_tel = null;
    target.buy_detail = null;
  }
}
