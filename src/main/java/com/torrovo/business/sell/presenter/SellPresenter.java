/*
 * Declares the actions the sell screens can request: saving contact details, saving a vehicle
 * record, and uploading files. An upload sends either one multipart part or an array of parts, and
 * each upload names a type and a typeId.
 */
package com.torrovo.business.sell.presenter;

import okhttp3.MultipartBody;

public interface SellPresenter {
    void saveLinkInfo(String custName, String custMobile, String custAddr, String idCard, String spec, String specFrontImage, String specBackImage);

    void saveCarInfo(String title, String price, String brand, String model, String year, String let, String mover, String engine, String oil, String power, String transfer, String mileage, String isStock, String des, String isRun, String lgsIds, String carImgIds, String linkId);

    void updateFile(String type, String typeId, MultipartBody.Part file);

    void updateFiles(String type, String typeId, MultipartBody.Part[] file);

    /**
     * Has the same signature as updateFiles; as a separate method it lets an implementation report
     * the result to a different screen.
     */
    void updateFile2(String type, String typeId, MultipartBody.Part[] file);

    void updateFileZheng(String type, String typeId, MultipartBody.Part file);

    void updateFileFan(String type, String typeId, MultipartBody.Part file);
}
