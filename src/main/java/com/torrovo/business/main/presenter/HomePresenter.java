/*
 * Declares the requests the home-area screens can make: fetching lists, submitting forms, deleting
 * a wanted-car entry, uploading files and saving a city. Every method returns void, so an
 * implementation has to deliver its results through some other channel.
 */
package com.torrovo.business.main.presenter;

import okhttp3.MultipartBody;

public interface HomePresenter {
    void homeBase();
    void wantBuy(String keywords);

    void newsList();

    void legalAdviceList(String keywords);

    void messageList(String token);

    void loanProductList();

    void addBuySafe(String city,String carStatue,String plateNumber,String name,String mobile);

    void insuranceCompanys();

    void loanApply(String name,String mobile,String carPrice,String loanPrice,
                   String card, String driverBoxUrlZheng,String driverBoxUrlFan,String worksLiuShui,
                   String worksSheBao);

    void delWantBuy(String token,String id);

    void addWantBuy(String title,String year,String point,String name,String mobile,String des,String token);

    void saveCarEval(String token,String addr,String model,String year,String mileage,String brand,String mobile);

    void getCarInfo(String id);

    /**
     * The four upload methods share one signature and differ only in which result they stand for;
     * file is an OkHttp multipart part that the caller builds.
     */
    void updateFileZheng(String fileType,String typeId,MultipartBody.Part file);

    void updateFileFan(String fileType, String typeId,MultipartBody.Part file);

    void updateFileLiuShui(String fileType, String typeId,MultipartBody.Part file);

    void updateFileSheBao(String fileType, String typeId,MultipartBody.Part file);

    void saveCity(String cityName);
}
