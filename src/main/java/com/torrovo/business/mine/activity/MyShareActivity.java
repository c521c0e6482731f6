/*
 * Shows the activity_my_share layout with a header, since isHasHeader returns true; initView adds
 * nothing beyond BaseActivity's setup.
 */
package com.torrovo.business.mine.activity;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

public class MyShareActivity extends BaseActivity{

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
    }
}
