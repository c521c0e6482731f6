/*
 * Implements UserModel by turning each account request into a RetrofitService call and relaying
 * its outcome to the caller's listener. Every method follows one path:
 * HttpUtils.getService(RetrofitService.class) supplies the service, and the named endpoint builds
 * the call from the request strings. HttpUtils.init then pairs that call with a MySubscriber built
 * from httpTag, ctx, proDialogContent and isShowingProDialog. The subscriber's inner
 * BaseRequestBackLisenter forwards success to success and fail to error. Results therefore reach
 * the caller only through baseModeBackLisenter, never as a return value.
 */
package com.torrovo.business.mine.model.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.base.callback.BaseRequestBackLisenter;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.MySubscriber;
import com.torrovo.base.net.RetrofitService;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.entity.ChangeCollectBean;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.business.mine.entity.FeedBackBean;
import com.torrovo.business.mine.entity.LoginBean;
import com.torrovo.business.mine.entity.LoginOutBean;
import com.torrovo.business.mine.entity.LoveBean;
import com.torrovo.business.mine.entity.MyCarBean;
import com.torrovo.business.mine.entity.SaveKeepBean;
import com.torrovo.business.mine.entity.SaveMobileBean;
import com.torrovo.business.mine.entity.SendCodeBean;
import com.torrovo.business.mine.entity.WantBuyDetailBean;
import com.torrovo.business.mine.model.UserModel;

/**
 * Holds no fields, and each method builds a fresh service call, subscriber and adapter listener,
 * so nothing is carried from one request to the next within this class.
 */
public class UserModelImpl implements UserModel {

    //登录
    @Override
    public void login(String httpTag, String proDialogContent, boolean isShowingProDialog, String type, String mobile, String smsCode, Context
            ctx, final BaseModeBackLisenter<LoginBean> baseModeBackLisenter) {
        // Arguments reach SignUp in the interface order type, mobile, smsCode.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SignUp(type, mobile, smsCode), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<LoginBean>() {
            // The anonymous listener captures baseModeBackLisenter, which is why the parameter is
            // final, and it hands the parsed LoginBean on unchanged.
            @Override
            public void success(LoginBean loginBean) {
                baseModeBackLisenter.success(loginBean);
            }

            // The request side names a failure fail while the model listener names the same event
            // error, and the message string is passed through untouched, so whatever text fail
            // receives is what the caller sees.
            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //获取我的收藏
    @Override
    public void colectionList(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, Context ctx, final BaseModeBackLisenter<LoveBean> baseModeBackLisenter) {
        // Only the token is sent, with no paging or filter arguments, and the resulting LoveBean
        // is forwarded as is.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .GetColloctList(xtoken), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<LoveBean>() {
            @Override
            public void success(LoveBean loveBean) {
                baseModeBackLisenter.success(loveBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //获取我的求购
    @Override
    public void myWantBuy(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, Context ctx, final BaseModeBackLisenter<WantBuyBean> baseModeBackLisenter) {
        // The token alone selects the data here too, and the WantBuyBean result comes from the
        // main package's entities but is relayed the same way as the others.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .GetMyWantBuyList(xtoken), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<WantBuyBean>() {
            @Override
            public void success(WantBuyBean wantBuyBean) {
                baseModeBackLisenter.success(wantBuyBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    /**
     * Fetches one wanted-buy entry, sending xtoken then id to GetWantBuyInfo.
     */
    @Override
    public void myWantBuyDetail(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String id, Context ctx, final BaseModeBackLisenter<WantBuyDetailBean> baseModeBackLisenter) {
        // id is passed as a String with no parsing or validation in this class, so an empty or
        // null id reaches GetWantBuyInfo as given.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .GetWantBuyInfo(xtoken,id), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<WantBuyDetailBean>() {
            @Override
            public void success(WantBuyDetailBean wantBuyDetailBean) {
                baseModeBackLisenter.success(wantBuyDetailBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //查找车辆状态
    @Override
    public void myCarList(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken,String status, Context ctx, final BaseModeBackLisenter<MyCarBean> baseModeBackLisenter) {
        // status goes to GetMyCarList unchanged, so this one method serves every status value and
        // any filtering happens in the endpoint's handling of it.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .GetMyCarList(xtoken, status), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<MyCarBean>() {
            @Override
            public void success(MyCarBean myCarBean) {
                baseModeBackLisenter.success(myCarBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //我的--意见反馈
    @Override
    public void feedback(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String content, Context ctx, final BaseModeBackLisenter<FeedBackBean> baseModeBackLisenter) {
        // content is sent verbatim, and no length or emptiness check is made in this class before
        // the request is built.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SaveSuggest(xtoken,content), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<FeedBackBean>() {
            @Override
            public void success(FeedBackBean feedBackBean) {
                baseModeBackLisenter.success(feedBackBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //我的--修改绑定手机
    @Override
    public void saveMobile(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String mobile, String code, Context ctx, final BaseModeBackLisenter<SaveMobileBean> baseModeBackLisenter) {
        // SaveMobileChange receives the token, the new number and the code sent to that number.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SaveMobileChange(xtoken,mobile,code), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<SaveMobileBean>() {
            @Override
            public void success(SaveMobileBean saveMobileBean) {
                baseModeBackLisenter.success(saveMobileBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //我的--验证码
    @Override
    public void sendCode(String httpTag, String proDialogContent, boolean isShowingProDialog,String mobile, Context ctx, final BaseModeBackLisenter<SendCodeBean> baseModeBackLisenter) {
        // SendCode receives the mobile number alone, and this method and login are the only ones
        // here that carry no xtoken.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SendCode(mobile), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<SendCodeBean>() {
            @Override
            public void success(SendCodeBean sendCodeBean) {
                baseModeBackLisenter.success(sendCodeBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //我的--退出登录
    @Override
    public void loginOut(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, Context ctx, final BaseModeBackLisenter<LoginOutBean> baseModeBackLisenter) {
        // SignOut needs only the token, and this method does not clear any stored token; it only
        // relays the LoginOutBean or the error message.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SignOut(xtoken), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<LoginOutBean>() {
            @Override
            public void success(LoginOutBean loginOutBean) {
                baseModeBackLisenter.success(loginOutBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    //收藏
    @Override
    public void changeCollect(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String mold, String carId, Context ctx, final BaseModeBackLisenter<ChangeCollectBean> baseModeBackLisenter) {

        // Arguments go in the order xtoken, mold, carId, and swapping mold and carId would still
        // compile because both are String.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .ChangeCollect(xtoken, mold, carId), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<ChangeCollectBean>() {
            @Override
            public void success(ChangeCollectBean changeCollectBean) {
                baseModeBackLisenter.success(changeCollectBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }
    /**
     * Saves the maintenance reminder settings: cyc, alert, alertContent and isAlert all stay
     * Strings, so any number or flag formatting has to be done by the caller before this call.
     */
    @Override
    public void saveKeep(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken,String cyc,String alert,String alertContent,  String isAlert,  Context ctx, final BaseModeBackLisenter<SaveKeepBean> baseModeBackLisenter) {
        // The five strings reach SaveKeep in the same order as the parameters, and because they
        // share one type, the compiler cannot catch a misordering.
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .SaveKeep(xtoken,cyc,alert,alertContent,isAlert), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<SaveKeepBean>() {
            @Override
            public void success(SaveKeepBean saveKeepBean) {
                baseModeBackLisenter.success(saveKeepBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }

    /**
     * Deletes one wanted-buy entry by id under the given token and reports the result as a
     * DelWantBean through the same success and error forwarding as the other methods.
     */
    @Override
    public void delWantBuy(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String id, Context ctx, final BaseModeBackLisenter<DelWantBean> baseModeBackLisenter) {
        HttpUtils.init(HttpUtils.getService(RetrofitService.class)
                .DelWantBuy(xtoken,id), new MySubscriber<>(httpTag, ctx, proDialogContent, isShowingProDialog, new BaseRequestBackLisenter<DelWantBean>() {
            @Override
            public void success(DelWantBean delWantBean) {
                baseModeBackLisenter.success(delWantBean);
            }

            @Override
            public void fail(String msg) {
                baseModeBackLisenter.error(msg);
            }
        }));
    }
}
