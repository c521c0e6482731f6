/*
 * Binds InsuranceCompanyActivity's header, its insurance_get text view and its WebView by id, then
 * releases all three on unbind, which can run only once.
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
import com.torrovo.myView.Header;

public class InsuranceCompanyActivity_ViewBinding implements Unbinder {
  private InsuranceCompanyActivity target;

  @UiThread
  public InsuranceCompanyActivity_ViewBinding(InsuranceCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceCompanyActivity_ViewBinding(InsuranceCompanyActivity target, View source) {
    this.target = target;

    // The Header may be the one BaseActivity adds under this id when a header is requested.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.insurance_get = Utils.findRequiredViewAsType(source, R.id.insurance_get, "field 'insurance_get'", TextView.class);
    // Each lookup checks the type too, so a view of another class under this id makes it throw.
    target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means the binding no longer holds the activity or, through it,
    // the WebView.
    this.target = null;

    target.header = null;
    target.insurance_get = null;
    target.insurance_webview = null;
  }
}
