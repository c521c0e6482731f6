/*
 * Links BuyFragment's view fields to the views of an inflated layout, and clears them again later.
 * The constructor finds each id in source and casts the view to the field's type. It uses
 * Utils.findRequiredViewAsType for most fields and Utils.findRequiredView for popup_bg, which
 * stays a plain View. A missing view fails at bind time, with the field name in the error, instead
 * of later as a null field. unbind works only once: it clears target first and throws
 * IllegalStateException if it is called again.
 */
package com.torrovo.business.buy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private BuyFragment target;

  /**
   * Must run on the UI thread once the layout is inflated and before any code reads the fields;
   * the string argument names the field in the error raised when a view is missing.
   */
  @UiThread
  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    target.buy_header = Utils.findRequiredViewAsType(source, R.id.buy_header, "field 'buy_header'", RelativeLayout.class);
    target.buy_normal_header = Utils.findRequiredViewAsType(source, R.id.buy_normal_header, "field 'buy_normal_header'", Header.class);
    target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", TextView.class);
    target.search_header_message = Utils.findRequiredViewAsType(source, R.id.search_header_message, "field 'search_header_message'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_collect_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.buy_order_layout = Utils.findRequiredViewAsType(source, R.id.buy_order_layout, "field 'buy_order_layout'", LinearLayout.class);
    target.buy_order_tv = Utils.findRequiredViewAsType(source, R.id.buy_order_tv, "field 'buy_order_tv'", TextView.class);
    target.buy_order_iv = Utils.findRequiredViewAsType(source, R.id.buy_order_iv, "field 'buy_order_iv'", ImageView.class);
    target.buy_more_layout = Utils.findRequiredViewAsType(source, R.id.buy_more_layout, "field 'buy_more_layout'", LinearLayout.class);
    target.buy_more_tv = Utils.findRequiredViewAsType(source, R.id.buy_more_tv, "field 'buy_more_tv'", TextView.class);
    target.buy_more_iv = Utils.findRequiredViewAsType(source, R.id.buy_more_iv, "field 'buy_more_iv'", ImageView.class);
    // popup_bg is declared as a plain View, so no typed lookup or cast is needed.
    target.popup_bg = Utils.findRequiredView(source, R.id.popup_bg, "field 'popup_bg'");
    target.search_header_city = Utils.findRequiredViewAsType(source, R.id.search_header_city, "field 'search_header_city'", TextView.class);
    target.buy_nodate = Utils.findRequiredViewAsType(source, R.id.buy_nodate, "field 'buy_nodate'", LinearLayout.class);
    target.select_layout_1 = Utils.findRequiredViewAsType(source, R.id.select_layout_1, "field 'select_layout_1'", LinearLayout.class);
    target.select_icon_1 = Utils.findRequiredViewAsType(source, R.id.select_icon_1, "field 'select_icon_1'", ImageView.class);
    target.select_layout_2 = Utils.findRequiredViewAsType(source, R.id.select_layout_2, "field 'select_layout_2'", LinearLayout.class);
    target.select_icon_2 = Utils.findRequiredViewAsType(source, R.id.select_icon_2, "field 'select_icon_2'", ImageView.class);
    target.select_layout_3 = Utils.findRequiredViewAsType(source, R.id.select_layout_3, "field 'select_layout_3'", LinearLayout.class);
    target.select_icon_3 = Utils.findRequiredViewAsType(source, R.id.select_icon_3, "field 'select_icon_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the field before nulling the views, so a second call hits the null check and throws
    // instead of running twice.
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment no longer holds the views of a layout that has
    // been torn down.
    target.buy_header = null;
    target.buy_normal_header = null;
    target.home_search_et = null;
    target.search_header_message = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.buy_order_layout = null;
    target.buy_order_tv = null;
    target.buy_order_iv = null;
    target.buy_more_layout = null;
    target.buy_more_tv = null;
    target.buy_more_iv = null;
    target.popup_bg = null;
    target.search_header_city = null;
    target.buy_nodate = null;
    target.select_layout_1 = null;
    target.select_icon_1 = null;
    target.select_layout_2 = null;
    target.select_icon_2 = null;
    target.select_layout_3 = null;
    target.select_icon_3 = null;
  }
}
