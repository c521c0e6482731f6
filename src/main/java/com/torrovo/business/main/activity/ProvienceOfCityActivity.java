/*
 * Middle step of the location picker: lists the cities of the province passed in as 'provience',
 * taken from the 'data' extra. Tapping a city opens ProvienceOfAreaActivity with that city's
 * areas. When that screen returns with result code PROVIENCE_AREA_REQUEST, the same intent is
 * passed up as PROVIENCE_CITY_REQUEST and this screen closes. The chosen province, city and area
 * therefore reach the previous screen unchanged.
 */
package com.torrovo.business.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.business.main.adapter.ProvienceOfCityAdapter;
import com.torrovo.business.main.entity.ProvienceBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvienceOfCityActivity extends BaseActivity implements ProvienceOfCityAdapter.ProvienceOfCityClick {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.provience_city_current)
    TextView provience_city_current;
    private ArrayList<ProvienceBean.ProvicesBean.CitiesBean> citiesBeen;
    private ProvienceOfCityAdapter adapter;
    private String currentProvience;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_provience_city;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        currentProvience = bundle.getString("provience");
        citiesBeen = (ArrayList<ProvienceBean.ProvicesBean.CitiesBean>) bundle.getSerializable("data");
        // Prefixing an empty string shows 'null' instead of passing null when the extra is
        // missing.
        provience_city_current.setText("" + currentProvience);
        adapter = new ProvienceOfCityAdapter(this, citiesBeen, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(ProvienceBean.ProvicesBean.CitiesBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("provience", currentProvience);
        bundle.putString("city", bean.getCity());
        // Bundle values must be Serializable, so the cast requires getAreas to return a
        // Serializable list such as ArrayList.
        bundle.putSerializable("areas", (Serializable) bean.getAreas());
        // 3 is the request code for the area screen; onActivityResult checks only the result code.
        toActivity(ProvienceOfAreaActivity.class, bundle, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constant.PROVIENCE_AREA_REQUEST) {
            setResult(Constant.PROVIENCE_CITY_REQUEST, data);
            finish();
        }
    }
}
