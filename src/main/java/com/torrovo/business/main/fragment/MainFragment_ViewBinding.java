/*
 * Connects the fragment's view fields to the views of its inflated layout, and later cuts them
 * loose again. The constructor looks up each id under the given root view and stores the typed
 * result straight into the target's field, so the fragment can use those fields only after this
 * object is built. unbind clears the same fields and drops the link to the fragment. It may run
 * once per binding, and the fields are null afterwards.
 */
package com.torrovo.business.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.MyIndicatorLine;
import com.torrovo.utils.AutofitViewPager;

/**
 * Binding object handed back to the fragment; calling its unbind is the only way the view fields
 * get cleared.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The one fragment being bound. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private MainFragment target;

  /**
   * Lookups run against source, the root of the fragment's layout, not the whole window. Each
   * lookup is required: ButterKnife's findRequiredViewAsType throws IllegalStateException, quoting
   * the string argument, when the id is absent under source or the view is not of the given class.
   * A layout that drops or retypes any of these ids therefore fails here, not later with a null
   * field.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", TextView.class);
    target.search_header_message = Utils.findRequiredViewAsType(source, R.id.search_header_message, "field 'search_header_message'", ImageView.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    target.search_header_city = Utils.findRequiredViewAsType(source, R.id.search_header_city, "field 'search_header_city'", TextView.class);
    target.home_news_commend = Utils.findRequiredViewAsType(source, R.id.home_news_commend, "field 'home_news_commend'", TextView.class);
    target.home_news_new = Utils.findRequiredViewAsType(source, R.id.home_news_new, "field 'home_news_new'", TextView.class);
    target.home_new_recent = Utils.findRequiredViewAsType(source, R.id.home_new_recent, "field 'home_new_recent'", TextView.class);
    // Two of the bound types are the app's own view classes, so the layout must declare these
    // exact classes or subclasses of them for the cast to pass.
    target.home_indicator_line = Utils.findRequiredViewAsType(source, R.id.home_indicator_line, "field 'home_indicator_line'", MyIndicatorLine.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", AutofitViewPager.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.home_carNews_list = Utils.findRequiredViewAsType(source, R.id.home_carNews_list, "field 'home_carNews_list'", RecyclerView.class);
    // Plain ViewPager here, while home_viewpager above uses the app's AutofitViewPager; each id
    // must match its own class.
    target.vp_scroll = Utils.findRequiredViewAsType(source, R.id.vp_scroll, "field 'vp_scroll'", ViewPager.class);
    target.tv_banner_count = Utils.findRequiredViewAsType(source, R.id.tv_banner_count, "field 'tv_banner_count'", TextView.class);
    target.tv_banner_current = Utils.findRequiredViewAsType(source, R.id.tv_banner_current, "field 'tv_banner_current'", TextView.class);
    target.main_top_baoxina_layout = Utils.findRequiredViewAsType(source, R.id.main_top_baoxina_layout, "field 'main_top_baoxina_layout'", LinearLayout.class);
    target.main_top_qiugou_layout = Utils.findRequiredViewAsType(source, R.id.main_top_qiugou_layout, "field 'main_top_qiugou_layout'", LinearLayout.class);
    target.main_loan_layout = Utils.findRequiredViewAsType(source, R.id.main_loan_layout, "field 'main_loan_layout'", LinearLayout.class);
    target.legal_advice_layout = Utils.findRequiredViewAsType(source, R.id.legal_advice_layout, "field 'legal_advice_layout'", LinearLayout.class);
    target.fast_choose_car = Utils.findRequiredViewAsType(source, R.id.fast_choose_car, "field 'fast_choose_car'", LinearLayout.class);
    target.main_top_maiche_layout = Utils.findRequiredViewAsType(source, R.id.main_top_maiche_layout, "field 'main_top_maiche_layout'", LinearLayout.class);
    target.home_more_news = Utils.findRequiredViewAsType(source, R.id.home_more_news, "field 'home_more_news'", TextView.class);
    target.news_more_tv = Utils.findRequiredViewAsType(source, R.id.news_more_tv, "field 'news_more_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views. A repeat call
    // then finds null and throws instead of running twice.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list must be added
    // to the other, or the fragment keeps a view reference after unbind.
    target.home_search_et = null;
    target.search_header_message = null;
    target.evaluation = null;
    target.search_header_city = null;
    target.home_news_commend = null;
    target.home_news_new = null;
    target.home_new_recent = null;
    target.home_indicator_line = null;
    target.home_viewpager = null;
    target.nestScrollView = null;
    target.home_carNews_list = null;
    target.vp_scroll = null;
    target.tv_banner_count = null;
    target.tv_banner_current = null;
    target.main_top_baoxina_layout = null;
    target.main_top_qiugou_layout = null;
    target.main_loan_layout = null;
    target.legal_advice_layout = null;
    target.fast_choose_car = null;
    target.main_top_maiche_layout = null;
    target.home_more_news = null;
    target.news_more_tv = null;
  }
}
