/*
 * Forwards each screen request to a HomeModel and routes the result back to one view interface. An
 * instance serves a single screen: each constructor stores one view and a Context, and creates its
 * own HomeModelImpl. Every public method calls one model method with a tag string, a progress
 * message, a boolean flag, its own arguments, the context and an anonymous BaseModeBackLisenter.
 * On success the listener hides the view's loading indicator and passes the bean, or a list taken
 * from it, to the view; the upload methods skip the hide on success. On error the listener hides
 * the loading indicator and shows a short toast.
 */
package com.torrovo.business.main.presenter.impl;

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
import com.torrovo.business.main.model.HomeModel;
import com.torrovo.business.main.model.impl.HomeModelImpl;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.view.AddWantBuyView;
import com.torrovo.business.main.view.CarNewsDetailView;
import com.torrovo.business.main.view.EvaluationView;
import com.torrovo.business.main.view.HomeView;
import com.torrovo.business.main.view.LegalAdviceView;
import com.torrovo.business.main.view.LoanApplyView;
import com.torrovo.business.main.view.LoanProductView;
import com.torrovo.business.main.view.MessageView;
import com.torrovo.business.main.view.NewCarInsuranceView;
import com.torrovo.business.main.view.NewsListView;
import com.torrovo.business.main.view.WantBuyView;
import com.torrovo.business.mine.entity.DelWantBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.utils.ToastUtil;

import okhttp3.MultipartBody;

public class HomePresenterImpl implements HomePresenter {

    /**
     * Each constructor assigns exactly one of these view fields and leaves the rest null, so a
     * method works only on an instance built with the view that method reports to.
     */
    private HomeView homeView;
    private WantBuyView wantBuyView;
    private MessageView messageView;
    private NewsListView newsListView;
    private LegalAdviceView legalAdviceView;
    private LoanProductView loanProductView;
    private NewCarInsuranceView insuranceView;
    private LoanApplyView loanApplyView;
    private EvaluationView evaluationView;
    private CarNewsDetailView detailView;
    private AddWantBuyView addWantBuyView;

    /**
     * Used by every request method and created in each constructor.
     */
    private HomeModel homeModel;
    /**
     * Passed to the model with each request and used for the error toasts; the last three
     * constructors take it from the view itself.
     */
    private Context context;
    /**
     * Build with this constructor before calling homeBase or saveCity, the two methods that report
     * to homeView.
     */
    public HomePresenterImpl(HomeView homeView, Context context) {
        this.homeView=homeView;
        this.context=context;
        // homeModel has no initializer, so this check passes on every construction and each
        // instance gets its own HomeModelImpl.
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs wantBuy and delWantBuy, which both report to wantBuyView.
     */
    public HomePresenterImpl(WantBuyView wantBuyView, Context context) {
        this.wantBuyView=wantBuyView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs messageList only.
     */
    public HomePresenterImpl(MessageView messageView, Context context) {
        this.messageView=messageView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs newsList only.
     */
    public HomePresenterImpl(NewsListView newsListView, Context context) {
        this.newsListView=newsListView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs legalAdviceList only.
     */
    public HomePresenterImpl(LegalAdviceView legalAdviceView, Context context) {
        this.legalAdviceView=legalAdviceView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs loanProductList only.
     */
    public HomePresenterImpl(LoanProductView loanProductView, Context context) {
        this.loanProductView=loanProductView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs both insuranceCompanys and addBuySafe, which share insuranceView.
     */
    public HomePresenterImpl(NewCarInsuranceView insuranceView, Context context) {
        this.insuranceView=insuranceView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Backs loanApply and all four upload methods, every one of which reports to loanApplyView.
     */
    public HomePresenterImpl(LoanApplyView loanApplyView, Context context) {
        this.loanApplyView=loanApplyView;
        this.context=context;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * The view must itself be a Context, such as an Activity, or this cast throws
     * ClassCastException; this constructor backs saveCarEval.
     */
    public HomePresenterImpl(EvaluationView evaluationView) {
        this.evaluationView=evaluationView;
        this.context=(Context)evaluationView;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Same Context rule as above; backs getCarInfo.
     */
    public HomePresenterImpl(CarNewsDetailView detailView) {
        this.detailView=detailView;
        this.context=(Context) detailView;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    /**
     * Same Context rule as above; backs addWantBuy.
     */
    public HomePresenterImpl(AddWantBuyView addWantBuyView) {
        this.addWantBuyView=addWantBuyView;
        this.context=(Context) addWantBuyView;
        if (homeModel ==null){
            homeModel =new HomeModelImpl();
        }
    }

    @Override
    public void homeBase() {
        // One response fills the whole home screen: banners, then the three car lists for the
        // pager, then the news list at the bottom.
        homeModel.homeBase("HOMEBASE", "数据加载中", false, context, new BaseModeBackLisenter<HomeListBean>() {
            @Override
            public void success(HomeListBean homeListBean) {
                // The loading indicator is hidden before the view is filled, so it goes away even
                // if one of the setter calls throws.
                homeView.hideLoading();
                homeView.setBanner(homeListBean.getBanners());
                homeView.setPagerDate(homeListBean.getGoodCars(),
                        homeListBean.getNewCars(),
                        homeListBean.getCurrentLookCars());
                homeView.setBottom(homeListBean.getNewsList());
            }

            @Override
            public void error(String errorMessage) {
                homeView.hideLoading();
                // Concatenating with an empty string turns a null message into the text null
                // instead of passing null to the toast.
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void wantBuy(String keywords) {
        // keywords is forwarded unchanged, and on success the whole WantBuyBean goes to the view
        // rather than a list pulled out of it.
        homeModel.wantBuyList("WANTBUY", "数据加载中",keywords, false, context, new BaseModeBackLisenter<WantBuyBean>() {
            @Override
            public void success(WantBuyBean wantBuyBean) {
                wantBuyView.hideLoading();
                wantBuyView.setData(wantBuyBean);
            }

            @Override
            public void error(String errorMessage) {
                wantBuyView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void newsList() {
        homeModel.newsList("WANTBUY", "数据加载中", false, context, new BaseModeBackLisenter<NewsBean>() {
            @Override
            public void success(NewsBean newsBean) {
                newsListView.hideLoading();
                // Only the list inside NewsBean reaches the view; any other fields of the bean are
                // dropped here.
                newsListView.setData(newsBean.getList());
            }

            @Override
            public void error(String errorMessage) {
                newsListView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void legalAdviceList(String keywords) {
        homeModel.legalAdvice("LEGALADVICE", "数据加载中",keywords, false, context, new BaseModeBackLisenter<LegalAdviceBean>() {
            @Override
            public void success(LegalAdviceBean legalAdviceBean) {
                legalAdviceView.hideLoading();
                // As with newsList, the view receives only the list from the bean.
                legalAdviceView.setData(legalAdviceBean.getList());
            }

            @Override
            public void error(String errorMessage) {
                legalAdviceView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void loanProductList() {
        homeModel.loanProduct("WANTBUY", "数据加载中", false, context, new BaseModeBackLisenter<LoanProductBean>() {
            @Override
            public void success(LoanProductBean loanProductBean) {
                loanProductView.hideLoading();
                // The product list goes to loanProduct on the view, not to a setData method.
                loanProductView.loanProduct(loanProductBean.getList());
            }

            @Override
            public void error(String errorMessage) {
                loanProductView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void messageList(String token) {
        // The token is forwarded to the model as given; the view receives only the message items.
        homeModel.messageList("WANTBUY", "数据加载中",token, false, context, new BaseModeBackLisenter<MessageBean>() {
            @Override
            public void success(MessageBean messageBean) {
                messageView.hideLoading();
                messageView.setData(messageBean.getMessageItems());
            }

            @Override
            public void error(String errorMessage) {
                messageView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void insuranceCompanys() {
        homeModel.insuranceCompanys("WANTBUY", "数据加载中", false, context, new BaseModeBackLisenter<InsuranceCompanys>() {
            @Override
            public void success(InsuranceCompanys companys) {
                insuranceView.hideLoading();
                // Fills insuranceView with the company list; addBuySafe below reports to the same
                // view.
                insuranceView.insuranceCompanys(companys.getList());
            }

            @Override
            public void error(String errorMessage) {
                insuranceView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void addBuySafe(String city, String carStatue, String plateNumber, String name, String mobile) {
        // Reports to insuranceView like insuranceCompanys, but hands over the whole AddBuySafe
        // bean instead of a list.
        homeModel.addBuySafe("WANTBUY", "价格获取中",city,carStatue,plateNumber,name,mobile, false, context, new BaseModeBackLisenter<AddBuySafe>() {
            @Override
            public void success(AddBuySafe addBuySafe) {
                insuranceView.hideLoading();
                insuranceView.addBuySafe(addBuySafe);
            }

            @Override
            public void error(String errorMessage) {
                insuranceView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void loanApply(String name, String mobile, String carPrice, String loanPrice, String card,
                          String driverBoxUrlZheng, String driverBoxUrlFan, String worksLiuShui, String worksSheBao) {
        // All nine form values are forwarded in their declared order, with the boolean flag after
        // them; keep this order matched to HomeModel.addLoan when adding a field.
        homeModel.addLoan("LOANAPPLY", "提交中",name,mobile,carPrice,loanPrice,card,
                driverBoxUrlZheng,driverBoxUrlFan,worksLiuShui,worksSheBao,false, context, new BaseModeBackLisenter<LoanApplyBean>() {
            @Override
            public void success(LoanApplyBean loanApplyBean) {
                loanApplyView.hideLoading();
                loanApplyView.loanApply(loanApplyBean);
            }

            @Override
            public void error(String errorMessage) {
                loanApplyView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void delWantBuy(String token, String id) {
        // Token and id are forwarded unchanged; the result goes to wantBuyView.delWantBuy, so the
        // instance that loaded the list can also handle the deletion.
        homeModel.delWantBuy("WANTBUY", "删除中",token,id, false, context, new BaseModeBackLisenter<DelWantBean>() {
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

    @Override
    public void addWantBuy(String title, String year, String point, String name, String mobile, String des, String token) {
        // The seven form values are forwarded in order, with the token last before the flag, and
        // the whole result bean goes to the view.
        homeModel.addWantBuy("WANTBUY", "提交中", title,year,point,name,mobile,des,token, false, context, new BaseModeBackLisenter<AddWantBuyBean>() {
            @Override
            public void success(AddWantBuyBean addWantBuyBean) {
                addWantBuyView.hideLoading();
                addWantBuyView.addWantBuy(addWantBuyBean);
            }

            @Override
            public void error(String errorMessage) {
                addWantBuyView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void saveCarEval(String token, String addr, String model, String year, String mileage, String brand, String mobile) {
        // Here the boolean flag comes before the form fields rather than after them, so any change
        // must follow the parameter order of HomeModel.saveCarEval.
        homeModel.saveCarEval("http_request", "获取中",false, token,addr,model, year, mileage,brand,mobile, context, new BaseModeBackLisenter<SaveCarBean>() {
            @Override
            public void success(SaveCarBean saveCarBean) {
                evaluationView.hideLoading();
                evaluationView.carEvaluation(saveCarBean);
            }

            @Override
            public void error(String errorMessage) {
                evaluationView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void getCarInfo(String id) {
        // The flag again precedes the argument, here the id; the full CarInfoBean goes to the
        // detail view.
        homeModel.carInfo("http_request", "获取中", false, id, context, new BaseModeBackLisenter<CarInfoBean>() {
            @Override
            public void success(CarInfoBean carInfoBean) {
                detailView.hideLoading();
                detailView.detail(carInfoBean);
            }

            @Override
            public void error(String errorMessage) {
                detailView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }

    @Override
    public void updateFileZheng(String fileType, String typeId, MultipartBody.Part file) {
        // Success hands the bean straight to updataZheng without calling hideLoading; only the
        // error path hides the indicator.
        homeModel.updataFile("UPDATAFILEZHENG", "上传中", fileType, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {
            @Override
            public void success(UpdataBean updataBean) {
                loanApplyView.updataZheng(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                loanApplyView.hideLoading();
                // Upload errors put a fixed prefix before the message instead of an empty string,
                // so the toast text is never just the raw message.
                ToastUtil.showShortToast(context,"失败"+errorMessage);
            }
        });
    }

    @Override
    public void updateFileFan(String fileType, String typeId, MultipartBody.Part file) {
        // Same as updateFileZheng except for its tag and for delivering the result to updataFan;
        // because each upload has its own view callback, the view can tell the four results apart.
        homeModel.updataFile("UPDATAFILEFAN", "上传中", fileType, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {
            @Override
            public void success(UpdataBean updataBean) {
                loanApplyView.updataFan(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                loanApplyView.hideLoading();
                ToastUtil.showShortToast(context,"失败"+errorMessage);
            }
        });
    }

    @Override
    public void updateFileLiuShui(String fileType, String typeId, MultipartBody.Part file) {
        // Same pattern again, with its own tag and the updataLiuShui callback.
        homeModel.updataFile("UPDATAFILELIUSHUI", "上传中", fileType, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {
            @Override
            public void success(UpdataBean updataBean) {
                loanApplyView.updataLiuShui(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                loanApplyView.hideLoading();
                ToastUtil.showShortToast(context,"失败"+errorMessage);
            }
        });
    }

    @Override
    public void updateFileSheBao(String fileType, String typeId, MultipartBody.Part file) {
        // Same pattern again, with its own tag and the updataSheBao callback.
        homeModel.updataFile("UPDATAFILESHEBAO", "上传中", fileType, typeId, file, false, context, new BaseModeBackLisenter<UpdataBean>() {
            @Override
            public void success(UpdataBean updataBean) {
                loanApplyView.updataSheBao(updataBean);
            }

            @Override
            public void error(String errorMessage) {
                loanApplyView.hideLoading();
                ToastUtil.showShortToast(context,"失败"+errorMessage);
            }
        });
    }

    @Override
    public void saveCity(String cityName) {
        // This is the only call that passes true for the flag; on success homeView.saveCity
        // receives no data, only the sign that the request finished.
        homeModel.saveCity("WANTBUY", "数据加载中",true,cityName, context, new BaseModeBackLisenter<SaveCityBean>() {
            @Override
            public void success(SaveCityBean saveCityBean) {
                homeView.hideLoading();
                homeView.saveCity();
            }

            @Override
            public void error(String errorMessage) {
                homeView.hideLoading();
                ToastUtil.showShortToast(context,""+errorMessage);
            }
        });
    }
}
