/*
 * Shows a list of cars for a status string passed in the fragment arguments. initView creates a
 * UserPresenterImpl with this fragment as its MyCarView, requests the list with the stored token
 * and the status, and sets up the RecyclerView and adapter. A pull-down refresh repeats the same
 * request. setData, the MyCarView callback, ends the refresh and switches between the empty-state
 * text and the list.
 */
package com.torrovo.business.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.mine.adapter.MyCarAdapter;
import com.torrovo.business.mine.entity.MyCarBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.MyCarView;
import com.torrovo.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Build instances through newInstance so that the "status" argument is present.
 */
public class MyCarFragment extends BaseFragment implements MyCarView {

    @BindView(R.id.ry_collect_list)
    RecyclerView recyclerView;
    private MyCarAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserPresenter presenter;
    @BindView(R.id.mycar_none)
    TextView mycar_none;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_mycar;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new UserPresenterImpl(this, getActivity());
        // With no arguments the status stays "0". Arguments that lack the "status" key make
        // getString return null, and that null is passed on to the presenter and the adapter.
        String status = "0";
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }

        presenter.myCarList(SharePreferenceUtils.getInstance().getToken(), status);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Turning off nested scrolling lets the list scroll together with an enclosing scrolling
        // parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MyCarAdapter(status, getContext());
        recyclerView.setAdapter(adapter);

        // Only pull-down refresh is offered; the list is always reloaded whole, never paged.
        refreshLayout.setEnableLoadmore(false);
        // This is a final copy, because status is reassigned above and the anonymous listener can
        // only capture a final or effectively final variable.
        final String pageStatus = status;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.myCarList(SharePreferenceUtils.getInstance().getToken(), pageStatus);
            }
        });

    }

    /**
     * Stores status under the key "status", which is the same key initView reads back.
     */
    public static MyCarFragment newInstance(String status){
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        MyCarFragment myCarFragment = new MyCarFragment();
        myCarFragment.setArguments(bundle);
        return myCarFragment;
    }

    /**
     * finishRefresh runs before the branch, so the refresh indicator stops whether or not the list
     * has items.
     */
    @Override
    public void setData(MyCarBean bean) {
        List<CarBean> list = bean.getList();
        refreshLayout.finishRefresh();

        // A null or empty list shows mycar_none and hides refreshLayout; the adapter is not
        // updated, so any earlier items stay in it unseen. While refreshLayout is hidden, its
        // pull-down gesture cannot be used.
        if (list == null || list.size() == 0) {
            // Visibility is changed only when it differs, so repeated empty or non-empty results
            // leave the views as they are.
            if (mycar_none.getVisibility() == View.GONE) {
                mycar_none.setVisibility(View.VISIBLE);
            }
            if (refreshLayout.getVisibility() == View.VISIBLE) {
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            if (mycar_none.getVisibility() == View.VISIBLE) {
                mycar_none.setVisibility(View.GONE);
            }
            if (refreshLayout.getVisibility() == View.GONE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // Only a non-empty list reaches the adapter; the list is fetched again from bean
            // instead of reusing the list variable.
            adapter.setData(bean.getList());
        }
    }
}
