/*
 * Shows the details of one want-to-buy request. The request id arrives as an intent extra, and a
 * zero id closes the screen at once. Otherwise the user presenter is asked for the details with
 * the stored token. It returns them through setData, which fills the title, area and publish date.
 */
package com.torrovo.business.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.entity.WantBuyDetailBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.BuyDetailView;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

public class BuyDetailActivity extends BaseActivity implements BuyDetailView {
    @BindView(R.id.buy_title)
    TextView buy_title;
    @BindView(R.id.buy_date)
    TextView buy_date;
    @BindView(R.id.buy_year)
    TextView buy_year;
    @BindView(R.id.buy_area)
    TextView buy_area;
    @BindView(R.id.buy_people)
    TextView buy_people;
    @BindView(R.id.buy_tel)
    TextView buy_tel;
    @BindView(R.id.buy_detail)
    TextView buy_detail;

    private UserPresenter presenter;
    @Override
    protected int provideContentViewId() {
        return R.layout.layout_buy_detail;
    }
    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // getInt yields 0 when the key is absent, which the next check treats as no data.
        int id = getIntent().getExtras().getInt("id");
        if(id==0){
            ToastUtil.showShortToast(BuyDetailActivity.this, "暂无数据");
            finish();
            // Returning keeps the presenter from being created or queried for a screen that is
            // already finishing.
            return;
        }
        presenter=new UserPresenterImpl(this);
        String token = SharePreferenceUtils.getInstance().getToken();
        presenter.buyDetail(token,""+id);
    }

    @Override
    public void setData(WantBuyDetailBean wantBuyDetailBean) {
        WantBuyDetailBean.InfoBean info = wantBuyDetailBean.getInfo();
        buy_title.setText(info.getTitle());
        buy_area.setText(info.getAddr());
        buy_date.setText("发布日期"+info.getAddTime());
    }
}
