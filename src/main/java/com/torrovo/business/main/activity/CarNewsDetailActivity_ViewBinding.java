/*
 * Binds CarNewsDetailActivity's WebView field by id and clears it on unbind, following
 * ButterKnife's Unbinder contract.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class CarNewsDetailActivity_ViewBinding implements Unbinder {
  private CarNewsDetailActivity target;

  @UiThread
  public CarNewsDetailActivity_ViewBinding(CarNewsDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNewsDetailActivity_ViewBinding(CarNewsDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks news_webview or it is not a WebView.
    target.news_webview = Utils.findRequiredViewAsType(source, R.id.news_webview, "field 'news_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNewsDetailActivity target = this.target;
    // A second unbind throws. The activity reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_webview = null;
  }
}
