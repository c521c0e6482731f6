/*
 * Binds BuyAddActivity's annotated view fields to the views in its layout and clears them again.
 * Construction looks up each of the ten ids under the given root view and assigns the view to the
 * matching field, so the fields are ready once the constructor returns. Unbind releases those
 * references and can run only once.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class BuyAddActivity_ViewBinding implements Unbinder {
  private BuyAddActivity target;

  @UiThread
  public BuyAddActivity_ViewBinding(BuyAddActivity target) {
    // With no root given, the window's decor view is used, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyAddActivity_ViewBinding(BuyAddActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.buy_title_hint = Utils.findRequiredViewAsType(source, R.id.buy_title_hint, "field 'buy_title_hint'", EditText.class);
    target.buy_year = Utils.findRequiredViewAsType(source, R.id.buy_year, "field 'buy_year'", TextView.class);
    target.buy_name = Utils.findRequiredViewAsType(source, R.id.buy_name, "field 'buy_name'", EditText.class);
    target.buy_tel = Utils.findRequiredViewAsType(source, R.id.buy_tel, "field 'buy_tel'", EditText.class);
    target.buy_description = Utils.findRequiredViewAsType(source, R.id.buy_description, "field 'buy_description'", EditText.class);
    target.buy_description_num = Utils.findRequiredViewAsType(source, R.id.buy_description_num, "field 'buy_description_num'", TextView.class);
    target.buy_publish = Utils.findRequiredViewAsType(source, R.id.buy_publish, "field 'buy_publish'", LoginButton.class);
    target.buy_year_layout = Utils.findRequiredViewAsType(source, R.id.buy_year_layout, "field 'buy_year_layout'", LinearLayout.class);
    target.buy_area_layout = Utils.findRequiredViewAsType(source, R.id.buy_area_layout, "field 'buy_area_layout'", LinearLayout.class);
    target.buy_area = Utils.findRequiredViewAsType(source, R.id.buy_area, "field 'buy_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyAddActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_title_hint = null;
    target.buy_year = null;
    target.buy_name = null;
    target.buy_tel = null;
    target.buy_description = null;
    target.buy_description_num = null;
    target.buy_publish = null;
    target.buy_year_layout = null;
    target.buy_area_layout = null;
    target.buy_area = null;
  }
}
