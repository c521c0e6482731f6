/*
 * Binds the 23 view fields of CarDetailActivity by id and clears them on unbind, following
 * ButterKnife's Unbinder contract. Each lookup must find a view of the declared type, or binding
 * fails at once.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already released.
   */
  private CarDetailActivity target;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    // The three contact buttons and the loan price text get their click listeners in
    // CarDetailActivity.initView, after this binding has run.
    target.car_detail_zixun = Utils.findRequiredViewAsType(source, R.id.car_detail_zixun, "field 'car_detail_zixun'", TextView.class);
    target.car_detail_daikuan = Utils.findRequiredViewAsType(source, R.id.car_detail_daikuan, "field 'car_detail_daikuan'", TextView.class);
    target.car_detail_baoxian = Utils.findRequiredViewAsType(source, R.id.car_detail_baoxian, "field 'car_detail_baoxian'", TextView.class);
    // The pager shows the banners. Its page callbacks update the dots in detail_group.
    target.detail_pager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detail_pager'", ViewPager.class);
    // Holds the dot views that drawBannerPoint adds and removes at runtime, so the layout can
    // leave it empty.
    target.detail_group = Utils.findRequiredViewAsType(source, R.id.detail_group, "field 'detail_group'", LinearLayout.class);
    target.detail_title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.detail_num = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detail_num'", TextView.class);
    target.news_detail_price = Utils.findRequiredViewAsType(source, R.id.news_detail_price, "field 'news_detail_price'", TextView.class);
    target.news_detail_loanPrice = Utils.findRequiredViewAsType(source, R.id.news_detail_loanPrice, "field 'news_detail_loanPrice'", TextView.class);
    // Binding fails here if layout_news_detail has no view with this id or it is not a
    // RecyclerView.
    target.car_detail = Utils.findRequiredViewAsType(source, R.id.car_detail, "field 'car_detail'", RecyclerView.class);
    target.news_detail_brand = Utils.findRequiredViewAsType(source, R.id.news_detail_brand, "field 'news_detail_brand'", TextView.class);
    target.news_detail_loan_type = Utils.findRequiredViewAsType(source, R.id.news_detail_loan_type, "field 'news_detail_loan_type'", TextView.class);
    target.news_detail_mileage = Utils.findRequiredViewAsType(source, R.id.news_detail_mileage, "field 'news_detail_mileage'", TextView.class);
    target.news_detail_let = Utils.findRequiredViewAsType(source, R.id.news_detail_let, "field 'news_detail_let'", TextView.class);
    target.news_detail_engine = Utils.findRequiredViewAsType(source, R.id.news_detail_engine, "field 'news_detail_engine'", TextView.class);
    target.news_detail_oil = Utils.findRequiredViewAsType(source, R.id.news_detail_oil, "field 'news_detail_oil'", TextView.class);
    target.news_detail_isruning = Utils.findRequiredViewAsType(source, R.id.news_detail_isruning, "field 'news_detail_isruning'", TextView.class);
    // Gets a four-column grid in initRecentImgs. Both it and its heading are hidden when there are
    // no entries.
    target.news_detail_recent_imgs = Utils.findRequiredViewAsType(source, R.id.news_detail_recent_imgs, "field 'news_detail_recent_imgs'", RecyclerView.class);
    target.news_detail_des = Utils.findRequiredViewAsType(source, R.id.news_detail_des, "field 'news_detail_des'", TextView.class);
    // Gets a vertical list in initCarImgs and is hidden together with car_detail_big_tv when
    // banners are empty.
    target.car_detail_big_img = Utils.findRequiredViewAsType(source, R.id.car_detail_big_img, "field 'car_detail_big_img'", RecyclerView.class);
    target.news_detail_recent_tv = Utils.findRequiredViewAsType(source, R.id.news_detail_recent_tv, "field 'news_detail_recent_tv'", TextView.class);
    target.news_detail_des_tv = Utils.findRequiredViewAsType(source, R.id.news_detail_des_tv, "field 'news_detail_des_tv'", TextView.class);
    target.car_detail_big_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_big_tv, "field 'car_detail_big_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields, so it holds no activity
    // afterwards.
    this.target = null;

    // All fields are nulled, so code that runs after unbind and touches a view gets a
    // NullPointerException instead of a detached view.
    target.car_detail_zixun = null;
    target.car_detail_daikuan = null;
    target.car_detail_baoxian = null;
    target.detail_pager = null;
    target.detail_group = null;
    target.detail_title = null;
    target.detail_num = null;
    target.news_detail_price = null;
    target.news_detail_loanPrice = null;
    target.car_detail = null;
    target.news_detail_brand = null;
    target.news_detail_loan_type = null;
    target.news_detail_mileage = null;
    target.news_detail_let = null;
    target.news_detail_engine = null;
    target.news_detail_oil = null;
    target.news_detail_isruning = null;
    target.news_detail_recent_imgs = null;
    target.news_detail_des = null;
    target.car_detail_big_img = null;
    target.news_detail_recent_tv = null;
    target.news_detail_des_tv = null;
    target.car_detail_big_tv = null;
  }
}
