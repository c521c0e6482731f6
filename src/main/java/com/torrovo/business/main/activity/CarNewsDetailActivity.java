/*
 * Shows one news article in a WebView. It reads a string "id" from the intent and loads the
 * article page for that id, or closes the screen when the id is missing.
 */
package com.torrovo.business.main.activity;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.utils.ToastUtil;

/**
 * <p>
 * 类说明：车辆资讯详情
 */

public class CarNewsDetailActivity extends BaseActivity {

    @BindView(R.id.news_webview)
    WebView news_webview;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_car_news_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        // Read as a String extra, not an int, so callers must put the id as a string.
        String id = getIntent().getStringExtra("id");
        // Null or empty id shows a toast and closes the screen. The return skips the loader, so no
        // page is requested.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showShortToast(this, "资讯id为空");
            finish();
            return;
        }

        // The String overload loads the link itself and returns true, the other returns false, so
        // links open inside news_webview, once, instead of leaving the app.
        news_webview.setWebViewClient(new WebViewClient() {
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

        // The id is appended as-is as the id query parameter.
        news_webview.loadUrl("http://news.example:8888/app/GetNewsView?id=" + id);
    }
}
