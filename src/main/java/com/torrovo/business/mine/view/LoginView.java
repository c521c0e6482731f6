/*
 * Callback interface a screen implements, on top of BaseView, to receive a LoginBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.LoginBean;

public interface LoginView extends BaseView {
    void toMainActivity(LoginBean bean);
}
