/*
 * RecyclerView adapter for the user's wanted-car posts. Each row shows a title and an
 * expected-location line, both set through BaseViewHolder.setText lookups by view id.
 */
package com.torrovo.business.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrovo.R;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.myView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyBuyAdapter extends RecyclerView.Adapter {

    private List<WantBuyBean.ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    private Context mContext;

    public MyBuyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<WantBuyBean.ListBean> list) {
         mList = list;
         notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter shows, so callers see removals made by removeItem.
     */
    public List<WantBuyBean.ListBean>getData(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.layout_mine_my_buy_item, parent , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WantBuyBean.ListBean bean = mList.get(position);
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.setText(R.id.item_content, bean.getTitle());
        // The fixed label is put in front of the address, so an address X shows as 期望地点X.
        viewHolder.setText(R.id.item_area, "期望地点" + bean.getAddr());
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return mList != null? mList.size() : 0;
    }

    /**
     * position must be from 0 to size-1, or List.remove throws. notifyItemRemoved animates only
     * that row instead of rebinding all of them.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

}
