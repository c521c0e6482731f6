/*
 * Item click callback that passes only the clicked position as an int.
 */
package com.torrovo.base.callback;

public interface OnRecycleClickListerPosition {
    void click(int position );
}
