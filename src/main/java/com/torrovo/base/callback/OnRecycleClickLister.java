/*
 * Item click callback that passes the clicked position and its typed object.
 */
package com.torrovo.base.callback;

/**
 * recycle
 **/

public interface OnRecycleClickLister<T> {
    void click(int position, T obj);
}
