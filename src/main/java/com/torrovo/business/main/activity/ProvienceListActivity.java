/*
 * Lets the user pick a location, starting from a list of provinces grouped under index letters.
 * initView reads the province JSON through CityDataUtils and parses it with fastjson into
 * ProvienceBean sections. It shows them through ProvienceAdapter and passes the adapter the name
 * from the 'areaDetail' extra. Touching a letter on QuickIndexView scrolls the matching section to
 * the top. A selection made further down the chain comes back here with result code
 * PROVIENCE_CITY_REQUEST and is passed on to this screen's caller as PROVIENCE_REQUEST.
 */
package com.torrovo.business.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.business.main.adapter.ProvienceAdapter;
import com.torrovo.business.main.city.CitiesAdapter;
import com.torrovo.business.main.city.CityDataUtils;
import com.torrovo.business.main.city.QuickIndexView;
import com.torrovo.business.main.entity.ProvienceBean;

import java.util.ArrayList;
import java.util.List;

public class ProvienceListActivity extends BaseActivity implements CitiesAdapter.CityItemClick {
    @BindView(R.id.quickIndexView)
    QuickIndexView quickIndexView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<ProvienceBean> cityList = new ArrayList<>();
    private ProvienceAdapter adapter;
    private String cityName;
    private InputMethodManager imm;

    @Override
    public void initView() {
        super.initView();
        initEvent();
        cityName = getIntent().getExtras().getString("areaDetail");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        cityList = (ArrayList<ProvienceBean>) JSON.parseArray(CityDataUtils.readProviencesJson(this), ProvienceBean.class);

        adapter = new ProvienceAdapter(this, cityList);
        recyclerView.setAdapter(adapter);
        adapter.setCityName(cityName);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    private void initEvent() {
        //设置字母触摸监听
        quickIndexView.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String words) {
                //字母索引发生改变的时候触发的方法
                //滚动显示到该字母对应的HOT位置
                //滚动recyclerView
                List<ProvienceBean> datas = adapter.getData();
                // When there is no data yet, or the list is empty, there is nothing to scroll to.
                if (datas == null || datas.size() <= 0) {
                    return;
                }
                // The arithmetic assumes one leading row at position 0, then for each section a
                // header row followed by one row per province. This makes count+1 the header
                // position of the matching section. For example, with sections of 3 and 5
                // provinces, a match on the second section gives count 4 and scrolls to position
                // 5.
                int count = 0;
                for (int i = 0; i < datas.size(); i++) {
                    ProvienceBean datasBean = datas.get(i);
                    if (datasBean.getSection().equals(words)) {
                        //一样
                        //滚动显示,同时将该条目置于顶部
                        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Offset 0 places the header at the very top instead of just bringing it
                        // into view.
                        llm.scrollToPositionWithOffset(count + 1, 0);
                        return;
                    }
                    count += datasBean.getProvices().size() + 1;
                }
            }
        });
    }

    @Override
    public void itemClick(String cityName) {
        // The InputMethodManager is fetched once and then reused.
        if (null == imm) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's constant arrives in the result-code slot, and the same intent is relayed
        // upward unchanged.
        if (resultCode == Constant.PROVIENCE_CITY_REQUEST) {
            setResult(Constant.PROVIENCE_REQUEST, data);
            finish();
        }
    }
}
