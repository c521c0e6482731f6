/*
 * Settings screen with a message on/off switch and a logout button. The switch state is kept in
 * the preferences msg value as the string "true" or "false", and is mirrored in the ImageView tag
 * so the click handler can read the tag instead of preferences. Logout sends the stored token
 * through UserPresenterImpl, and the SetView loginOut callback then clears the stored user data
 * and opens LoginActivity.
 */
package com.torrovo.business.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torrovo.LoginActivity;
import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.entity.LoginOutBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.SetView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

public class SetActivity extends BaseActivity implements SetView {
    @BindView(R.id.set_switch)
    ImageView set_switch;
    @BindView(R.id.btn_login_out)
    LoginButton btn_login_out;
    /**
     * Created in initView with this activity as its view, so it exists before either button can be
     * clicked.
     */
    private UserPresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        btn_login_out.setText(R.string.mine_set_login_out);
        presenter = new UserPresenterImpl(SetActivity.this);
        btn_login_out.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time, so a token stored after the screen opened is
                // still the one sent.
                presenter.loginOut(SharePreferenceUtils.getInstance().getToken());
            }
        });

        // An empty or "false" value shows the switch off; any other value, including "true", shows
        // it on.
        String statue = SharePreferenceUtils.getInstance().getMsg();
        if (TextUtils.isEmpty(statue) || "false".equals(statue)) {
            set_switch.setTag("false");
            set_switch.setImageResource(R.drawable.main_set_switch_off);
        } else {
            set_switch.setTag("true");
            set_switch.setImageResource(R.drawable.main_set_switch_on);
        }
        // Taps go to this activity's onClick, which calls the base handler before its own switch.
        set_switch.setOnClickListener(this);
    }

    @Override
    public void loginOut(LoginOutBean bean) {
        ToastUtil.showShortToast(SetActivity.this, "退出登录成功");
        SharePreferenceUtils.getInstance().setToken("");
        SharePreferenceUtils.getInstance().setSwitch("true");
        SharePreferenceUtils.getInstance().setMobile("");
        SharePreferenceUtils.getInstance().setAvatar("");
        SharePreferenceUtils.getInstance().setNickName("");
        SharePreferenceUtils.getInstance().setMsg("true");
        toActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.set_switch:
                // Each tap flips the image, the tag and the stored msg together, which keeps all
                // three in step.
                String tag = (String) set_switch.getTag();
                if ("true".equals(tag)) {
                    set_switch.setImageResource(R.drawable.main_set_switch_off);
                    set_switch.setTag("false");
                    SharePreferenceUtils.getInstance().setMsg("false");
                } else {
                    set_switch.setImageResource(R.drawable.main_set_switch_on);
                    set_switch.setTag("true");
                    SharePreferenceUtils.getInstance().setMsg("true");
                }

                break;

        }

    }
}
