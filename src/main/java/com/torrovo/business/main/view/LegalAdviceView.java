/*
 * View contract whose single callback receives the ListBean entries of a LegalAdviceBean for
 * display.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.LegalAdviceBean;

import java.util.List;

public interface LegalAdviceView extends BaseView {

    void setData(List<LegalAdviceBean.ListBean> listBeen);
}
