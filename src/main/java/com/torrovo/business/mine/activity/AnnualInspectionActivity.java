/*
 * Screen with a header that shows one fixed web page in a WebView and keeps link navigation inside
 * that WebView.
 */
package com.torrovo.business.mine.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

/**
 * 年检办理
 */

public class AnnualInspectionActivity extends BaseActivity {

    /**
     * Filled in by the view-binding class, so this field must stay non-private.
     */
    @BindView(R.id.insurance_webview)
    WebView insurance_webview;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_annual_inspection;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Fixed page address; nothing in this screen changes it.
        String url="http://carservice.example:8888/app/ServiceAgr?type=3";
        // Installed before the first loadUrl so that links on the first page come here. The String
        // overload reloads the link in the same view and returns true. The WebResourceRequest
        // overload returns false so the WebView loads the link itself. Which overload runs depends
        // on the Android version; either way, no external browser opens.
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

        insurance_webview.loadUrl(url);
    }
}
