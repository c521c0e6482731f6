/*
 * Binds ImageActivity's header and image pager by id, starting at the decor view unless a root is
 * given, and nulls both on unbind.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.Header;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    // R.id.header is also the id BaseActivity assigns to the Header it builds when isHasHeader is
    // true, so either that Header or one declared in the layout satisfies this lookup.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.image_pager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'image_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.header = null;
    target.image_pager = null;
  }
}
