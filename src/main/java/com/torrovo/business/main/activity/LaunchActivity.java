/*
 * Splash screen that shows the launch image. A Handler countdown that reposts itself opens
 * MainActivity after a few seconds, and onDestroy cancels any pending tick.
 */
package com.torrovo.business.main.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.squareup.picasso.Picasso;

public class LaunchActivity extends BaseActivity {
	
	@BindView(R.id.launch) ImageView launch;
	
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_launch;
	}
	
	@Override
	protected boolean isHasHeader() {
		return false;
	}
	
	/**
	 * Ticks left before leaving, starting at 3. The first message at 1 s takes it to 2, then 1,
	 * then 0, and the fourth message at about 4 s opens MainActivity.
	 */
	public int total = 3;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once zero is reached no further message is posted, so the countdown stops here.
            if(total == 0){
				toActivity(MainActivity.class);
			} else {
				total -= 1;
	            mHandler.sendMessageDelayed(mHandler.obtainMessage(), 1000);
			}
        }
    };
	
	@Override
	public void initView() {
		super.initView();
		mHandler.sendMessageDelayed(mHandler.obtainMessage(), 1000);
		// The same drawable serves as image, placeholder and error image.
		Picasso.with(this).load(R.drawable.launch).error(R.drawable.launch).placeholder(R.drawable.launch).into(launch);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops queued ticks so none fires after the activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
	}



}
