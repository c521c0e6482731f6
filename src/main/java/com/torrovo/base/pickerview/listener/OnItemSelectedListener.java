package com.torrovo.base.pickerview.listener;

/**
 * An interface to be redefined by any class that wishes to be notified on a selection on wheel list.
 */
public interface OnItemSelectedListener {

    /**
     * Calls back when an wheel item is selected.
     * @param index the item index
     */
    void onItemSelected(int index);
}
