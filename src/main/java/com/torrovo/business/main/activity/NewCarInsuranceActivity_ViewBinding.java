/*
 * Binds the ten views of NewCarInsuranceActivity by id into its package-visible fields and clears
 * them on unbind. Each lookup goes through findRequiredViewAsType, which throws an exception
 * naming the field if the id is absent or the view has another type. The layout ids and field
 * types must therefore stay in step. The one-argument constructor uses the window's decor view as
 * root, so the content view must already be set.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.Header;
import com.torrovo.myView.LoginButton;

public class NewCarInsuranceActivity_ViewBinding implements Unbinder {
  private NewCarInsuranceActivity target;

  @UiThread
  public NewCarInsuranceActivity_ViewBinding(NewCarInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarInsuranceActivity_ViewBinding(NewCarInsuranceActivity target, View source) {
    // target is kept so that unbind can reach the same fields, and it also serves as the
    // still-bound flag.
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.insurance_area = Utils.findRequiredViewAsType(source, R.id.insurance_area, "field 'insurance_area'", TextView.class);
    target.insurance_num = Utils.findRequiredViewAsType(source, R.id.insurance_num, "field 'insurance_num'", EditText.class);
    target.insurance_num_tv = Utils.findRequiredViewAsType(source, R.id.insurance_num_tv, "field 'insurance_num_tv'", TextView.class);
    target.insurance_carStatue = Utils.findRequiredViewAsType(source, R.id.insurance_carStatue, "field 'insurance_carStatue'", TextView.class);
    target.insurance_people = Utils.findRequiredViewAsType(source, R.id.insurance_people, "field 'insurance_people'", EditText.class);
    target.insurance_tel = Utils.findRequiredViewAsType(source, R.id.insurance_tel, "field 'insurance_tel'", EditText.class);
    target.insurance_get = Utils.findRequiredViewAsType(source, R.id.insurance_get, "field 'insurance_get'", LoginButton.class);
    target.insurance_company = Utils.findRequiredViewAsType(source, R.id.insurance_company, "field 'insurance_company'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarInsuranceActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the activity no longer holds references to its views.
    target.header = null;
    target.nestScrollView = null;
    target.insurance_area = null;
    target.insurance_num = null;
    target.insurance_num_tv = null;
    target.insurance_carStatue = null;
    target.insurance_people = null;
    target.insurance_tel = null;
    target.insurance_get = null;
    target.insurance_company = null;
  }
}
