/*
 * Shows one vehicle's details. It reads an int "id" from the intent extras and asks the presenter
 * for that car's info. The CarNewsDetailView callback detail then fills the text fields, the
 * banner pager and its dot row, a grid of recent images, a vertical list of large images, and the
 * contact number. bannerList and mLastPointPos are shared between drawBannerPoint and the pager
 * listener, so the dot row tracks the pager. zixun is written by detail and read by onClick. The
 * three contact buttons open the dialer, and the loan price opens LoanProductActivity.
 */
package com.torrovo.business.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.CarImgAdapter;
import com.torrovo.business.main.adapter.MyBannerAdapter;
import com.torrovo.business.main.adapter.RecentImgsAdapter;
import com.torrovo.business.main.entity.CarInfoBean;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.CarNewsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类说明：车辆详情界面
 */

public class CarDetailActivity extends BaseActivity implements CarNewsDetailView {

    @BindView(R.id.car_detail_zixun)
    TextView car_detail_zixun;
    @BindView(R.id.car_detail_daikuan)
    TextView car_detail_daikuan;
    @BindView(R.id.car_detail_baoxian)
    TextView car_detail_baoxian;

    @BindView(R.id.detail_pager)
    ViewPager detail_pager;
    @BindView(R.id.detail_group)
    LinearLayout detail_group;
    @BindView(R.id.detail_title)
    TextView detail_title;
    @BindView(R.id.detail_num)
    TextView detail_num;
    @BindView(R.id.news_detail_price)
    TextView news_detail_price;
    @BindView(R.id.news_detail_loanPrice)
    TextView news_detail_loanPrice;
    @BindView(R.id.car_detail)
    RecyclerView car_detail;
    @BindView(R.id.news_detail_brand)
    TextView news_detail_brand;
    @BindView(R.id.news_detail_loan_type)
    TextView news_detail_loan_type;
    @BindView(R.id.news_detail_mileage)
    TextView news_detail_mileage;
    @BindView(R.id.news_detail_let)
    TextView news_detail_let;
    @BindView(R.id.news_detail_engine)
    TextView news_detail_engine;
    @BindView(R.id.news_detail_oil)
    TextView news_detail_oil;
    @BindView(R.id.news_detail_isruning)
    TextView news_detail_isruning;
    @BindView(R.id.news_detail_recent_imgs)
    RecyclerView news_detail_recent_imgs;
    @BindView(R.id.news_detail_des)
    TextView news_detail_des;
    @BindView(R.id.car_detail_big_img)
    RecyclerView car_detail_big_img;
    @BindView(R.id.news_detail_recent_tv)
    TextView news_detail_recent_tv;
    @BindView(R.id.news_detail_des_tv)
    TextView news_detail_des_tv;
    @BindView(R.id.car_detail_big_tv)
    TextView car_detail_big_tv;


    private HomePresenter presenter;
    /**
     * Index of the dot currently enabled. It starts at 0 to match the dot drawBannerPoint enables.
     */
    private int mLastPointPos = 0;
    /**
     * Starts empty. initBanner either replaces it with the server list or adds one placeholder to
     * it.
     */
    private List<HomeListBean.BannersBean> bannerList = new ArrayList<>();
    /**
     * Mobile number from the response. Before detail runs it is null, and onClick falls back to a
     * fixed number.
     */
    private String zixun;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_news_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        presenter = new HomePresenterImpl(this);
        // Callers must start this screen with an extras bundle. A missing "id" key reads as 0.
        int id = getIntent().getExtras().getInt("id");
        Log.e("flag", "id=" + id);
        presenter.getCarInfo(id + "");
        car_detail_zixun.setOnClickListener(this);
        car_detail_daikuan.setOnClickListener(this);
        car_detail_baoxian.setOnClickListener(this);
        news_detail_loanPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.car_detail_zixun:
                // Empty or not-yet-loaded zixun dials the fixed fallback number instead.
                if (TextUtils.isEmpty(zixun))
                    call("40000000");
                else
                    call(zixun);
                break;
            case R.id.car_detail_daikuan:
                call("40000001");
                break;
            case R.id.car_detail_baoxian:
                call("4000000002");
                break;
            case R.id.news_detail_loanPrice:
                toActivity(LoanProductActivity.class);
                break;
        }
    }

    @Override
    public void detail(CarInfoBean bean) {
        CarInfoBean.InfoBean infoBean = bean.getInfo();

        detail_title.setText(infoBean.getTitle() + "");
        detail_num.setText(infoBean.getId() + "");
        news_detail_price.setText(infoBean.getPrice() + "");
        // Wraps the down-payment value in a fixed prefix and suffix. Clicking this text opens the
        // loan product screen.
        news_detail_loanPrice.setText("首付" + infoBean.getFirst() + "万起");

        initBanner(bean);

        initDetails(infoBean);

        String isRuning;
        // Any non-empty isRun string picks the second label, whatever its content. Only null or
        // empty picks the first.
        if (TextUtils.isEmpty(infoBean.getIsRun()))
            isRuning = "未正常使用";
        else
            isRuning = "正常使用";
        news_detail_isruning.setText("是否正在行驶：" + isRuning);

        initRecentImgs(bean.getLsg());

        if (TextUtils.isEmpty(infoBean.getDes()))
            news_detail_des.setText("暂无描述");
        else
            news_detail_des.setText(infoBean.getDes() + "");

        initCarImgs(bean.getBanners());

        // getLink() must not be null. Until this line runs, the consult button uses the fallback
        // number.
        zixun = bean.getLink().getMobile();

    }

    private void initBanner(CarInfoBean bean) {
        // Null or empty banners get one placeholder entry, so the pager and the dot row both have
        // exactly one item.
        if (bean.getBanners() == null || bean.getBanners().size() == 0) {
            HomeListBean.BannersBean bannersBean = new HomeListBean.BannersBean();
            bannersBean.setImg("http://pic.");
            bannerList.add(bannersBean);
        } else {
            // Keeps the server's list itself, so the pager and initCarImgs read the same list.
            bannerList = bean.getBanners();
        }

        MyBannerAdapter bannerAdapter = new MyBannerAdapter(bannerList, this);
        detail_pager.setAdapter(bannerAdapter);

        // Dots are drawn before the listener is attached, so dot 0 is already enabled when paging
        // starts.
        drawBannerPoint();
        setPagerListener();
    }

    /**
     * Each of the six fields shows a fixed fallback label when its value is null or empty.
     */
    private void initDetails(CarInfoBean.InfoBean infoBean) {
        if (TextUtils.isEmpty(infoBean.getBrand()))
            news_detail_brand.setText("未知");
        else
            news_detail_brand.setText(infoBean.getBrand() + "");

        if (TextUtils.isEmpty(infoBean.getMover()))
            news_detail_loan_type.setText("未知");
        else
            news_detail_loan_type.setText(infoBean.getMover() + "");

        if (TextUtils.isEmpty(infoBean.getMileage()))
            news_detail_mileage.setText("未知");
        else
            news_detail_mileage.setText(infoBean.getMileage() + "");

        if (TextUtils.isEmpty(infoBean.getLet()))
            news_detail_let.setText("未知");
        else
            news_detail_let.setText(infoBean.getLet() + "");

        if (TextUtils.isEmpty(infoBean.getEngine()))
            news_detail_engine.setText("未知");
        else
            news_detail_engine.setText(infoBean.getEngine() + "");

        if (TextUtils.isEmpty(infoBean.getOil()))
            news_detail_oil.setText("未知");
        else
            news_detail_oil.setText(infoBean.getOil() + "");
    }

    private void initRecentImgs(List<CarInfoBean.LGS> lgsList) {
        // Hides both the heading and the grid when there are no entries.
        if (lgsList == null || lgsList.size() == 0) {
            news_detail_recent_tv.setVisibility(View.GONE);
            news_detail_recent_imgs.setVisibility(View.GONE);
        } else {
            // Lays the recent images out four per row.
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            news_detail_recent_imgs.setLayoutManager(manager);
            news_detail_recent_imgs.setAdapter(new RecentImgsAdapter(this, lgsList));
        }
    }

    private void initCarImgs(List<HomeListBean.BannersBean> banners) {
        // Uses the raw banners argument, so the placeholder added by initBanner never reaches this
        // list.
        if (banners == null || banners.size() == 0) {
            car_detail_big_tv.setVisibility(View.GONE);
            car_detail_big_img.setVisibility(View.GONE);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            car_detail_big_img.setLayoutManager(manager);
            car_detail_big_img.setAdapter(new CarImgAdapter(this, banners));
        }
    }

    private void drawBannerPoint() {
        // Clears old dots so a redraw does not add a second set.
        detail_group.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView ivPoint = new ImageView(this);
            ivPoint.setBackgroundResource(R.drawable.point_selecter);
            // Only the first dot starts enabled; the enabled state is what marks the current
            // banner.
            if (i == 0) {
                ivPoint.setEnabled(true);
            } else {
                ivPoint.setEnabled(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // A 10-pixel gap goes before every dot except the first.
                params.leftMargin = 10;
            }
            ivPoint.setLayoutParams(params);

            detail_group.addView(ivPoint);
        }

        // Starts at size × 10000 so that position % size is 0. With 3 banners it starts at item
        // 30000, which maps to dot 0.
        detail_pager.setCurrentItem(bannerList.size() * 10000);
    }

    /**
     * viewpager的滚动事件监听
     */
    private void setPagerListener() {
        // Replaces any earlier listener, so calling this again does not stack handlers.
        detail_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the modulo below against a zero size.
                if (bannerList.size() == 0)
                    return;
                // Maps the virtual position to a dot. With 3 banners, position 30004 gives 30004 %
                // 3 = 1.
                int pos = position % bannerList.size();
                ImageView ivPoint = (ImageView) detail_group.getChildAt(pos);
                ivPoint.setEnabled(true);
                // Moving to a new dot disables the previous one. Reselecting the same dot leaves
                // it enabled.
                if (pos != mLastPointPos) {
                    detail_group.getChildAt(mLastPointPos).setEnabled(false);
                } else {
                    detail_group.getChildAt(mLastPointPos).setEnabled(true);
                }
                // Saved so the next selection knows which dot to turn off.
                mLastPointPos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and lets the user place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
