/*
 * Hosts one BuyFragment full-screen with no header. initView reads the "keyword" extra from the
 * launching intent, passes it with the fixed "flag" argument to the fragment, and puts the
 * fragment into the frame layout.
 */
package com.torrovo.business.main.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.buy.fragment.BuyFragment;

public class FastChooseListActivity extends BaseActivity {

	@BindView(R.id.fast_choose_layout)FrameLayout fast_choose_layout;
	
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_fast_list;
	}

	@Override
	protected boolean isHasHeader() {
		return false;
	}

	@Override
	public void initView() {
		super.initView();
		// getExtras() returns null when the intent carries no extras, so callers must always
		// attach a bundle. If the bundle lacks "keyword", the keyword is just null.
		String keyword = this.getIntent().getExtras().getString("keyword");
		BuyFragment buy = BuyFragment.newInstance("flag", keyword);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// replace removes any fragment already in this container before adding the new one.
		fragmentTransaction.replace(R.id.fast_choose_layout, buy);
		fragmentTransaction.commit();
	}
	
}
