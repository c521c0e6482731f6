/*
 * A ViewHolder that can set text on any child view by id.
 */
package com.torrovo.myView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 通用ViewHolder，按id设置子控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view must be a TextView, or the cast throws; the lookup runs on every call.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
