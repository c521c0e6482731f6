/*
 * Butter Knife binding for LoanProductDetailActivity: it assigns each annotated field from the
 * layout and clears them all in unbind.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class LoanProductDetailActivity_ViewBinding implements Unbinder {
  private LoanProductDetailActivity target;

  @UiThread
  public LoanProductDetailActivity_ViewBinding(LoanProductDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanProductDetailActivity_ViewBinding(LoanProductDetailActivity target, View source) {
    this.target = target;

    // A view that is missing from the layout or has the wrong type makes findRequiredViewAsType
    // throw, and the message names this field.
    target.loan_product_company = Utils.findRequiredViewAsType(source, R.id.loan_product_company, "field 'loan_product_company'", TextView.class);
    target.loan_product_label1 = Utils.findRequiredViewAsType(source, R.id.loan_product_label1, "field 'loan_product_label1'", TextView.class);
    target.loan_product_label2 = Utils.findRequiredViewAsType(source, R.id.loan_product_label2, "field 'loan_product_label2'", TextView.class);
    target.loan_product_label3 = Utils.findRequiredViewAsType(source, R.id.loan_product_label3, "field 'loan_product_label3'", TextView.class);
    target.loan_product_content = Utils.findRequiredViewAsType(source, R.id.loan_product_content, "field 'loan_product_content'", TextView.class);
    target.loan_product_get = Utils.findRequiredViewAsType(source, R.id.loan_product_get, "field 'loan_product_get'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProductDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loan_product_company = null;
    target.loan_product_label1 = null;
    target.loan_product_label2 = null;
    target.loan_product_label3 = null;
    target.loan_product_content = null;
    target.loan_product_get = null;
  }
}
