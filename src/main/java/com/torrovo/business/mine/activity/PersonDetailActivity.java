/*
 * Displays the activity_person_detail layout with a header, since isHasHeader returns true, and
 * does no setup beyond BaseActivity's initView.
 */
package com.torrovo.business.mine.activity;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

public class PersonDetailActivity extends BaseActivity {

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }
}
