/*
 * Lists cars, each row showing image, title, a year/mileage/title summary and price. A tap opens
 * CarDetailActivity with the car's id under "id". The flag string only decides whether the last
 * row shows a bottom line. Images load through Picasso, with a bundled default for missing URLs,
 * loading and errors.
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
import com.torrovo.business.main.entity.CarBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 精品车源 adapter
 */
public class GoodCarsAdapter extends RecyclerView.Adapter<GoodCarsAdapter.ViewHoler> {
    private ArrayList<CarBean> dataList = new ArrayList<>();
    /**
     * An empty flag hides the bottom line on every row, and any non-empty value shows it on the
     * last row only. setFlag does not refresh the list, so set it before rows are bound or before
     * setData.
     */
    private String flag = "";

    private Context context;

    /**
     * Context must be a BaseActivity, since the click handler casts it to call toActivity.
     */
    public GoodCarsAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<CarBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoler holder = new ViewHoler(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_news_page_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        // With a non-empty flag and 3 cars, position 2 shows the line while 0 and 1 hide it. Both
        // branches set visibility because holders are recycled.
        if (!"".equals(flag) && position == getItemCount() - 1) {
            holder.news_item_bottom_line.setVisibility(View.VISIBLE);
        } else {
            holder.news_item_bottom_line.setVisibility(View.GONE);
        }
        final CarBean bean = dataList.get(position);
        holder.car_news_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the id is passed; the detail screen gets the rest itself from this key.
                bundle.putInt("id",bean.getId());
                ((BaseActivity) context).toActivity(CarDetailActivity.class,bundle);
            }
        });

        holder.news_item_title.setText(bean.getTitle());
        // With year 2015, mileage 30000 and title T, this gives "2015年/30000公里/T".
        holder.news_item_content.setText(""+ bean.getYear() + "年/" + bean.getMileage() + "公里/" + bean.getTitle());
        // Concatenating with "" hands setText a String. An int passed directly would be read as a
        // string resource id.
        holder.news_page_price.setText(""+bean.getPrice());
        String url = bean.getImg();
        // A null or empty URL loads the default drawable directly instead of asking Picasso for an
        // empty path.
        if(TextUtils.isEmpty(url)){
            Picasso.with(context)
                    .load(R.drawable.main_item_default)
                    .into(holder.news_item_img);
        }else{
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

    static class ViewHoler extends RecyclerView.ViewHolder {

        ImageView news_item_img;
        TextView news_item_title;
        TextView news_item_content;
        TextView news_page_price;
        TextView news_page_type;
        View news_item_bottom_line;
        RelativeLayout car_news_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            news_item_img = (ImageView) itemView.findViewById(R.id.news_item_img);
            news_item_title = (TextView) itemView.findViewById(R.id.news_item_title);
            news_item_content = (TextView) itemView.findViewById(R.id.news_item_content);
            news_page_price = (TextView) itemView.findViewById(R.id.news_page_price);
            news_page_type = (TextView) itemView.findViewById(R.id.news_page_type);
            news_item_bottom_line = itemView.findViewById(R.id.news_item_bottom_line);
            car_news_layout = (RelativeLayout) itemView.findViewById(R.id.car_news_layout);

        }
    }
}
