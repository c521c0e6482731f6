/*
 * Builds one Retrofit client lazily and hands out service proxies from it. init runs a request
 * observable through the shared scheduler transformer, so the work happens off the main thread and
 * results arrive on it.
 */
package com.torrovo.base.net;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    private static HttpUtils instance;
    private Retrofit retrofit;

    private HttpUtils() {
       
        instance = this;
        retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //实例化HttpUtils
    private static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    // The constructor stores itself in instance, so returning the new object here
                    // sends later calls down the fast path.
                    return new HttpUtils();
                }
            }
        }
        return instance;
    }
    //获取接口
    public static <T> T getService(Class<T> clz) {
        return getInstance().retrofit.create(clz);
    }
    public static <T> void init(Observable<HttpResult<T>> observable , Observer<HttpResult<T>> subscriber) {

        if (subscriber != null) {
            observable.compose(RxSchedulers.<HttpResult<T>>compose()).subscribe(subscriber);
        } else {
            // With no subscriber, errors are swallowed by switching to an empty stream, and the
            // bare subscribe() only triggers the request.
            observable.compose(RxSchedulers.<HttpResult<T>>compose()).onErrorResumeNext(Observable.<HttpResult<T>>empty()).subscribe();
        }
    }


}
