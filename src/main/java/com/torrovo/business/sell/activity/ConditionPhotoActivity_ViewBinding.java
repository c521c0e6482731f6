/*
 * ButterKnife binding for ConditionPhotoActivity. The constructors look up the button and the four
 * slot ImageViews by id under a root view and assign them to the activity's fields, and unbind
 * sets those fields back to null.
 */
package com.torrovo.business.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class ConditionPhotoActivity_ViewBinding implements Unbinder {
  private ConditionPhotoActivity target;

  @UiThread
  public ConditionPhotoActivity_ViewBinding(ConditionPhotoActivity target) {
    // The window's decor view is used as the root, so every view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionPhotoActivity_ViewBinding(ConditionPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.photo_login = Utils.findRequiredViewAsType(source, R.id.photo_login, "field 'photo_login'", LoginButton.class);
    target.condition_first = Utils.findRequiredViewAsType(source, R.id.condition_first, "field 'condition_first'", ImageView.class);
    target.condition_second = Utils.findRequiredViewAsType(source, R.id.condition_second, "field 'condition_second'", ImageView.class);
    target.condition_three = Utils.findRequiredViewAsType(source, R.id.condition_three, "field 'condition_three'", ImageView.class);
    target.condition_four = Utils.findRequiredViewAsType(source, R.id.condition_four, "field 'condition_four'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionPhotoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the activity reference first keeps this binding from holding on to the activity
    // after unbind.
    this.target = null;

    target.photo_login = null;
    target.condition_first = null;
    target.condition_second = null;
    target.condition_three = null;
    target.condition_four = null;
  }
}
