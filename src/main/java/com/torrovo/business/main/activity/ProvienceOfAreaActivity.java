/*
 * Last step of the location picker: shows the chosen province and city, and lists the areas handed
 * in through the 'areas' extra. Tapping an area puts province, city and area into the result
 * intent under result code PROVIENCE_AREA_REQUEST and closes the screen.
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
import com.torrovo.business.main.adapter.ProvienceOfAreaAdapter;

import java.util.ArrayList;

public class ProvienceOfAreaActivity extends BaseActivity implements ProvienceOfAreaAdapter.ProvienceOfAreaClick {
    @BindView(R.id.provience_city_current)
    TextView provience_city_current;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<String> areasBeen;
    private ProvienceOfAreaAdapter adapter;
    private String currentProvience;
    private String currentCity;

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
        // The 'areas' extra must be a serialized ArrayList of strings; any other type makes this
        // cast throw ClassCastException.
        areasBeen = (ArrayList<String>) bundle.getSerializable("areas");
        currentCity = bundle.getString("city");
        provience_city_current.setText(currentProvience + currentCity);
        adapter = new ProvienceOfAreaAdapter(this, areasBeen, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(String name) {
        Intent intent = new Intent();
        intent.putExtra("city", currentCity);
        intent.putExtra("provience", currentProvience);
        intent.putExtra("area", name);
        // The constant goes into the result-code slot, so the caller must match it against
        // resultCode, as ProvienceOfCityActivity does.
        setResult(Constant.PROVIENCE_AREA_REQUEST, intent);
        finish();
    }
}
