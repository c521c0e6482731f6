/*
 * Shows a list of messages for the signed-in user. initView asks HomePresenterImpl for the list
 * using the token from SharePreferenceUtils. It then sets up a vertical RecyclerView with
 * MessageAdapter inside a SmartRefreshLayout whose pull-to-refresh and load-more are switched off.
 * The presenter answers through setData, which stops the refresh indicator and hands the rows to
 * the adapter.
 */
package com.torrovo.business.main.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.MessageAdapter;
import com.torrovo.business.main.entity.MessageItem;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.MessageView;
import com.torrovo.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements MessageView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MessageAdapter adapter;
    private HomePresenter presenter;

    Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_message_list;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new HomePresenterImpl(this, this);
        presenter.messageList(SharePreferenceUtils.getInstance().getToken());
        adapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        // autoRefresh shows the refresh animation while the first request is pending, and
        // finishRefresh in setData ends it.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });

    }

    @Override
    public void setData(List<MessageItem> messageList) {
        refreshLayout.finishRefresh();
        // The cast requires the presenter to deliver an ArrayList; any other List implementation
        // throws ClassCastException here.
        adapter.setData((ArrayList<MessageItem>) messageList);
    }
}
