/*
 * Butter Knife binding for ChangePhoneActivity: it fills change_button, typed as LoginButton, and
 * the yanzheng text view from the activity's views. unbind nulls both fields and throws if it is
 * called again.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.change_button = Utils.findRequiredViewAsType(source, R.id.change_button, "field 'change_button'", LoginButton.class);
    target.yanzheng = Utils.findRequiredViewAsType(source, R.id.yanzheng, "field 'yanzheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_button = null;
    target.yanzheng = null;
  }
}
