/*
 * Connects ModifyPhoneActivity's four view fields to their layout views by ID and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.modify_button = Utils.findRequiredViewAsType(source, R.id.modify_button, "field 'modify_button'", LoginButton.class);
    target.modify_phone_send = Utils.findRequiredViewAsType(source, R.id.modify_phone_send, "field 'modify_phone_send'", TextView.class);
    target.modify_code = Utils.findRequiredViewAsType(source, R.id.modify_code, "field 'modify_code'", EditText.class);
    target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any later call.
    this.target = null;

    target.modify_button = null;
    target.modify_phone_send = null;
    target.modify_code = null;
    target.modify_phone = null;
  }
}
