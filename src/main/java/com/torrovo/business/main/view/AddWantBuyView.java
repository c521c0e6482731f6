/*
 * View contract whose single callback receives an AddWantBuyBean result.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.AddWantBuyBean;

public interface AddWantBuyView extends BaseView {
    void addWantBuy(AddWantBuyBean bean);
}
