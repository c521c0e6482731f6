/*
 * Shows the loan product list in a RecyclerView with pull-to-refresh and load-more both turned
 * off. initView creates the presenter, requests the list and attaches the adapter, and the
 * presenter hands the list back through loanProduct, which replaces the adapter's data.
 */
package com.torrovo.business.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.LoanProductAdapter;
import com.torrovo.business.main.entity.LoanProductBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.LoanProductView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LoanProductActivity extends BaseActivity implements LoanProductView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomePresenter presenter;
    private LoanProductAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_loan_product;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter=new HomePresenterImpl(LoanProductActivity.this,this);
        // The request is issued before the adapter is assigned below, and loanProduct uses that
        // adapter when the result arrives.
        presenter.loanProductList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With both gestures disabled, the empty refresh listener below is never reached by a user
        // pull.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        adapter=new LoanProductAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    public void loanProduct(List<LoanProductBean.ListBean> loanProductList) {
        adapter.setData(loanProductList);
        // Ends any refresh indicator once the data is in place.
        refreshLayout.finishRefresh();

    }
}
