/*
 * Collects a vehicle valuation request: the contact phone, purchase area, model, year, mileage and
 * brand. Area and year come from pickers opened in onClick, and the brand comes back from
 * BrandChooseActivity through onActivityResult; the other fields are typed by the user. The save
 * button runs save(), which stops at the first empty field with a toast and otherwise passes all
 * values plus the stored token to the HomePresenter. The presenter reports success through
 * carEvaluation, which closes the screen.
 */
package com.torrovo.business.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.base.pickerview.TimePickerView;
import com.torrovo.business.main.entity.BrandBean;
import com.torrovo.business.main.entity.SaveCarBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.EvaluationView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.InputUtil;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

/**
 * 估值
 */

public class EvaluationActivity extends BaseActivity implements EvaluationView{

    @BindView(R.id.evaluation_area)
    TextView evaluation_area;
    @BindView(R.id.evaluation_type)
    EditText evaluation_type;
    @BindView(R.id.evaluation_date)
    TextView evaluation_date;
    @BindView(R.id.evaluation_mileage)
    EditText evaluation_mileage;
    @BindView(R.id.evaluation_brand)
    TextView evaluation_brand;
    @BindView(R.id.evaluation_login)
    LoginButton evaluation_login;
    @BindView(R.id.evaluation_phone)
    EditText evaluation_phone;
    /**
     * Created in initView with this activity as its view, so the presenter can call back
     * carEvaluation.
     */
    private HomePresenter presenter;

    /**
     * Together with format, makes the date picker offer years only, so evaluation_date holds a
     * year string such as "2015" rather than a full date.
     */
    private TimePickerView.Type type = TimePickerView.Type.YEAR;
    private String format ="yyyy";

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_evaluation;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Must exist before any tap can reach save(), which is why it is built here ahead of
        // initClick().
        presenter = new HomePresenterImpl(this);
        evaluation_login.setText(getString(R.string.evaluation_save));
        initClick();
    }

    private void initClick() {
        evaluation_area.setOnClickListener(this);
        evaluation_date.setOnClickListener(this);
        // The submit button uses LoginButton's own setClickListener, so its taps go straight to
        // save() and never pass through the onClick switch.
        evaluation_login.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        evaluation_brand.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.evaluation_area:
                InputUtil.hindInput(this,evaluation_area);
                // The chosen area string goes straight into the field that save() later reads as
                // the address.
                DataUtil.alertProvienceCityArea(this, AreaPickerView.Type.ALL, new DataUtil.AreaPickerCallBack() {
                    @Override
                    public void onAreaSelect(String area) {
                        evaluation_area.setText(area);
                    }
                });
                break;
            case R.id.evaluation_date:
                InputUtil.hindInput(this,evaluation_date);
                DataUtil.alertTimerPicker(this, type, format, new DataUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        evaluation_date.setText(date);
                    }
                });
                break;
            case R.id.evaluation_brand:
                // The request code is the one onActivityResult checks, so only this chooser's
                // reply fills the brand field.
                toActivity(BrandChooseActivity.class,Constant.EVALUATION_REQUSTCODE);
                break;
        }
    }

    /**
     * 保存估值
     */
    private void save(){
        // Fields are checked in a fixed order (phone, area, model, year, mileage, brand), each
        // trimmed first, and the first empty one shows its toast and returns. For example, a phone
        // of "   " trims to "" and stops here even if every other field is filled.
        String phone = evaluation_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请输入联系人手机号");
            return ;
        }

        String address = evaluation_area.getText().toString().trim();
        if(TextUtils.isEmpty(address)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请选择买车地区");
            return ;
        }

        String model = evaluation_type.getText().toString().trim();
        if(TextUtils.isEmpty(model)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请填写车型");
            return ;
        }

        String buyTime = evaluation_date.getText().toString().trim();
        if(TextUtils.isEmpty(buyTime)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请选择车辆年份");
            return ;
        }

        String mileage = evaluation_mileage.getText().toString().trim();
        if(TextUtils.isEmpty(mileage)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请填写行驶里程");
            return ;
        }

        String brand = evaluation_brand.getText().toString().trim();
        if(TextUtils.isEmpty(brand)){
            ToastUtil.showShortToast(EvaluationActivity.this,"请选择车辆品牌");
            return ;
        }

        //保存车辆估值
        presenter.saveCarEval(SharePreferenceUtils.getInstance().getToken(),address,model,buyTime,mileage,brand,phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the chooser closes without setting a result, is skipped.
        // resultCode is not checked, so any returned intent with this request code is read as a
        // BrandBean under the "data" key.
        if(requestCode==Constant.EVALUATION_REQUSTCODE&&data!=null){
            BrandBean bean = (BrandBean) data.getSerializableExtra("data");
            evaluation_brand.setText(bean.getName());
        }
    }

    //保存成功
    @Override
    public void carEvaluation(SaveCarBean bean) {
        // Reached through the presenter after a successful save; finishing here removes this
        // screen from the back stack.
        ToastUtil.showShortToast(EvaluationActivity.this,"保存成功");
        finish();
    }
}
