/*
 * Implements each HomeModel call by building a request from RetrofitService and handing it to
 * HttpUtils.init together with a MySubscriber. Every method follows the same path. The request
 * fields go into the service method; the tag, context, loading text and flag go unchanged into
 * MySubscriber. An anonymous BaseRequestBackLisenter then forwards success to the caller's success
 * and fail to the caller's error. The class keeps no state of its own. Its only shared input is
 * the token read from SharePreferenceUtils in addBuySafe, addLoan, updataFile and updataFiles.
 */
package com.torrovo.business.main.model.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.base.callback.BaseRequestBackLisenter;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.MySubscriber;
import com.torrovo.base.net.RetrofitService;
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
import com.torrovo.business.main.model.HomeModel;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;
import com.torrovo.utils.SharePreferenceUtils;

import okhttp3.MultipartBody;

/**
 * Holds no fields. Each call builds its own subscriber and listener, so overlapping requests do
 * not share anything here.
 */
public class HomeModelImpl implements HomeModel {

    /**
     * The caller's listener is captured by the anonymous class, so it is declared final here.
     * Later methods leave it effectively final, which serves the same purpose.
     */
    @Override
    public void homeBase(String httpTag, String loadText, boolean isLoading, Context context, final BaseModeBackLisenter<HomeListBean> baseModeBackLisenter) {
        // The anonymous listener only translates between the two callback types. The bean passes
        // through without any check, so a null bean reaches the caller as null.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).HomeBase(), new MySubscriber<HomeListBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<HomeListBean>() {
            @Override
            public void success(HomeListBean homeListBean) {
                baseModeBackLisenter.success(homeListBean);
            }

            @Override
            public void fail(String message) {
                // fail delivers only a string, so that string is all the caller's error receives.
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void wantBuyList(String httpTag, String loadText, String homePageCount, boolean isLoading, Context context, final BaseModeBackLisenter<WantBuyBean> baseModeBackLisenter) {
        // homePageCount is the only request field.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).WantBuyBean(homePageCount), new MySubscriber<WantBuyBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<WantBuyBean>() {
            @Override
            public void success(WantBuyBean wantBuyBean) {
                baseModeBackLisenter.success(wantBuyBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void newsList(String httpTag, String loadText, boolean isLoading, Context context, final BaseModeBackLisenter<NewsBean> baseModeBackLisenter) {
        // Same shape as homeBase, with no request fields.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).GetNewsList(), new MySubscriber<NewsBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<NewsBean>() {
            @Override
            public void success(NewsBean newsBean) {
                baseModeBackLisenter.success(newsBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void legalAdvice(String httpTag, String loadText, String keyword, boolean isLoading, Context context, final BaseModeBackLisenter<LegalAdviceBean> baseModeBackLisenter) {
        // keyword goes to GetLawList unchanged.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).GetLawList(keyword), new MySubscriber<LegalAdviceBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<LegalAdviceBean>() {
            @Override
            public void success(LegalAdviceBean legalAdviceBean) {
                baseModeBackLisenter.success(legalAdviceBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void loanProduct(String httpTag, String loadText, boolean isLoading, Context context, final BaseModeBackLisenter<LoanProductBean> baseModeBackLisenter) {
        // No request fields. The result reaches the caller the same way as in the other methods.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).GetLoanProductList(), new MySubscriber<LoanProductBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<LoanProductBean>() {
            @Override
            public void success(LoanProductBean loanProductBean) {
                baseModeBackLisenter.success(loanProductBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));

    }

    @Override
    public void messageList(String httpTag, String loadText, String token, boolean isLoading, Context context, final BaseModeBackLisenter<MessageBean> baseModeBackLisenter) {
        // Uses the token the caller passes, not the stored one.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).MessageList(token), new MySubscriber<MessageBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<MessageBean>() {
            @Override
            public void success(MessageBean messageBean) {
                baseModeBackLisenter.success(messageBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void insuranceCompanys(String httpTag, String loadText, boolean isLoading, Context context, BaseModeBackLisenter<InsuranceCompanys> baseModeBackLisenter) {
        // No request fields. The listener parameter here is not final but is never reassigned,
        // which the anonymous class needs.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).GetSafeList(), new MySubscriber<InsuranceCompanys>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<InsuranceCompanys>(){
            @Override
            public void success(InsuranceCompanys insuranceCompanys) {
                baseModeBackLisenter.success(insuranceCompanys);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void addBuySafe(String httpTag, String loadText, String safe_cityId, String carStatue, String number, String show_name, String mobile, boolean isLoading, Context context, BaseModeBackLisenter<AddBuySafe> baseModeBackLisenter) {
        // The stored token is read when the request is built and goes after mobile. A token saved
        // after this point is not used by this request, and whatever getToken returns is passed on
        // as is.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).AddBuySafe(safe_cityId,carStatue,number,show_name,mobile, SharePreferenceUtils.getInstance().getToken()), new MySubscriber<AddBuySafe>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<AddBuySafe>(){
            @Override
            public void success(AddBuySafe addBuySafe) {
                baseModeBackLisenter.success(addBuySafe);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void addLoan(String httpTag, String loadText, String name, String mobile, String car_price, String loan_price, String card, String cardA, String cardB, String payId, String socId, boolean isLoading, Context context, BaseModeBackLisenter<LoanApplyBean> baseModeBackLisenter) {
        // SaveLoan takes its strings by position, with the stored token between card and the
        // image fields. Swapping two of these arguments compiles but sends values under the wrong
        // names.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).SaveLoan(name,mobile,car_price,loan_price,card, SharePreferenceUtils.getInstance().getToken(),cardA,cardB,payId,socId), new MySubscriber<LoanApplyBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<LoanApplyBean>(){
            @Override
            public void success(LoanApplyBean loanApplyBean) {
                baseModeBackLisenter.success(loanApplyBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void delWantBuy(String httpTag, String loadText,String token, String id, boolean isLoading, Context context, BaseModeBackLisenter<DelWantBean> baseModeBackLisenter) {
        // The caller's token comes before id, in the same order as the interface.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).DelWantBuy(token, id), new MySubscriber<DelWantBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<DelWantBean>(){
            @Override
            public void success(DelWantBean delWantBean) {
                baseModeBackLisenter.success(delWantBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void addWantBuy(String httpTag, String loadText, String title, String year, String point, String name, String mobile, String des, String token, boolean isLoading, Context context, BaseModeBackLisenter<AddWantBuyBean> baseModeBackLisenter) {
        // Seven strings go by position, with the caller's token last after des. Swapping two of
        // them compiles but sends values under the wrong names.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).AddWantBuy(title,year,point,name,mobile,des,token), new MySubscriber<AddWantBuyBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<AddWantBuyBean>(){
            @Override
            public void success(AddWantBuyBean addWantBuyBean) {
                baseModeBackLisenter.success(addWantBuyBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void saveCarEval(String httpTag, String loadText, boolean isLoading, String token, String addr, String model, String year, String mileage, String brand, String mobile, Context context, BaseModeBackLisenter<SaveCarBean> baseModeBackLisenter) {
        // The service takes token first, while the interface puts isLoading before it. The car
        // fields follow in the same order as the parameters, and mobile comes last.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).SaveCarEval(token,addr,model,year,mileage,brand,mobile), new MySubscriber<SaveCarBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<SaveCarBean>(){
            @Override
            public void success(SaveCarBean saveCarBean) {
                baseModeBackLisenter.success(saveCarBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void carInfo(String httpTag, String loadText, boolean isLoading,  String carId,Context context, BaseModeBackLisenter<CarInfoBean> baseModeBackLisenter) {
        // carId is the only request field, and it is sent without a token.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).GetCarInfo(carId), new MySubscriber<CarInfoBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<CarInfoBean>(){
            @Override
            public void success(CarInfoBean carInfoBean) {
                baseModeBackLisenter.success(carInfoBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }


    @Override
    public void updataFile(String httpTag, String loadText, String type, String typeId, MultipartBody.Part file,boolean isLoading, Context context, BaseModeBackLisenter<UpdataBean> baseModeBackLisenter) {
        // The stored token is inserted between typeId and the file part.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).updataFile(type,typeId,SharePreferenceUtils.getInstance().getToken(),file), new MySubscriber<UpdataBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<UpdataBean>(){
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

    @Override
    public void updataFiles(String httpTag, String loadText, String type, String typeId, MultipartBody.Part[] files, boolean isLoading, Context context, BaseModeBackLisenter<UpdataBeans> baseModeBackLisenter) {
        // Same layout as updataFile, but the array of parts goes in one request under the stored
        // token. The result type is UpdataBeans, not UpdataBean, so callers of the two methods
        // handle different beans.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).updataFiles(type,typeId, SharePreferenceUtils.getInstance().getToken(),files ), new MySubscriber<UpdataBeans>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<UpdataBeans>(){
            @Override
            public void success(UpdataBeans updataBeans) {
                baseModeBackLisenter.success(updataBeans);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }

    @Override
    public void saveCity(String httpTag, String loadText, boolean isLoading, String city, Context context, BaseModeBackLisenter<SaveCityBean> baseModeBackLisenter) {
        // city is sent without a token, unlike the other save calls.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).SaveCity(city), new MySubscriber<SaveCityBean>(httpTag, context, loadText, isLoading, new BaseRequestBackLisenter<SaveCityBean>(){
            @Override
            public void success(SaveCityBean saveCityBean) {
                baseModeBackLisenter.success(saveCityBean);
            }

            @Override
            public void fail(String message) {
                baseModeBackLisenter.error(message);
            }
        }));
    }
}
