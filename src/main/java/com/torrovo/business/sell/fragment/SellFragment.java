/*
 * Sell tab that shows a fixed page in a WebView and offers my_fastcar as the way into the contact
 * form. initView wires the click and starts the page load, with links kept inside the same
 * WebView. A tap first checks the login state, so users who are not logged in are sent to
 * LoginActivity instead of ContactInformationActivity.
 */
package com.torrovo.business.sell.fragment;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.LoginActivity;
import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.sell.activity.ContactInformationActivity;
import com.torrovo.utils.LoginUtil;

/**
 * 卖车
 */
public class SellFragment extends BaseFragment {

    @BindView(R.id.sellcar_webview)
    WebView sellcar_webview;
    @BindView(R.id.my_fastcar)
    TextView my_fastcar;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_sell;
    }

    @Override
    public void initView() {
        super.initView();
        // The fragment itself is the listener; onClick below receives the tap.
        my_fastcar.setOnClickListener(this);
        String url = "http://api.example:8888/app/ServiceAgr?type=6";
        sellcar_webview.setWebViewClient(new WebViewClient() {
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
        sellcar_webview.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.my_fastcar: {
                // The login state is read on every tap, so logging in or out between taps changes
                // which screen opens.
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(ContactInformationActivity.class);
                }
            }
            break;
        }
    }
}
