/*
 * Drives the phone login screen: the quick-login button runs doLogin, which validates the phone
 * number and a four-character code before handing them to UserPresenter with type "0". Tapping the
 * verify text checks the phone, asks the presenter to send a code and starts a 60-second countdown
 * that keeps that text unclickable until it ends. The presenter calls back into sendCode, which
 * fills in the code field, and into toMainActivity, which opens MainActivity after a login. The
 * register text opens RegisterActivity.
 */
package com.torrovo;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.entity.LoginBean;
import com.torrovo.business.mine.entity.SendCodeBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.LoginView;
import com.torrovo.business.mine.view.SendCodeView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.ToastUtil;

public class LoginActivity extends BaseActivity implements LoginView,SendCodeView{
    @BindView(R.id.login_button)
    LoginButton login_button;
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_code)
    EditText login_code;
    @BindView(R.id.tv_yanzheng)
    TextView tv_yanzheng;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * Created on the first code request and restarted on later ones; onDestroy cancels it and sets
     * it back to null.
     */
    private CountDownTimer timer;

    private UserPresenter userPresenter;

    public void initView(){
        super.initView();
        // The activity is passed for both constructor arguments; it implements LoginView and
        // SendCodeView, whose callbacks are toMainActivity and sendCode below.
        userPresenter = new UserPresenterImpl(this,this);
        login_button.setText("快速登录");
        login_button.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });
        // Both texts use the activity as their listener, so their taps arrive in onClick below.
        tv_yanzheng.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without calling the
     * presenter; inputs are trimmed first, so " 1234 " passes the length check as "1234".
     */
    private void doLogin(){
        String phone = login_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if(!PhoneUtils.isMobileNO(phone)){
            ToastUtil.showShortToast(this, "请输入合法手机号");
            return;
        }
        String code = login_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        if(code.length() != 4){
            ToastUtil.showShortToast(this, "验证码不合规法");
            return;
        }
        //0表示登录  1表注册
        userPresenter.login("0", phone,code);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_yanzheng:
                String phone = login_phone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast(this, "请输入手机号");
                    return;
                }
                if(!PhoneUtils.isMobileNO(phone)){
                    ToastUtil.showShortToast(this, "请输入合法手机号");
                    return;
                }
                userPresenter.sendCode(phone);
                // Disabled before the countdown starts so repeated taps cannot send again; the
                // timer's onFinish makes it clickable again.
                tv_yanzheng.setClickable(false);
                sendMessage();
                break;
            case R.id.tv_register:
                toActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }
    /**
     * Counts down 60000 ms in 1000 ms steps; onTick shows whole seconds left, so 59600 ms displays
     * 59. A second request restarts the same timer from 60.
     */
    private void sendMessage() {
        if(timer == null){
            timer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tv_yanzheng.setText(millisUntilFinished / 1000 + "秒后重复");
                }

                @Override
                public void onFinish() {
                    timer.cancel();
                    tv_yanzheng.setClickable(true);
                    tv_yanzheng.setText("发送验证码");
                }
            }.start();
        }else{
            timer.start();
        }
    }

    //登录跳转
    @Override
    public void toMainActivity(LoginBean loginBean) {
        // This screen is not finished here, so it stays on the back stack under MainActivity.
        toActivity(MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs onFinish to reset the label and clickability, then stops and drops the timer.
        if(timer != null){
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void sendCode(SendCodeBean bean) {
        // Fills the code field with the code from the presenter's response, so the user need not
        // type it.
        login_code.setText(bean.getCode());
    }
}
