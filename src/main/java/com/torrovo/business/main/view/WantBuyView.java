/*
 * View contract that receives the want-buy data as one WantBuyBean and, through a separate
 * callback, a DelWantBean result of a deletion.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.entity.DelWantBean;

public interface WantBuyView  extends BaseView {


    void delWantBuy(DelWantBean bean);

    void setData(WantBuyBean bean);
}
