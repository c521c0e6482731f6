/*
 * Collects a request for a car insurance quote, for either a new car or a renewal depending on the
 * 'flag' extra. initView asks the presenter for insurance companies, which arrive in
 * insuranceCompanys and fill a non-scrolling list. It also wires the area picker and the plate
 * yes/no toggle to onClick. The get button runs getInsurance, which validates the form and calls
 * presenter.addBuySafe, and the reply comes back through addBuySafe as a toast. The toggle's tag,
 * '0' or '1', is the shared state: it decides whether the plate field is shown and required, and
 * it is sent as the car status.
 */
package com.torrovo.business.main.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.business.main.adapter.InsuranceCompanyAdapter;
import com.torrovo.business.main.entity.AddBuySafe;
import com.torrovo.business.main.entity.InsuranceCompanys;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.NewCarInsuranceView;
import com.torrovo.myView.Header;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.FullyLinearLayoutManager;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewCarInsuranceActivity extends BaseActivity implements NewCarInsuranceView {
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.insurance_area)
    TextView insurance_area;
    @BindView(R.id.insurance_num)
    EditText insurance_num;
    @BindView(R.id.insurance_num_tv)
    TextView insurance_num_tv;
    @BindView(R.id.insurance_carStatue)
    TextView insurance_carStatue;
    @BindView(R.id.insurance_people)
    EditText insurance_people;
    @BindView(R.id.insurance_tel)
    EditText insurance_tel;
    @BindView(R.id.insurance_get)
    LoginButton insurance_get;
    @BindView(R.id.insurance_company)
    RecyclerView insurance_company;
    private HomePresenter presenter;
    /**
     * These are the values of the 'flag' extra; any other value leaves the header title as the
     * layout set it.
     */
    public static final String NEWCAR = "NEWCAR";
    public static final String RENWAL = "RENWAL";
    private String flag;
    private InsuranceCompanyAdapter companyAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_newcar_insurance;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new HomePresenterImpl(this, this);
        presenter.insuranceCompanys();//获取保险公司

        // The launching intent must carry extras with a 'flag' string, otherwise this line throws
        // NullPointerException.
        flag = getIntent().getExtras().getString("flag");
        if (flag.equals(NEWCAR)) {
            header.setTvTitle(getString(R.string.insurance_service_newcar));
        } else if (flag.equals(RENWAL)) {
            header.setTvTitle(getString(R.string.insurance_service_renewal));
        }
        nestScrollView.setFillViewport(true);
        insurance_get.setText(R.string.insurance_get);
        insurance_get.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInsurance();//获取保险
            }
        });
        companyAdapter = new InsuranceCompanyAdapter(this);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        // Scrolling is turned off on the company list's layout manager, which leaves scrolling to
        // nestScrollView.
        manager.setScrollEnabled(false);
        insurance_company.setLayoutManager(manager);
        insurance_company.setAdapter(companyAdapter);
        insurance_area.setOnClickListener(this);
        // Starting state of the toggle: tag '0', with the plate EditText hidden and its
        // placeholder text view shown. onClick flips all three together.
        insurance_carStatue.setTag("0");
        insurance_num.setVisibility(View.GONE);
        insurance_num_tv.setVisibility(View.VISIBLE);
        insurance_carStatue.setOnClickListener(this);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.insurance_area:
                DataUtil.alertProvienceCityArea(this, AreaPickerView.Type.ALL, new DataUtil.AreaPickerCallBack() {
                    @Override
                    public void onAreaSelect(String area) {
                        // Prefixing an empty string turns a null area into the text 'null' instead
                        // of passing null to setText.
                        insurance_area.setText("" + area);
                    }
                });
                break;
            case R.id.insurance_carStatue:
                String tag = (String) insurance_carStatue.getTag();
                // Tag '0' becomes '1', which shows the unselected icon and swaps the placeholder
                // for the plate EditText; the else branch reverses this. For example, the first
                // tap shows the plate field and the second tap hides it again.
                if ("0".equals(tag)) {
                    //是
                    Drawable nav_up = getResources().getDrawable(R.drawable.main_radio_unselect);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // set to its minimum size first; without this the icon would not appear.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    insurance_carStatue.setCompoundDrawables(nav_up, null, null, null);
                    insurance_carStatue.setTag("1");
                    insurance_num.setVisibility(View.VISIBLE);
                    insurance_num_tv.setVisibility(View.GONE);

                } else {
                    //否
                    Drawable nav_up = getResources().getDrawable(R.drawable.main_radio_selected);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    insurance_carStatue.setCompoundDrawables(nav_up, null, null, null);
                    insurance_carStatue.setTag("0");
                    insurance_num.setVisibility(View.GONE);
                    insurance_num_tv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 获取保险
     */
    private void getInsurance() {
        // Checks run in form order and stop at the first failure with a toast: area, then plate
        // (only if visible), then contact name, then whether a phone number is present, then its
        // format via PhoneUtils.isMobileNO.
        String area = insurance_area.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShortToast(this, "请选择地区");
            return;
        }
        // carNum stays empty while the plate field is hidden (tag '0'), so an empty plate is sent
        // in that case.
        String carNum = "";
        if (insurance_num.getVisibility() == View.VISIBLE) {
            carNum = insurance_num.getText().toString();
            if (TextUtils.isEmpty(carNum)) {
                ToastUtil.showShortToast(this, "请填写车牌号");
                return;
            }
        }
        String name = insurance_people.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(this, "请填写联系人");
            return;
        }
        String tel = insurance_tel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showShortToast(this, "请填写手机号");
            return;
        } else if (!PhoneUtils.isMobileNO(tel)) {
            ToastUtil.showShortToast(this, "请填写正确手机号");
            return;
        }
        // The toggle tag is sent as the car status, either '0' or '1'.
        String carStatue = (String) insurance_carStatue.getTag();

        // The presenter's reply is handled in addBuySafe below.
        presenter.addBuySafe(area, carStatue, carNum, name, tel);
    }

    @Override
    public void insuranceCompanys(List<InsuranceCompanys.ListBean> companys) {
        // The cast requires an ArrayList from the presenter; any other List implementation throws
        // ClassCastException.
        companyAdapter.setData((ArrayList<InsuranceCompanys.ListBean>) companys);
    }

    @Override
    public void addBuySafe(AddBuySafe addBuySafe) {
        ToastUtil.showShortToast(this, "获取报价成功");
    }
}
