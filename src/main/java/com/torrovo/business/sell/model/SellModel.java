/*
 * Four server requests for the sell flow: saving contact info, saving a car, uploading one file
 * and uploading several. Every method takes an httpTag, a loadText, an isHidden flag and a Context
 * next to its own fields. Results come back only through a listener typed to the answer bean, so
 * none of them returns a value. saveLinkInfo yields a ContactInformationBean whose id is what
 * saveCarInfo takes as linkId, so the contact is saved first.
 */
package com.torrovo.business.sell.model;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;

import okhttp3.MultipartBody;

/**
 * Request contract for the sell screens: each call reports its result only through the given
 * listener.
 */
public interface SellModel {
    void saveLinkInfo(String httpTag, String loadText, String custName, String custMobile, String custAddr, String idCard, String spec, String specFrontImage, String specBackImage, boolean isHidden, Context context, BaseModeBackLisenter<ContactInformationBean> baseModeBackLisenter);
    void saveCarInfo(String httpTag, String loadText, String title, String price, String brand, String model, String year, String let, String mover, String engine, String oil, String power, String transfer, String mileage, String isStock, String des, String isRun, String lgsIds, String carImgIds, String linkId, boolean isHidden, Context context, BaseModeBackLisenter<SaveVehicleBean> baseModeBackLisenter);
    /**
     * Sends one multipart file for the given type and typeId; the answer is an UpdataBean.
     */
    void updataFile(String httpTag, String loadText, String type, String typeId, MultipartBody.Part file, boolean isHidden, Context context, BaseModeBackLisenter<UpdataBean> baseModeBackLisenter);
    /**
     * Array form of the upload; the answer is an UpdataBeans.
     */
    void updataFiles(String httpTag, String loadText, String type, String typeId, MultipartBody.Part[] files, boolean isHidden, Context context, BaseModeBackLisenter<UpdataBeans> baseModeBackLisenter);
}
