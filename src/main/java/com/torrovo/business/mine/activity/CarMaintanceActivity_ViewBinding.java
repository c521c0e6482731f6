/*
 * Assigns and clears the two bound views of CarMaintanceActivity through ButterKnife's Unbinder.
 * The constructor finds each view by id under the given root with a type check and stores the
 * target; unbind clears the target first and then both fields.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class CarMaintanceActivity_ViewBinding implements Unbinder {
  private CarMaintanceActivity target;

  @UiThread
  public CarMaintanceActivity_ViewBinding(CarMaintanceActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMaintanceActivity_ViewBinding(CarMaintanceActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has another type.
    target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
    target.insurance_newcar = Utils.findRequiredViewAsType(source, R.id.insurance_newcar, "field 'insurance_newcar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMaintanceActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurance_webview = null;
    target.insurance_newcar = null;
  }
}
