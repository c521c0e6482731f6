/*
 * Runs the user-account screens by sending each request through a UserModel and sending each
 * asynchronous result back to the screen that asked for it. Every constructor stores one or two
 * view interfaces and a Context, and creates its own UserModelImpl. Every public method calls one
 * userModel method with the same leading tag, a progress label, false, its own arguments and the
 * shared context. It passes a BaseModeBackLisenter whose success hides the view's loading state
 * and hands over the typed bean, and whose error hides loading and shows a short toast. Login also
 * stores the token and profile fields in preferences.
 */
package com.torrovo.business.mine.presenter.impl;

import android.content.Context;
import android.util.Log;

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
import com.torrovo.business.mine.entity.UserInfo;
import com.torrovo.business.mine.entity.WantBuyDetailBean;
import com.torrovo.business.mine.model.UserModel;
import com.torrovo.business.mine.model.impl.UserModelImpl;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.view.BuyDetailView;
import com.torrovo.business.mine.view.FeedBackView;
import com.torrovo.business.mine.view.LoginView;
import com.torrovo.business.mine.view.MaintanceView;
import com.torrovo.business.mine.view.MyCarView;
import com.torrovo.business.mine.view.MyCollectionView;
import com.torrovo.business.mine.view.MyWantBuyView;
import com.torrovo.business.mine.view.SaveMobileView;
import com.torrovo.business.mine.view.SendCodeView;
import com.torrovo.business.mine.view.SetView;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

public class UserPresenterImpl implements  UserPresenter {
    /**
     * Only the view fields that the chosen constructor receives are assigned, and the rest stay
     * null. A caller may therefore use only the methods whose callbacks touch those views, or the
     * callback throws a NullPointerException when the response arrives.
     */
    private LoginView loginView;
    private SendCodeView sendCodeView;
    private MyCollectionView collectionView;
    private MyWantBuyView wantBuyView;
    private BuyDetailView buyDetailView;
    private MyCarView myCarView;
    private FeedBackView feedBackView;
    private SaveMobileView saveMobileView;
    private SetView setView;
    private Context context;
    private MaintanceView maintanceView;
    /**
     * Each presenter has its own model instance, so presenters built for different screens share
     * no model state here.
     */
    private UserModel userModel;

    /**
     * Used by the login screen, which serves both login and sendCode. The cast requires loginView
     * to be a Context, such as an Activity, or construction fails with ClassCastException.
     */
    public UserPresenterImpl(LoginView loginView, SendCodeView sendCodeView) {
        this.loginView = loginView;
        this.sendCodeView = sendCodeView;
        this.context = (Context) loginView;
        this.userModel = new UserModelImpl();
    }

    /**
     * Used by the collection screen, which serves colectionList and changeCollect, since both
     * callbacks report to collectionView.
     */
    public UserPresenterImpl(MyCollectionView collectionView) {
        this.collectionView = collectionView;
        this.context = (Context) collectionView;
        this.userModel = new UserModelImpl();
    }

    /**
     * Used by the want-to-buy list, which serves wantBuy and delBuy, because delBuy reports to
     * wantBuyView as well.
     */
    public UserPresenterImpl(MyWantBuyView wantBuyView) {
        this.wantBuyView = wantBuyView;
        this.context = (Context) wantBuyView;
        this.userModel = new UserModelImpl();
    }

    /**
     * Used by the detail screen, which serves buyDetail only.
     */
    public UserPresenterImpl(BuyDetailView buyDetailView) {
        this.buyDetailView = buyDetailView;
        this.context = (Context) buyDetailView;
        this.userModel = new UserModelImpl();
    }
    /**
     * The only constructor that takes the Context separately, so a MyCarView that is not itself a
     * Context works here. It serves myCarList.
     */
    public UserPresenterImpl(MyCarView myCarView, Context context) {
        this.myCarView = myCarView;
        this.context = context;
        this.userModel = new UserModelImpl();
    }
    /**
     * Serves feedBack only, and the view must also be a Context for the cast.
     */
    public UserPresenterImpl(FeedBackView feedBack) {
        this.feedBackView = feedBack;
        this.context = (Context) feedBack;
        this.userModel = new UserModelImpl();
    }
    /**
     * Serves saveMobile and sendCode together, so the change-mobile screen can request a code and
     * then submit it with one presenter. The context comes from saveMobileView.
     */
    public UserPresenterImpl(SaveMobileView saveMobileView, SendCodeView sendCodeView) {
        this.saveMobileView = saveMobileView;
        this.sendCodeView = sendCodeView;
        this.context = (Context) saveMobileView;
        this.userModel = new UserModelImpl();
    }
    /**
     * Serves loginOut only.
     */
    public UserPresenterImpl(SetView setView) {
        this.setView = setView;
        this.context = (Context) setView;
        this.userModel = new UserModelImpl();
    }
    /**
     * Serves saveKeep only.
     */
    public UserPresenterImpl(MaintanceView maintanceView) {
        this.maintanceView = maintanceView;
        this.context = (Context) maintanceView;
        this.userModel = new UserModelImpl();
    }

    //登录
    @Override
    public void login(String type, String mobile, String code) {
        // type, mobile and code are all Strings and are passed in this order. Swapping them at a
        // call site still compiles, so their order must match the UserModel.login parameters.
        userModel.login("http_request", "登录中", false, type, mobile, code, context, new BaseModeBackLisenter<LoginBean>() {
            @Override
            public void success(LoginBean loginBean) {
                // On success the view navigates first. The token and the three profile fields are
                // stored afterwards, so code inside toMainActivity that reads them from
                // SharePreferenceUtils runs before these writes.
                loginView.hideLoading();
                loginView.toMainActivity(loginBean);
                SharePreferenceUtils.getInstance().setToken(loginBean.getToken());
                // The nickname, avatar and mobile are read from the nested UserInfo rather than
                // from LoginBean itself.
                UserInfo userInfo = loginBean.getUserInfo();
                SharePreferenceUtils.getInstance().setNickName(userInfo.getNickname());
                SharePreferenceUtils.getInstance().setAvatar(userInfo.getAvatar());
                SharePreferenceUtils.getInstance().setMobile(userInfo.getMobile());
                // The login response carries the auth token, so it is not written to the log
                Log.e("flag", "login success");
            }

            @Override
            public void error(String errorMessage) {
                // The concatenation turns a null message into text. With errorMessage null, the
                // toast shows "null" instead of throwing.
                ToastUtil.showShortToast(context,""+errorMessage);
                loginView.hideLoading();
            }
        });
    }

    //我的收藏
    @Override
    public void colectionList(String token) {
        // The token is passed unchanged. The result goes to collectionView.setData, which receives
        // the whole LoveBean.
        userModel.colectionList("http_request", "加载中", false, token, context, new BaseModeBackLisenter<LoveBean>() {
            @Override
            public void success(LoveBean loveBean) {
                collectionView.hideLoading();
                collectionView.setData(loveBean);
            }

            @Override
            public void error(String errorMessage) {
                collectionView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //我想买的列表
    @Override
    public void wantBuy(String token) {
        // The list result is forwarded to wantBuyView.wantBuy as a WantBuyBean from the main
        // entity package, not a mine entity.
        userModel.myWantBuy("http_request", "加载中", false, token, context, new BaseModeBackLisenter<WantBuyBean>() {
            @Override
            public void success(WantBuyBean wantBuyBean) {
                wantBuyView.hideLoading();
                wantBuyView.wantBuy(wantBuyBean);
            }

            @Override
            public void error(String errorMessage) {
                wantBuyView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //获取我想买的详情
    @Override
    public void buyDetail(String token, String id) {
        // The id of the item is passed after the token. The response goes to
        // buyDetailView.setData.
        userModel.myWantBuyDetail("http_request", "获取中", false, token, id, context, new BaseModeBackLisenter<WantBuyDetailBean>() {
            @Override
            public void success(WantBuyDetailBean wantBuyDetailBean) {
                buyDetailView.hideLoading();
                buyDetailView.setData(wantBuyDetailBean);
            }

            @Override
            public void error(String errorMessage) {
                buyDetailView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //删除我想买的车
    @Override
    public void delBuy(String token, String id) {
        // The deletion result goes to wantBuyView, so this must be called on the presenter built
        // for the want-to-buy list, not the detail screen. It uses the same progress label as
        // buyDetail.
        userModel.delWantBuy("http_request", "获取中", false, token, id, context, new BaseModeBackLisenter<DelWantBean>() {
            @Override
            public void success(DelWantBean delWantBean) {
                wantBuyView.hideLoading();
                wantBuyView.delWantBuy(delWantBean);
            }

            @Override
            public void error(String errorMessage) {
                wantBuyView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //我的爱车列表
    @Override
    public void myCarList(String token, String status) {
        // status is passed straight to the model without being checked, and the response is handed
        // whole to myCarView.setData.
        userModel.myCarList("http_request", "获取中", false, token, status, context, new BaseModeBackLisenter<MyCarBean>() {
            @Override
            public void success(MyCarBean myCarBean) {
                myCarView.hideLoading();
                myCarView.setData(myCarBean);
            }

            @Override
            public void error(String errorMessage) {
                myCarView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //意见反馈
    @Override
    public void feedBack(String token, String content) {
        // The feedback text in content is passed unchanged. The response goes to
        // feedBackView.feedback.
        userModel.feedback("http_request", "提交中", false, token, content, context, new BaseModeBackLisenter<FeedBackBean>() {
            @Override
            public void success(FeedBackBean feedBackBean) {
                feedBackView.hideLoading();
                feedBackView.feedback(feedBackBean);
            }

            @Override
            public void error(String errorMessage) {
                feedBackView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //保存手机号
    @Override
    public void saveMobile(String token, String mobile, String code) {
        // mobile and code follow the token in this order. Like login, all three are Strings, so
        // their positions must match UserModel.saveMobile.
        userModel.saveMobile("http_request", "修改中", false, token, mobile, code, context, new BaseModeBackLisenter<SaveMobileBean>() {
            @Override
            public void success(SaveMobileBean saveMobileBean) {
                saveMobileView.hideLoading();
                saveMobileView.saveMobile(saveMobileBean);
            }

            @Override
            public void error(String errorMessage) {
                saveMobileView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //发送验证码
    @Override
    public void sendCode(String mobile) {
        // The only request that sends no token, so it works before login. Its result goes to
        // whichever sendCodeView the constructor stored, from the login or the save-mobile screen.
        userModel.sendCode("http_request", "验证码获取中", false, mobile, context, new BaseModeBackLisenter<SendCodeBean>() {
            @Override
            public void success(SendCodeBean sendCodeBean) {
                sendCodeView.hideLoading();
                sendCodeView.sendCode(sendCodeBean);
            }

            @Override
            public void error(String errorMessage) {
                sendCodeView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //退出登录
    @Override
    public void loginOut(String token) {
        // The response is only handed to setView.loginOut. Nothing stored by login is cleared in
        // this class.
        userModel.loginOut("http_request", "正在退出登录", false, token, context, new BaseModeBackLisenter<LoginOutBean>() {
            @Override
            public void success(LoginOutBean loginOutBean) {
                setView.hideLoading();
                setView.loginOut(loginOutBean);
            }

            @Override
            public void error(String errorMessage) {
                setView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //收藏/取消收藏
    @Override
    public void changeCollect(String token, String mold, String carId) {
        // mold and carId are passed unchanged. The result goes to collectionView.changeCollection,
        // so the presenter must come from the collection-screen constructor.
        userModel.changeCollect("http_request", "", false, token, mold, carId, context, new BaseModeBackLisenter<ChangeCollectBean>() {
            @Override
            public void success(ChangeCollectBean collectBean) {
                collectionView.hideLoading();
                collectionView.changeCollection(collectBean);
            }

            @Override
            public void error(String errorMessage) {
                collectionView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    //保养设置保存
    @Override
    public void saveKeep(String token, String cyc, String alert, String alertContent, String isAlert) {
        // The four settings cyc, alert, alertContent and isAlert are all Strings and are passed in
        // this order. A swap compiles silently, so the order must match UserModel.saveKeep.
        userModel.saveKeep("http_request", "提交中", false, token,cyc,alert,alertContent,isAlert,  context, new BaseModeBackLisenter<SaveKeepBean>() {
            @Override
            public void success(SaveKeepBean saveKeepBean) {
                maintanceView.hideLoading();
                maintanceView.saveKeep(saveKeepBean);
            }

            @Override
            public void error(String errorMessage) {
                maintanceView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

}
