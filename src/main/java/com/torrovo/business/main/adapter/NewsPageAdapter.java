/*
 * Serves a fixed list of fragments to a view pager, one per page, by position.
 */
package com.torrovo.business.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 分页 fragment adapter
 */
public class NewsPageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public NewsPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps straight to the list index. The pager asks only for positions below
        // getCount, which is the list size.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
