/*
 * Fills a popup list with named options and reports a tapped option back to the MoreClick given at
 * construction, rather than navigating itself. setData replaces the options and redraws. Each bind
 * shows the option's name and attaches a click that looks the option up again by position.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.MoreBean;

import java.util.ArrayList;

/**
 * 描述: 更多popup列表
 */

public class MorePopupAdapter extends RecyclerView.Adapter<MorePopupAdapter.ViewHoler> {

    private ArrayList<MoreBean> dataList = new ArrayList<>();

    private Context context;

    public void setData(ArrayList<MoreBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * May be null, in which case taps on options do nothing.
     */
    private MoreClick mMoreClick;

    public MorePopupAdapter(Context context, MoreClick mMoreClick) {
        this.context = context;
        this.mMoreClick = mMoreClick;
    }


    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_popup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {

        holder.order_item.setText(dataList.get(position).getName());
        // The position captured at bind time is read from dataList on click. Because setData
        // triggers a full notify that rebinds the rows, the captured position refers to the
        // current list after a swap.
        holder.order_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMoreClick != null) {
                    mMoreClick.moreClick(dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHoler extends RecyclerView.ViewHolder {

        TextView order_item;
        LinearLayout order_item_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            order_item = itemView.findViewById(R.id.order_item);
            order_item_layout = itemView.findViewById(R.id.order_item_layout);
        }
    }

    /**
     * Callback for the popup's owner; it receives the MoreBean of the tapped row.
     */
    public interface MoreClick {

        void moreClick(MoreBean bean);
    }
}
