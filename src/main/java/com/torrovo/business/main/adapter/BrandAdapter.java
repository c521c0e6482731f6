/*
 * Shows brands as rows with an icon, a name and a divider, and hands the tapped brand back to
 * whichever screen started the hosting activity. The caller fills the list through setData.
 * onBindViewHolder reads each row by position and picks one of two dividers. A tap puts that brand
 * into a result intent under "data", sets RESULT_OK and finishes the activity.
 */
package com.torrovo.business.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.entity.BrandBean;

import java.util.ArrayList;

/**
 * 品牌选择 adapter
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHoler> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called; setData then keeps the
     * caller's list object itself.
     */
    private ArrayList<BrandBean> dataList = new ArrayList<>();

    /**
     * The click handler casts this to BaseActivity, so the adapter must be built with a
     * BaseActivity for taps to work.
     */
    private Context context;

    public BrandAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<BrandBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoler holder = new ViewHoler(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_brand_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        holder.brand_icon.setImageResource(dataList.get(position).getImgRes());
        holder.brand_name.setText(dataList.get(position).getName());
        // Only the final row shows brand_line_last. With 5 brands, positions 0–3 show the normal
        // line and position 4 the last-row line. Both visibilities are set on every bind because a
        // recycled holder may still carry the other state.
        if (position != (dataList.size() - 1)) {
            holder.brand_line_normal.setVisibility(View.VISIBLE);
            holder.brand_line_last.setVisibility(View.GONE);
        } else {
            holder.brand_line_normal.setVisibility(View.GONE);
            holder.brand_line_last.setVisibility(View.VISIBLE);
        }

        holder.brand_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Passing BrandBean to putExtra requires it to be Serializable or Parcelable.
                intent.putExtra("data", dataList.get(position));
                ((BaseActivity) context).setResult(Activity.RESULT_OK, intent);
                ((BaseActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHoler extends RecyclerView.ViewHolder {

        ImageView brand_icon;
        TextView brand_name;
        View brand_line_normal;
        View brand_line_last;
        LinearLayout brand_item;

        public ViewHoler(View itemView) {
            super(itemView);
            brand_icon = (ImageView) itemView.findViewById(R.id.brand_icon);
            brand_name = (TextView) itemView.findViewById(R.id.brand_name);
            brand_line_normal = itemView.findViewById(R.id.brand_line_normal);
            brand_line_last = itemView.findViewById(R.id.brand_line_last);
            brand_item = (LinearLayout) itemView.findViewById(R.id.brand_item);
        }
    }
}
