/*
 * Pages through a list of image URLs, building one ImageView per page and loading it with Picasso.
 * instantiateItem adds the view to the container and returns it as the page key, destroyItem
 * removes that same view, and isViewFromObject matches the two by identity.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 大图浏览 adapter
 */
public class ImageAdapter extends PagerAdapter {

    private ArrayList<String> urls;
    private Context context;

    public ImageAdapter(ArrayList<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count is exactly the URL count, so the list must not be null.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null or empty URL shows the default banner drawable directly. Otherwise the same
        // drawable stands in while loading and after a failed load.
        if (TextUtils.isEmpty(urls.get(position))) {
            Picasso.with(context)
                    .load(R.drawable.main_home_banner_default)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(urls.get(position))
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
