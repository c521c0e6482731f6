/*
 * Callback interface a screen implements, on top of BaseView, to receive a SaveMobileBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.SaveMobileBean;

public interface SaveMobileView extends BaseView {
    void saveMobile(SaveMobileBean bean);
}
