/*
 * Assigns and clears the WebView field of AnnualInspectionActivity through ButterKnife's Unbinder.
 * The constructor finds the view by id under the given root and stores the target; unbind clears
 * the target and then the field.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class AnnualInspectionActivity_ViewBinding implements Unbinder {
  private AnnualInspectionActivity target;

  @UiThread
  public AnnualInspectionActivity_ViewBinding(AnnualInspectionActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualInspectionActivity_ViewBinding(AnnualInspectionActivity target, View source) {
    this.target = target;

    // Throws at once if the id is missing or the view is not a WebView.
    target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualInspectionActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurance_webview = null;
  }
}
