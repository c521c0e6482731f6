/*
 * Butter Knife binding for SellFragment that finds sellcar_webview and my_fastcar under the given
 * root view and assigns them to the fragment. unbind clears both and throws IllegalStateException
 * on a second call.
 */
package com.torrovo.business.sell.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class SellFragment_ViewBinding implements Unbinder {
  private SellFragment target;

  @UiThread
  public SellFragment_ViewBinding(SellFragment target, View source) {
    this.target = target;

    target.sellcar_webview = Utils.findRequiredViewAsType(source, R.id.sellcar_webview, "field 'sellcar_webview'", WebView.class);
    target.my_fastcar = Utils.findRequiredViewAsType(source, R.id.my_fastcar, "field 'my_fastcar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellcar_webview = null;
    target.my_fastcar = null;
  }
}
