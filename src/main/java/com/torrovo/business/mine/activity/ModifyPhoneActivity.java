/*
 * Changes the account's phone number in two steps: request a verification code, then save the
 * number together with that code. The send link validates the number, asks UserPresenter for a
 * code and locks itself behind a 60-second countdown. The save button checks the number and a
 * 4-character code before calling saveMobile with the stored token. Results come back through
 * sendCode(), which fills the code field, and saveMobile(), which sends the user to LoginActivity
 * and closes this screen.
 */
package com.torrovo.business.mine.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.LoginActivity;
import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.entity.SaveMobileBean;
import com.torrovo.business.mine.entity.SendCodeBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.SaveMobileView;
import com.torrovo.business.mine.view.SendCodeView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

/**
 * 手机号修改
 *   输入手机号；
    发送验证码
    重新发送
 */
public class ModifyPhoneActivity extends BaseActivity implements SaveMobileView,SendCodeView{

    @BindView(R.id.modify_button)
    LoginButton modify_button;
    @BindView(R.id.modify_phone_send)
    TextView modify_phone_send;
    @BindView(R.id.modify_code)
    EditText modify_code;
    @BindView(R.id.modify_phone)
    EditText modify_phone;
    /**
     * Created on the first send and reused by later sends; onDestroy cancels it and sets it back
     * to null.
     */
    private CountDownTimer timer;
    private UserPresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_modify_phone;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The activity is passed twice because it implements both SaveMobileView and SendCodeView.
        presenter = new UserPresenterImpl(this,this);
        modify_button.setText(getString(R.string.modify_save));
        // Routes send clicks to onClick below, while the save button has its own listener.
        modify_phone_send.setOnClickListener(this);
        modify_button.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                String phone = modify_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(ModifyPhoneActivity.this,"请输入手机号");
                } else if (!PhoneUtils.isMobileNO(phone)) {
                    ToastUtil.showShortToast(ModifyPhoneActivity.this,"手机号码不合规范");
                } else {
                    String code = modify_code.getText().toString().trim();
                    if (TextUtils.isEmpty(code)){
                        ToastUtil.showShortToast(ModifyPhoneActivity.this,"请输入验证码");
                        return;
                    }else {
                        // Any code whose length is not exactly 4 is rejected; its characters are
                        // not checked here.
                        if (code.length() != 4){
                            ToastUtil.showShortToast(ModifyPhoneActivity.this,"验证码不合法");
                            return;
                        }
                        presenter.saveMobile(SharePreferenceUtils.getInstance().getToken(),phone,code);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.modify_phone_send:
                String phone = modify_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast(this,"请输入手机号");
                    return;
                }else {
                    if (!PhoneUtils.isMobileNO(phone)){
                        ToastUtil.showShortToast(this,"手机号码不合规范");
                        return;
                    }
                }
                presenter.sendCode(phone);
                // Stays unclickable until the timer's onFinish turns it back on, so taps during
                // the countdown do nothing.
                modify_phone_send.setClickable(false);
                sendMessage();
                break;
        }
    }
    private void sendMessage() {
        if (timer == null) {
            // Counts down 60 000 ms in 1 000 ms ticks.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 59 400 ms left shows "59秒后重复".
                    modify_phone_send.setText(millisUntilFinished / 1000 + "秒后重复");
                }

                @Override
                public void onFinish() {
                    timer.cancel();
                    modify_phone_send.setClickable(true);
                    modify_phone_send.setText("发送验证码");
                }
            }.start();
        } else {
            // Starting the existing timer again begins a fresh 60-second count.
            timer.start();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Calling onFinish here restores the link's clickable state and label before the timer
            // is dropped.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void saveMobile(SaveMobileBean bean) {
        ToastUtil.showShortToast(this,"修改成功");
        // After a successful change the user is taken to the login screen.
        toActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void sendCode(SendCodeBean bean) {
        // Appending "" turns the returned code into text before it is placed in the input.
        modify_code.setText(bean.getCode() + "");
    }


}
