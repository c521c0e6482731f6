/*
 * Shows a paged, sortable list of cars with a city picker, a search entry and two filter popups,
 * and acts as the view that BuyPresenterImpl fills through setCarList. Every list request goes
 * through presenter.carList with the current keyword, page, sortType and sortMode. Those four
 * fields are the shared state: the refresh, load-more and sort-column handlers each change them
 * before calling it. Results come back in setCarList, which reads page to decide whether to
 * replace the list or append to it. A city chosen in the province or city screen arrives in
 * onActivityResult, is shown in the header and is passed to presenter.saveCity.
 */
package com.torrovo.business.buy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.base.net.Constant;
import com.torrovo.business.buy.adapter.BuyCarAdapter;
import com.torrovo.business.buy.presenter.BuyPresenter;
import com.torrovo.business.buy.presenter.impl.BuyPresenterImpl;
import com.torrovo.business.buy.view.BuyView;
import com.torrovo.business.main.activity.ProvienceListActivity;
import com.torrovo.business.main.activity.SearchActivity;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.main.entity.MoreBean;
import com.torrovo.business.main.entity.OrderBean;
import com.torrovo.business.main.view.MorePopupWindow;
import com.torrovo.business.main.view.OrderPopupWindow;
import com.torrovo.business.mine.entity.MyCarBean;
import com.torrovo.myView.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment implements BuyView {

    @BindView(R.id.buy_header)
    RelativeLayout buy_header;

    @BindView(R.id.buy_normal_header)
    Header buy_normal_header;

    @BindView(R.id.home_search_et)
    TextView home_search_et;

    @BindView(R.id.search_header_message)
    ImageView search_header_message;

    @BindView(R.id.ry_collect_list)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; setCarList either replaces its data with page 0 or appends later pages
     * to it.
     */
    private BuyCarAdapter adapter;

    @BindView(R.id.buy_order_layout)
    LinearLayout buy_order_layout;

    @BindView(R.id.buy_order_tv)
    TextView buy_order_tv;

    @BindView(R.id.buy_order_iv)
    ImageView buy_order_iv;

    @BindView(R.id.buy_more_layout)
    LinearLayout buy_more_layout;

    @BindView(R.id.buy_more_tv)
    TextView buy_more_tv;

    @BindView(R.id.buy_more_iv)
    ImageView buy_more_iv;

    @BindView(R.id.popup_bg)
    View popup_bg;

    @BindView(R.id.search_header_city)
    TextView search_header_city;

    @BindView(R.id.buy_nodate)
    LinearLayout buy_nodate;

    @BindView(R.id.select_layout_1)
    LinearLayout select_layout_1;

    @BindView(R.id.select_icon_1)
    ImageView select_icon_1;

    @BindView(R.id.select_layout_2)
    LinearLayout select_layout_2;

    @BindView(R.id.select_icon_2)
    ImageView select_icon_2;

    @BindView(R.id.select_layout_3)
    LinearLayout select_layout_3;

    @BindView(R.id.select_icon_3)
    ImageView select_icon_3;


    /**
     * Created in initView before the first request; every click, refresh and load-more handler
     * calls through it.
     */
    private BuyPresenter presenter;

    /**
     * Built lazily on the first tap of its tab and then reused, so its click and dismiss listeners
     * are attached only once.
     */
    private OrderPopupWindow orderPopupWindow;
    private MorePopupWindow morePopupWindow;

    /**
     * Option rows for the two popups, filled by setData during initView and handed to each popup
     * when it is first built.
     */
    private ArrayList<OrderBean> orderList = new ArrayList<>();
    private ArrayList<MoreBean> moreList = new ArrayList<>();

    private List<MyCarBean> messageList;

    /**
     * Zero-based page index, sent as a string; 0 makes the next response replace the list, any
     * higher value makes it append.
     */
    private int page = 0;

    /**
     * Sort column code sent with every request; each of the three select layouts sets its own
     * value ("3", "1" or "2").
     */
    private String sortType="3";

    /**
     * Direction code paired with sortType: "0" when the tapped column's icon flips to "high", "1"
     * when it flips back to "low"; it starts at "1", matching every icon's initial "low" tag.
     */
    private String sortMode="1";

    private static final String ARG_PARAM1 = "flag";
    private static final String ARG_PARAM2 = "keyword";

    /**
     * Only its emptiness is checked: null or empty shows the city/search header, anything else
     * shows the plain Header with a back action.
     */
    private String flag;

    /**
     * Passed to every carList call; when arguments exist it is replaced by the "keyword" argument,
     * so a null given to newInstance becomes null here.
     */
    private String keyword="";

    /**
     * Stores both values in the arguments bundle so onCreate can read them back, including when
     * the system recreates the fragment.
     */
    public static BuyFragment newInstance(String param1, String keyword) {
        BuyFragment fragment = new BuyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, flag stays null and keyword keeps its empty default.
        if (getArguments() != null) {
            flag = getArguments().getString(ARG_PARAM1);
            keyword = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_buy;
    }


    @Override
    public void initView() {
        super.initView();
        // The presenter has to exist before the first carList call below and before any listener
        // registered later can fire.
        presenter = new BuyPresenterImpl(this, getContext());

        // Fetches page 0 with the default sort column and direction.
        presenter.carList(keyword, page + "",sortType,sortMode);  //车辆列表

        home_search_et.setOnClickListener(this);

        search_header_message.setVisibility(View.INVISIBLE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new BuyCarAdapter(getContext());
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadmore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over from page 0 so that setCarList replaces the list
                // instead of appending.
                page = 0;
                presenter.carList(keyword, page + "",sortType,sortMode);  //车辆列表
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request, e.g. from 0 to 1; setCarList then appends
                // page 1, or steps back to 0 and turns load-more off if it came back empty.
                page++;
                presenter.carList(keyword, page + "",sortType,sortMode);
            }
        });

        // The option lists must be filled before onClick can build a popup from them.
        setData();

        initClick();

        // The layout has two headers and exactly one is shown, chosen by whether flag was
        // supplied.
        if (TextUtils.isEmpty(flag)) {
            buy_header.setVisibility(View.VISIBLE);
            buy_normal_header.setVisibility(View.GONE);
        } else {
            buy_header.setVisibility(View.GONE);
            buy_normal_header.setVisibility(View.VISIBLE);
        }
    }

    private void initClick(){
        search_header_city.setOnClickListener(this);
        buy_order_layout.setOnClickListener(this);
        buy_more_layout.setOnClickListener(this);
        select_layout_1.setOnClickListener(this);
        select_layout_2.setOnClickListener(this);
        select_layout_3.setOnClickListener(this);
        // The tags hold each sort column's current direction; all start at "low", and onClick
        // flips only the tapped column's tag.
        select_icon_1.setTag("low");
        select_icon_2.setTag("low");
        select_icon_3.setTag("low");
        buy_normal_header.setClickLister(new Header.ClickLister() {
            @Override
            public void LeftClickLister() {
                // The back arrow of the plain header closes the host activity.
                getActivity().finish();
            }

            @Override
            public void rightClickLister() {

            }
        });
    }

    //设置排序和筛选选项
    private void setData() {
        // Three order rows and six filter rows are appended in display order; the popups list them
        // in this order.
        OrderBean orderBean = new OrderBean();
        orderBean.setName("车型");
        orderList.add(orderBean);

        OrderBean orderBean1 = new OrderBean();
        orderBean1.setName("品牌");
        orderList.add(orderBean1);

        OrderBean orderBean2 = new OrderBean();
        orderBean2.setName("价格");
        orderList.add(orderBean2);

        MoreBean moreBean = new MoreBean();
        moreBean.setName("车龄");
        moreList.add(moreBean);

        MoreBean moreBean1 = new MoreBean();
        moreBean1.setName("发动机品牌");
        moreList.add(moreBean1);

        MoreBean moreBean2 = new MoreBean();
        moreBean2.setName("燃料类型");
        moreList.add(moreBean2);

        MoreBean moreBean3 = new MoreBean();
        moreBean3.setName("排放标准");
        moreList.add(moreBean3);

        MoreBean moreBean4 = new MoreBean();
        moreBean4.setName("里程");
        moreList.add(moreBean4);

        MoreBean moreBean5 = new MoreBean();
        moreBean5.setName("车源");
        moreList.add(moreBean5);
    }

    @Override
    public void onClick(View v) {
        // Lets BaseFragment handle the click first, then dispatches on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_header_city://省份
                // Opens the province list with request code 2; the chosen city returns through
                // onActivityResult.
                toActivity(ProvienceListActivity.class,2);
                break;
            case R.id.buy_order_layout: //排序
                // Highlights the order tab and greys the other tab so that only one tab looks
                // active.
                buy_order_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                buy_more_tv.setTextColor(Color.parseColor("#999999"));
                buy_more_iv.setImageResource(R.drawable.select_trigle_unselected);
                buy_order_iv.setImageResource(R.drawable.select_trigle_selected);
                if (orderPopupWindow == null) {
                    orderPopupWindow = new OrderPopupWindow(getContext(), orderList, new OrderPopupWindow.OrderClick() {
                        @Override
                        public void orderClick(OrderBean orderBean) {
                            // Picking an option closes the popup and hides the dim overlay behind
                            // it.
                            orderPopupWindow.hidePopupWindow();
                            popup_bg.setVisibility(View.GONE);
                        }
                    });

                    orderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Resets the tab only while the overlay is still visible, which covers
                            // any dismissal that did not already hide the overlay itself.
                            if (popup_bg.getVisibility() == View.VISIBLE) {
                                popup_bg.setVisibility(View.GONE);
                                buy_order_tv.setTextColor(Color.parseColor("#999999"));
                                buy_order_iv.setImageResource(R.drawable.select_trigle_unselected);
                            }
                        }
                    });
                }
                // The popup is shown on every tap, anchored under its tab, and the overlay is made
                // visible after it.
                orderPopupWindow.showView(buy_order_layout);
                popup_bg.setVisibility(View.VISIBLE);
                break;
            case R.id.buy_more_layout:  //更多筛选
                // Mirror of the order tab: highlights the filter tab and greys the order tab.
                buy_more_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                buy_order_tv.setTextColor(Color.parseColor("#999999"));
                buy_more_iv.setImageResource(R.drawable.select_trigle_selected);
                buy_order_iv.setImageResource(R.drawable.select_trigle_unselected);
                if (morePopupWindow == null) {
                    morePopupWindow = new MorePopupWindow(getContext(), moreList, new MorePopupWindow.MoreClick() {
                        @Override
                        public void moreClick(MoreBean moreBean) {
                            morePopupWindow.hidePopupWindow();
                            popup_bg.setVisibility(View.GONE);
                        }

                    });

                    morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Same check as the order popup: resets the filter tab only if the
                            // overlay is still visible.
                            if (popup_bg.getVisibility() == View.VISIBLE) {
                                popup_bg.setVisibility(View.GONE);
                                buy_more_tv.setTextColor(Color.parseColor("#999999"));
                                buy_more_iv.setImageResource(R.drawable.select_trigle_unselected);
                            }
                        }
                    });

                }

                morePopupWindow.showView(buy_more_layout);
                popup_bg.setVisibility(View.VISIBLE);

                break;
            case R.id.select_layout_1:
                // Worked example: the first tap finds "low", so the icon switches to the high
                // image, the tag becomes "high" and sortMode becomes "0"; the next tap switches
                // back to "low" and "1".
                String tag = (String)select_icon_1.getTag();
                // The column code is set on every tap, whatever the direction turns out to be.
                sortType="3";
                if("high".equals(tag)){
                    select_icon_1.setImageResource(R.drawable.price_select_low);
                    select_icon_1.setTag("low");
                    sortMode="1";
                }else  if("low".equals(tag)){
                    select_icon_1.setImageResource(R.drawable.price_select_high);
                    select_icon_1.setTag("high");
                    sortMode="0";
                }
                // Any sort change restarts at page 0 so that the response replaces the current
                // list.
                page = 0;
                presenter.carList(keyword, page + "",sortType,sortMode);
                break;
            case R.id.select_layout_2:
                // Each column keeps its own tag, so moving from column 1 to column 2 uses column
                // 2's last direction, not column 1's.
                String tag2 = (String)select_icon_2.getTag();
                sortType="1";
                if("high".equals(tag2)){
                    select_icon_2.setImageResource(R.drawable.price_select_low);
                    select_icon_2.setTag("low");
                    sortMode="1";
                }else if("low".equals(tag2)){
                    select_icon_2.setImageResource(R.drawable.price_select_high);
                    select_icon_2.setTag("high");
                    sortMode="0";
                }
                page = 0;
                presenter.carList(keyword, page + "",sortType,sortMode);
                break;
            case R.id.select_layout_3:
                sortType="2";
                // Follows the same flip rule as the other two columns, with sortType "2".
                String tag3 = (String)select_icon_3.getTag();
                if("high".equals(tag3)){
                    select_icon_3.setImageResource(R.drawable.price_select_low);
                    select_icon_3.setTag("low");
                    sortMode="1";
                }else   if("low".equals(tag3)){
                    select_icon_3.setImageResource(R.drawable.price_select_high);
                    select_icon_3.setTag("high");
                    sortMode="0";
                }
                page = 0;
                presenter.carList(keyword, page + "",sortType,sortMode);
                break;
            case R.id.home_search_et: //搜索
                // Tapping the search text opens the search screen instead of editing text here.
                toActivity(SearchActivity.class);
                break;

        }

    }

    @Override
    public void setCarList(List<CarBean> carList) {
        // Branches on the current page, so page must still hold the number of the request this
        // response answers.
        if (page == 0) {
            adapter.setData(carList);
            refreshLayout.finishRefresh();
            // 重新加载第一页后允许再次加载更多
            refreshLayout.setEnableLoadmore(true);
            // A null or empty first page shows the no-data view; any data hides it again.
            if (null == carList || carList.size() == 0) {
                buy_nodate.setVisibility(View.VISIBLE);
            } else {
                buy_nodate.setVisibility(View.GONE);
            }
        } else {
            if (null == carList || carList.size() == 0) {
                // An empty later page marks the end: page steps back to the last page that had
                // data, e.g. from 3 to 2, and load-more stays off until a page-0 response turns it
                // back on.
                page--;
                refreshLayout.setEnableLoadmore(false);
            } else {
                adapter.addData(carList);
            }
            // Runs for both outcomes so that the load-more indicator always stops.
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void saveCity() { //保存城市成功

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches show the returned city in the header and send it to presenter.saveCity;
        // nothing happens when data is null.
        if (resultCode == Constant.PROVIENCE_REQUEST) {//从省列表返回，再到城市列表，
            if (null != data) {
                String province = data.getStringExtra("provience");
                String city = data.getStringExtra("city");
                search_header_city.setText(city);
                presenter.saveCity(city);
            }
        } else if (resultCode == Constant.CITY_REQUEST) {//城市列表返回
            if (null != data) {
                String city = data.getStringExtra("city");
                search_header_city.setText(city);
                presenter.saveCity(city);

            }

        }
    }

}
