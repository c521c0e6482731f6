package com.torrovo.business.mine.presenter;

/**
 * These methods take only request data, with no Context, dialog settings or listener. login takes
 * type before mobile, as UserModel does.
 */
public interface UserPresenter {
    //登录
    void login(String type,String mobile, String smsCode);

    //验证码
    void sendCode(String mobile);

    //修改手机号
    void saveMobile(String xtoken, String mobile, String code);

    //意见反馈
    void feedBack(String xtoken, String content);

    //全部状态车辆列表
    void myCarList(String xtoken, String status);

    //我的求购
    void wantBuy(String xtoken);

    //我的求购详情
    void buyDetail(String xtoken,String id);

    //我的收藏列表
    void colectionList(String xtoken);

    //展示更多设置 保养时间,提醒时间,短信
    void saveKeep(String xtoken, String cyc, String alert, String alertContent,String isAlert);

    //收藏
    void changeCollect(String xtoken, String mold, String carId);

    //退出登录
    void loginOut(String xtoken);

    //删除求购
    void delBuy(String xtoken,String id);
}
