/*
 * Shows a swipeable pager of images from a string list passed in the launching intent, with a page
 * counter in the header's right text. initView reads the list, gives it to the adapter, and sets
 * the header's left action to close the screen. It also registers a page listener that rewrites
 * the counter whenever the selected page changes.
 */
package com.torrovo.business.main.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.ImageAdapter;
import com.torrovo.myView.Header;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity{
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.image_pager)
    ViewPager image_pager;

    private ArrayList<String> images;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_image;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }
    @Override
    public void initView() {
        super.initView();
       // The intent must carry extras with an "images" list, since the adapter and the size-based
       // counter below both read it.
       images=getIntent().getExtras().getStringArrayList("images");
        ImageAdapter adapter=new ImageAdapter(images,this);
        image_pager.setAdapter(adapter);
        header.setClickLister(new Header.ClickLister() {
            @Override
            public void LeftClickLister() {
                finish();
            }

            @Override
            public void rightClickLister() {

            }
        });
        header.setRightTv(true);
        // The counter starts on the first page, e.g. "1/5" for five images.
        header.setTvRight("1/"+images.size());
        image_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so position 2 of five images shows "3/5".
                header.setTvRight((position+1)+"/"+images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
