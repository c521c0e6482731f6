/*
 * Screen with a header that shows one fixed web page in a WebView, keeping link navigation inside
 * it. A text button on the screen opens CarMaintanceSetActivity. Setup and taps go through
 * BaseActivity's initView and onClick hooks.
 */
package com.torrovo.business.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

/**
 * 保养提醒
 */

public class CarMaintanceActivity extends BaseActivity {

    /**
     * Filled in by the view-binding class, so this field must stay non-private, like the one
     * below.
     */
    @BindView(R.id.insurance_webview)
    WebView insurance_webview;

    @BindView(R.id.insurance_newcar)
    TextView insurance_newcar;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_car_maintance;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        String url="http://carservice.example:8888/app/ServiceAgr?type=4";
        // Sends taps to this activity's onClick below.
        insurance_newcar.setOnClickListener(this);
        // Set before the first load so that links stay in this WebView. The String overload
        // reloads the link here and returns true; the WebResourceRequest overload returns false
        // and lets the WebView load it. Which overload runs depends on the Android version.
        insurance_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {

                return false;
            }
        });

        // Loaded only after the client is set, so the first page's links are handled by it.
        insurance_webview.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        // Lets BaseActivity handle the click first; ids not listed in the switch do nothing here.
        super.onClick(view);
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.insurance_newcar:
                //跳转设置保养提醒
                toActivity(CarMaintanceSetActivity.class);
                break;
        }
    }
}
