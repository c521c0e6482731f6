/*
 * Shows a service agreement page in a WebView under the base activity's header, using
 * layout_register_service. initView registers this activity as the click listener for
 * insurance_newcar, installs a client that keeps link navigation inside the WebView, and loads a
 * fixed agreement address. onClick hands the view to the base class first.
 */
package com.torrovo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.base.activity.BaseActivity;

public class RegisterServiceActivity extends BaseActivity {
    @BindView(R.id.insurance_webview)
    WebView insurance_webview;
    @BindView(R.id.insurance_newcar)
    TextView insurance_newcar;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_register_service;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        insurance_newcar.setOnClickListener(this);
        String url = "http://api.example:8888/app/ServiceAgr?type=0";
        // The String overload, used by older Android versions, reloads the link in the same view
        // and returns true. The request overload returns false, which also lets the WebView load
        // the page itself, so links never leave this screen.
        insurance_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        insurance_webview.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {

        }
    }
}
