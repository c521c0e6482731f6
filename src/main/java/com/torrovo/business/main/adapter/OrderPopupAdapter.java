/*
 * Shows OrderBean names as rows of a RecyclerView popup and passes the tapped row's bean to an
 * OrderClick callback given at construction. setData swaps in a whole new list and redraws every
 * row, so the rows always follow the list passed in last.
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
import com.torrovo.business.main.entity.OrderBean;

import java.util.ArrayList;

public class OrderPopupAdapter extends RecyclerView.Adapter<OrderPopupAdapter.ViewHoler> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns zero until setData is first called.
     */
    private ArrayList<OrderBean> dataList = new ArrayList<>();
    private OrderClick mOrderClick;

    public OrderPopupAdapter(Context context, OrderClick mOrderClick) {
        this.context = context;
        this.mOrderClick = mOrderClick;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds all rows. Later edits to
     * that list appear only after another notify call.
     */
    public void setData(ArrayList<OrderBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_popup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        holder.order_item.setText(dataList.get(position).getName());
        // The listener sits on the row's LinearLayout. A tap looks up the bean at the bound
        // position when the tap happens.
        holder.order_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; taps then do nothing.
                if (mOrderClick != null) {
                    mOrderClick.orderClick(dataList.get(position));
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
            order_item = (TextView) itemView.findViewById(R.id.order_item);
            order_item_layout = (LinearLayout) itemView.findViewById(R.id.order_item_layout);

        }
    }

    /**
     * Implemented by the popup's owner to receive the chosen order entry.
     */
    public interface OrderClick {
        void orderClick(OrderBean mOrderBean);
    }
}
