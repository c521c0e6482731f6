/*
 * Fills MySellCarActivity's web view and text view fields from a root view and clears them on
 * unbind, following the same pattern as the contact page binding.
 */
package com.torrovo.business.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class MySellCarActivity_ViewBinding implements Unbinder {
  private MySellCarActivity target;

  @UiThread
  public MySellCarActivity_ViewBinding(MySellCarActivity target) {
    // The decor view serves as the root, so both ids must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellCarActivity_ViewBinding(MySellCarActivity target, View source) {
    this.target = target;

    target.sellcar_webview = Utils.findRequiredViewAsType(source, R.id.sellcar_webview, "field 'sellcar_webview'", WebView.class);
    target.my_fastcar = Utils.findRequiredViewAsType(source, R.id.my_fastcar, "field 'my_fastcar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellCarActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellcar_webview = null;
    target.my_fastcar = null;
  }
}
