/*
 * Looks up every widget of the vehicle information form in a view tree and stores each one in the
 * matching field of the activity, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's whole window, so the activity's layout must already be set
 * when it runs. The two-argument constructor searches any root it is given. Construction and
 * unbind form a pair: each instance binds once and can be unbound once, after which the activity's
 * view fields are null.
 */
package com.torrovo.business.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

/**
 * Implements Unbinder so the owner can release every view reference through one call without
 * knowing the field list.
 */
public class VehicleInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor, and unbind sets it back to
   * null, which also marks the binding as already cleared.
   */
  private VehicleInformationActivity target;

  @UiThread
  public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target) {
    // Uses the decor view as the search root, so a view with a matching id anywhere in the window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class. A layout missing any of these ids therefore stops the
    // binding at that line, and fields assigned above it stay set.
    target.vehicle_login = Utils.findRequiredViewAsType(source, R.id.vehicle_login, "field 'vehicle_login'", LoginButton.class);
    target.info_first = Utils.findRequiredViewAsType(source, R.id.info_first, "field 'info_first'", ImageView.class);
    target.info_second = Utils.findRequiredViewAsType(source, R.id.info_second, "field 'info_second'", ImageView.class);
    target.info_three = Utils.findRequiredViewAsType(source, R.id.info_three, "field 'info_three'", ImageView.class);
    target.info_four = Utils.findRequiredViewAsType(source, R.id.info_four, "field 'info_four'", ImageView.class);
    target.vehicle_title = Utils.findRequiredViewAsType(source, R.id.vehicle_title, "field 'vehicle_title'", EditText.class);
    target.vehicle_price = Utils.findRequiredViewAsType(source, R.id.vehicle_price, "field 'vehicle_price'", EditText.class);
    target.vehicle_brand = Utils.findRequiredViewAsType(source, R.id.vehicle_brand, "field 'vehicle_brand'", EditText.class);
    target.vehicle_type = Utils.findRequiredViewAsType(source, R.id.vehicle_type, "field 'vehicle_type'", EditText.class);
    target.vehicle_date = Utils.findRequiredViewAsType(source, R.id.vehicle_date, "field 'vehicle_date'", TextView.class);
    target.vehicle_emission_standard = Utils.findRequiredViewAsType(source, R.id.vehicle_emission_standard, "field 'vehicle_emission_standard'", EditText.class);
    target.vehicle_driving_form = Utils.findRequiredViewAsType(source, R.id.vehicle_driving_form, "field 'vehicle_driving_form'", EditText.class);
    target.vehicle_driving_brand = Utils.findRequiredViewAsType(source, R.id.vehicle_driving_brand, "field 'vehicle_driving_brand'", EditText.class);
    target.vehicle_fuel_type = Utils.findRequiredViewAsType(source, R.id.vehicle_fuel_type, "field 'vehicle_fuel_type'", EditText.class);
    target.vehicle_most_power = Utils.findRequiredViewAsType(source, R.id.vehicle_most_power, "field 'vehicle_most_power'", EditText.class);
    // The radio group and its two buttons are bound separately, so code can read the group's
    // checked id or test either button directly.
    target.vehicle_guohu_group = Utils.findRequiredViewAsType(source, R.id.vehicle_guohu_group, "field 'vehicle_guohu_group'", RadioGroup.class);
    target.vehicle_guohu_yes = Utils.findRequiredViewAsType(source, R.id.vehicle_guohu_yes, "field 'vehicle_guohu_yes'", RadioButton.class);
    target.vehicle_guohu_no = Utils.findRequiredViewAsType(source, R.id.vehicle_guohu_no, "field 'vehicle_guohu_no'", RadioButton.class);
    target.vehicle_mileage = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage, "field 'vehicle_mileage'", EditText.class);
    target.vehicle_kucun_group = Utils.findRequiredViewAsType(source, R.id.vehicle_kucun_group, "field 'vehicle_kucun_group'", RadioGroup.class);
    target.vehicle_kucun = Utils.findRequiredViewAsType(source, R.id.vehicle_kucun, "field 'vehicle_kucun'", RadioButton.class);
    target.vehicle_ershouche = Utils.findRequiredViewAsType(source, R.id.vehicle_ershouche, "field 'vehicle_ershouche'", RadioButton.class);
    target.vehicle_des_et = Utils.findRequiredViewAsType(source, R.id.vehicle_des_et, "field 'vehicle_des_et'", EditText.class);
    target.vehicle_des_num = Utils.findRequiredViewAsType(source, R.id.vehicle_des_num, "field 'vehicle_des_num'", TextView.class);
    target.vehicle_runing_group = Utils.findRequiredViewAsType(source, R.id.vehicle_runing_group, "field 'vehicle_runing_group'", RadioGroup.class);
    target.vehicle_runing_yes = Utils.findRequiredViewAsType(source, R.id.vehicle_runing_yes, "field 'vehicle_runing_yes'", RadioButton.class);
    target.vehicle_runing_no = Utils.findRequiredViewAsType(source, R.id.vehicle_runing_no, "field 'vehicle_runing_no'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInformationActivity target = this.target;
    // A second call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the widgets, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Nulls every field the constructor set, in the same order; a field added to the constructor
    // needs a matching line here.
    target.vehicle_login = null;
    target.info_first = null;
    target.info_second = null;
    target.info_three = null;
    target.info_four = null;
    target.vehicle_title = null;
    target.vehicle_price = null;
    target.vehicle_brand = null;
    target.vehicle_type = null;
    target.vehicle_date = null;
    target.vehicle_emission_standard = null;
    target.vehicle_driving_form = null;
    target.vehicle_driving_brand = null;
    target.vehicle_fuel_type = null;
    target.vehicle_most_power = null;
    target.vehicle_guohu_group = null;
    target.vehicle_guohu_yes = null;
    target.vehicle_guohu_no = null;
    target.vehicle_mileage = null;
    target.vehicle_kucun_group = null;
    target.vehicle_kucun = null;
    target.vehicle_ershouche = null;
    target.vehicle_des_et = null;
    target.vehicle_des_num = null;
    target.vehicle_runing_group = null;
    target.vehicle_runing_yes = null;
    target.vehicle_runing_no = null;
  }
}
