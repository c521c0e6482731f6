/*
 * Fills each view field of ContactInformationActivity by looking up its id in a root view, and
 * sets those fields back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor performs the lookups. unbind may
 * run only once per binding.
 */
package com.torrovo.business.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class ContactInformationActivity_ViewBinding implements Unbinder {
  private ContactInformationActivity target;

  @UiThread
  public ContactInformationActivity_ViewBinding(ContactInformationActivity target) {
    // Uses the whole window as the root, so every id must be found somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInformationActivity_ViewBinding(ContactInformationActivity target, View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.contact_login = Utils.findRequiredViewAsType(source, R.id.contact_login, "field 'contact_login'", LoginButton.class);
    target.contact_area_layout = Utils.findRequiredViewAsType(source, R.id.contact_area_layout, "field 'contact_area_layout'", LinearLayout.class);
    target.contact_area = Utils.findRequiredViewAsType(source, R.id.contact_area, "field 'contact_area'", TextView.class);
    target.contact_photo_zheng_layout = Utils.findRequiredViewAsType(source, R.id.contact_photo_zheng_layout, "field 'contact_photo_zheng_layout'", LinearLayout.class);
    target.contact_photo_zheng = Utils.findRequiredViewAsType(source, R.id.contact_photo_zheng, "field 'contact_photo_zheng'", ImageView.class);
    target.contact_photo_fan_layout = Utils.findRequiredViewAsType(source, R.id.contact_photo_fan_layout, "field 'contact_photo_fan_layout'", LinearLayout.class);
    target.contact_photo_fan = Utils.findRequiredViewAsType(source, R.id.contact_photo_fan, "field 'contact_photo_fan'", ImageView.class);
    target.contant_name = Utils.findRequiredViewAsType(source, R.id.contant_name, "field 'contant_name'", EditText.class);
    target.contant_phone = Utils.findRequiredViewAsType(source, R.id.contant_phone, "field 'contant_phone'", EditText.class);
    target.car_address = Utils.findRequiredViewAsType(source, R.id.car_address, "field 'car_address'", EditText.class);
    target.owner_carnum = Utils.findRequiredViewAsType(source, R.id.owner_carnum, "field 'owner_carnum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInformationActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.contact_login = null;
    target.contact_area_layout = null;
    target.contact_area = null;
    target.contact_photo_zheng_layout = null;
    target.contact_photo_zheng = null;
    target.contact_photo_fan_layout = null;
    target.contact_photo_fan = null;
    target.contant_name = null;
    target.contant_phone = null;
    target.car_address = null;
    target.owner_carnum = null;
  }
}
