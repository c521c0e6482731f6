/*
 * Shows a vertical list of CarBean items that arrive as fragment arguments. newInstance stores the
 * list in a Bundle under the key "ARGUMENT". initView reads it back, wraps it in a GoodCarsAdapter
 * and attaches that adapter to the bound RecyclerView.
 */
package com.torrovo.business.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.main.adapter.GoodCarsAdapter;
import com.torrovo.business.main.entity.CarBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页优质车源列表页
 */
public class GoodCarsPageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GoodCarsAdapter adapter;
    @Override
    protected int getResourceId() {
        return R.layout.layout_home_news_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
        // this list.
        recyclerView.setNestedScrollingEnabled(false);

        Bundle bundle = getArguments();
        // With no arguments the RecyclerView gets no adapter and stays empty.
        if (bundle != null) {
            List<CarBean> goodCarsList= (List<CarBean>) bundle.getSerializable("ARGUMENT");
            adapter=new GoodCarsAdapter(getActivity());
            adapter.setData((ArrayList<CarBean>) goodCarsList);
            recyclerView.setAdapter(adapter);
        }
    }
    /**
     * The list must be both Serializable and an ArrayList at runtime, because it is cast to each
     * type on its way into and out of the Bundle.
     */
    public static GoodCarsPageFragment newInstance(List<CarBean> goodsList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARGUMENT", (Serializable) goodsList);
        GoodCarsPageFragment contentFragment = new GoodCarsPageFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

}
