/*
 * Connects SearchActivity's view fields to the views of its layout for ButterKnife. The
 * constructor looks up each id in the source view and assigns the result to the matching field,
 * and unbind clears those fields again. The one-argument constructor uses the activity window's
 * decor view as the source, so the content view must already be set. unbind may run only once per
 * binding, because it nulls the stored target and throws on a second call.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is null once unbound.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or has another type. A
    // layout change that drops one of these views therefore fails at bind time instead of later as
    // a null.
    target.search_cancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'search_cancle'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search_hint_layout = Utils.findRequiredViewAsType(source, R.id.search_hint_layout, "field 'search_hint_layout'", LinearLayout.class);
    target.search_history = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'search_history'", TagFlowLayout.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", TagFlowLayout.class);
    target.search_result_layout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'search_result_layout'", LinearLayout.class);
    target.search_order = Utils.findRequiredViewAsType(source, R.id.search_order, "field 'search_order'", TextView.class);
    target.search_order_img = Utils.findRequiredViewAsType(source, R.id.search_order_img, "field 'search_order_img'", ImageView.class);
    target.search_nodata = Utils.findRequiredViewAsType(source, R.id.search_nodata, "field 'search_nodata'", TextView.class);
    target.search_order_layout = Utils.findRequiredViewAsType(source, R.id.search_order_layout, "field 'search_order_layout'", LinearLayout.class);
    target.search_more_layout = Utils.findRequiredViewAsType(source, R.id.search_more_layout, "field 'search_more_layout'", LinearLayout.class);
    target.search_more = Utils.findRequiredViewAsType(source, R.id.search_more, "field 'search_more'", TextView.class);
    target.search_more_img = Utils.findRequiredViewAsType(source, R.id.search_more_img, "field 'search_more_img'", ImageView.class);
    target.search_result = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'search_result'", RecyclerView.class);
    // search_bg is bound as a plain View, so the layout may use any view type for it.
    target.search_bg = Utils.findRequiredView(source, R.id.search_bg, "field 'search_bg'");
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
    SearchActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the activity.
    this.target = null;

    // Every field is set to null, dropping the view references. Activity code that touches them
    // after unbind sees null.
    target.search_cancle = null;
    target.search_et = null;
    target.search_hint_layout = null;
    target.search_history = null;
    target.search_hot = null;
    target.search_result_layout = null;
    target.search_order = null;
    target.search_order_img = null;
    target.search_nodata = null;
    target.search_order_layout = null;
    target.search_more_layout = null;
    target.search_more = null;
    target.search_more_img = null;
    target.search_result = null;
    target.search_bg = null;
    target.select_layout_1 = null;
    target.select_icon_1 = null;
    target.select_layout_2 = null;
    target.select_icon_2 = null;
    target.select_layout_3 = null;
    target.select_icon_3 = null;
  }
}
