/*
 * Binds the activity's frame layout field to its view by id and clears it again on unbind. The
 * target reference is kept only so that unbind knows which activity to clear.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class FastChooseListActivity_ViewBinding implements Unbinder {
  private FastChooseListActivity target;

  @UiThread
  public FastChooseListActivity_ViewBinding(FastChooseListActivity target) {
    // With no explicit root, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastChooseListActivity_ViewBinding(FastChooseListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no fast_choose_layout view or that view is not a FrameLayout.
    target.fast_choose_layout = Utils.findRequiredViewAsType(source, R.id.fast_choose_layout, "field 'fast_choose_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastChooseListActivity target = this.target;
    // Nulling target makes unbind one-shot: a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fast_choose_layout = null;
  }
}
