/*
 * Binds RegisterServiceActivity's WebView and TextView fields from the layout and clears them on
 * unbind. The single-argument constructor searches from the window's decor view, and each lookup
 * throws if its view is missing or of the wrong type. unbind clears target before the fields, so
 * calling it twice throws.
 */
package com.torrovo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterServiceActivity_ViewBinding implements Unbinder {
  private RegisterServiceActivity target;

  @UiThread
  public RegisterServiceActivity_ViewBinding(RegisterServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterServiceActivity_ViewBinding(RegisterServiceActivity target, View source) {
    this.target = target;

    target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
    target.insurance_newcar = Utils.findRequiredViewAsType(source, R.id.insurance_newcar, "field 'insurance_newcar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurance_webview = null;
    target.insurance_newcar = null;
  }
}
