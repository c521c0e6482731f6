/*
 * Shows a vertical list of cars handed in when the page is created. newInstance puts the list into
 * the argument bundle under "ARGUMENT", and initView reads it back under the same key and gives it
 * to a NewCarsAdapter, so the two keys must match.
 */
package com.torrovo.business.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.main.adapter.NewCarsAdapter;
import com.torrovo.business.main.entity.CarBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCarsPageFragment extends BaseFragment {

    private NewCarsAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getResourceId() {
        return R.layout.layout_home_news_fragment;
    }

    /**
     * Runs after the base class has bound recyclerView from the layout returned by getResourceId.
     */
    @Override
    public void initView() {
        super.initView();
        // 设置RecyclerView管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);
        // Turned off so the list does not scroll on its own and moves with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        Bundle bundle = getArguments();
        // Without arguments no adapter is attached, and the list stays empty.
        if (bundle != null) {
            List<CarBean> carList = (List<CarBean>) bundle.getSerializable("ARGUMENT");
            adapter = new NewCarsAdapter(getActivity());
            // The cast requires the list given to newInstance to be an ArrayList.
            adapter.setData((ArrayList<CarBean>) carList);
            recyclerView.setAdapter(adapter);
        }
    }

    public static NewCarsPageFragment newInstance(List<CarBean> newCarsList) {
        Bundle bundle = new Bundle();
        // The list must also be Serializable, or this cast throws.
        bundle.putSerializable("ARGUMENT", (Serializable) newCarsList);

        NewCarsPageFragment contentFragment=new NewCarsPageFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }
}
