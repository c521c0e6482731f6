package com.torrovo.base.net;

import com.torrovo.business.buy.entity.BuyCarBean;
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
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitService {
    
    /**
     * 首页头部榜单
     * @return
     */
    @POST("HomeBase")
    Observable<HttpResult<HomeListBean>> HomeBase( );

    /**
     * 首页推送消息
     * @return
     */
    @POST("GetNewsList")
    Observable<HttpResult<NewsBean>> GetNewsList( );

    /**
     * 车源列表
     * @param keyword
     * @param page    第几页
     * @param sortType 排序方式（0：相关度，1：价格，2：时间）
     * @param sortMode 顺序（1：升序，0：降序）
     * @return
     */
    @POST("GetCarList")
    @FormUrlEncoded
    Observable<HttpResult<BuyCarBean>> CarList(@Field("keyword") String keyword, @Field("page") String page, @Field("sortType") String sortType, @Field("sortMode") String sortMode);

    /**
     * 提交买车保险
     * @param city
     * @param up
     * @param plateNum
     * @param name
     * @param mobile
     * @return
     */
    @POST("AddBuySafe")
    @FormUrlEncoded
    Observable<HttpResult<AddBuySafe>> AddBuySafe(@Field("city") String city, @Field("up") String up, @Field("plateNum") String plateNum, @Field("name") String name, @Field("mobile") String mobile,@Field("token") String token);
    /**
     * 提交买车求购
     * @param title 求购需求标题
     * @param year  期望车龄
     * @param point 感兴趣车型
     * @param name  名字
     * @param mobile 电话
     * @param des    其他说明
     * @return
     */
    
    @POST("AddWantBuy")
    @FormUrlEncoded
    Observable<HttpResult<AddWantBuyBean>> AddWantBuy(@Field("title") String title,@Field("year") String year,@Field("point") String point,@Field("name") String name,@Field("mobile") String mobile,@Field("des") String des,@Field("token") String token);
    
    
    
    /**
     * 车源详情
     * @param id
     * @return
     */
    @POST("GetCarInfo")
    @FormUrlEncoded
    Observable<HttpResult<CarInfoBean>> GetCarInfo(@Field("id") String id);

    /**
     * 提交贷款申请
     * @return
     */
    @POST("SaveLoan")
    @FormUrlEncoded
    Observable<HttpResult<LoanApplyBean>> SaveLoan(@Field("name") String name, @Field("mobile") String mobile, @Field("carPrice") String carPrice, @Field("loanPrice") String loanPrice, @Field("card") String card, @Field("token") String token, @Field("cardA") String cardA, @Field("cardB") String cardB, @Field("payId") String payId, @Field("socId") String socId);

    /**
     * 获取信息列表
     * @return
     */
    @POST("GetLawList")
    @FormUrlEncoded
    Observable<HttpResult<LegalAdviceBean>> GetLawList(@Field("keyword") String keyword);
    
    /**
     * 上传文件
     */
    @POST("UploadFile")
    @Multipart
    Observable<HttpResult<UpdataBean>> updataFile(@Query("type") String type,@Query("typeId") String typeId,@Query("token") String token, @Part MultipartBody.Part file);

    @POST("UploadFiles")
    @Multipart
    Observable<HttpResult<UpdataBeans>> updataFiles(@Query("type") String type, @Query("typeId") String typeId, @Query("token") String token, @Part MultipartBody.Part[] files);

    /**
     * 提交车辆信息
     * @param title 车辆标题
     * @param price 期望价格
     * @param brand (车辆品牌)
     * @param model(车辆原型)
     * @param year (车辆年份)
     * @param let(年检到期)
     * @param mover(过户次数)
     * @param engine(排量)
     * @param oil(油箱容积)
     * @param power(动力类型)
     * @param transfer(变速箱)
     * @param mileage(里程)
     * @param isStock(是否五年外库存)
     * @param des(车辆其他说明)
     * @param isRun(是否可以行驶)
     * @param token
     * @param lgsIds(文件id 逗号隔开)
     * @param carImgIds(文件id 逗号隔开)
     * @param linkId(上传的车牌号等联系方式的id)
     * @return
     */
    @POST("SaveCarInfo")
    @FormUrlEncoded
    Observable<HttpResult<SaveVehicleBean>> SaveCarInfo(@Field("title") String title,@Field("price") String price,@Field("brand") String brand,@Field("model") String model,@Field("year") String year,
                                                        @Field("let") String let,@Field("mover") String mover,@Field("engine") String engine,@Field("oil") String oil,@Field("power") String power,@Field("transfer") String transfer,
                                                        @Field("mileage") String mileage,@Field("isStock") String isStock,@Field("des") String des,@Field("isRun") String isRun,@Field("token") String token,
                                                        @Field("lgsIds") String lgsIds,@Field("carImgIds") String carImgIds,@Field("linkId") String linkId
    );

    /**
     * 提交车辆联系方式
     * @param name 姓名
     * @param mobile 手机号
     * @param addr 地址
     * @param point
     * @param card
     * @param token(登录用户的token)
     * @param cardA(身份证正面id)
     * @param cardB(身份证反面id)
     * @return
     */
    @POST("SaveLinkInfo")
    @FormUrlEncoded
    Observable<HttpResult<ContactInformationBean>> SaveLinkInfo(@Field("name") String name,@Field("mobile") String mobile,@Field("addr") String addr,@Field("point") String point,
                                                                @Field("card") String card,@Field("token") String token,@Field("cardA") String cardA,@Field("cardB") String cardB
    );

    /**
     * 登录
     * @param type 类型
     * @param mobile 手机号
     * @param code 验证码
     * @return
     */
    @POST("SignUp")
    @FormUrlEncoded
    Observable<HttpResult<LoginBean>> SignUp(@Field("type") String type,@Field("mobile") String mobile,@Field("code") String code);

    /**
     * 发送验证码
     * @param mobile 手机号
     * @return
     */
    @POST("SendCode")
    @FormUrlEncoded
    Observable<HttpResult<SendCodeBean>> SendCode(@Field("mobile") String mobile);

//    ------------------------我的--
    /**
     * 退出登录
     * @param token
     * @return
     */
    @POST("SignOut")
    @FormUrlEncoded
    Observable<HttpResult<LoginOutBean>> SignOut(@Field("token") String token);

    /**
     * 消息列表
     * @param token
     * @return
     */
    @POST("GetMessageList")
    @FormUrlEncoded
    Observable<HttpResult<MessageBean>> MessageList(@Field("token") String token);

    /**
     * 修改收藏状态
     * @param token 
     * @param mold
     * @param carId
     * @return
     */
    @POST("ChangeCollect")
    @FormUrlEncoded
    Observable<HttpResult<ChangeCollectBean>> ChangeCollect(@Field("token") String token, @Field("mold") String mold, @Field("carId") String carId);

    /**
     * 收藏列表
     * @param token
     * @return
     */
    @POST("GetColloctList")
    @FormUrlEncoded
    Observable<HttpResult<LoveBean>> GetColloctList(@Field("token") String token);

    /**
     * 车辆评估
     * @param addr (城市)
     * @param model 经销车型
     * @param year 首次上牌时间
     * @param mileage 精度公里数
     * @param brand 意向品牌
     * @param mobile 联系人手机号
     * @return
     */
    @POST("SaveCarEval")
    @FormUrlEncoded
    Observable<HttpResult<SaveCarBean>> SaveCarEval(@Field("token") String token, @Field("addr") String addr,@Field("model") String model,@Field("year") String year, @Field("mileage") String mileage, @Field("brand") String brand, @Field("mobile") String mobile);

    /**
     * 我的求购-列表
     * @param toke
     * @return
     */
    @POST("GetMyWantBuyList")
    @FormUrlEncoded
    Observable<HttpResult<WantBuyBean>> GetMyWantBuyList(@Field("token") String toke);

    /**
     * 删除求购信息
     * @param token
     * @param id 求购信息id
     * @return
     */
    @POST("DelWantBuy")
    @FormUrlEncoded
    Observable<HttpResult<DelWantBean>> DelWantBuy(@Field("token") String token, @Field("id") String id);

    /**
     * 意见反馈
     * @param token
     * @param content 反馈内容
     * @return
     */
    @POST("SaveSuggest")
    @FormUrlEncoded
    Observable<HttpResult<FeedBackBean>> SaveSuggest(@Field("token") String token, @Field("content") String content);

    /**
     * 我的车辆列表
     * @param toke
     * @return
     */
    @POST("GetMyCarList")
    @FormUrlEncoded
    Observable<HttpResult<MyCarBean>> GetMyCarList(@Field("token") String toke,@Field("status") String status);

    /**
     * 选择城市信息
     * @param city
     * @return
     */
    @POST("SaveCity")
    @FormUrlEncoded
    Observable<HttpResult<SaveCityBean>> SaveCity(@Field("city") String city);

    /**
     * 买保险
     * @return
     */
    @POST("GetSafeList")
    Observable<HttpResult<InsuranceCompanys>> GetSafeList( );

    /**
     * 保存保养提醒
     * @param token
     * @param cyc
     * @param alert
     * @param alertContent
     * @param isAlert
     * @return
     */
    @POST("SaveKeep")
    @FormUrlEncoded
    Observable<HttpResult<SaveKeepBean>> SaveKeep(@Field("token")String token, @Field("cyc")String cyc, @Field("alert")String alert, @Field("alertContent")String alertContent, @Field("isAlert")String isAlert);
    /**
     * 求购列表
     * @return
     */
    @POST("GetWantBuyList")
    @FormUrlEncoded
    Observable<HttpResult<WantBuyBean>> WantBuyBean(@Field("page") String page);
    
    @POST("GetWantBuyInfo")
    @FormUrlEncoded
    Observable<HttpResult<WantBuyDetailBean>> GetWantBuyInfo(@Field("token") String token,@Field("id") String id);
    
    /**
     * 提交换绑手机
     * @param token
     * @param mobile 新手机号
     * @param code 新手机号收到的验证码
     * @return
     */
    @POST("SaveMobileChange")
    @FormUrlEncoded
    Observable<HttpResult<SaveMobileBean>> SaveMobileChange(@Field("token") String token, @Field("mobile") String mobile, @Field("code") String code);
    
    
    
    /**
     * 获取贷款产品列表
     * @return
     */
    @POST("GetLoanProductList")
    Observable<HttpResult<LoanProductBean>> GetLoanProductList( );
    
   

}
