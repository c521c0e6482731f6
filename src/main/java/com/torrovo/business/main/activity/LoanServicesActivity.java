/*
 * Loan services screen: shows a fixed page in a WebView under the base header, and its apply
 * button opens LoanApplyActivity.
 */
package com.torrovo.business.main.activity;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

/**
 * 贷款服务
 */
public class LoanServicesActivity extends BaseActivity {
    @BindView(R.id.loan_webview)
    WebView loan_webview;
    @BindView(R.id.loan_apply)
    TextView loan_apply;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_loan_services;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        loan_apply.setOnClickListener(this);
        String url = "http://api.example:8888/app/ServiceAgr?type=5";
        // Both overrides keep link navigation inside this WebView. The String one, used on older
        // Android versions, loads the URL itself and returns true, and the WebResourceRequest one,
        // used from API 24, returns false so the WebView loads it.
        loan_webview.setWebViewClient(new WebViewClient() {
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
        // Runs in initView, after ButterKnife has bound loan_webview in BaseActivity.onCreate.
        loan_webview.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.loan_apply:
                // Uses the no-bundle overload, so the target receives an empty Bundle as extras.
                toActivity(LoanApplyActivity.class);
                break;
            default:
                break;
        }
    }
}
