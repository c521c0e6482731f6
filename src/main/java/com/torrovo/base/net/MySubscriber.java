/*
 * Adapts an RxJava observer of HttpResult envelopes to the app's request callbacks. onSubscribe
 * checks connectivity and may open a progress dialog. onNext closes the dialog, unwraps the
 * envelope by its status string and routes it to one of two listener types. onError and onComplete
 * also close the dialog and drop httpTag from RxApiManager. The constructor fixes which listener
 * is used: overloads taking BaseRequestBackLisenterSuccessFail set isBackFail, and the others use
 * BaseRequestBackLisenter. isConnect is written in onSubscribe and read later in onError.
 */
package com.torrovo.base.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.torrovo.base.callback.BaseRequestBackLisenter;
import com.torrovo.base.callback.BaseRequestBackLisenterSuccessFail;
import com.torrovo.utils.ApiErrorHelper;
import com.torrovo.utils.NetUtils;
import com.torrovo.utils.ProgressDialogUtil;
import com.torrovo.utils.RxApiManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class MySubscriber<T> implements Observer<HttpResult<T>> {
    private BaseRequestBackLisenter<T> reslutSuccess;
    private BaseRequestBackLisenterSuccessFail<T> reslutLister;
    /**
     * This is recorded at subscribe time. onError reads it, so an offline request, already
     * announced by a toast, gets no second error report.
     */
    private boolean isConnect;
    private Context context;
    private String httpTag;
    private String message;
    /**
     * This is true only when the constructor received a BaseRequestBackLisenterSuccessFail. It
     * makes onNext use reslutLister instead of reslutSuccess, and the listener field that is not
     * chosen stays null.
     */
    private boolean isBackFail;
    /**
     * This stays false in the overloads without a login flag, so a status "104" result then
     * reaches no listener at all.
     */
    private boolean isLogin;
    /**
     * The sense is inverted: the loading dialog is started and stopped only while this is false,
     * so the default shows it.
     */
    private boolean isProgressShow = false;

    /**
     * No message is passed to this overload, so the loading dialog is started with a null message.
     */
    public MySubscriber(String httpTag, Context context, BaseRequestBackLisenter<T> reslutSuccess) {
        this.context = context;
        this.reslutSuccess = reslutSuccess;
        this.httpTag = httpTag;
        isBackFail = false;
    }

public MySubscriber(String httpTag, Context context, String message,boolean isProgressShow, BaseRequestBackLisenter<T> reslutSuccess) {
        this.context = context;
        this.message = message;
        this.reslutSuccess = reslutSuccess;
        this.httpTag = httpTag;
     this.isProgressShow=isProgressShow;
        isBackFail = false;
    }

    public MySubscriber(String httpTag, Context context, String message,boolean isProgressShow, BaseRequestBackLisenterSuccessFail<T> reslutSuccess) {
        this.context = context;
        this.message = message;
        this.reslutLister = reslutSuccess;
        this.httpTag = httpTag;
        this.isProgressShow=isProgressShow;
        isBackFail = true;
    }

    public MySubscriber(String httpTag, Context context, String message,boolean isProgressShow, boolean isLogin, BaseRequestBackLisenter<T> reslutSuccess) {
        this.context = context;
        this.message = message;
        this.reslutSuccess = reslutSuccess;
        this.httpTag = httpTag;
        this.isProgressShow=isProgressShow;
        isBackFail = false;
        this.isLogin=isLogin;
    }

    public MySubscriber(String httpTag, Context context, String message,boolean isProgressShow,boolean IsLogin, BaseRequestBackLisenterSuccessFail<T> reslutSuccess) {
        this.context = context;
        this.message = message;
        this.reslutLister = reslutSuccess;
        this.httpTag = httpTag;
        this.isProgressShow=isProgressShow;
        isBackFail = true;
        this.isLogin=IsLogin;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // When offline, only a toast is shown and no dialog opens. The Disposable is not disposed,
        // so the request still goes on to onNext or onError.
        if (!NetUtils.isNetworkAvailable(context)) {
            isConnect = false;
            Toast.makeText(context, "网络不可用，请检查网络！", Toast.LENGTH_SHORT).show();
        } else {
            isConnect = true;
            if (!isProgressShow) {
                ProgressDialogUtil.startLoad(context, message);
            }
        }
    }

    @Override
    public void onNext(HttpResult<T> httpResultNew) {
        // The dialog is stopped before any listener runs, so it is already closed when the result
        // is handled.
        if (!isProgressShow) {
            ProgressDialogUtil.stopLoad();
        }
        // The tag is removed as soon as a result arrives, before any callback.
        RxApiManager.get().remove(httpTag);
        // getStatus() is dereferenced directly, so a null status throws here. For example, "0"
        // goes to success, "104" goes to fail only when isLogin is set, and any other value, such
        // as "1", goes to fail.
        if (httpResultNew.getStatus().equals("0")) {
            if (isBackFail) {
                // Both branches hand over getData(), so a null payload reaches success as null and
                // listeners must accept it.
                if (httpResultNew.getData() != null) {
                    reslutLister.success(httpResultNew.getData());
                } else {
                    reslutLister.success(null);
                }
            } else {
                if (httpResultNew.getData() != null) {
                    reslutSuccess.success(httpResultNew.getData());
                } else {
                    reslutSuccess.success(null);
                }
            }
        }else if(httpResultNew.getStatus().equals("104")){
            if(isLogin) {
               if(isBackFail){
                   // The SuccessFail listener's fail gets the typed data when it is present and
                   // the message otherwise. A null reslutLister is skipped.
                   if(reslutLister!=null&&httpResultNew.getData()!=null) {
                       reslutLister.fail(httpResultNew.getData());
                   }else if(reslutLister!=null){
                       reslutLister.fail(httpResultNew.getMessage());
                   }
               }else{
                   // reslutSuccess is called without a null check, so the constructor must have
                   // received a non-null listener.
                   reslutSuccess.fail(httpResultNew.getMessage());
               }
            }
        } else {
            if (isBackFail) {
                if (reslutLister!=null&&httpResultNew.getData() != null) {
                    reslutLister.fail(httpResultNew.getData());
                } else if (reslutLister!=null) {
                    reslutLister.fail(httpResultNew.getMessage());
                }
            } else {
                reslutSuccess.fail(httpResultNew.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("Tag", "请求错误日志" + e.toString());
        if (!isProgressShow) {
            ProgressDialogUtil.stopLoad();
        }
        RxApiManager.get().remove(httpTag);
        // The error goes to ApiErrorHelper only if the network was up at subscribe time; otherwise
        // the earlier toast is the only feedback.
        if (isConnect) {
            ApiErrorHelper.handleCommonError(context, e);
        }
    }

    @Override
    public void onComplete() {
        // Unlike onNext and onError, this stops the loading dialog whatever the value of
        // isProgressShow.
        ProgressDialogUtil.stopLoad();
        RxApiManager.get().remove(httpTag);
    }
}
