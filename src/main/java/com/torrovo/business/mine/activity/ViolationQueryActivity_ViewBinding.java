/*
 * Binds the activity's WebView field to the view with id insurance_webview, and clears it again on
 * unbind.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class ViolationQueryActivity_ViewBinding implements Unbinder {
    private ViolationQueryActivity target;

    @UiThread
    public ViolationQueryActivity_ViewBinding(ViolationQueryActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViolationQueryActivity_ViewBinding(ViolationQueryActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or if the view is not a WebView.
        target.insurance_webview = Utils.findRequiredViewAsType(source, R.id.insurance_webview, "field 'insurance_webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViolationQueryActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insurance_webview = null;
    }
}
