/*
 * Binds LegalAdviceActivity's RecyclerView and its EditText by id, starting from the decor view by
 * default, and clears both on unbind.
 */
package com.torrovo.business.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class LegalAdviceActivity_ViewBinding implements Unbinder {
  private LegalAdviceActivity target;

  @UiThread
  public LegalAdviceActivity_ViewBinding(LegalAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalAdviceActivity_ViewBinding(LegalAdviceActivity target, View source) {
    this.target = target;

    // Both lookups are required, and a missing id or wrong type throws and stops binding before
    // later fields are set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.legal_advice_et = Utils.findRequiredViewAsType(source, R.id.legal_advice_et, "field 'legal_advice_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalAdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard above turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.legal_advice_et = null;
  }
}
