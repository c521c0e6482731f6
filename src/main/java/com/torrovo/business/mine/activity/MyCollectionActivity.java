/*
 * Lists the user's collected cars and lets each row toggle its collected state. initView requests
 * the list with the stored token, and setData() shows it or an empty-state text. The adapter
 * reports a toggle through changeData(), which records the row and sends changeCollect.
 * changeCollection() applies the flip locally once the presenter confirms it.
 */
package com.torrovo.business.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.adapter.CollectionAdapter;
import com.torrovo.business.mine.entity.ChangeCollectBean;
import com.torrovo.business.mine.entity.LoveBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.MyCollectionView;
import com.torrovo.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements MyCollectionView,CollectionAdapter.CollectionChange{
    @BindView(R.id.ry_collect_list)
    RecyclerView recyclerView;
    private CollectionAdapter adapter;
    /**
     * Replaced by the list from each setData call; changeCollection edits it in place and hands it
     * back to the adapter.
     */
    private List<LoveBean.LoveItem> loveList = new ArrayList<>();
    private int changePosition;//当前点击item位置
    /**
     * Only one pending toggle is kept: changeItem and changePosition belong to the latest
     * changeData call.
     */
    private LoveBean.LoveItem changeItem;
    private UserPresenter presenter;
    @BindView(R.id.collection_tv)
    TextView collection_tv;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new UserPresenterImpl(this);
        presenter.colectionList(SharePreferenceUtils.getInstance().getToken());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The activity is passed as the CollectionChange listener, which is how row toggles reach
        // changeData.
        adapter = new CollectionAdapter(this,this);
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void setData(LoveBean bean) {
        // Keeps the list reference so that changeCollection updates the same entries the adapter
        // was given.
        loveList = bean.getList();
        adapter.setData(loveList);
        //是否展示默认界面
        if (loveList.size() == 0){
            collection_tv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            collection_tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     *   取消收藏/收藏
     */
    @Override
    public void changeCollection(ChangeCollectBean bean) {
        // Flips the saved item's flag. For example, an item that was collected and sent with "2"
        // becomes not collected once this callback runs.
        changeItem.setCollected(!changeItem.isCollected());
        loveList.set(changePosition,changeItem);
        //刷新列表
        adapter.updataData(loveList);

    }
    /**
     *  切换收藏状态
     * @param item  收藏项
     * @param position 位置
     */
    @Override
    public void changeData(LoveBean.LoveItem item, int position){
        changeItem = item;
        changePosition = position;
        if (item.isCollected()){
            //改成未收藏
            presenter.changeCollect(SharePreferenceUtils.getInstance().getToken(),"2", item.getCarId() + "");
        }else {
            //否则当前为改成收藏
            presenter.changeCollect(SharePreferenceUtils.getInstance().getToken(),"1", item.getCarId() + "");
        }
    }
}
