/*
 * Item click callback that passes the position, the typed object and an extra int state.
 */
package com.torrovo.base.callback;

public interface OnRecycleClickListerState<T> {

    void click(int position, T obj,int state);
}
