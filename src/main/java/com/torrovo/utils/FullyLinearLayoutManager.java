/*
 * A LinearLayoutManager whose vertical scrolling can be switched off. When the flag is cleared,
 * canScrollVertically reports false, so the RecyclerView stops scrolling vertically by itself.
 */
package com.torrovo.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭纵向滚动的LinearLayoutManager，用于嵌在NestedScrollView中的列表
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
