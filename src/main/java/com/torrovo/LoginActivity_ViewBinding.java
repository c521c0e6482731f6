/*
 * Wires LoginActivity's login button, phone and code inputs and the two text links to the views
 * with matching ids, and clears them again on unbind. The one-argument constructor searches the
 * whole window, and the two-argument one searches any root it is given. Construction must come
 * after the layout is set so the views exist, and unbind may run only once.
 */
package com.torrovo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.myView.LoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's top view, so every view of the content layout lies beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", EditText.class);
    target.tv_yanzheng = Utils.findRequiredViewAsType(source, R.id.tv_yanzheng, "field 'tv_yanzheng'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_button = null;
    target.login_phone = null;
    target.login_code = null;
    target.tv_yanzheng = null;
    target.tv_register = null;
  }
}
