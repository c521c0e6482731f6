/*
 * View contract that receives the list of insurance company entries and, through a separate
 * callback, an AddBuySafe result.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.AddBuySafe;
import com.torrovo.business.main.entity.InsuranceCompanys;

import java.util.List;

public interface NewCarInsuranceView extends BaseView {
    void insuranceCompanys(List<InsuranceCompanys.ListBean> listBeen);

    void addBuySafe(AddBuySafe bean);
}
