/*
 * Connects the sell screens to SellModelImpl. Each method forwards its arguments with a fixed tag
 * and loading text, and its listener hides the screen's loading state and then either passes the
 * result to the screen or shows the error as a short toast. Each constructor stores exactly one
 * view, so an instance serves only the methods that report to that view. saveLinkInfo,
 * updateFileZheng and updateFileFan need the ContactInformationView constructor, saveCarInfo and
 * updateFile2 need the ConditionPhotoView one, and updateFile and updateFiles need the
 * VehicleInfoView one. Calling any other method dereferences a null view when its result arrives.
 */
package com.torrovo.business.sell.presenter.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;
import com.torrovo.business.sell.model.SellModel;
import com.torrovo.business.sell.model.impl.SellModelImpl;
import com.torrovo.business.sell.presenter.SellPresenter;
import com.torrovo.business.sell.view.ConditionPhotoView;
import com.torrovo.business.sell.view.ContactInformationView;
import com.torrovo.business.sell.view.UpdataFileView;
import com.torrovo.business.sell.view.VehicleInfoView;
import com.torrovo.utils.ToastUtil;

import okhttp3.MultipartBody;

public class SellPresenterImpl implements SellPresenter {
    /**
     * Exactly one of these four view fields is set, chosen by the constructor used; the other
     * three stay null for the life of the instance.
     */
    private VehicleInfoView vehicleInfoView;
    private ContactInformationView informationView;
    private UpdataFileView fileView;
    private ConditionPhotoView photoView;
    private Context context;
    /**
     * Every constructor creates it, so it is never null once construction finishes.
     */
    private SellModel sellModel;

    public SellPresenterImpl(UpdataFileView fileView, Context context) {
        this.fileView = fileView;
        this.context = context;
        if (sellModel == null) {
            sellModel = new SellModelImpl();
        }
    }

    public SellPresenterImpl(ContactInformationView informationView, Context context) {
        this.informationView = informationView;
        this.context = context;
        if (sellModel == null) {
            sellModel = new SellModelImpl();
        }
    }

    public SellPresenterImpl(VehicleInfoView vehicleInfoView, Context context) {
        this.vehicleInfoView = vehicleInfoView;
        this.context = context;
        if (sellModel == null) {
            sellModel = new SellModelImpl();
        }
    }

    public SellPresenterImpl(ConditionPhotoView photoView, Context context) {
        this.photoView = photoView;
        this.context = context;
        if (sellModel == null) {
            sellModel = new SellModelImpl();
        }
    }

    @Override
    public void saveLinkInfo(String custName, String custMobile, String custAddr, String idCard, String spec, String specFrontImage, String specBackImage) {

        sellModel.saveLinkInfo("SAVELINKINFO", "保存中", custName, custMobile, custAddr, idCard, spec, specFrontImage, specBackImage, false, context, new BaseModeBackLisenter<ContactInformationBean>() {

            @Override
            public void success(ContactInformationBean informationBean) {
                // Loading is hidden before the result is delivered, so the screen's handler runs
                // with the indicator already gone.
                informationView.hideLoading();
                informationView.saveLinkInfo(informationBean);
            }

            @Override
            public void error(String errorMessage) {
                // Both outcomes hide the loading state first, so a failed save does not leave the
                // screen showing progress.
                informationView.hideLoading();
                // Concatenating with the empty string turns a null message into the visible text
                // "null" rather than passing null to the toast.
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void saveCarInfo(String title, String price, String brand, String model, String year, String let, String mover, String engine, String oil, String power, String transfer, String mileage, String isStock, String des, String isRun, String lgsIds, String carImgIds, String linkId) {
        // The result goes to photoView, not vehicleInfoView, so saveCarInfo needs an instance
        // built with a ConditionPhotoView.
        sellModel.saveCarInfo("SAVECARINFO", "保存中", title, price, brand, model, year, let, mover, engine, oil, power, transfer, mileage, isStock, des, isRun, lgsIds, carImgIds, linkId, false, context, new BaseModeBackLisenter<SaveVehicleBean>() {

            @Override
            public void success(SaveVehicleBean vehicleBean) {
                photoView.hideLoading();
                photoView.saveVehicleInfo(vehicleBean);
            }

            @Override
            public void error(String errorMessage) {
                photoView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void updateFile(String type, String typeId, MultipartBody.Part file) {
        // Reports to vehicleInfoView, so the instance must have been built with a VehicleInfoView.
        // Like every call here, it passes isHidden as false.
        sellModel.updataFile("UPDATAFILE", "上传中", type, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {

            @Override
            public void success(UpdataBean updataBean) {
                vehicleInfoView.hideLoading();
                vehicleInfoView.updateFile(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                vehicleInfoView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void updateFiles(String type, String typeId, MultipartBody.Part[] file) {
        // The tag is shared with updateFile and updateFile2.
        sellModel.updataFiles("UPDATAFILE", "上传中", type, typeId, file, false, context, new BaseModeBackLisenter<UpdataBeans>() {

            // The array upload returns one UpdataBeans, which goes to the vehicle info screen's
            // updateFiles.
            @Override
            public void success(UpdataBeans updataBean) {
                vehicleInfoView.hideLoading();
                vehicleInfoView.updateFiles(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                vehicleInfoView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void updateFile2(String type, String typeId, MultipartBody.Part[] file) {
        // Uses the same model call and tag as updateFiles, but with its own loading text, and it
        // reports to photoView, so it serves the condition photo screen instead.
        sellModel.updataFiles("UPDATAFILE", "图片上传中", type, typeId, file, false, context, new BaseModeBackLisenter<UpdataBeans>() {

            @Override
            public void success(UpdataBeans updataBean) {
                photoView.hideLoading();
                photoView.updateFiles(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                photoView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void updateFileZheng(String type, String typeId, MultipartBody.Part file) {
        // Has its own tag, UPDATAFILEZHENG, unlike the three UPDATAFILE uploads, and delivers the
        // result to informationView.updataZheng.
        sellModel.updataFile("UPDATAFILEZHENG", "上传中", type, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {

            @Override
            public void success(UpdataBean updataBean) {
                informationView.hideLoading();
                informationView.updataZheng(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                informationView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }

    @Override
    public void updateFileFan(String type, String typeId, MultipartBody.Part file) {
        // Identical to updateFileZheng except for its tag and for the view method that receives
        // the result, updataFan.
        sellModel.updataFile("UPDATAFILEFAN", "上传中", type, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {

            @Override
            public void success(UpdataBean updataBean) {
                informationView.hideLoading();
                informationView.updataFan(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                informationView.hideLoading();
                ToastUtil.showShortToast(context, "" + errorMessage);
            }
        });
    }
}
