/*
 * Butter Knife binding for LoanApplyActivity: it fills the activity's annotated fields with views
 * looked up from the layout and clears them again in unbind.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class LoanApplyActivity_ViewBinding implements Unbinder {
  private LoanApplyActivity target;

  @UiThread
  public LoanApplyActivity_ViewBinding(LoanApplyActivity target) {
    // Binds against the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanApplyActivity_ViewBinding(LoanApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type; the quoted field name appears in that error message.
    target.loan_apply_name = Utils.findRequiredViewAsType(source, R.id.loan_apply_name, "field 'loan_apply_name'", EditText.class);
    target.loan_apply_tel = Utils.findRequiredViewAsType(source, R.id.loan_apply_tel, "field 'loan_apply_tel'", EditText.class);
    target.loan_apply_price = Utils.findRequiredViewAsType(source, R.id.loan_apply_price, "field 'loan_apply_price'", EditText.class);
    target.loan_apply_money = Utils.findRequiredViewAsType(source, R.id.loan_apply_money, "field 'loan_apply_money'", EditText.class);
    target.loan_apply_idcard = Utils.findRequiredViewAsType(source, R.id.loan_apply_idcard, "field 'loan_apply_idcard'", EditText.class);
    target.loan_apply_idcard_zheng = Utils.findRequiredViewAsType(source, R.id.loan_apply_idcard_zheng, "field 'loan_apply_idcard_zheng'", ImageView.class);
    target.loan_apply_idcard_fan = Utils.findRequiredViewAsType(source, R.id.loan_apply_idcard_fan, "field 'loan_apply_idcard_fan'", ImageView.class);
    target.loan_apply_liushui = Utils.findRequiredViewAsType(source, R.id.loan_apply_liushui, "field 'loan_apply_liushui'", ImageView.class);
    target.loan_apply_shebao = Utils.findRequiredViewAsType(source, R.id.loan_apply_shebao, "field 'loan_apply_shebao'", ImageView.class);
    target.loan_apply_apply = Utils.findRequiredViewAsType(source, R.id.loan_apply_apply, "field 'loan_apply_apply'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanApplyActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loan_apply_name = null;
    target.loan_apply_tel = null;
    target.loan_apply_price = null;
    target.loan_apply_money = null;
    target.loan_apply_idcard = null;
    target.loan_apply_idcard_zheng = null;
    target.loan_apply_idcard_fan = null;
    target.loan_apply_liushui = null;
    target.loan_apply_shebao = null;
    target.loan_apply_apply = null;
  }
}
