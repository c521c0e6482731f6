/*
 * Looks up the activity's WebView by id and stores it in the activity's field. unbind clears that
 * field and the target reference.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class LegalAdviceDetailActivity_ViewBinding implements Unbinder {
  private LegalAdviceDetailActivity target;

  @UiThread
  public LegalAdviceDetailActivity_ViewBinding(LegalAdviceDetailActivity target) {
    // Delegates with the decor view as root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalAdviceDetailActivity_ViewBinding(LegalAdviceDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks legal_advice_webview or that view is not a WebView.
    target.legal_advice_webview = Utils.findRequiredViewAsType(source, R.id.legal_advice_webview, "field 'legal_advice_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalAdviceDetailActivity target = this.target;
    // A second unbind finds a null target and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legal_advice_webview = null;
  }
}
