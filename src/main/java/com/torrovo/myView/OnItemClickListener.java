package com.torrovo.myView;

import android.view.View;

/**
 * Listener for RecyclerView items. A delete tap reports only the position, not the view.
 */
public interface OnItemClickListener {

    /**
     * 当RecyclerView某个Item被点击时回调此方法
     *
     * @param itemView
     *     被点击的Item
     * @param position
     *     该Item在RecyclerView中的位置
     */
    void onItemClick(View itemView, int position);

    /**
     * 当RecyclerView某个Item的Delete被点击时回调此方法
     *
     * @param position
     *     该Item在RecyclerView中的位置
     */
    void onDeleteClick(int position);
}
