/*
 * Shows a news list. initView asks HomePresenterImpl for the news and sets up a vertical
 * RecyclerView with NewsListAdapter. It also switches off pull-to-refresh and load-more on the
 * SmartRefreshLayout. The presenter delivers the items through setData.
 */
package com.torrovo.business.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.NewsListAdapter;
import com.torrovo.business.main.entity.NewsItem;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.NewsListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewsListActivity extends BaseActivity implements NewsListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NewsListAdapter adapter;
    private HomePresenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_news_list;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new HomePresenterImpl(this, this);
        presenter.newsList();//获取新闻列表
        adapter = new NewsListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadmore(false);
        // With refresh disabled, the list is filled only by the request made at the start of
        // initView.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    public void setData(List<NewsItem> newsList) {
        // The items go to the adapter first, and then any running refresh indicator is stopped.
        adapter.setData(newsList);
        refreshLayout.finishRefresh();
    }
}
