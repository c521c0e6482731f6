/*
 * Callback interface a screen implements, on top of BaseView, to receive a MyCarBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.MyCarBean;

public interface MyCarView extends BaseView {

    void setData(MyCarBean bean);
}
