/*
 * Declares, without extending them, the same three signatures found across UpdataFileView and
 * ConditionPhotoView: single and multiple upload results plus a SaveVehicleBean result.
 */
package com.torrovo.business.sell.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;

public interface VehicleInfoView extends BaseView{
    void updateFile(UpdataBean updataBean);
    void updateFiles(UpdataBeans updataBeans);
    void saveVehicleInfo(SaveVehicleBean data);
}
