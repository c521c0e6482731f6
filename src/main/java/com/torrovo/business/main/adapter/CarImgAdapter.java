/*
 * Shows banner images from a HomeListBean, one ImageView per item, each stretched to the screen
 * width. Images load through Picasso. A bundled default drawable is used when an item has no image
 * URL, while a URL is loading, and when loading fails.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrovo.R;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.utils.DisplayUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车图片 adapter
 */
public class CarImgAdapter extends RecyclerView.Adapter<CarImgAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's; getItemCount treats a null list as
     * zero items.
     */
    private List<HomeListBean.BannersBean> banners = new ArrayList<>();
    private Context context;

    public CarImgAdapter(Context context , List<HomeListBean.BannersBean>banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_car_img_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null or empty image string skips the network load and shows the default drawable
        // directly, so Picasso is never asked for an empty path.
        if(TextUtils.isEmpty(banners.get(position).getImg())){
            Picasso.with(context)
                    .load(R.drawable.main_home_banner_default)
                    .into(holder.car_img);
        }else{
            Picasso.with(context)
                    .load(banners.get(position).getImg())
                    .error(R.drawable.main_home_banner_default)
                    .placeholder(R.drawable.main_home_banner_default)
                    .into(holder.car_img);
        }

        // The cast requires car_img to sit inside a LinearLayout in layout_car_img_item. The width
        // is reset on every bind so each banner fills one screen width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.car_img.getLayoutParams();
        params.width = DisplayUtil.getScreenWitdh(context);
        holder.car_img.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView car_img;

        public ViewHolder(View itemView) {
            super(itemView);
            car_img = (ImageView) itemView.findViewById(R.id.car_img);
        }
    }
}
