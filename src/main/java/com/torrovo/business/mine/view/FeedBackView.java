/*
 * Callback interface a screen implements, on top of BaseView, to receive a FeedBackBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.FeedBackBean;

public interface FeedBackView extends BaseView {
    void feedback(FeedBackBean bean);
}
