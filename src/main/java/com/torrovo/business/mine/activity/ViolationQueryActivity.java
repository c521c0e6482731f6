/*
 * Shows a single fixed service page in insurance_webview under the standard header, and keeps link
 * navigation inside that WebView instead of handing it to another app.
 */
package com.torrovo.business.mine.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

/**
 * 违章查询
 */

public class ViolationQueryActivity extends BaseActivity {

    @BindView(R.id.insurance_webview)
    WebView insurance_webview;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_violation_query;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        String url="http://carservice.example:8888/app/ServiceAgr?type=2";
        // Both overloads keep navigation in this view: the older String form loads the link itself
        // and reports it handled.
        insurance_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {

                // Returning false from the request form lets the WebView load the link on its own.
                return false;
            }
        });

        insurance_webview.loadUrl(url);
    }
}
