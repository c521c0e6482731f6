/*
 * View contract whose single callback receives the loan product entries as a list of
 * LoanProductBean.ListBean.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.LoanProductBean;

import java.util.List;

public interface LoanProductView extends BaseView {

    void loanProduct(List<LoanProductBean.ListBean> loanProduct);
}
