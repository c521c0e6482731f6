/*
 * Connects EvaluationActivity's annotated fields to views by id, and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root to search, and unbind()
 * can run only once.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Searching from the decor view covers the whole content layout that the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given class; otherwise
    // ButterKnife throws, and the quoted field name appears in the message.
    target.evaluation_area = Utils.findRequiredViewAsType(source, R.id.evaluation_area, "field 'evaluation_area'", TextView.class);
    target.evaluation_type = Utils.findRequiredViewAsType(source, R.id.evaluation_type, "field 'evaluation_type'", EditText.class);
    target.evaluation_date = Utils.findRequiredViewAsType(source, R.id.evaluation_date, "field 'evaluation_date'", TextView.class);
    target.evaluation_mileage = Utils.findRequiredViewAsType(source, R.id.evaluation_mileage, "field 'evaluation_mileage'", EditText.class);
    target.evaluation_brand = Utils.findRequiredViewAsType(source, R.id.evaluation_brand, "field 'evaluation_brand'", TextView.class);
    target.evaluation_login = Utils.findRequiredViewAsType(source, R.id.evaluation_login, "field 'evaluation_login'", LoginButton.class);
    target.evaluation_phone = Utils.findRequiredViewAsType(source, R.id.evaluation_phone, "field 'evaluation_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not used after
    // unbinding.
    target.evaluation_area = null;
    target.evaluation_type = null;
    target.evaluation_date = null;
    target.evaluation_mileage = null;
    target.evaluation_brand = null;
    target.evaluation_login = null;
    target.evaluation_phone = null;
  }
}
