/*
 * Shows an introduction page for one insurance company. The header title comes from the company
 * object passed in the "data" extra. A WebView shows a fixed page and keeps followed links inside
 * itself. The header is enabled, and the get button sends its clicks back to this activity's
 * onClick.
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
import com.torrovo.business.main.entity.InsuranceCompanys;
import com.torrovo.myView.Header;

public class InsuranceCompanyActivity extends BaseActivity {
	@BindView(R.id.header) Header header;
	@BindView(R.id.insurance_get) TextView insurance_get;
	@BindView(R.id.insurance_webview) WebView insurance_webview;
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_insurance_company;
	}

	@Override
	protected boolean isHasHeader() {
		return true;
	}

	@Override
	public void initView() {
		super.initView();
		// The extra must be a serialized InsuranceCompanys.ListBean, or the cast throws. If it is
		// missing, company is null and the next line fails.
		InsuranceCompanys.ListBean company = (InsuranceCompanys.ListBean) this.getIntent().getExtras().getSerializable("data");
		// The title is the company name followed by a fixed suffix.
		header.setTvTitle(company.getName() + "介绍");
		insurance_get.setOnClickListener(this);
        insurance_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true keeps followed links inside this WebView, loaded once just above,
                // rather than handing them to another app.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On platforms that call this request-based variant, returning false lets the
                // WebView load the link itself, so links stay in-app either way.
                return false;
            }
        });
		insurance_webview.loadUrl("http://www.baidu.com");
	}

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the default branch exists, so a click on insurance_get does nothing beyond
        // BaseActivity's own handling.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
