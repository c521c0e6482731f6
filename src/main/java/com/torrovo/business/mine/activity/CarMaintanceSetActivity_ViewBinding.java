/*
 * Assigns and clears the six bound view fields of CarMaintanceSetActivity through ButterKnife's
 * Unbinder. The constructor finds each view by id under the given root with a type check and
 * stores the target; unbind clears the target first and then every field.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class CarMaintanceSetActivity_ViewBinding implements Unbinder {
  private CarMaintanceSetActivity target;

  @UiThread
  public CarMaintanceSetActivity_ViewBinding(CarMaintanceSetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMaintanceSetActivity_ViewBinding(CarMaintanceSetActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has another type, so a layout
    // that drops any of these ids fails during binding.
    target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", LoginButton.class);
    target.setting_week = Utils.findRequiredViewAsType(source, R.id.setting_week, "field 'setting_week'", TextView.class);
    target.setting_date = Utils.findRequiredViewAsType(source, R.id.setting_date, "field 'setting_date'", TextView.class);
    target.setting_time = Utils.findRequiredViewAsType(source, R.id.setting_time, "field 'setting_time'", TextView.class);
    target.set_switch = Utils.findRequiredViewAsType(source, R.id.set_switch, "field 'set_switch'", ImageView.class);
    target.setting_notification = Utils.findRequiredViewAsType(source, R.id.setting_notification, "field 'setting_notification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMaintanceSetActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login_out = null;
    target.setting_week = null;
    target.setting_date = null;
    target.setting_time = null;
    target.set_switch = null;
    target.setting_notification = null;
  }
}
