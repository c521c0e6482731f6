/*
 * Form for a recurring reminder that collects a period, a date, a time, an on/off switch and the
 * reminder text, and submits them through UserPresenter. Period, date and time are chosen in
 * bottom pickers opened from onClick. The switch state lives in the ImageView's tag as the string
 * "true" or "false". It is written to SharePreferenceUtils on every toggle, not only on save. The
 * no-argument saveKeep checks the inputs, turns them into flags and calls the presenter. The
 * MaintanceView callback saveKeep(SaveKeepBean) then shows a toast and closes the screen.
 */
package com.torrovo.business.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.pickerview.TimePickerView;
import com.torrovo.business.mine.entity.SaveKeepBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.MaintanceView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.InputUtil;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 保养提醒设置
 */

public class CarMaintanceSetActivity extends BaseActivity implements MaintanceView {

    /**
     * Save button; its own click listener, not onClick, triggers saveKeep.
     */
    @BindView(R.id.btn_login_out)
    LoginButton btn_login_out;
    @BindView(R.id.setting_week)
    TextView setting_week;
    @BindView(R.id.setting_date)
    TextView setting_date;
    @BindView(R.id.setting_time)
    TextView setting_time;
    /**
     * Its tag holds the state as "true" or "false", which the toggle in onClick and saveKeep both
     * read back as a String.
     */
    @BindView(R.id.set_switch)
    ImageView set_switch;
    @BindView(R.id.setting_notification)
    TextView setting_notification;
    private UserPresenter presenter;
    /**
     * Period labels, filled on the first period tap; saveKeep matches the same three labels to the
     * flags 1, 2 and 3.
     */
    private ArrayList<String> weekList = new ArrayList<>();
    /**
     * Pattern passed to the date picker.
     */
    private String format = "yyyy-MM-dd";
    /**
     * Pattern passed to the time picker.
     */
    private String format_time = "HH:mm";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_maintance_set;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Created before any click can reach saveKeep, which calls it.
        presenter = new UserPresenterImpl(this);
        btn_login_out.setText(R.string.evaluation_save);
        btn_login_out.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveKeep();
            }
        });
        setting_week.setOnClickListener(this);
        setting_date.setOnClickListener(this);
        setting_time.setOnClickListener(this);
        set_switch.setOnClickListener(this);
        // Restores the last toggled state. A null, empty or "false" value shows off; any other
        // value shows on.
        String statue = SharePreferenceUtils.getInstance().getSwitch();
        if (TextUtils.isEmpty(statue) || "false".equals(statue)) {
            set_switch.setTag("false");
            set_switch.setImageResource(R.drawable.main_set_switch_off);
        } else {
            set_switch.setTag("true");
            set_switch.setImageResource(R.drawable.main_set_switch_on);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.setting_week:
                InputUtil.hindInput(this,setting_week);
                // Fills the labels only once, so repeated taps do not add duplicates.
                if(weekList.size()==0){
                    weekList.add("每周");
                    weekList.add("半月");
                    weekList.add("每月");
                }
                // postion is the wheel index into weekList, so the chosen label goes straight into
                // the text view.
                DataUtil.alertBottomWheelOption(this, weekList, new DataUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        setting_week.setText(weekList.get(postion));
                    }
                });
                break;
            case R.id.setting_date:
                InputUtil.hindInput(this,setting_date);
                // The picked date string replaces the field text; saveKeep requires this field to
                // be non-empty.
                DataUtil.alertTimerPicker(this,TimePickerView.Type.YEAR_MONTH_DAY, format, new DataUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        setting_date.setText(date);
                    }
                });
                break;
            case R.id.setting_time:
                InputUtil.hindInput(this,setting_time);
                // Time is optional; if none is picked, saveKeep sends the date followed by a
                // single space.
                DataUtil.alertTimerPicker(this, TimePickerView.Type.HOURS_MINS, format_time, new DataUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        setting_time.setText(date);
                    }
                });
                break;
            case R.id.set_switch:
                // Flips the tag, the icon and the stored preference together, so the saved state
                // changes at once even if the form is never submitted.
                String tag = (String) set_switch.getTag();
                if ("true".equals(tag)) {
                    set_switch.setImageResource(R.drawable.main_set_switch_off);
                    set_switch.setTag("false");
                    SharePreferenceUtils.getInstance().setSwitch("false");
                } else {
                    set_switch.setImageResource(R.drawable.main_set_switch_on);
                    set_switch.setTag("true");
                    SharePreferenceUtils.getInstance().setSwitch("true");
                }
                break;
        }
    }

    private void saveKeep() {
        String data = setting_date.getText().toString();
        // The date and the reminder text are required; the period and the time are not.
        if(TextUtils.isEmpty(data)){
            ToastUtil.showShortToast(this,"请选择提醒时间");
            return;
        }
        String notification = setting_notification.getText().toString();
        if(TextUtils.isEmpty(notification)){
            ToastUtil.showShortToast(this,"请填写提醒事件");
            return;
        }
        String week = setting_week.getText().toString();
        String time = setting_time.getText().toString();
        // Defaults to 1, so an empty or unknown period is sent the same way as the first label.
        String  weekFlag="1";
        if("每周".equals(week)){
            weekFlag="1";
        }else if("半月".equals(week)){
            weekFlag="2";
        }else if("每月".equals(week)){
            weekFlag="3";
        }
        String tag = (String) set_switch.getTag();
        String switchFlag;
        // Maps the switch to the flag sent to the presenter: on (tag "true") sends "0", off sends
        // "1".
        if("true".equals(tag)){
            switchFlag="0";
        }else {
            switchFlag="1";
        }
        // Date and time are joined with a space; date text D and time 08:30 give "D 08:30", and an
        // empty time gives "D ".
        presenter.saveKeep(SharePreferenceUtils.getInstance().getToken(),weekFlag,data+" "+time,notification,switchFlag);
    }

    /**
     * MaintanceView success callback: confirms with a toast and closes the form.
     */
    @Override
    public void saveKeep(SaveKeepBean bean) {
        ToastUtil.showShortToast(this,"设置成功");
        finish();
    }
}
