/*
 * View contract that receives the loan application result, plus four separate upload results that
 * each arrive as an UpdataBean through their own method.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.LoanApplyBean;
import com.torrovo.business.sell.entity.UpdataBean;

public interface LoanApplyView extends BaseView {

    void loanApply(LoanApplyBean bean);
    void updataFan(UpdataBean bean);
    void updataLiuShui(UpdataBean bean);
    void updataZheng(UpdataBean bean);
    void updataSheBao(UpdataBean bean);
}
