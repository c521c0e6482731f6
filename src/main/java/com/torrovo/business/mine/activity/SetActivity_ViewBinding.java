/*
 * Butter Knife binding for SetActivity that assigns the set_switch image view and btn_login_out, a
 * LoginButton, from the activity's views. unbind clears both fields; a second unbind throws
 * IllegalStateException.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Looks views up in the decor view, which holds them only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.set_switch = Utils.findRequiredViewAsType(source, R.id.set_switch, "field 'set_switch'", ImageView.class);
    target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_switch = null;
    target.btn_login_out = null;
  }
}
