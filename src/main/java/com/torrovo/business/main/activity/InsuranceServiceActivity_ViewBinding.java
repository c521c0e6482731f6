/*
 * Connects the activity's WebView field and its two TextView fields to views found by id. unbind
 * later sets all three back to null, so the activity no longer holds them. Binding must happen
 * before the activity touches these fields, and unbind may be called only once.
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

public class InsuranceServiceActivity_ViewBinding implements Unbinder {
  private InsuranceServiceActivity target;

  @UiThread
  public InsuranceServiceActivity_ViewBinding(InsuranceServiceActivity target) {
    // The single-argument form uses the window's decor view as the search root, so views anywhere
    // in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceServiceActivity_ViewBinding(InsuranceServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout that drops one
    // of these ids therefore fails here at binding, not later.
    target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
    target.insurance_newcar = Utils.findRequiredViewAsType(source, R.id.insurance_newcar, "field 'insurance_newcar'", TextView.class);
    target.insurance_renewal = Utils.findRequiredViewAsType(source, R.id.insurance_renewal, "field 'insurance_renewal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceServiceActivity target = this.target;
    // target doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurance_webview = null;
    target.insurance_newcar = null;
    target.insurance_renewal = null;
  }
}
