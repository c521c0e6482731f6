/*
 * Wires the two views of LoanServicesActivity to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind may be called only once per binding.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class LoanServicesActivity_ViewBinding implements Unbinder {
  private LoanServicesActivity target;

  @UiThread
  public LoanServicesActivity_ViewBinding(LoanServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanServicesActivity_ViewBinding(LoanServicesActivity target, View source) {
    this.target = target;

    target.loan_webview = Utils.findRequiredViewAsType(source, R.id.loan_webview, "field 'loan_webview'", WebView.class);
    target.loan_apply = Utils.findRequiredViewAsType(source, R.id.loan_apply, "field 'loan_apply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanServicesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loan_webview = null;
    target.loan_apply = null;
  }
}
