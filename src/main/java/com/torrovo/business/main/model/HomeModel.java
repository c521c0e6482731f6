/*
 * Declares the network calls behind the home section. Each call returns its parsed result through
 * a BaseModeBackLisenter, not as a return value. Every method takes an http tag, a loading text, a
 * loading flag and a Context, which the implementation passes on to its subscriber, plus the
 * request fields. Callers get either success with the typed bean or error with a message string.
 */
package com.torrovo.business.main.model;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.business.main.entity.AddBuySafe;
import com.torrovo.business.main.entity.AddWantBuyBean;
import com.torrovo.business.main.entity.CarInfoBean;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.business.main.entity.InsuranceCompanys;
import com.torrovo.business.main.entity.LegalAdviceBean;
import com.torrovo.business.main.entity.LoanApplyBean;
import com.torrovo.business.main.entity.LoanProductBean;
import com.torrovo.business.main.entity.MessageBean;
import com.torrovo.business.main.entity.NewsBean;
import com.torrovo.business.main.entity.SaveCarBean;
import com.torrovo.business.main.entity.SaveCityBean;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;

import okhttp3.MultipartBody;

public interface HomeModel {
    void homeBase(String httpTag, String loadText, boolean isLoading, Context context, BaseModeBackLisenter<HomeListBean> baseModeBackLisenter);

    /**
     * homePageCount is a String and goes to the request unchanged.
     */
    void wantBuyList(String httpTag, String loadText, String homePageCount, boolean isLoading, Context context, BaseModeBackLisenter<WantBuyBean> baseModeBackLisenter);

    void newsList(String httpTag, String loadText, boolean isLoading, Context context, BaseModeBackLisenter<NewsBean> baseModeBackLisenter);

    /**
     * keyword is sent unchanged, with no null or empty check.
     */
    void legalAdvice(String httpTag, String loadText, String keyword, boolean isLoading, Context context, BaseModeBackLisenter<LegalAdviceBean> baseModeBackLisenter);

    void loanProduct(String httpTag, String loadText, boolean isLoading, Context context, BaseModeBackLisenter<LoanProductBean> baseModeBackLisenter);

    /**
     * The token is sent as the caller gives it. delWantBuy, addWantBuy and saveCarEval also take
     * it this way.
     */
    void messageList(String httpTag, String loadText, String token, boolean isLoading, Context context, BaseModeBackLisenter<MessageBean> baseModeBackLisenter);

    void insuranceCompanys(String httpTag, String loadText, boolean isLoading, Context context, BaseModeBackLisenter<InsuranceCompanys> baseModeBackLisenter);

    /**
     * No token parameter: the implementation adds the token held by SharePreferenceUtils at call
     * time.
     */
    void addBuySafe(String httpTag, String loadText, String safe_cityId, String carStatue, String number, String show_name, String mobile, boolean isLoading, Context context, BaseModeBackLisenter<AddBuySafe> baseModeBackLisenter);

    /**
     * No token parameter here either; the stored one is used. The four upload ids are sent as
     * given.
     */
    void addLoan(String httpTag, String loadText, String name, String mobile, String car_price, String loan_price, String card, String cardA, String cardB, String payId, String socId, boolean isLoading, Context context, BaseModeBackLisenter<LoanApplyBean> baseModeBackLisenter);

    /**
     * The token comes before id, and both are passed straight through.
     */
    void delWantBuy(String httpTag, String loadText,String token, String id,boolean isLoading, Context context, BaseModeBackLisenter<DelWantBean> baseModeBackLisenter);

    /**
     * Here the token is the last request field, after des.
     */
    void addWantBuy(String httpTag, String loadText, String title, String year, String point, String name, String mobile, String des, String token,boolean isLoading, Context context, BaseModeBackLisenter<AddWantBuyBean> baseModeBackLisenter);

    /**
     * Parameter order breaks the common pattern: isLoading and token come before the car fields.
     * All of these are strings, so misordered arguments still compile.
     */
    void saveCarEval(String httpTag, String loadText,boolean isLoading,String token,String addr,String model,String year, String mileage,String brand,String mobile,Context context, BaseModeBackLisenter<SaveCarBean> baseModeBackLisenter);

    /**
     * isLoading also comes before carId here.
     */
    void carInfo(String httpTag, String loadText,boolean isLoading,String carId,Context context, BaseModeBackLisenter<CarInfoBean> baseModeBackLisenter);

    /**
     * The single-part and array forms work alike, and both get the stored token added by the
     * implementation.
     */
    void updataFile(String httpTag, String loadText,String type,String typeId, MultipartBody.Part file,boolean isLoading, Context context, BaseModeBackLisenter<UpdataBean> baseModeBackLisenter);

    void updataFiles(String httpTag, String loadText,String type,String typeId,MultipartBody.Part[] files, boolean isLoading, Context context, BaseModeBackLisenter<UpdataBeans> baseModeBackLisenter);

    /**
     * isLoading comes before city, and no token is sent.
     */
    void saveCity(String httpTag, String loadText, boolean isLoading, String city, Context context, BaseModeBackLisenter<SaveCityBean> baseModeBackLisenter);
}
