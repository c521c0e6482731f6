/*
 * Shows recently viewed cars as rows with an image, a title, a year/mileage/title summary and a
 * price. Tapping a row opens CarDetailActivity with the car's id, through the context cast to
 * BaseActivity. The adapter inflates the same row layout that NewCarsAdapter uses. A non-empty
 * flag, set through setFlag, turns on bottom-line handling so that only the last row shows that
 * line. With the default empty flag, the line is left untouched by binding.
 */
package com.torrovo.business.main.adapter;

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
import com.torrovo.business.main.entity.HomeListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 描述: 最近浏览车源
 */

public class LookedCarsAdapter extends RecyclerView.Adapter<LookedCarsAdapter.ViewHoler> {

    private Context context;
    private ArrayList<HomeListBean.CurrentLookCarsBean> dataList = new ArrayList<>();
    /**
     * Only compared with the empty string, so any non-empty value enables the last-row line logic.
     * setFlag does not notify, so rows already bound keep their line state until they are bound
     * again.
     */
    private String flag = "";

    public LookedCarsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(ArrayList<HomeListBean.CurrentLookCarsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {

        if (!"".equals(flag)) {
            // getItemCount is the list size, so with 4 cars only position 3 shows the bottom line
            // and positions 0 to 2 hide it.
            if (position == getItemCount() - 1) {
                // 最后一个item
                holder.news_item_bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.news_item_bottom_line.setVisibility(View.GONE);
            }
        }

        final HomeListBean.CurrentLookCarsBean bean = dataList.get(position);
        holder.car_news_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",bean.getId());
                ((BaseActivity)context).toActivity(CarDetailActivity.class,bundle);
            }
        });
        holder.news_item_title.setText(bean.getTitle());
        // Year 2015, mileage 3 and title "X" read as "2015年/3公里/X"; the units are appended as
        // literal text between the values.
        holder.news_item_content.setText(bean.getYear() + "年/" + bean.getMileage() + "公里/" + bean.getTitle());
        // Appending "" makes the argument a String whatever type getPrice returns, so setText
        // never treats it as a resource id.
        holder.news_page_price.setText(bean.getPrice() + "");
        String url = bean.getImg();
        // An empty or null URL shows the default drawable directly. Otherwise that drawable is the
        // placeholder during loading and the image shown on error.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(context).load(R.drawable.main_item_default).into(holder.news_item_img);
        } else {
            Picasso.with(context)
                    .load(url)
                    .placeholder(R.drawable.main_item_default)
                    .error(R.drawable.main_item_default)
                    .into(holder.news_item_img);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds each child view once when the shared row layout is inflated.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        private ImageView news_item_img;
        private TextView news_item_title;
        private TextView news_item_content;
        private TextView news_page_price;
        private TextView news_page_type;
        private View news_item_bottom_line;
        private RelativeLayout car_news_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            news_item_img = itemView.findViewById(R.id.news_item_img);
            news_item_title = itemView.findViewById(R.id.news_item_title);
            news_item_content = itemView.findViewById(R.id.news_item_content);
            news_page_price = itemView.findViewById(R.id.news_page_price);
            news_page_type = itemView.findViewById(R.id.news_page_type);
            news_item_bottom_line = itemView.findViewById(R.id.news_item_bottom_line);
            car_news_layout = itemView.findViewById(R.id.car_news_layout);
        }
    }
}
