/*
 * View contract whose single callback receives a CarInfoBean as detail data.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.CarInfoBean;

public interface CarNewsDetailView extends BaseView {
    void detail(CarInfoBean bean);
}
