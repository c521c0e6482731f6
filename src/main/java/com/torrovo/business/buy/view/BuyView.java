/*
 * Callbacks the buy presenter uses to hand a car list to the screen and to signal a saved city.
 */
package com.torrovo.business.buy.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.CarBean;

import java.util.List;

public interface BuyView extends BaseView {
    void setCarList(List<CarBean> list);

    void saveCity();
}
