/*
 * Callback interface a screen implements, on top of BaseView, with two results: a WantBuyBean and
 * a DelWantBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.entity.DelWantBean;

public interface MyWantBuyView extends BaseView {

    void wantBuy(WantBuyBean bean);

    void delWantBuy(DelWantBean bean);
}
