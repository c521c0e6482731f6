/*
 * Shows car-circle news as rows with a rounded image, a title and a time, and opens
 * CarNewsDetailActivity with the item id on tap. setData replaces the list and redraws. The
 * context must be a BaseActivity for the toActivity call. The image is always the bundled banner
 * drawable, never an image taken from the item.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.activity.CarNewsDetailActivity;
import com.torrovo.business.main.entity.NewsItem;
import com.torrovo.utils.PicassoRoundTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 车圈
 */

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHoler> {

    private Context context;

    private List<NewsItem> newsItemList = new ArrayList<>();


    public NewsListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NewsItem> newsItemList) {
        this.newsItemList = newsItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        // Every row loads the same local drawable, passed through PicassoRoundTransform with the
        // value 20, so the image does not vary with the item.
        Picasso.with(context)
                .load(R.drawable.main_home_banner_default)
                .transform(new PicassoRoundTransform(20))
                .into(holder.news_item_image);

        final NewsItem item = newsItemList.get(position);
        holder.news_list_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The "" + conversion puts the id in as a String under "id", the same key and type
                // NewsBottomAdapter places in its Intent for this screen.
                bundle.putString("id",""+item.getId());
                ((BaseActivity)context).toActivity(CarNewsDetailActivity.class,bundle);
            }
        });
        holder.news_item_title.setText(item.getTitle());
        // The time text is shown exactly as getAddTime returns it.
        holder.news_item_time.setText(item.getAddTime());

    }

    @Override
    public int getItemCount() {
        return newsItemList.size();
    }

    /**
     * Finds the four child views once when the row is inflated.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        private TextView news_item_title, news_item_time;
        private ImageView news_item_image;
        private LinearLayout news_list_layout;

        public ViewHoler(View itemView) {
            super(itemView);

            news_item_title = itemView.findViewById(R.id.news_item_title);
            news_item_time = itemView.findViewById(R.id.news_item_time);
            news_item_image = itemView.findViewById(R.id.news_item_image);
            news_list_layout = itemView.findViewById(R.id.news_list_layout);
        }
    }
}
