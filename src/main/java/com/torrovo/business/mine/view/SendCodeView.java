/*
 * Callback interface a screen implements, on top of BaseView, to receive a SendCodeBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.SendCodeBean;

public interface SendCodeView extends BaseView {
    void sendCode(SendCodeBean bean);
}
