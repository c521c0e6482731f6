/*
 * Binds MainActivity's bottom tab group and its four tab buttons to the views with matching ids,
 * then nulls those fields on unbind. Lookups start at the window's decor view unless another root
 * is passed, and unbind can run only once.
 */
package com.torrovo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The group and its buttons are looked up separately, and each must be present with the stated
    // type or the lookup throws, naming the field in the error.
    target.main_bottom_tab = Utils.findRequiredViewAsType(source, R.id.main_bottom_tab, "field 'main_bottom_tab'", RadioGroup.class);
    target.main_home = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'main_home'", RadioButton.class);
    target.main_buy = Utils.findRequiredViewAsType(source, R.id.main_buy, "field 'main_buy'", RadioButton.class);
    target.main_sell = Utils.findRequiredViewAsType(source, R.id.main_sell, "field 'main_sell'", RadioButton.class);
    target.main_my = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'main_my'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.main_bottom_tab = null;
    target.main_home = null;
    target.main_buy = null;
    target.main_sell = null;
    target.main_my = null;
  }
}
