/*
 * Shows three MyCarFragment pages in a swipeable pager, with three tab labels and a sliding
 * indicator line above them. initView builds the pages in order, attaches them through
 * NewsPageAdapter and wires the tabs. Tapping a tab moves the pager, and the pager's callbacks
 * move the indicator and recolor the tabs. Page indexes 0, 1 and 2 must therefore line up with
 * car_done, car_doing and car_undone in every place they are used.
 */
package com.torrovo.business.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.NewsPageAdapter;
import com.torrovo.business.mine.fragment.MyCarFragment;
import com.torrovo.myView.MyIndicatorLine;
import com.torrovo.utils.AutofitViewPager;

import java.util.ArrayList;

public class MyCarActivity extends BaseActivity{

    @BindView(R.id.home_indicator_line)
    MyIndicatorLine home_indicator_line;
    @BindView(R.id.car_undone)
    TextView car_undone;
    @BindView(R.id.car_done)
    TextView car_done;
    @BindView(R.id.car_doing)
    TextView car_doing;
    private ArrayList<Fragment> mFragmentList;
    private NewsPageAdapter pageAdapter;
    @BindView(R.id.home_viewpager)
    AutofitViewPager home_viewpager;
    @BindView(R.id.mycar_scroll)
    NestedScrollView mycar_scroll;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Stretches the scroll view's child to at least the viewport height, so the pager fills
        // the screen when its content is short.
        mycar_scroll.setFillViewport(true);
        mFragmentList = new ArrayList<>();
        // The order of adds decides which fragment each tab index opens; each page gets its own
        // argument value.
        mFragmentList.add(MyCarFragment.newInstance("1"));
        mFragmentList.add(MyCarFragment.newInstance("0"));
        mFragmentList.add(MyCarFragment.newInstance("2"));
        pageAdapter = new NewsPageAdapter(getSupportFragmentManager(), mFragmentList);
        home_viewpager.setAdapter(pageAdapter);
        initClick();
    }

    private void initClick() {
        car_done.setOnClickListener(this);
        car_doing.setOnClickListener(this);
        car_undone.setOnClickListener(this);
        // Called before the listener is added, so the first tab's colors come from the layout and
        // not from onPageSelected.
        home_viewpager.setCurrentItem(0);
        //设置Tab
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on every scroll frame with the current page index and the fractional
                // offset toward the next page.
                home_indicator_line.move(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the selected tab in colorPrimary and resets the other two to
                // search_header_text; any other position leaves the colors unchanged.
                switch (position) {
                    case 0:
                        car_done.setTextColor(getResources().getColor(R.color.colorPrimary));
                        car_doing.setTextColor(getResources().getColor(R.color.search_header_text));
                        car_undone.setTextColor(getResources().getColor(R.color.search_header_text));
                        break;
                    case 1:
                        car_done.setTextColor(getResources().getColor(R.color.search_header_text));
                        car_doing.setTextColor(getResources().getColor(R.color.colorPrimary));
                        car_undone.setTextColor(getResources().getColor(R.color.search_header_text));
                        break;
                    case 2:
                        car_done.setTextColor(getResources().getColor(R.color.search_header_text));
                        car_doing.setTextColor(getResources().getColor(R.color.search_header_text));
                        car_undone.setTextColor(getResources().getColor(R.color.colorPrimary));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's onClick runs first; only the three tab IDs are handled here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.car_done:
                //通过
                home_viewpager.setCurrentItem(0);
                break;
            case R.id.car_doing:
                //审核中
                home_viewpager.setCurrentItem(1);
                break;
            case R.id.car_undone:
                //未通过
                home_viewpager.setCurrentItem(2);
                break;
        }

    }
}
