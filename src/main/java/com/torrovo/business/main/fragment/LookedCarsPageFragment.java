/*
 * Shows a vertical list of HomeListBean.CurrentLookCarsBean items that arrive as fragment
 * arguments. newInstance stores the list in a Bundle under the key "ARGUMENT". initView reads it
 * back, wraps it in a LookedCarsAdapter and attaches that adapter to the bound RecyclerView.
 */
package com.torrovo.business.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.main.adapter.LookedCarsAdapter;
import com.torrovo.business.main.entity.HomeListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户浏览过的车辆列表页
 */
public class LookedCarsPageFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LookedCarsAdapter adapter;

    @Override
    protected int getResourceId() {
        // Uses the same layout as the good-cars page, and only its recyclerView is bound here.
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
            List<HomeListBean.CurrentLookCarsBean> carList= (List<HomeListBean.CurrentLookCarsBean>) bundle.getSerializable("ARGUMENT");
            adapter=new LookedCarsAdapter(getActivity());
            adapter.setData((ArrayList<HomeListBean.CurrentLookCarsBean>) carList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The list must be both Serializable and an ArrayList at runtime, because it is cast to each
     * type on its way into and out of the Bundle.
     */
    public static LookedCarsPageFragment newInstance(List<HomeListBean.CurrentLookCarsBean> lookCarsList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARGUMENT", (Serializable) lookCarsList);
        LookedCarsPageFragment contentFragment = new LookedCarsPageFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }
}
