/*
 * Declares the account-area requests the app can make: sign-in and verification code, phone
 * change, feedback, car, wanted-buy and favourites lists, maintenance reminder settings,
 * favouriting, sign-out and wanted-buy deletion. Each method returns void and delivers its typed
 * bean or an error message through the BaseModeBackLisenter passed last. The leading httpTag,
 * proDialogContent and isShowingProDialog go to the request subscriber rather than the endpoint,
 * as does the Context. The strings between them and the Context are the request fields.
 * UserModelImpl maps these onto RetrofitService calls.
 */
package com.torrovo.business.mine.model;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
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

/**
 * Every method puts httpTag, proDialogContent and isShowingProDialog first and ctx and the
 * listener last, and only login and sendCode take no xtoken. The final on listener parameters has
 * no effect in an interface declaration, so implementations may keep or drop it.
 */
public interface UserModel {

    //登录页
    void login(String httpTag, String proDialogContent, boolean isShowingProDialog,String type, String mobile, String smsCode,Context ctx,
               final BaseModeBackLisenter<LoginBean> baseModeBackLisenter);

    //登录页---获取验证码
    void sendCode(String httpTag,String proDialogContent,boolean isShowingProDialog,String mobile,Context ctx,
                  final BaseModeBackLisenter<SendCodeBean> baseModeBackLisenter);

    //修改手机号
    void saveMobile(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String mobile,String code,Context ctx,
                    final BaseModeBackLisenter<SaveMobileBean> baseModeBackLisenter);

    //意见反馈
    void feedback(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String content
            ,Context ctx,final BaseModeBackLisenter<FeedBackBean> baseModeBackLisenter);

    //获取我的车辆
    void myCarList(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String status,Context ctx,
                   final BaseModeBackLisenter<MyCarBean> baseModeBackLisenter);

    //获取我的求购
    void myWantBuy(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,Context ctx,
                   final BaseModeBackLisenter<WantBuyBean> baseModeBackLisenter);

    //获取我的求购详情
    void myWantBuyDetail(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String id,Context ctx,
                   final BaseModeBackLisenter<WantBuyDetailBean> baseModeBackLisenter);

    //获取我的收藏列表
    void colectionList(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,Context ctx,
                       final BaseModeBackLisenter<LoveBean> baseModeBackLisenter);

    //保存保养提醒设置
    void saveKeep(String httpTag, String proDialogContent, boolean isShowingProDialog, String xtoken, String cyc, String alert, String alertContent,String isAlert,Context ctx,
                  final BaseModeBackLisenter<SaveKeepBean> baseModeBackLisenter);

    //收藏
    void changeCollect(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String mold,String carId,Context ctx,
                    final BaseModeBackLisenter<ChangeCollectBean> baseModeBackLisenter);

    //退出登录
    void loginOut(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,Context ctx,
                  final BaseModeBackLisenter<LoginOutBean> baseModeBackLisenter);

    //我的页面---删除求购
    void delWantBuy(String httpTag,String proDialogContent,boolean isShowingProDialog,String xtoken,String id,Context ctx,
                  final BaseModeBackLisenter<DelWantBean> baseModeBackLisenter);
}
