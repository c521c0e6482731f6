/*
 * Drives the registration screen, which follows the login flow with an added agreement toggle. The
 * register button validates the phone, a four-character code and that the agreement is ticked,
 * then calls UserPresenter.login with type "1". Requesting a code starts the same reusable
 * 60-second countdown on the verify text, and the presenter's sendCode callback fills in the code
 * field. On success toMainActivity opens LoginActivity and finishes this screen; the agreement
 * text opens RegisterServiceActivity.
 */
package com.torrovo;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class RegisterActivity extends BaseActivity implements SendCodeView, LoginView {
    @BindView(R.id.register_phone)
    EditText register_phone;
    @BindView(R.id.register_code)
    EditText register_code;
    @BindView(R.id.tv_yanzheng)
    TextView tv_yanzheng;
    @BindView(R.id.iv_agree_select)
    ImageView iv_agree_select;
    @BindView(R.id.ll_agree)
    RelativeLayout ll_agree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.login_button)
    LoginButton login_button;
    /**
     * Agreement toggle, flipped between 0 and 1 by the checkbox image or its row; registration is
     * refused while it is 0.
     */
    private int state = 0;  //0表示未选中  1为已选中
    /**
     * Created on the first code request, restarted on later ones, and dropped in onDestroy.
     */
    private CountDownTimer timer;
    private UserPresenter presenter;

    @Override
    public void initView() {
        super.initView();
        presenter = new UserPresenterImpl(this, this);
        login_button.setText("立即注册");
        login_button.setMarginBottom(0);
        login_button.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order after trimming: empty phone, phone format, empty code, code
                // length other than 4, then agreement; the first failure shows a toast and returns
                // before the presenter is called.
                String phone = register_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(RegisterActivity.this, "请输入手机号");
                    return;
                }
                if (!PhoneUtils.isMobileNO(phone)) {
                    ToastUtil.showShortToast(RegisterActivity.this, "手机号码不合规范");
                    return;
                }
                String code = register_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast(RegisterActivity.this, "请输入验证码");
                    return;
                }
                if (code.length() != 4) {
                    ToastUtil.showShortToast(RegisterActivity.this, "验证码不合法");
                    return;
                }
                if (state == 0) {
                    ToastUtil.showShortToast(RegisterActivity.this, "请先同意注册协议");
                    return;
                }
                //0表示登录 1表注册
                presenter.login("1", phone, code);
            }
        });
        // All four views route their taps to onClick below.
        tv_yanzheng.setOnClickListener(this);
        iv_agree_select.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_yanzheng:
                String phone = register_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(this, "请输入手机号");
                    return;
                }
                if (!PhoneUtils.isMobileNO(phone)) {
                    ToastUtil.showShortToast(this, "手机号码不合规范");
                    return;
                }
                presenter.sendCode(phone);
                // Disabled until the countdown's onFinish so repeated taps cannot send another
                // code.
                tv_yanzheng.setClickable(false);
                sendMessage();
                break;
            case R.id.iv_agree_select:
            // The image and its surrounding row fall through to the same toggle, so tapping either
            // flips state and its icon.
            case R.id.ll_agree:
                if (state == 0) {
                    state = 1;
                    iv_agree_select.setImageResource(R.drawable.iv_register_selected);

                } else if (state == 1) {
                    state = 0;
                    iv_agree_select.setImageResource(R.drawable.iv_register_unselect);

                }
                break;
            case R.id.tv_agree:
                toActivity(RegisterServiceActivity.class);
                break;
        }
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    private void sendMessage() {
        if (timer == null) {
            // Counts down 60000 ms in 1000 ms ticks, showing whole seconds left; a second request
            // restarts this timer from 60 instead of creating another.
            timer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tv_yanzheng.setText(millisUntilFinished / 1000 + "秒后重复");
                }

                @Override
                public void onFinish() {
                    tv_yanzheng.setClickable(true);
                    tv_yanzheng.setText("发送验证码");
                    timer.cancel();
                }
            }.start();
        } else {
            timer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Calls onFinish so the label and clickability are reset, then stops and releases the
            // timer.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void toMainActivity(LoginBean loginBean) {
        // After registering, the user goes to the login screen, and finish removes this screen
        // from the back stack.
        toActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void sendCode(SendCodeBean bean) {
        // Fills in the code from the response so the user need not type it.
        register_code.setText(bean.getCode());
    }
}
