/*
 * Feeds a banner carousel from a list of banner beans, creating a center-cropped ImageView per
 * page and loading its image with Picasso. instantiateItem adds the view and returns it as the
 * page key, destroyItem removes it, and isViewFromObject pairs them by identity.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.R;
import com.torrovo.business.main.entity.HomeListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 轮播图 adapter; loops by reporting a very large count and showing banner position % size.
 */
public class MyBannerAdapter extends PagerAdapter {

    private List<HomeListBean.BannersBean> banners;
    private Context context;

    public MyBannerAdapter(List<HomeListBean.BannersBean> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, which also keeps instantiateItem from taking a
        // modulo by zero.
        return banners == null || banners.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With 3 banners, position 7 shows banner 7 % 3 = 1, so pages 1, 4, 7 and so on all show
        // the second banner.
        String img = banners.get(position % banners.size()).getImg();
        // An empty img skips the network and shows the default drawable; a real one uses that
        // drawable as placeholder and error image.
        if (TextUtils.isEmpty(img)) {
            Picasso.with(context)
                    .load(R.drawable.main_home_banner_default)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(img)
                    .error(R.drawable.main_home_banner_default)
                    .placeholder(R.drawable.main_home_banner_default)
                    .into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
