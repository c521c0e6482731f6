/*
 * Drives the home screen: a banner carousel, service entries that need a login, three swipeable
 * car-list pages, a news list and a city header filled from device location. initView builds a
 * HomePresenterImpl from this fragment, as HomeView, and the MainActivity saved in onAttach, then
 * asks it to load. The HomeView methods setBanner, setPagerDate and setBottom put the results on
 * screen. The AMap location client is built in initView, started on every onResume, stopped after
 * the first successful fix and destroyed in onDestroy. A picked or located city goes to the
 * presenter through saveCity, and mHandler advances the banner every five seconds.
 */
package com.torrovo.business.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torrovo.LoginActivity;
import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.base.net.Constant;
import com.torrovo.business.main.activity.BuyListActivity;
import com.torrovo.business.main.activity.EvaluationActivity;
import com.torrovo.business.main.activity.FastChooseCarActivity;
import com.torrovo.business.main.activity.InsuranceServiceActivity;
import com.torrovo.business.main.activity.LegalAdviceActivity;
import com.torrovo.business.main.activity.LoanServicesActivity;
import com.torrovo.business.main.activity.MessageListActivity;
import com.torrovo.business.main.activity.NewsListActivity;
import com.torrovo.business.main.activity.ProvienceListActivity;
import com.torrovo.business.main.activity.SearchActivity;
import com.torrovo.business.main.adapter.MyBannerAdapter;
import com.torrovo.business.main.adapter.NewsBottomAdapter;
import com.torrovo.business.main.adapter.NewsPageAdapter;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.business.main.entity.NewsItem;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.HomeView;
import com.torrovo.business.sell.activity.ContactInformationActivity;
import com.torrovo.myView.MyIndicatorLine;
import com.torrovo.utils.AutofitViewPager;
import com.torrovo.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view in initClick registers this fragment as its click listener, so taps arrive in
 * onClick, which first passes them to BaseFragment.
 */
public class MainFragment extends BaseFragment implements HomeView {

    //定位客户端
    private AMapLocationClient locationClient = null;
    //定位参数
    private AMapLocationClientOption locationOption = null;

    @BindView(R.id.main_top_maiche_layout)
    LinearLayout main_top_maiche_layout;
    @BindView(R.id.main_top_qiugou_layout)
    LinearLayout main_top_qiugou_layout;
    @BindView(R.id.main_loan_layout)
    LinearLayout main_loan_layout;
    @BindView(R.id.legal_advice_layout)
    LinearLayout legal_advice_layout;
    @BindView(R.id.search_header_city)
    TextView search_header_city;
    @BindView(R.id.search_header_message)
    ImageView search_header_message;
    @BindView(R.id.tv_banner_current)
    TextView tv_banner_current;
    @BindView(R.id.tv_banner_count)
    TextView tv_banner_count;
    @BindView(R.id.home_more_news)
    TextView home_more_news;

    @BindView(R.id.main_top_baoxina_layout)
    LinearLayout main_top_baoxina_layout;
    /**
     * Moved by the home_viewpager scroll callback so that it tracks the current page.
     */
    @BindView(R.id.home_indicator_line)
    MyIndicatorLine home_indicator_line;
    @BindView(R.id.home_news_commend)
    TextView home_news_commend;
    @BindView(R.id.home_news_new)
    TextView home_news_new;
    @BindView(R.id.home_new_recent)
    TextView home_new_recent;
    /**
     * Holds the three car-list pages built in setPagerDate; page indices 0, 1 and 2 belong to the
     * commend, new and recent tabs.
     */
    @BindView(R.id.home_viewpager)
    AutofitViewPager home_viewpager;
    @BindView(R.id.news_more_tv)
    TextView news_more_tv;
    @BindView(R.id.fast_choose_car)
    LinearLayout fast_choose_car;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    /**
     * The banner carousel: setBanner gives it its adapter, and mHandler advances it.
     */
    @BindView(R.id.vp_scroll)
    ViewPager vp_scroll;
    @BindView(R.id.home_search_et)
    TextView home_search_et;
    @BindView(R.id.home_carNews_list)
    RecyclerView home_carNews_list;


    /**
     * Created in initView; onActivityResult and the location listener both call saveCity on it.
     */
    private HomePresenter homePresenter;
    /**
     * Set in onAttach, and used both to build the presenter and to switch sections from the
     * more-news link.
     */
    private MainActivity mainActivity;
    private NewsBottomAdapter bottomAdapter;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_home;
    }

    /**
     * startLocation in onResume dereferences locationClient, so initLocation must have run before
     * the first onResume; the presenter is created before the location listener can ever call it.
     */
    @Override
    public void initView() {
        super.initView();
        homePresenter = new HomePresenterImpl(this,mainActivity);
        // Asks the presenter, which holds this fragment as its HomeView, to load the home data
        // that setBanner, setPagerDate and setBottom display.
        homePresenter.homeBase();
        // Stretches the scroll view's content to at least its own height, so short content still
        // fills the screen.
        nestScrollView.setFillViewport(true);
        initClick();
        initLocation();
    }


    @Override
    public void onResume() {
        super.onResume();
        /**开启定位**/
        startLocation();
    }

    /**
     * Routes all header, entry and tab views to onClick, and ties the car-list pager to the tab
     * indicator and tab colours.
     */
    private void initClick() {
        search_header_message.setOnClickListener(this);
        home_more_news.setOnClickListener(this);
        main_top_maiche_layout.setOnClickListener(this);
        main_top_qiugou_layout.setOnClickListener(this);
        main_loan_layout.setOnClickListener(this);
        legal_advice_layout.setOnClickListener(this);
        main_top_baoxina_layout.setOnClickListener(this);
        search_header_city.setOnClickListener(this);

        home_news_commend.setOnClickListener(this);
        home_news_new.setOnClickListener(this);
        home_new_recent.setOnClickListener(this);
        home_search_et.setOnClickListener(this);
        news_more_tv.setOnClickListener(this);
        fast_choose_car.setOnClickListener(this);
        evaluation.setOnClickListener(this);
        //viewpaper 的监听
        home_viewpager.setCurrentItem(0);
        // Keeps the indicator line and the tab colours in step with the car-list pager, whether
        // the page changes by a swipe or by a tab tap.
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left and positionOffset is the fraction scrolled
                // toward the next page; halfway from page 0 to page 1 gives 0 and 0.5.
                home_indicator_line.move(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Colours the selected tab with colorPrimary and the other two with
                // search_header_text; positions 0, 1 and 2 follow the page order set in
                // setPagerDate, and any other position leaves the colours as they are.
                switch (position) {
                    case 0:
                        home_news_commend.setTextColor(getResources().getColor(R.color.colorPrimary));
                        home_news_new.setTextColor(getResources().getColor(R.color.search_header_text));
                        home_new_recent.setTextColor(getResources().getColor(R.color.search_header_text));
                        break;
                    case 1:
                        home_news_commend.setTextColor(getResources().getColor(R.color.search_header_text));
                        home_news_new.setTextColor(getResources().getColor(R.color.colorPrimary));
                        home_new_recent.setTextColor(getResources().getColor(R.color.search_header_text));
                        break;
                    case 2:
                        home_news_commend.setTextColor(getResources().getColor(R.color.search_header_text));
                        home_news_new.setTextColor(getResources().getColor(R.color.search_header_text));
                        home_new_recent.setTextColor(getResources().getColor(R.color.colorPrimary));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Service entries, the message icon and the car-list tabs first check LoginUtil.isLogin and
     * send a logged-out user to LoginActivity; the city header, the search box and both more-news
     * links skip that check.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Each braced case ends at the break after its block, so if that break is removed the
            // case falls into the next entry.
            case R.id.main_top_maiche_layout: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(ContactInformationActivity.class);
                }
            }
            break;
            case R.id.main_top_qiugou_layout: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(BuyListActivity.class);
                }
            }
            break;

            case R.id.fast_choose_car: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(FastChooseCarActivity.class);
                }
            }
            break;

            case R.id.main_top_baoxina_layout: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(InsuranceServiceActivity.class);
                }
            }
            break;

            case R.id.main_loan_layout: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(LoanServicesActivity.class);
                }
            }
            break;

            case R.id.legal_advice_layout: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(LegalAdviceActivity.class);
                }
            }
            break;

            case R.id.evaluation: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(EvaluationActivity.class);
                }
            }
            break;
            // Switches MainActivity to its fragment at index 1 instead of starting a new activity.
            case R.id.home_more_news:
                mainActivity.showFragemnt(1);
                break;
            case R.id.news_more_tv:
                toActivity(NewsListActivity.class);
                break;
            // Tab taps need a login, but swiping the pager itself is not checked here.
            case R.id.home_news_commend: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    home_viewpager.setCurrentItem(0);
                }
            }
            break;
            case R.id.home_news_new: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    home_viewpager.setCurrentItem(1);
                }
            }
            break;

            case R.id.home_new_recent: {
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    home_viewpager.setCurrentItem(2);
                }
            }
            break;

            // Gives the picker the last located province, city and district, which is still null
            // if no fix has succeeded yet; the choice comes back through onActivityResult.
            case R.id.search_header_city: {
                Bundle bundle = new Bundle();
                bundle.putString("areaDetail", areaDetail);
                toActivity(ProvienceListActivity.class, bundle, 2);

            }
            break;
            case R.id.search_header_message:
                if (!LoginUtil.isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), MessageListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_search_et:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 选择城市的回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies a result only when the result code equals Constant.PROVIENCE_REQUEST and data is
        // present; the header shows the district, and the presenter stores the city followed by
        // the district, so city "X" and district "Y" are saved as "XY".
        if (resultCode == Constant.PROVIENCE_REQUEST && data != null) {
            data.getStringExtra("provience");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            search_header_city.setText(area);
            homePresenter.saveCity(city + area);
        }
    }

    /**
     * 设置banner的数据
     *
     * @param banners
     */
    @Override
    public void setBanner(final List<HomeListBean.BannersBean> banners) {
        // The counter reads "1" followed by "/N". banners must not be null, and an empty list
        // shows "/0" with no pages.
        tv_banner_count.setText("/" + banners.size());
        tv_banner_current.setText("1");

        vp_scroll.setAdapter(new MyBannerAdapter(banners, getActivity()));
        // Starts at a multiple of the banner count so that position % size maps to the first
        // banner: with 3 banners the start is item 30000, and 30000 % 3 = 0.
        vp_scroll.setCurrentItem(banners.size() * 10000);
        // Clears any pending advance first, so a second call to setBanner restarts a single
        // 5-second loop instead of running two.
        mHandler.removeCallbacksAndMessages(null);
//隔5秒发一个消息
        mHandler.sendEmptyMessageDelayed(0, 5000);
        // setOnPageChangeListener keeps only one listener, so each setBanner call replaces the
        // previous counter updater instead of adding another.
        vp_scroll.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The check prevents division by zero in the modulo; with 3 banners, position
                // 30004 gives pos 1 and the counter shows 2.
                if (banners.size() != 0) {
                    int pos = position % banners.size();
                    tv_banner_current.setText("" + (pos + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Each message moves the banner on by one page and posts the next message 5 seconds later, so
     * a single message keeps the loop going until removeCallbacksAndMessages(null) in setBanner or
     * onDestroy clears it. The no-argument constructor binds to the Looper of the thread that
     * creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vp_scroll.setCurrentItem(vp_scroll.getCurrentItem() + 1);//切换当前页显示的图片
            mHandler.sendEmptyMessageDelayed(0, 5000);//每隔5秒切换一次

        }
    };

    /**
     * Rebuilt on every setPagerDate call; its order fixes the page indices that the tabs use.
     */
    private ArrayList<Fragment> mFragmentList;
    private NewsPageAdapter pageAdapter;

    /**
     * 设置首页车源分页的值
     *
     * @param goodCars
     * @param newCars
     * @param lookCars
     */
    @Override
    public void setPagerDate(List<CarBean> goodCars, List<CarBean> newCars,
                             List<HomeListBean.CurrentLookCarsBean> lookCars) {
        // Order matters: good cars at 0, new cars at 1, looked cars at 2, matching the tab
        // colouring and the setCurrentItem calls in onClick.
        mFragmentList = new ArrayList<>();
        GoodCarsPageFragment goodCarsPageFragment = GoodCarsPageFragment.newInstance(goodCars);
        NewCarsPageFragment newCarsPageFragment = NewCarsPageFragment.newInstance(newCars);
        LookedCarsPageFragment lookedCarsPageFragment = LookedCarsPageFragment.newInstance(lookCars);
        mFragmentList.add(goodCarsPageFragment);
        mFragmentList.add(newCarsPageFragment);
        mFragmentList.add(lookedCarsPageFragment);
        // Uses the child fragment manager because the pages live inside this fragment.
        pageAdapter = new NewsPageAdapter(getChildFragmentManager(), mFragmentList);
        home_viewpager.setAdapter(pageAdapter);

    }

    /**
     * 设置资讯界面的值
     *
     * @param newsList
     */
    @Override
    public void setBottom(List<NewsItem> newsList) {
        // Each call creates a new layout manager and adapter, and the list must be an ArrayList at
        // runtime because of the cast below.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        home_carNews_list.setLayoutManager(mLayoutManager);
        bottomAdapter = new NewsBottomAdapter(getContext());
        bottomAdapter.setData((ArrayList<NewsItem>) newsList);
        home_carNews_list.setAdapter(bottomAdapter);

    }

    @Override
    public void saveCity() {

    }


    /**
     * Province, city and district joined from the last successful fix; it is null until a fix
     * arrives and is passed to the city picker.
     */
    private String areaDetail;//省份+城市+区县

    /**
     * Null results and failed fixes are ignored, and the client keeps retrying at its 2-second
     * interval; the first success updates the header, saves the city and stops location.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                String provience = location.getProvince();//获取省份信息
                String city = location.getCity();//获取城市信息
                String area = location.getDistrict();//获取县区信息

                Log.e("flag", provience + city + area);
                areaDetail = provience + city + area;
                //根据区县信息是否为空来取定显示的是城市信息还是区县信息
                if (TextUtils.isEmpty(area)) {
                    search_header_city.setText("" + city);
                } else {
                    search_header_city.setText("" + area);
                }
                //存储地址信息
                homePresenter.saveCity(city + area);
                // Stopping here turns continuous locating into one fix per start, and onResume
                // starts it again.
                stopLocation();
            }
        }
    };

    /**
     * Builds the client with the default options and the listener but does not start it;
     * startLocation does that.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Sets up continuous high-accuracy locating every 2 seconds with a 30-second network timeout
     * and address lookup; the listener needs the province, city and district that the address
     * lookup supplies.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);// 可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);// 可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);// 可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is static, so it sets the protocol for the whole location library
        // and not just for mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选，
        // 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);// 可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); // 可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * 开始定位
     *
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Thanks to the null check, a second call does nothing once the client has been released.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Stops the banner loop first so no later message touches vp_scroll; stopLocation has to run
     * before destroyLocation, which sets locationClient to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        stopLocation();
        destroyLocation();
    }

    /**
     * Nothing is stopped on pause, so a pending location request keeps running until a fix arrives
     * or the fragment is destroyed.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

}
