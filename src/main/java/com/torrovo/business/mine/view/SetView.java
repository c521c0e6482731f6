/*
 * Callback interface a screen implements, on top of BaseView, to receive a LoginOutBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.LoginOutBean;

public interface SetView extends BaseView {

    void loginOut(LoginOutBean bean);
}
