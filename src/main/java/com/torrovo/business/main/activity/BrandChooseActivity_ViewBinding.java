/*
 * Binds BrandChooseActivity's recyclerView field to the RecyclerView with the matching id and
 * clears it on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class BrandChooseActivity_ViewBinding implements Unbinder {
  private BrandChooseActivity target;

  @UiThread
  public BrandChooseActivity_ViewBinding(BrandChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandChooseActivity_ViewBinding(BrandChooseActivity target, View source) {
    this.target = target;

    // Throws if no RecyclerView has this id in the searched tree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandChooseActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
