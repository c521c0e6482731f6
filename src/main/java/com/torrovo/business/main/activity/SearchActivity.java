/*
 * Runs a car search screen: a hint panel of history and hot tags shows while the query box is
 * empty, and a result list replaces it once text is typed. Every text change and every press of
 * one of the three sort columns sends the current keyword, sort type and sort mode to the
 * BuyPresenter, which answers through setCarList to fill one shared BuyCarAdapter. The keyword,
 * sortType and sortMode fields are the state those two paths share, so a sort press re-runs the
 * last typed text. Two popups, built on first use, toggle the styling of their tabs and the
 * search_bg view while they are open.
 */
package com.torrovo.business.main.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.buy.adapter.BuyCarAdapter;
import com.torrovo.business.buy.presenter.BuyPresenter;
import com.torrovo.business.buy.presenter.impl.BuyPresenterImpl;
import com.torrovo.business.buy.view.BuyView;
import com.torrovo.business.main.adapter.SearchTagAdapter;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.main.entity.MoreBean;
import com.torrovo.business.main.entity.OrderBean;
import com.torrovo.business.main.entity.SearchTagBean;
import com.torrovo.business.main.view.MorePopupWindow;
import com.torrovo.business.main.view.OrderPopupWindow;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements BuyView {

    @BindView(R.id.search_cancle)TextView search_cancle;
    @BindView(R.id.search_et)EditText search_et;
    @BindView(R.id.search_hint_layout)LinearLayout search_hint_layout;
    @BindView(R.id.search_history)TagFlowLayout search_history;
    @BindView(R.id.search_hot)TagFlowLayout search_hot;
    @BindView(R.id.search_result_layout)LinearLayout search_result_layout;
    @BindView(R.id.search_order)TextView search_order;
    @BindView(R.id.search_order_img)ImageView search_order_img;
    @BindView(R.id.search_nodata)TextView search_nodata;
    @BindView(R.id.search_order_layout)LinearLayout search_order_layout;
    @BindView(R.id.search_more_layout)LinearLayout search_more_layout;
    @BindView(R.id.search_more)TextView search_more;
    @BindView(R.id.search_more_img)ImageView search_more_img;
    @BindView(R.id.search_result)RecyclerView search_result;
    @BindView(R.id.search_bg)View search_bg;
    @BindView(R.id.select_layout_1)LinearLayout select_layout_1;
    @BindView(R.id.select_icon_1)ImageView select_icon_1;
    @BindView(R.id.select_layout_2)LinearLayout select_layout_2;
    @BindView(R.id.select_icon_2)ImageView select_icon_2;
    @BindView(R.id.select_layout_3)LinearLayout select_layout_3;
    @BindView(R.id.select_icon_3)ImageView select_icon_3;

    private BuyPresenter presenter;
    private BuyCarAdapter resultAdapter;
    private OrderPopupWindow orderPopupWindow;
    private MorePopupWindow morePopupWindow;
    /**
     * historyList and hotList back the two tag adapters and are read by the clicked tag's
     * position, so their order must match what the flow layouts show.
     */
    private ArrayList<SearchTagBean> historyList = new ArrayList<>();
    private ArrayList<SearchTagBean> hotList = new ArrayList<>();
    private ArrayList<OrderBean> orderList = new ArrayList<>();
    private ArrayList<MoreBean> moreList = new ArrayList<>();
    /**
     * These defaults equal what the first press of select_layout_1 sets (type "3", mode "1"), so
     * text typed before any sort press is searched with those values.
     */
    private String sortType = "3";
    private String sortMode = "1";
    /**
     * Holds the latest text of search_et. The text watcher writes it and each sort press reads it
     * back, so sorting repeats the current query.
     */
    private String keyword = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_search;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is created before the listeners are attached, because the text watcher
        // calls it as soon as the text changes.
        presenter = new BuyPresenterImpl(this, this);

        // setData must fill the lists before the tag adapters below are built from them.
        setData();
        initClick();

        // Starts in the same state the text watcher restores when the box is emptied: hint panel
        // shown, results hidden.
        search_hint_layout.setVisibility(View.VISIBLE);
        search_result_layout.setVisibility(View.GONE);
        SearchTagAdapter historyAdapter = new SearchTagAdapter(this, historyList);
        search_history.setAdapter(historyAdapter);
        SearchTagAdapter hotAdapter = new SearchTagAdapter(this, hotList);
        search_hot.setAdapter(hotAdapter);
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    /**
     * Fills the history and hot tag lists, the three order entries and the six more entries with
     * fixed names. It is called once, from initView.
     */
    private void setData(){
        SearchTagBean bean = new SearchTagBean();
        bean.setName("一汽解放");
        historyList.add(bean);
        SearchTagBean bean2 = new SearchTagBean();
        bean2.setName("一汽解放");
        historyList.add(bean2);
        SearchTagBean bean3 = new SearchTagBean();
        bean3.setName("一汽解放");
        historyList.add(bean3);
        SearchTagBean bean4 = new SearchTagBean();
        bean4.setName("一汽解放");
        historyList.add(bean4);
        SearchTagBean bean5 = new SearchTagBean();
        bean5.setName("一汽解放");
        historyList.add(bean5);
        SearchTagBean bean6 = new SearchTagBean();
        bean6.setName("一汽解放全自动");
        historyList.add(bean6);
        SearchTagBean bean7 = new SearchTagBean();
        bean7.setName("一汽解放");
        historyList.add(bean7);

        SearchTagBean bean8 = new SearchTagBean();
        bean8.setName("一汽解放");
        hotList.add(bean8);
        SearchTagBean bean9 = new SearchTagBean();
        bean9.setName("一汽解放");
        hotList.add(bean9);
        SearchTagBean bean10 = new SearchTagBean();
        bean10.setName("一汽解放");
        hotList.add(bean10);
        SearchTagBean bean11 = new SearchTagBean();
        bean11.setName("一汽解放");
        hotList.add(bean11);
        SearchTagBean bean12 = new SearchTagBean();
        bean12.setName("一汽解放");
        hotList.add(bean12);
        SearchTagBean bean13 = new SearchTagBean();
        bean13.setName("一汽解放");
        hotList.add(bean13);
        SearchTagBean bean14 = new SearchTagBean();
        bean14.setName("一汽解放");
        hotList.add(bean14);

        OrderBean orderBean = new OrderBean();
        orderBean.setName("价格");
        orderList.add(orderBean);
        OrderBean orderBean2 = new OrderBean();
        orderBean2.setName("车龄");
        orderList.add(orderBean2);
        OrderBean orderBean3 = new OrderBean();
        orderBean3.setName("价格");
        orderList.add(orderBean3);

        MoreBean moreBean = new MoreBean();
        moreBean.setName("车龄");
        moreList.add(moreBean);
        MoreBean moreBean2 = new MoreBean();
        moreBean2.setName("发动机品牌");
        moreList.add(moreBean2);

        MoreBean moreBean3 = new MoreBean();
        moreBean3.setName("燃料类型");
        moreList.add(moreBean3);
        MoreBean moreBean4 = new MoreBean();
        moreBean4.setName("排放标准");
        moreList.add(moreBean4);
        MoreBean moreBean5 = new MoreBean();
        moreBean5.setName("里程");
        moreList.add(moreBean5);
        MoreBean moreBean6 = new MoreBean();
        moreBean6.setName("车源");
        moreList.add(moreBean6);
    }

    private void initClick(){
        // Passing this routes these clicks to this activity's onClick, which picks the sort column
        // by view id.
        select_layout_1.setOnClickListener(this);
        select_layout_2.setOnClickListener(this);
        select_layout_3.setOnClickListener(this);

        // The icon tag holds the current sort direction
        select_icon_1.setTag("high");
        select_icon_2.setTag("high");
        select_icon_3.setTag("high");

        search_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher below, which runs the search and shows
                // the result layout. setSelection then puts the cursor at the end, which relies on
                // the name's length equalling the text just set.
                search_et.setText(historyList.get(position).getName());
                search_et.setSelection(historyList.get(position).getName().length());
                search_hint_layout.setVisibility(View.GONE);
                // Returning true marks the tag click as handled.
                return true;
            }
        });
        search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Takes the same path as a history tag, reading from hotList at the clicked
                // position.
                search_et.setText(hotList.get(position).getName());
                search_et.setSelection(hotList.get(position).getName().length());
                search_hint_layout.setVisibility(View.GONE);
                return true;
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, so each change sends a fresh request with the current
                // sortType and sortMode.
                keyword = charSequence.toString();
                if(keyword.length() > 0){
                    // The layout manager and adapter are created once, on the first non-empty
                    // text, and reused afterwards. setCarList writes into this same adapter.
                    if(resultAdapter == null){
                        search_result.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                        resultAdapter = new BuyCarAdapter(SearchActivity.this);
                        resultAdapter.setFlag("flag");
                        search_result.setAdapter(resultAdapter);
                    }
                    presenter.carList(keyword, "0", sortType, sortMode);
                    // With text, results show and the hint hides. Typing one character and then
                    // deleting it shows the results, then brings the hint back through the else
                    // branch.
                    if(search_result_layout.getVisibility() == View.GONE){
                        search_result_layout.setVisibility(View.VISIBLE);
                    }
                    if(search_hint_layout.getVisibility() == View.VISIBLE){
                        search_hint_layout.setVisibility(View.GONE);
                    }
                }else{
                    // When the box is emptied no request is sent. The old rows stay in the adapter
                    // but are hidden along with the result layout.
                    if(search_result_layout.getVisibility() == View.VISIBLE){
                        search_result_layout.setVisibility(View.GONE);
                    }
                    if(search_hint_layout.getVisibility() == View.GONE){
                        search_hint_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search_order_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the order tab and greys the more tab, so only one of the two looks
                // selected.
                search_order.setTextColor(getResources().getColor(R.color.colorPrimary));
                search_more.setTextColor(Color.parseColor("#999999"));
                search_more_img.setImageResource(R.drawable.select_trigle_unselected);
                search_order_img.setImageResource(R.drawable.select_trigle_selected);
                // The popup and its listeners are built on the first press and reused on later
                // presses.
                if(orderPopupWindow == null){
                    orderPopupWindow = new OrderPopupWindow(SearchActivity.this, orderList, new OrderPopupWindow.OrderClick() {
                        @Override
                        public void orderClick(OrderBean bean) {
                            orderPopupWindow.hidePopupWindow();
                            search_bg.setVisibility(View.GONE);
                        }
                    });
                    orderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The grey order text and the unselected arrow come back only if
                            // search_bg is still visible when the popup closes.
                            if(search_bg.getVisibility() == View.VISIBLE){
                                search_bg.setVisibility(View.GONE);
                                search_order.setTextColor(Color.parseColor("#999999"));
                                search_order_img.setImageResource(R.drawable.select_trigle_unselected);
                            }
                        }
                    });
                }
                // search_bg is shown after the popup opens and stays visible until a pick or a
                // dismiss hides it.
                orderPopupWindow.showView(search_order_layout);
                search_bg.setVisibility(View.VISIBLE);
            }
        });
        search_more_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the order tab: it highlights more and greys order.
                search_more.setTextColor(getResources().getColor(R.color.colorPrimary));
                search_order.setTextColor(Color.parseColor("#999999"));
                search_more_img.setImageResource(R.drawable.select_trigle_selected);
                search_order_img.setImageResource(R.drawable.select_trigle_unselected);
                // Built once, like the order popup, with moreList and its own dismiss handling.
                if(morePopupWindow == null){
                    morePopupWindow = new MorePopupWindow(SearchActivity.this, moreList, new MorePopupWindow.MoreClick() {
                        @Override
                        public void moreClick(MoreBean bean) {
                            morePopupWindow.hidePopupWindow();
                            search_bg.setVisibility(View.GONE);
                        }
                    });
                    morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if(search_bg.getVisibility() == View.VISIBLE){
                                search_bg.setVisibility(View.GONE);
                                search_more.setTextColor(Color.parseColor("#999999"));
                                search_more_img.setImageResource(R.drawable.select_trigle_unselected);
                            }
                        }
                    });
                }
                morePopupWindow.showView(search_more_layout);
                search_bg.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setCarList(List<CarBean> list) {
        // A null or empty result shows search_nodata and clears the rows of an earlier search.
        if(list == null || list.size() == 0){
            search_nodata.setVisibility(View.VISIBLE);
            resultAdapter.setData(new ArrayList<CarBean>());
        }else{
            search_nodata.setVisibility(View.GONE);
            resultAdapter.setData(list);
        }

    }

    @Override
    public void onClick(View view) {
        // The base class's click handling runs first. The id switch then handles the three sort
        // columns.
        super.onClick(view);
        switch (view.getId()){
            case R.id.select_layout_1:
                // The icon tag flips on each press. On the first press, tag "high" sets the low
                // icon, tag "low" and sortMode "1". On the second press, tag "low" sets the high
                // icon, tag "high" and sortMode "0".
                String type1 = (String) select_icon_1.getTag();
                // sortType is set whatever the tag, so pressing a column always switches the type
                // to that column's value.
                sortType = "3";
                if("high".equals(type1)){
                    select_icon_1.setImageResource(R.drawable.price_select_low);
                    select_icon_1.setTag("low");
                    sortMode = "1";
                }else if("low".equals(type1)){
                    select_icon_1.setImageResource(R.drawable.price_select_high);
                    select_icon_1.setTag("high");
                    sortMode = "0";
                }
                // Re-queries with the stored keyword, which may be empty if the box was cleared.
                presenter.carList(keyword, "0", sortType, sortMode);
                break;
            case R.id.select_layout_2:
                // Same toggle as the first column, with sortType "1". Each icon keeps its own tag,
                // so going back to a column resumes that column's direction.
                String type2 = (String) select_icon_2.getTag();
                sortType = "1";
                if("high".equals(type2)){
                    select_icon_2.setImageResource(R.drawable.price_select_low);
                    select_icon_2.setTag("low");
                    sortMode = "1";
                }else if("low".equals(type2)){
                    select_icon_2.setImageResource(R.drawable.price_select_high);
                    select_icon_2.setTag("high");
                    sortMode = "0";
                }
                presenter.carList(keyword, "0", sortType, sortMode);
                break;
            case R.id.select_layout_3:
                // Same toggle again, with sortType "2" and the third icon's own tag.
                sortType = "2";
                String type3 = (String) select_icon_3.getTag();
                if("high".equals(type3)){
                    select_icon_3.setImageResource(R.drawable.price_select_low);
                    select_icon_3.setTag("low");
                    sortMode = "1";
                }else if("low".equals(type3)){
                    select_icon_3.setImageResource(R.drawable.price_select_high);
                    select_icon_3.setTag("high");
                    sortMode = "0";
                }
                presenter.carList(keyword, "0", sortType, sortMode);
                break;
        }
    }

    @Override
    public void saveCity() {

    }
}
