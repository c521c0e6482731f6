/*
 * Screen where tapping the code text starts a 60-second countdown shown in that same text. The
 * text stays unclickable until the countdown ends; the save button is only given its label here.
 * The timer is kept in a field so that onDestroy can cancel it.
 */
package com.torrovo.business.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.myView.LoginButton;

/**
 * 修改手机号码
 */

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.change_button)
    LoginButton change_button;
    @BindView(R.id.yanzheng)
    TextView yanzheng;
    /**
     * Holds the latest countdown so that it can be cancelled on destroy.
     */
    private CountDownTimer timer;


    @Override
    public void initView() {
        super.initView();
        change_button.setText("保存");
        yanzheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.yanzheng:
                // Disabled before the timer starts so that repeated taps cannot start overlapping
                // countdowns; onFinish enables it again.
                yanzheng.setClickable(false);
                sendMessage();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }
    private void sendMessage() {
        //倒计时，60S
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; 59,400 ms left shows 59.
                yanzheng.setText(millisUntilFinished / 1000 + "秒后重复");
            }

            @Override
            public void onFinish() {
                yanzheng.setClickable(true);
                yanzheng.setText("发送验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the code was never requested. Cancelling stops ticks from updating the views of
        // a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
