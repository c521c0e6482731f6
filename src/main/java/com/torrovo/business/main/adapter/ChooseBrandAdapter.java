/*
 * Lists brand names with a selected or normal icon and acts as a single-choice picker: a tap
 * toggles the tapped row and unchecks every other row. The checked state lives in the BrandBean
 * objects themselves, not in the adapter. After each tap the adapter reports the tapped brand to
 * the BrandClick listener and redraws all rows.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.BrandBean;

import java.util.ArrayList;

/**
 * 选车 adapter
 */
public class ChooseBrandAdapter extends RecyclerView.Adapter<ChooseBrandAdapter.ViewHoler> {

    private ArrayList<BrandBean> dataList = new ArrayList<>();

    private Context context;
    /**
     * May be null; taps then only change the checked flags.
     */
    private BrandClick mBrandClick;

    public ChooseBrandAdapter(Context context, BrandClick mBrandClick) {
        this.context = context;
        this.mBrandClick = mBrandClick;
    }

    /**
     * Keeps the caller's list itself, so the checked flags changed by taps are visible to the
     * caller through the same BrandBean objects.
     */
    public void setData(ArrayList<BrandBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoler holder = new ViewHoler(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_brand_choose_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        final BrandBean brandBean = dataList.get(position);
        holder.choose_car_brand.setText(brandBean.getName());
        if (brandBean.isChecked()) {
            holder.choose_car_img.setImageResource(R.drawable.brand_icon_selected);
        } else {
            holder.choose_car_img.setImageResource(R.drawable.brand_icon_normal);
        }
        holder.brand_choose_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling lets a tap on the already-checked brand uncheck it, which leaves no
                // brand selected. With A checked, tapping C sets C, reports C to the listener,
                // then clears A and B.
                brandBean.setChecked(!brandBean.isChecked());
                dataList.set(position, brandBean);

                // The listener runs after the toggle but before the other rows are cleared, so the
                // brand it receives already holds its new state.
                if(mBrandClick != null) {
                    mBrandClick.brandClick(brandBean);
                }

                for(int i=0; i<dataList.size(); i++){
                    if(i != position){
                        BrandBean brandBean = dataList.get(i);
                        brandBean.setChecked(false);
                        dataList.set(i, brandBean);
                    }
                }

                // Every row may have changed, so the whole list is redrawn.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHoler extends RecyclerView.ViewHolder {

        ImageView choose_car_img;
        TextView choose_car_brand;
        LinearLayout brand_choose_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            choose_car_img = (ImageView) itemView.findViewById(R.id.choose_car_img);
            choose_car_brand = (TextView) itemView.findViewById(R.id.choose_car_brand);
            brand_choose_layout = (LinearLayout) itemView.findViewById(R.id.brand_choose_layout);
        }
    }

    /**
     * Receives the tapped brand after its flag is flipped; isChecked() tells whether it was just
     * selected or deselected.
     */
    public interface BrandClick{
        void brandClick(BrandBean brand);
    }
}
