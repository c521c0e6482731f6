/*
 * Callback interface a screen implements, on top of BaseView, to receive a WantBuyDetailBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.WantBuyDetailBean;

public interface BuyDetailView extends BaseView {
    void setData(WantBuyDetailBean bean);
}
