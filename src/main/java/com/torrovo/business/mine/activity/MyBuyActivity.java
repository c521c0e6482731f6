/*
 * Shows the user's want-to-buy posts in a list that supports swipe-to-delete and pull-to-refresh.
 * initView loads the list through UserPresenter with the stored token, and each refresh repeats
 * that request. wantBuy() receives the result, fills the adapter and switches between the list and
 * the empty-state text. Tapping an item opens BuyDetailActivity with its id. The delete action
 * sends delBuy and records the row, so that delWantBuy() can remove it when the response arrives.
 */
package com.torrovo.business.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.activity.BuyDetailActivity;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.adapter.MyBuyAdapter;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.business.mine.entity.MyBuyBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.MyWantBuyView;
import com.torrovo.myView.DeleteRecyclerView;
import com.torrovo.myView.OnItemClickListener;
import com.torrovo.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 求购
 */
public class MyBuyActivity extends BaseActivity implements MyWantBuyView{
    @BindView(R.id.ry_buy_list)
    DeleteRecyclerView recyclerView;
    private MyBuyAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserPresenter presenter;
    private List<MyBuyBean> messageList;
    @BindView(R.id.buy_none)
    TextView buy_none;
    /**
     * Row awaiting a delete response. It is -1 until the first delete, and only the latest
     * position is kept.
     */
    private int delPos  = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_buy;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new UserPresenterImpl(this);
        presenter.wantBuy(SharePreferenceUtils.getInstance().getToken());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyBuyAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is used; each request fetches the whole list, with no paging.
        refreshLayout.setEnableLoadmore(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.wantBuy(SharePreferenceUtils.getInstance().getToken());
            }
        });
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data, so position must refer to what the
                // adapter shows.
                bundle.putInt("id",adapter.getData().get(position).getId());
                toActivity(BuyDetailActivity.class,bundle);
            }

            @Override
            public void onDeleteClick(int position) {
                // The id is sent as a string.
                presenter.delBuy(SharePreferenceUtils.getInstance().getToken(),adapter.getData().get(position).getId()+"");
                delPos = position;
            }
        });
    }

    /**
     * 展示求购列表
     * @param bean
     */
    @Override
    public void wantBuy(WantBuyBean bean) {
        List<WantBuyBean.ListBean> beanList = bean.getList();
        adapter.setData(beanList);
        if (beanList.size() == 0){
            // Each visibility is changed only when it differs from the target state. Hiding
            // refreshLayout on an empty list also hides the pull-down control inside it.
            if (buy_none.getVisibility() == View.GONE){
                buy_none.setVisibility(View.VISIBLE);
            }
            if (refreshLayout.getVisibility() == View.VISIBLE){
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            if (buy_none.getVisibility() == View.VISIBLE){
                buy_none.setVisibility(View.GONE);
            }
            if (refreshLayout.getVisibility() == View.GONE){
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
        // Stops the pull-down indicator once the new data has been applied.
        refreshLayout.finishRefresh();
    }

    /**
     * 删除求购
     * @param bean
     */
    @Override
    public void delWantBuy(DelWantBean bean) {
        // Removes the row recorded in onDeleteClick.
        adapter.removeItem(delPos);
    }

}
