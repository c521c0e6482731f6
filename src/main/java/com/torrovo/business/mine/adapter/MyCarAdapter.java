/*
 * RecyclerView adapter for the user's own listed cars. A review status string fixed at
 * construction gives every row the same status label. Each row also shows a title, a
 * year/mileage/city line and a price. Tapping a row opens CarDetailActivity with the car's id in a
 * Bundle, through the BaseActivity the adapter was built with.
 */
package com.torrovo.business.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHoler> {

    private List<CarBean> dataList = new ArrayList<>();
    /**
     * Holds one value for the whole adapter, so showing different statuses needs separate
     * adapters.
     */
    private String status;
    /**
     * When empty, the bottom divider keeps its layout visibility; any other value shows the
     * divider on the last row only.
     */
    private String flag = "";
    private Context context;

    public MyCarAdapter(String status,Context context){
        this.status = status;
        this.context = context;
    }

    public void setData(List<CarBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        if (!"".equals(flag)) {
            if (position == getItemCount() - 1) {
                holder.news_item_bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.news_item_bottom_line.setVisibility(View.GONE);
            }
        }
        final CarBean carBean = dataList.get(position);
        holder.news_item_title.setText(carBean.getTitle());
        // For example, year 2015, mileage 3 and city X give "2015年/3公里/X".
        holder.news_item_content.setText(carBean.getYear() + "年/" + carBean.getMileage() + "公里/" + carBean.getCity());
        holder.news_page_price.setText(carBean.getPrice());
        // "0", "1" and "2" map to the in-review, passed and rejected labels. Any other value
        // leaves the label as inflated.
        if ("0".equals(status)) {
            holder.news_page_type.setText("审核中");
        }else if ("1".equals(status)){
            holder.news_page_type.setText("已通过");
        }else if ("2".equals(status)){
            holder.news_page_type.setText("未通过");
        }

        // The handler casts context to BaseActivity, so the adapter must be built with a
        // BaseActivity or a tap throws ClassCastException.
        holder.car_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the car id is passed to the detail screen, under the int key "id".
                bundle.putInt("id", carBean.getId());
                ((BaseActivity)context).toActivity(CarDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row views found once when the holder is created.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        ImageView news_item_img;
        TextView news_item_title, news_item_content, news_page_price;
        TextView news_page_type;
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
}
