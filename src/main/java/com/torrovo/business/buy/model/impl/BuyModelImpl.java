/*
 * Implements those calls over the app's HTTP layer. Each method builds a request from the Retrofit
 * service interface. It hands that request to HttpUtils.init together with a MySubscriber carrying
 * the request tag, context, loading text and show flag. The subscriber's success or fail result is
 * then relayed to the caller's listener. The two methods share no state, so they can run in any
 * order.
 */
package com.torrovo.business.buy.model.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.base.callback.BaseRequestBackLisenter;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.MySubscriber;
import com.torrovo.base.net.RetrofitService;
import com.torrovo.business.buy.entity.BuyCarBean;
import com.torrovo.business.buy.model.BuyModel;
import com.torrovo.business.main.entity.SaveCityBean;

public class BuyModelImpl implements BuyModel {
    @Override
    public void carList(String httpTag, String comment,String keyword, String page, String sortType, String sortMode,boolean isShow,
                        Context context, BaseModeBackLisenter<BuyCarBean> baseModeBackLisenter) {
        // The keyword, page and sort values are passed to the service unchanged; no defaulting or
        // validation happens here.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).CarList(keyword,page,sortType,sortMode),
                new MySubscriber<BuyCarBean>(httpTag,context,comment,isShow, new BaseRequestBackLisenter<BuyCarBean>() {
                    @Override
                    public void success(BuyCarBean buyCarBean) {
                        baseModeBackLisenter.success(buyCarBean);
                    }

                    @Override
                    public void fail(String error) {
                        // The request-level fail is mapped onto the listener's error method, so
                        // callers only ever see the message string.
                        baseModeBackLisenter.error(error);
                    }
                })
        );
    }

    @Override
    public void saveCity(String httpTag, String comment, boolean isShow, String city, Context context, BaseModeBackLisenter<SaveCityBean> baseModeBackLisenter) {
        HttpUtils.init(HttpUtils.getService(RetrofitService.class).SaveCity(city),
                new MySubscriber<SaveCityBean>(httpTag,context,comment,isShow, new BaseRequestBackLisenter<SaveCityBean>() {
                    @Override
                    public void success(SaveCityBean saveCityBean) {
                        baseModeBackLisenter.success(saveCityBean);
                    }

                    @Override
                    public void fail(String error) {
                        baseModeBackLisenter.error(error);
                    }
                })
        );
    }
}
