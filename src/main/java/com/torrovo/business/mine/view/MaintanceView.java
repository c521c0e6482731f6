/*
 * Callback interface a screen implements, on top of BaseView, to receive a SaveKeepBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.SaveKeepBean;

public interface MaintanceView extends BaseView {

    void saveKeep(SaveKeepBean bean);
}
