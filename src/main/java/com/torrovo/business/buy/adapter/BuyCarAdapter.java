/*
 * Binds CarBean entries to car rows in a RecyclerView, showing title, year, mileage, city, price
 * and a cover image loaded with Picasso. Tapping a row opens CarDetailActivity with the car's id.
 * It navigates through the context given to the constructor, so that context has to be a
 * BaseActivity. setData replaces the list and addData appends to it, and each is followed by a
 * full refresh.
 */
package com.torrovo.business.buy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.activity.CarDetailActivity;
import com.torrovo.business.main.entity.CarBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BuyCarAdapter extends RecyclerView.Adapter<BuyCarAdapter.ViewHoler> {
    private List<CarBean> dataList = new ArrayList<>();
    /**
     * A non-empty flag turns on bottom-line handling in onBindViewHolder.
     */
    private String flag = "";

    /**
     * Keeps the passed list itself, with no copy made here, so later addData calls append into the
     * caller's list.
     */
    public void setData(List<CarBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void addData(List<CarBean> list) {
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_item, parent, false);
        return new ViewHoler(v);
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        // With a non-empty flag only the last row shows its bottom line; with an empty flag the
        // line's visibility is left as the layout or a recycled row set it.
        if (!"".equals(flag)) {
            if (position == (getItemCount() - 1)) {
                holder.news_item_bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.news_item_bottom_line.setVisibility(View.GONE);
            }
        }
        final CarBean bean = dataList.get(position);
        holder.news_item_title.setText(bean.getTitle());
        // For example, year 2015, mileage 3 and city X render as "2015年/3公里/X".
        holder.news_item_content.setText(bean.getYear() + "年/" + bean.getMileage() + "公里/" + bean.getCity());
        holder.news_page_price.setText(bean.getPrice());
        holder.news_page_type.setText("可贷款");
        String url = bean.getImg();
        // A null or empty URL loads the default drawable directly; otherwise that drawable shows
        // while loading and on failure.
        if (TextUtils.isEmpty(url)){
            Picasso.with(context).load(R.drawable.main_item_default).into(holder.news_item_img);
        } else {
            Picasso.with(context).load(url).placeholder(R.drawable.main_item_default).error(R.drawable.main_item_default).into(holder.news_item_img);
        }
        holder.car_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",bean.getId());
                ((BaseActivity)context).toActivity(CarDetailActivity.class,bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets their
     * content.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {
        ImageView news_item_img;
        TextView news_item_title, news_item_content, news_page_price, news_page_type;
        View news_item_bottom_line;
        RelativeLayout car_item;

        public ViewHoler(View itemView) {
            super(itemView);
            news_item_img = (ImageView) itemView.findViewById(R.id.news_item_img);
            news_item_title = (TextView) itemView.findViewById(R.id.news_item_title);
            news_item_content = (TextView) itemView.findViewById(R.id.news_item_content);
            news_page_price = (TextView) itemView.findViewById(R.id.news_page_price);
            news_page_type = (TextView) itemView.findViewById(R.id.news_page_type);
            news_item_bottom_line = itemView.findViewById(R.id.news_item_bottom_line);
            car_item = (RelativeLayout) itemView.findViewById(R.id.car_item);
        }
    }

    /**
     * Used both for Picasso loading and for starting the detail activity.
     */
    private Context context;

    public BuyCarAdapter(Context context) {
        this.context = context;
    }
}
