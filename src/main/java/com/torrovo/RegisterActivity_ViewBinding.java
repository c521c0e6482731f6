/*
 * Connects the seven views of the registration screen to RegisterActivity's fields, then clears
 * them again. The one-argument constructor passes the window's decor view as the search root to
 * the two-argument one, which looks up each ID and assigns the field. unbind nulls the stored
 * target and every bound field, and may run only once per binding.
 */
package com.torrovo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.myView.LoginButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view spans the whole window, so views anywhere in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under source or the view has another type, so a
    // layout change shows up at binding time rather than later as a null field.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.tv_yanzheng = Utils.findRequiredViewAsType(source, R.id.tv_yanzheng, "field 'tv_yanzheng'", TextView.class);
    target.iv_agree_select = Utils.findRequiredViewAsType(source, R.id.iv_agree_select, "field 'iv_agree_select'", ImageView.class);
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", RelativeLayout.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_button = null;
    target.tv_yanzheng = null;
    target.iv_agree_select = null;
    target.ll_agree = null;
    target.tv_agree = null;
    target.register_phone = null;
    target.register_code = null;
  }
}
