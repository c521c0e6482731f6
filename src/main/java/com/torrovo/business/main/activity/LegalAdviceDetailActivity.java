/*
 * Displays one legal advice item in a WebView. It loads a server page chosen by the integer "id"
 * extra and keeps followed links inside the view.
 */
package com.torrovo.business.main.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

public class LegalAdviceDetailActivity extends BaseActivity {
	@BindView(R.id.legal_advice_webview) WebView legal_advice_webview;
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_legal_advice_detail;
	}

	@Override
	protected boolean isHasHeader() {
		return true;
	}

	@Override
	public void initView() {
		super.initView();
		// getInt returns 0 when the key is absent, so a missing id still builds a URL, with id=0.
		int id = this.getIntent().getExtras().getInt("id");
		String url = "http://api.example:8888/app/GetLawInfo?id=" + id;
		legal_advice_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Returning true keeps followed links inside this WebView, loaded once, just above.
				return true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Returning false lets the WebView load the link itself on platforms that use this
				// variant.
				return false;
			}
		});
		legal_advice_webview.loadUrl(url);
	}
}
