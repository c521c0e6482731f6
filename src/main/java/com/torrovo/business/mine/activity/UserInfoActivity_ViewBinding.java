/*
 * Butter Knife binding for UserInfoActivity that fills six fields from ids of the same names.
 * Three are the RelativeLayout rows for header, nickname and phone, and three are the views inside
 * them: the header image, the nickname text and the phone text. Each lookup is required and typed,
 * so a missing id or a view of another class throws during construction. unbind nulls all six and
 * throws if repeated.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Takes the window's decor view as root; the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.user_header_layout = Utils.findRequiredViewAsType(source, R.id.user_header_layout, "field 'user_header_layout'", RelativeLayout.class);
    target.user_header = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'user_header'", ImageView.class);
    target.user_nick_tv = Utils.findRequiredViewAsType(source, R.id.user_nick_tv, "field 'user_nick_tv'", TextView.class);
    target.user_nick_layout = Utils.findRequiredViewAsType(source, R.id.user_nick_layout, "field 'user_nick_layout'", RelativeLayout.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_header_layout = null;
    target.user_header = null;
    target.user_nick_tv = null;
    target.user_nick_layout = null;
    target.user_phone = null;
    target.user_phone_layout = null;
  }
}
