/*
 * Shows the user's want-to-buy list with pull-to-refresh, tap-to-open detail, per-row delete and
 * an add button. initView builds the presenter and requests page 0. The presenter answers through
 * the WantBuyView callbacks: setData replaces the adapter's list and swaps between the list and
 * the empty notice, and delWantBuy removes a row. The delete position is kept in delPos between
 * onDeleteClick and delWantBuy, because the delete callback carries no position of its own.
 */
package com.torrovo.business.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.WantBuyView;
import com.torrovo.business.mine.adapter.MyBuyAdapter;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.myView.DeleteRecyclerView;
import com.torrovo.myView.OnItemClickListener;
import com.torrovo.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <p>
 * 类说明：求购列表
 */

public class BuyListActivity extends BaseActivity implements WantBuyView {

    @BindView(R.id.buy_list)
    DeleteRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bug_add)
    TextView bug_add;

    @BindView(R.id.buy_none)
    TextView buy_none;

    private MyBuyAdapter adapter;
    /**
     * Sent to the presenter as a string. It stays 0 here, since load-more is disabled and refresh
     * resets it to 0.
     */
    private int page = 0;
    private HomePresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new HomePresenterImpl(this, this);
        // Asks for page 0. setData below is the WantBuyView callback that renders a result.
        presenter.wantBuy(page + "");

        // Handled by this activity's onClick override, which passes other ids on to BaseActivity.
        bug_add.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyBuyAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is offered, so the whole list is always reloaded from page 0.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging and reloads. The spinner is stopped by finishRefresh in setData.
                page = 0;
                presenter.wantBuy(page + "");
            }
        });

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the row's server id as an int under "id" to the detail screen.
                bundle.putInt("id", adapter.getData().get(position).getId());
                toActivity(BuyDetailActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(int position) {
                // Sends the stored token and the row id as a string. The position is saved so
                // delWantBuy can drop the same row when the presenter reports back.
                presenter.delWantBuy(SharePreferenceUtils.getInstance().getToken(), adapter.getData().get(position).getId() + "");
                delPos = position;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bug_add:
                toActivity(BuyAddActivity.class);
                break;
        }
    }

    /**
     * Replaces the adapter contents with the list. An empty list hides the refresh layout, so it
     * cannot be pulled again until a non-empty result shows it.
     */
    @Override
    public void setData(WantBuyBean buyBean) {
        List<WantBuyBean.ListBean> beanList = buyBean.getList();

        adapter.setData(beanList);

        // The visibility checks change a view only when it is in the other state.
        if (beanList.size() == 0) {
            if (buy_none.getVisibility() == View.GONE) {
                buy_none.setVisibility(View.VISIBLE);
            }
            if (refreshLayout.getVisibility() == View.VISIBLE) {
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            if (buy_none.getVisibility() == View.VISIBLE) {
                buy_none.setVisibility(View.GONE);
            }
            if (refreshLayout.getVisibility() == View.GONE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }

        // Stops the refresh indicator for both the initial load and a pull.
        refreshLayout.finishRefresh();
    }

    /**
     * Stays -1 until the first delete tap, then keeps the last tapped position.
     */
    private int delPos = -1;

    @Override
    public void delWantBuy(DelWantBean delWantBean) {
        // Ignores the response body and removes the row saved by onDeleteClick.
        adapter.removeItem(delPos);
    }
}
