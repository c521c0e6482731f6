/*
 * Links MyCarActivity's six view fields to their layout views by ID and releases them on unbind:
 * the three tab labels, the indicator line, the pager and the scroll view. The one-argument
 * constructor searches the activity's decor view. unbind can run once; a second call throws
 * IllegalStateException.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.MyIndicatorLine;
import com.torrovo.utils.AutofitViewPager;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, and the field name goes
    // into the message.
    target.car_done = Utils.findRequiredViewAsType(source, R.id.car_done, "field 'car_done'", TextView.class);
    target.car_doing = Utils.findRequiredViewAsType(source, R.id.car_doing, "field 'car_doing'", TextView.class);
    target.car_undone = Utils.findRequiredViewAsType(source, R.id.car_undone, "field 'car_undone'", TextView.class);
    target.home_indicator_line = Utils.findRequiredViewAsType(source, R.id.home_indicator_line, "field 'home_indicator_line'", MyIndicatorLine.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", AutofitViewPager.class);
    target.mycar_scroll = Utils.findRequiredViewAsType(source, R.id.mycar_scroll, "field 'mycar_scroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes the check above reject a
    // repeat call.
    this.target = null;

    target.car_done = null;
    target.car_doing = null;
    target.car_undone = null;
    target.home_indicator_line = null;
    target.home_viewpager = null;
    target.mycar_scroll = null;
  }
}
