/*
 * Sends the sell-flow requests to the server. Each method builds one call on the RetrofitService
 * interface, adds the token stored in SharePreferenceUtils, and hands the call to HttpUtils.init
 * together with a MySubscriber. The subscriber receives the request tag, context, loading text and
 * isHidden flag, plus a small adapter that passes a parsed result to the caller's success and a
 * failure message to its error. No method returns a value; results arrive only through the
 * BaseModeBackLisenter the caller supplies.
 */
package com.torrovo.business.sell.model.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.base.callback.BaseRequestBackLisenter;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.MySubscriber;
import com.torrovo.base.net.RetrofitService;
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;
import com.torrovo.business.sell.model.SellModel;
import com.torrovo.utils.SharePreferenceUtils;

import okhttp3.MultipartBody;

public class SellModelImpl implements SellModel {
    /**
     * The token is read at call time and passed between spec and specFrontImage, so the service
     * call's argument order differs from this method's parameter order. Keep the two in step when
     * adding fields.
     */
    @Override
    public void saveLinkInfo(String httpTag, String loadText, String custName, String custMobile, String custAddr, String idCard, String spec, String specFrontImage, String specBackImage, boolean isHidden, Context context, BaseModeBackLisenter<ContactInformationBean> baseModeBackLisenter) {
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                        .SaveLinkInfo(custName, custMobile, custAddr, idCard, spec, SharePreferenceUtils.getInstance().getToken(), specFrontImage, specBackImage)
                , new MySubscriber<ContactInformationBean>(httpTag, context, loadText, isHidden, new BaseRequestBackLisenter<ContactInformationBean>() {
                    // Receives the parsed response and forwards the bean as is, with no checks.
                    @Override
                    public void success(ContactInformationBean informationBean) {
                        baseModeBackLisenter.success(informationBean);
                    }

                    // The request layer's fail callback is mapped to error, the name the model's
                    // listener uses, and the message passes through unchanged.
                    @Override
                    public void fail(String message) {
                        baseModeBackLisenter.error(message);
                    }
                }));
    }

    /**
     * Forwards the eighteen form values in parameter order, with the token inserted after isRun
     * and before lgsIds; linkId comes last.
     */
    @Override
    public void saveCarInfo(String httpTag, String loadText, String title, String price, String brand, String model, String year, String let, String mover, String engine, String oil, String power, String transfer, String mileage, String isStock, String des, String isRun, String lgsIds, String carImgIds, String linkId, boolean isHidden, Context context, BaseModeBackLisenter<SaveVehicleBean> baseModeBackLisenter) {
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                        .SaveCarInfo(title, price, brand, model, year, let, mover, engine, oil, power, transfer, mileage, isStock, des, isRun, SharePreferenceUtils.getInstance().getToken(), lgsIds, carImgIds, linkId)
                , new MySubscriber<SaveVehicleBean>(httpTag, context, loadText, isHidden, new BaseRequestBackLisenter<SaveVehicleBean>() {
                    @Override
                    public void success(SaveVehicleBean vehicleBean) {
                        baseModeBackLisenter.success(vehicleBean);
                    }

                    @Override
                    public void fail(String message) {
                        baseModeBackLisenter.error(message);
                    }
                }));
    }

    @Override
    public void updataFile(String httpTag, String loadText, String type, String typeId, MultipartBody.Part file, boolean isHidden, Context context, BaseModeBackLisenter<UpdataBean> baseModeBackLisenter) {
        // Only one part is sent per call. The token goes between typeId and the file part.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                        .updataFile(type, typeId, SharePreferenceUtils.getInstance().getToken(),file )
                , new MySubscriber<UpdataBean>(httpTag, context, loadText, isHidden, new BaseRequestBackLisenter<UpdataBean>() {
                    @Override
                    public void success(UpdataBean updataBean) {
                        baseModeBackLisenter.success(updataBean);
                    }

                    @Override
                    public void fail(String message) {
                        baseModeBackLisenter.error(message);
                    }
                }));
    }

    /**
     * Sends the whole array in one request, with the token between typeId and files. It expects a
     * single UpdataBeans back, not one result per part.
     */
    @Override
    public void updataFiles(String httpTag, String loadText, String type, String typeId, MultipartBody.Part[] files, boolean isHidden, Context context, BaseModeBackLisenter<UpdataBeans> baseModeBackLisenter) {
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                        .updataFiles(type,typeId, SharePreferenceUtils.getInstance().getToken(),files )
                , new MySubscriber<UpdataBeans>(httpTag, context, loadText, isHidden, new BaseRequestBackLisenter<UpdataBeans>() {
                    @Override
                    public void success(UpdataBeans updataBeans) {
                        // Like the other adapters here, it forwards the response object without
                        // reading it, so any parsing of the upload result is left to the caller's
                        // listener.
                        baseModeBackLisenter.success(updataBeans);
                    }

                    @Override
                    public void fail(String message) {
                        baseModeBackLisenter.error(message);
                    }
                }));
    }
}
