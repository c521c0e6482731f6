/*
 * Lists price ranges as tags and acts as a single-choice picker. A selected tag shows white text
 * on a filled background; an unselected one shows colorPrimary text on the plain shape. A tap
 * toggles the tapped tag, reports it to the PriceClick listener, unchecks every other tag and
 * redraws the list. The checked state is stored in the PriceTagBean objects.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.PriceTagBean;

import java.util.ArrayList;

/**
 * 选价格 adapter
 */
public class ChoosePriceAdapter extends RecyclerView.Adapter<ChoosePriceAdapter.ViewHoler> {

    private ArrayList<PriceTagBean> dataList = new ArrayList<>();
    /**
     * May be null; taps then only change the checked flags.
     */
    private PriceClick mPriceClick;

    private Context context;

    public ChoosePriceAdapter(Context context, PriceClick mPriceClick) {
        this.context = context;
        this.mPriceClick = mPriceClick;
    }

    /**
     * Keeps the caller's list itself, so checked flags changed by taps show up in the caller's
     * beans.
     */
    public void setData(ArrayList<PriceTagBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoler holder = new ViewHoler(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_fast_choose_price_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        final PriceTagBean priceTagBean = dataList.get(position);
        holder.search_tag.setText(priceTagBean.getName());
        // Both text colour and background are set in each branch, so a recycled holder never keeps
        // the other state's look.
        if(priceTagBean.isChecked()){
            holder.search_tag.setTextColor(Color.WHITE);
            holder.price_item_layout.setBackgroundResource(R.drawable.fast_price_tag_shape_selected);
        }else {
            holder.search_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.price_item_layout.setBackgroundResource(R.drawable.fast_price_tag_shape);
        }

        holder.price_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling lets a second tap on the selected price deselect it, leaving none
                // chosen. With tags P0 checked and P2 tapped, P2 becomes checked, is reported,
                // then P0 and P1 are cleared.
                priceTagBean.setChecked(!priceTagBean.isChecked());
                dataList.set(position, priceTagBean);

                // Runs before the other tags are cleared, but the tapped tag already holds its new
                // checked state.
                if(mPriceClick != null) {
                    mPriceClick.priceClick(priceTagBean);
                }

                for(int i=0; i<dataList.size(); i++){
                    if(i != position){
                        PriceTagBean priceTagBean = dataList.get(i);
                        priceTagBean.setChecked(false);
                        dataList.set(i, priceTagBean);
                    }
                }

                // Any row's look may have changed, so the whole list is redrawn.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHoler extends RecyclerView.ViewHolder {

        TextView search_tag;
        RelativeLayout price_item_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            search_tag = (TextView) itemView.findViewById(R.id.search_tag);
            price_item_layout = (RelativeLayout) itemView.findViewById(R.id.price_item_layout);
        }
    }

    /**
     * Receives the tapped price tag after its flag is flipped; isChecked() tells whether it was
     * selected or deselected.
     */
    public interface PriceClick{
        void priceClick(PriceTagBean priceTag);
    }
}
