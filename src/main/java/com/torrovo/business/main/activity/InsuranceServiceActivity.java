/*
 * Shows the insurance service agreement in a WebView and offers two buttons, new-car and renewal.
 * Both buttons open NewCarInsuranceActivity. The opened screen can tell them apart only by the
 * "flag" string that onClick puts in the bundle. Links followed from the agreement page load
 * inside the same WebView.
 */
package com.torrovo.business.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

public class InsuranceServiceActivity extends BaseActivity {
	@BindView(R.id.insurance_webview)WebView insurance_webview;
	@BindView(R.id.insurance_newcar)TextView insurance_newcar;
	@BindView(R.id.insurance_renewal)TextView insurance_renewal;
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_insurance_service;
	}

	@Override
	protected boolean isHasHeader() {
		return true;
	}

	@Override
	public void initView() {
		super.initView();
		insurance_newcar.setOnClickListener(this);
		insurance_renewal.setOnClickListener(this);
		// This is the page's fixed address. The client below keeps any links followed from it
		// inside this WebView.
		String url = "http://api.example:8888/app/ServiceAgr?type=1";
		insurance_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true keeps followed links inside this WebView, loaded once, just above.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false on platforms that use this variant lets the WebView load the
                // link itself.
                return false;
            }
        });
		insurance_webview.loadUrl(url);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Each click builds a fresh bundle, so a flag from an earlier click never carries over.
		Bundle bundle = new Bundle();
		switch(v.getId()){
		case R.id.insurance_newcar:
			bundle.putString("flag", "NEWCAR");
			toActivity(NewCarInsuranceActivity.class, bundle);
			break;
		case R.id.insurance_renewal:
			// The receiving screen gets only this exact string, "RENWAL", to pick the renewal
			// case.
			bundle.putString("flag", "RENWAL");
			toActivity(NewCarInsuranceActivity.class, bundle);
			break;
		default:
			break;
		}
	}
}
