/*
 * Lets a signed-in user publish a want-to-buy request. The screen collects a title, year, area,
 * buyer name, phone and description. Year and area come from picker dialogs opened by the
 * activity's own onClick, while the others are typed. Pressing publish checks the stored token,
 * reads every field, validates them in a fixed order and only then calls the home presenter's
 * addWantBuy. When the presenter reports success through addWantBuy, a toast is shown and the
 * activity closes. A text watcher keeps a live character count for the description.
 */
package com.torrovo.business.main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.business.main.entity.AddWantBuyBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.AddWantBuyView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

public class BuyAddActivity extends BaseActivity implements AddWantBuyView{

    @BindView(R.id.buy_title_hint)
    EditText buy_title_hint;
    @BindView(R.id.buy_year)
    TextView buy_year;
    @BindView(R.id.buy_name)
    EditText buy_name;
    @BindView(R.id.buy_tel)
    EditText buy_tel;
    @BindView(R.id.buy_description)
    EditText buy_description;
    @BindView(R.id.buy_description_num)
    TextView buy_description_num;
    @BindView(R.id.buy_publish)
    LoginButton buy_publish;
    @BindView(R.id.buy_year_layout)
    LinearLayout buy_year_layout;
    @BindView(R.id.buy_area_layout)
    LinearLayout buy_area_layout;
    @BindView(R.id.buy_area)
    TextView buy_area;
    /**
     * These fields are refreshed from the views on every publish press and are not read anywhere
     * else.
     */
    private String title;
    private String year;
    private String area;
    private String name;
    private String phone;
    private String des;
    private HomePresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_buy_add;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter=new HomePresenterImpl(this);
        buy_publish.setText(getString(R.string.home_buy_add_publish));
        buy_publish.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at press time, so a login made while this screen is open takes
                // effect without reopening it.
                String token = SharePreferenceUtils.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showShortToast(BuyAddActivity.this, "请先登录");
                } else {
                    title = buy_title_hint.getText().toString();
                    year = buy_year.getText().toString();
                    area=buy_area.getText().toString();
                    phone = buy_tel.getText().toString();
                    des = buy_description.getText().toString();
                    name = buy_name.getText().toString();
                    // Checks stop at the first failure, so only one toast appears per press; for
                    // example, a filled title with an empty year reports only the year.
                    if (TextUtils.isEmpty(title)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "求购标题");
                    } else if (TextUtils.isEmpty(year)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请选择车辆年份");
                    } else if (TextUtils.isEmpty(area)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请选择期望地点");
                    } else if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请填写买主姓名");
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请填写买主电话");
                    } else if (!PhoneUtils.isMobileNO(phone)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请填写正确电话");
                    } else if (TextUtils.isEmpty(des)) {
                        ToastUtil.showShortToast(BuyAddActivity.this, "请填写描述信息");
                    } else {
                        // The same token checked above is sent with the request.
                        presenter.addWantBuy(title,year,area,name,phone,des,token);
                    }
                }
            }
        });

        buy_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // Going over 150 characters only turns the text red; nothing truncates it or
                // blocks publishing. Typing 151 characters shows "151/150" in red.
                if (length > 150) {
                    buy_description.setTextColor(Color.RED);
                } else {
                    buy_description.setTextColor(Color.parseColor("#666666"));
                }
                buy_description_num.setText(length + "/" + 150);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both rows use the activity as their listener, which routes their clicks into onClick
        // below.
        buy_year_layout.setOnClickListener(this);
        buy_area_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handler is called first; ids not listed in the switch are left to it.
        super.onClick(view);
        switch (view.getId()){
            case R.id.buy_year_layout:
                DataUtil.yearAreaBottom(this, new DataUtil.OnWheelViewYearClick() {
                    @Override
                    public void onClick(View view, String year) {
                        // The picked year is written straight to the view, which is where publish
                        // later reads it.
                        buy_year.setText(year);
                    }
                });
                break;
            case R.id.buy_area_layout:
                DataUtil.alertProvienceCityArea(this, AreaPickerView.Type.ALL, new DataUtil.AreaPickerCallBack() {
                    @Override
                    public void onAreaSelect(String area) {
                        // String concatenation turns a null area into the text "null", which would
                        // then pass the empty check.
                        buy_area.setText(""+area);
                    }
                });
                break;
        }
    }

    @Override
    public void addWantBuy(AddWantBuyBean addWantBuyBean) {
        ToastUtil.showShortToast(BuyAddActivity.this, "提交成功");
        finish();
    }
}
