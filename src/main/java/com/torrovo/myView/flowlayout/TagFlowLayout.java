/*
 * Fills the FlowLayout with one view per adapter item and turns each click into a selection change
 * followed by the listener call. Selected positions live in mSelectedView. Because setAdapter adds
 * views in position order, a position is also the child index, which doSelect relies on when it
 * clears the previous selection. setAdapter resets both the views and the selection.
 */
package com.torrovo.myView.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;

/**
 * 标签流式布局：标签由TagAdapter提供，可点击选中（最多maxSelectCount个，-1为不限，
 * 为1时点新标签替换原选中），每次点击回调OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {
    private int mSelectedMax = -1;
    private LinkedHashSet<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                    // The listener runs after doSelect on every click, even when the limit left
                    // the selection unchanged, and its return value is not used.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            child.setSelected(false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer pre = mSelectedView.iterator().next();
            getChildAt(pre).setSelected(false);
            mSelectedView.clear();
            mSelectedView.add(position);
            child.setSelected(true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            child.setSelected(true);
        }
    }
}
