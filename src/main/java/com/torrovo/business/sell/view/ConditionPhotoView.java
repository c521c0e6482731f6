/*
 * Callbacks that deliver an UpdataBeans result and a SaveVehicleBean result to the implementing
 * screen.
 */
package com.torrovo.business.sell.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBeans;

public interface ConditionPhotoView extends BaseView {
    void updateFiles(UpdataBeans updataBeans);
    void saveVehicleInfo(SaveVehicleBean data);
}
