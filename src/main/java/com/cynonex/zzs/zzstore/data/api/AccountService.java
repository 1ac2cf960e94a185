/*
 * Declares Retrofit HTTP endpoints for accounts, wallets, stores, coupons, addresses, payment and
 * login, each returning an RxJava Observable of a reply model or a raw body. Most methods pass the
 * token as the value of the authorization header, and relative paths come from Urls constants
 * resolved against the Retrofit instance's base URL. Methods with the JSON @Headers send their
 * @Body object through the configured converter, the @FormUrlEncoded ones send form fields, and
 * others carry only query, path or header values. Four methods take a full @Url and return the raw
 * ResponseBody for the caller to read.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.AccountVip;
import com.cynonex.zzs.zzstore.data.model.AccountVipBuy;
import com.cynonex.zzs.zzstore.data.model.AccountVipDict;
import com.cynonex.zzs.zzstore.data.model.AddBank;
import com.cynonex.zzs.zzstore.data.model.AddStoreCategory;
import com.cynonex.zzs.zzstore.data.model.AddWithdraw;
import com.cynonex.zzs.zzstore.data.model.BalanceDetails;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.data.model.BindDevices;
import com.cynonex.zzs.zzstore.data.model.CheckCode;
import com.cynonex.zzs.zzstore.data.model.CheckVersion;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerDetail;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerDetailCommodity;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerList;
import com.cynonex.zzs.zzstore.data.model.CreateCouponCustomer;
import com.cynonex.zzs.zzstore.data.model.CreatePics;
import com.cynonex.zzs.zzstore.data.model.CreateStores;
import com.cynonex.zzs.zzstore.data.model.DeletePics;
import com.cynonex.zzs.zzstore.data.model.GetAdverting;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;
import com.cynonex.zzs.zzstore.data.model.GetBankList;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.GetStoreCouponGroup;
import com.cynonex.zzs.zzstore.data.model.HomeOrderBroadcast;
import com.cynonex.zzs.zzstore.data.model.IfWithdraw;
import com.cynonex.zzs.zzstore.data.model.IsSetPayPassword;
import com.cynonex.zzs.zzstore.data.model.LegumesBalance;
import com.cynonex.zzs.zzstore.data.model.LegumesCouponRole;
import com.cynonex.zzs.zzstore.data.model.LegumesListPage;
import com.cynonex.zzs.zzstore.data.model.LegumesPayRole;
import com.cynonex.zzs.zzstore.data.model.LegumesPayWallet;
import com.cynonex.zzs.zzstore.data.model.Login;
import com.cynonex.zzs.zzstore.data.model.Maker;
import com.cynonex.zzs.zzstore.data.model.MatchPayPassword;
import com.cynonex.zzs.zzstore.data.model.MiniProgramByScene;
import com.cynonex.zzs.zzstore.data.model.MyWallet;
import com.cynonex.zzs.zzstore.data.model.Notice;
import com.cynonex.zzs.zzstore.data.model.OldPayPassword;
import com.cynonex.zzs.zzstore.data.model.OrgType;
import com.cynonex.zzs.zzstore.data.model.PayResult;
import com.cynonex.zzs.zzstore.data.model.ProductPosters;
import com.cynonex.zzs.zzstore.data.model.ProductSelectLimits;
import com.cynonex.zzs.zzstore.data.model.RawPassword;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.model.StoreRate;
import com.cynonex.zzs.zzstore.data.model.StoreRateMessage;
import com.cynonex.zzs.zzstore.data.model.UnBindBank;
import com.cynonex.zzs.zzstore.data.model.UserAddressCreate;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.ValidateCode;
import com.cynonex.zzs.zzstore.data.model.ValidateCodePassword;
import com.cynonex.zzs.zzstore.data.model.ValidateCodePayPassword;
import com.cynonex.zzs.zzstore.data.model.WithdrawRole;
import com.cynonex.zzs.zzstore.data.model.WithdrawRoleNew;
import com.cynonex.zzs.zzstore.data.send.AccountVipPaySend;
import com.cynonex.zzs.zzstore.data.send.AddBankSend;
import com.cynonex.zzs.zzstore.data.send.AddStoreCategorySend;
import com.cynonex.zzs.zzstore.data.send.AddWithdrawSend;
import com.cynonex.zzs.zzstore.data.send.BalanceDetailsSend;
import com.cynonex.zzs.zzstore.data.send.BindeDevicesSend;
import com.cynonex.zzs.zzstore.data.send.CheckVersionSend;
import com.cynonex.zzs.zzstore.data.send.CitySpecialSend;
import com.cynonex.zzs.zzstore.data.send.CouponCommodityListSend;
import com.cynonex.zzs.zzstore.data.send.CouponCustomerDetailCommoditySend;
import com.cynonex.zzs.zzstore.data.send.CouponCustomerListSend;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.data.send.CreatePicsSend;
import com.cynonex.zzs.zzstore.data.send.CreateStoresSend;
import com.cynonex.zzs.zzstore.data.send.EditStoreSend;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.GetProductCouponSend;
import com.cynonex.zzs.zzstore.data.send.IfWithdrawSend;
import com.cynonex.zzs.zzstore.data.send.LegumesListPageSend;
import com.cynonex.zzs.zzstore.data.send.LegumesPayOnlineSend;
import com.cynonex.zzs.zzstore.data.send.LegumesPayWalletSend;
import com.cynonex.zzs.zzstore.data.send.MiniProgramBySceneSend;
import com.cynonex.zzs.zzstore.data.send.NoticeListSend;
import com.cynonex.zzs.zzstore.data.send.PayOnlineSend;
import com.cynonex.zzs.zzstore.data.send.ProductSelectLimitsSend;
import com.cynonex.zzs.zzstore.data.send.StoreRateUpdateSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressCreateSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressDeleteSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressPageSend;
import com.cynonex.zzs.zzstore.data.send.ValidateCodePayPasswordSend;
import com.cynonex.zzs.zzstore.data.send.ValidateCodeSend;
import com.cynonex.zzs.zzstore.data.send.ValidatePasswordSend;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AccountService {

    /**
     * 会员信息
     */
    @GET(Urls.ACCOUNT_VIP)
    Observable<AccountVip> accountVip(@Header("authorization") String token,
                                      @Query("type") String type);

    /**
     * 购买会员
     */
    @POST(Urls.ACCOUNT_VIP_BUY)
    Observable<AccountVipBuy> accountVipBuy(@Header("authorization") String token,
                                            @Query("vipId") String vipId);

    /**
     * 会员字典
     */
    @GET(Urls.ACCOUNT_VIP_DICT)
    Observable<AccountVipDict> accountVipDict(@Header("authorization") String token);

    /**
     * 会员订单支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ACCOUNT_VIP_PAY)
    Observable<PayResult> accountVipPay(@Header("authorization") String token,
                                        @Body AccountVipPaySend accountVipPaySend);

    /**
     * 添加绑定银行卡
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_BANK)
    Observable<AddBank> addBank(@Header("authorization") String token,
                                @Body AddBankSend addBankSend);

    /**
     * 添加店铺分类
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_STORE_CATEGORY)
    Observable<AddStoreCategory> addStoreCategory(@Header("authorization") String token,
                                                  @Body AddStoreCategorySend addStoreCategorySend);

    /**
     * 提交提现申请
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_WITHDRAW)
    Observable<AddWithdraw> addWithdraw(@Header("authorization") String token,
                                        @Body AddWithdrawSend addWithdrawSend);

    /**
     * 获取绑定银行卡列表
     */
    @GET(Urls.BANK_LIST)
    Observable<BankList> bankList(@Header("authorization") String token);

    /**
     * 推送绑定设备
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.BIND_DEVICES)
    Observable<BindDevices> bindDevices(@Header("authorization") String token,
                                        @Body BindeDevicesSend bindeDevicesSend);

    /**
     * 检查验证码
     */
    @GET(Urls.VALIDATE_CODE_CHECK)
    Observable<CheckCode> checkCode(@Header("authorization") String token,
                                    @Query("mobile") String mobile,
                                    @Query("code") String code,
                                    @Query("tokenType") String tokenType);

    /**
     * 获取最新版本
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_LATEST)
    Observable<CheckVersion> checkVersion(@Body CheckVersionSend checkVersionSend);

    /**
     * 城市专题
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.CITY_SPECIAL)
    Observable<BaseModel> citySpecial(@Header("authorization") String token,
                                      @Body CitySpecialSend citySpecialSend);

    /**
     * 优惠券商品列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.COUPON_COMMODITY_LIST)
    Observable<RoutineCommodityList> couponCommodityList(@Header("authorization") String token,
                                                         @Body CouponCommodityListSend couponCommodityListSend);

    /**
     * 优惠券活动详情
     */
    @GET(Urls.COUPON_CUSTOMER_DETAIL)
    Observable<CouponCustomerDetail> couponCustomerDetail(@Header("authorization") String token,
                                                          @Query("id") String id);

    /**
     * 查询优惠券活动商品
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELECT_COUPONACTIVITY_PRODUCTS)
    Observable<CouponCustomerDetailCommodity> couponCustomerDetailCommodity(@Header("authorization") String token,
                                                                            @Body CouponCustomerDetailCommoditySend couponCustomerDetailCommoditySend);

    /**
     * 店铺优惠券列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.COUPON_CUSTOMER_LIST)
    Observable<CouponCustomerList> couponCustomerList(@Header("authorization") String token,
                                                      @Body CouponCustomerListSend couponCustomerListSend);

    /**
     * 优惠券发放状态
     */
    @PUT(Urls.COUPON_ISSUE_STATE)
    Observable<BaseModel> couponIssueState(@Header("authorization") String token,
                                           @Path("id") String id,
                                           @Query("status") String status);

    /**
     * 创建店铺优惠券
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_COUPON_CUSTOMER)
    Observable<CreateCouponCustomer> createCouponCustomer(@Header("authorization") String token,
                                                          @Body CreateCouponCustomerSend createCouponCustomerSend);

    /**
     * 添加轮播图片
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_PICS)
    Observable<CreatePics> createPics(@Header("authorization") String token,
                                      @Body CreatePicsSend createPicsSend);

    /**
     * 商家入驻信息
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_STORES)
    Observable<CreateStores> createStores(@Body CreateStoresSend createStoresSend);

    /**
     * 删除轮播图
     */
    @DELETE(Urls.DELETE_PICS)
    Observable<DeletePics> deletePics(@Header("authorization") String token,
                                      @Path("id") String id);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String url);

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String url);

    /**
     * 修改商家信息
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.EDIT_STORE_INFO)
    Observable<BaseModel> editStoreInfo(@Header("authorization") String token,
                                        @Body EditStoreSend editStoreSend);

    /**
     * 获取广告
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_ADVERTING)
    Observable<GetAdverting> getAdverting(@Header("authorization") String token,
                                          @Body GetAdvertingSend getAdvertingSend);

    /**
     * 获取横幅广告
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_ADVERTING_BANNER)
    Observable<GetAdvertingBanner> getAdvertingBanner(@Header("authorization") String token,
                                                      @Body GetAdvertingSend getAdvertingSend);

    /**
     * 获取银行列表
     */
    @GET(Urls.GET_BANK_LIST)
    Observable<GetBankList> getBankList(@Header("authorization") String token);

    /**
     * 商品可用优惠券列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_PRODUCT_COUPON1)
    Observable<GetProductCoupon> getProductCoupon(@Header("authorization") String token,
                                                  @Body List<GetProductCouponSend> getProductCouponSends);

    /**
     * 优惠券分组
     */
    @GET(Urls.GET_STORE_COUPON_GROUP)
    Observable<GetStoreCouponGroup> getStoreCouponGroup(@Header("authorization") String token,
                                                        @Query("status") String status);

    /**
     * 首页订单播报
     */
    @GET(Urls.HOME_ORDER_BROADCAST)
    Observable<HomeOrderBroadcast> homeOrderBroadcast(@Header("authorization") String token);

    /**
     * 查询是否禁止提现
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.IF_WITHDRAW)
    Observable<IfWithdraw> ifWithdraw(@Header("authorization") String token,
                                      @Body IfWithdrawSend ifWithdrawSend);

    /**
     * Fetches the given URL as a plain GET and returns the raw, fully buffered ResponseBody. No
     * converter maps it to a model, so the caller parses the bytes itself. Being a full-URL call,
     * it uses no Urls path and declares no authorization header, so any parameters must already be
     * in the string passed in.
     */
    @GET
    Observable<ResponseBody> invitationRegistration(@Url String url);

    /**
     * 判断是否设置过支付密码
     */
    @GET(Urls.ISSET_PAY_PASSWORD)
    Observable<IsSetPayPassword> isSetPayPassword(@Header("authorization") String token);

    /**
     * A GET carrying only the token. Retrofit sends that string as the header value unchanged, so
     * any prefix the server expects must already be part of it, and the converter maps the reply
     * to LegumesBalance. With no query or path values, every call sends the same request, and
     * fresh data needs a fresh subscription.
     */
    @GET(Urls.LEGUMES_BALANCE)
    Observable<LegumesBalance> legumesBalance(@Header("authorization") String token);

    /**
     * 来豆充值界面 来豆抵用方案
     */
    @GET(Urls.LEGUMES_COUPON_ROLE)
    Observable<LegumesCouponRole> legumesCouponRole(@Header("authorization") String token);

    /**
     * 获取来豆列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.LEGUMES_LIST_PAGE)
    Observable<LegumesListPage> legumesListPage(@Header("authorization") String token,
                                                @Body LegumesListPageSend legumesListPageSend);

    /**
     * Sends the LegumesPayOnlineSend body and yields a PayResult, the same reply type as payOnline
     * and accountVipPay, so code that reads a PayResult can serve all three calls. Retrofit takes
     * the declared Content-Type header as the body's media type, so it replaces whatever type the
     * converter would give the body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.LEGUMES_PAY_ONLINE)
    Observable<PayResult> legumesPayOnline(@Header("authorization") String token,
                                           @Body LegumesPayOnlineSend legumesPayOnlineSend);

    /**
     * The amount goes into the URL path, not the query. Urls.LEGUMES_PAY_ROLE must contain a
     * {totalAmount} placeholder, or Retrofit throws IllegalArgumentException when the method is
     * first parsed. The value is encoded as a path segment, so "88.50" is sent unchanged while a
     * "/" inside it would become %2F. Because it is a String, the caller fixes the number format,
     * and a null value makes Retrofit throw instead of sending anything.
     */
    @GET(Urls.LEGUMES_PAY_ROLE)
    Observable<LegumesPayRole> legumesPayRole(@Header("authorization") String token,
                                              @Path("totalAmount") String totalAmount);

    /**
     * Sends the LegumesPayWalletSend body and returns a LegumesPayWallet, not the PayResult of
     * legumesPayOnline, so the two calls need separate reply handling. As with every model-typed
     * method here, the RxJava 2 adapter's plain Observable<T> form delivers a non-2xx status as an
     * HttpException through onError rather than as a model.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.LEGUMES_PAY_WALLET)
    Observable<LegumesPayWallet> legumesPayWallet(@Header("authorization") String token,
                                                  @Body LegumesPayWalletSend legumesPayWalletSend);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST(Urls.LOGIN)
    Observable<Login> login(@Header("Authorization") String authorization,
                            @Field("username") String username,
                            @Field("password") String password,
                            @Field("grant_type") String grant_type);

    /**
     * 商城推荐人设置
     */
    @POST(Urls.MAKER)
    Observable<Maker> maker(@Header("authorization") String token);

    /**
     * 判断密码是否正确
     */
    @GET(Urls.MATCH_PAY_PASSWORD)
    Observable<MatchPayPassword> matchPayPassword(@Header("authorization") String token,
                                                  @Query("payPassword") String payPassword);

    /**
     * 按场景获取小程序码
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.MINI_PROGRAM_BY_SCENE)
    Observable<MiniProgramByScene> miniProgramByScene(@Header("authorization") String token,
                                                      @Query("scene") String scene,
                                                      @Query("page") String page,
                                                      @Query("width") String width,
                                                      @Body MiniProgramBySceneSend miniProgramBySceneSend);

    /**
     * 钱包信息查询
     */
    @GET(Urls.USER_WALLET_INFO)
    Observable<MyWallet> myWalletInfo(@Header("authorization") String token);

    /**
     * Posts the NoticeListSend object and maps the reply to Notice. The list criteria travel in
     * the body rather than the query string, so changing them means changing NoticeListSend, not
     * this signature. The fixed Accept header asks the server for JSON on every call.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.NOTICE_LIST)
    Observable<Notice> noticeList(@Header("authorization") String token,
                                  @Body NoticeListSend noticeListSend);

    /**
     * 修改密码时判断旧密码是否输入正确
     */
    @FormUrlEncoded
    @PUT(Urls.OLD_PAY_PASSWORD)
    Observable<OldPayPassword> oldPayPassword(@Header("authorization") String token,
                                              @Field("oldPayPassword") String oldPayPassword,
                                              @Field("newPayPassword") String newPayPassword);

    /**
     * 组织类型列表
     */
    @GET(Urls.ORG_TYPE_LIST)
    Observable<OrgType> orgType(@Query("parentId") String parentId);

    /**
     * 在线支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PAY_ONLINE)
    Observable<PayResult> payOnline(@Header("authorization") String token,
                                    @Body PayOnlineSend payOnlineSend);

    /**
     * 商品海报
     */
    @GET(Urls.PRODUCT_POSTERS)
    Observable<ProductPosters> productPosters(@Header("authorization") String token);

    /**
     * 查询活动商品限购
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCT_SELECT_LIMITS)
    Observable<ProductSelectLimits> productSelectLimits(@Header("authorization") String token,
                                                        @Body ProductSelectLimitsSend productSelectLimitsSend);

    /**
     * 账号密码
     */
    @FormUrlEncoded
    @PUT(Urls.RAW_PASSWORD)
    Observable<RawPassword> rawPassword(@Header("authorization") String token,
                                        @Query("id") String id,
                                        @Field("oldPassword") String oldPassword,
                                        @Field("newPassword") String newPassword);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST(Urls.LOGIN)
    Observable<RefreshToken> refreshToken(@Header("Authorization") String authorization,
                                          @Field("grant_type") String grant_type,
                                          @Field("refresh_token") String refresh_token);

    /**
     * 当前账号的创客信息
     */
    @GET(Urls.SEARCH_MAKER)
    Observable<Maker> searchMaker(@Header("authorization") String token);

    /**
     * 一级类目
     */
    @GET(Urls.SELECT_GRADE1)
    Observable<SelectGrade> selectGrade1(@Header("authorization") String token);

    /**
     * Another full-URL GET returning the buffered raw body, with no converter and no token header;
     * the caller gets the complete response bytes once the Observable emits. It has the same shape
     * as invitationRegistration and downloadPicFromNet, so only the URL passed in tells these
     * calls apart at run time.
     */
    @GET
    Observable<ResponseBody> shareApp(@Url String url);

    /**
     * 获取商家信息
     */
    @GET(Urls.STORE_INFO)
    Observable<StoreInfoM> storeInfo(@Header("authorization") String token);

    /**
     * 获取商家佣金
     */
    @GET(Urls.STORE_RATE)
    Observable<StoreRate> storeRate(@Header("authorization") String token);

    /**
     * 商家佣金提示编辑框
     */
    @GET(Urls.STORE_RATE_MESSAGE)
    Observable<StoreRateMessage> storeRateMessage(@Header("authorization") String token);

    /**
     * 修改佣金
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.STORE_RATE_UPDATE)
    Observable<BaseModel> storeRateUpdate(@Header("authorization") String token,
                                          @Body StoreRateUpdateSend storeRateUpdateSend);

    /**
     * 删除绑定银行卡
     */
    @DELETE(Urls.UNBIND_BANK)
    Observable<UnBindBank> unBindBank(@Header("authorization") String token,
                                      @Path("id") String id);

    /**
     * 历史收货地址 添加地址
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.USER_ADDRESS_CREATE)
    Observable<UserAddressCreate> userAddressCreate(@Header("authorization") String token,
                                                    @Body UserAddressCreateSend userAddressCreateSend);

    /**
     * 历史收货地址 删除地址
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.USER_ADDRESS_DELETE)
    Observable<BaseModel> userAddressDelete(@Header("authorization") String token,
                                            @Body UserAddressDeleteSend userAddressDeleteSend);

    /**
     * 历史收货地址 获取列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.USER_ADDRESS_PAGE)
    Observable<UserAddressPage> userAddressPage(@Header("authorization") String token,
                                                @Body UserAddressPageSend userAddressPageSend);

    /**
     * 历史收货地址 修改地址
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.USER_ADDRESS_UPDATE)
    Observable<BaseModel> userAddressUpdate(@Header("authorization") String token,
                                            @Body UserAddressCreateSend userAddressCreateSend);

    /**
     * 提交提现
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.USER_WALLET_DRAWCASH)
    Observable<BalanceDetails> userWalletDrawcash(@Header("authorization") String token,
                                                  @Body BalanceDetailsSend balanceDetailsSend);

    /**
     * 验证码
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.VALIDATECODE)
    Observable<ValidateCode> validateCode(@Body ValidateCodeSend validateCodeSend);

    /**
     * 修改密码时通过手机验证码修改登录密码
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.VALIDATECODE_PASSWORD)
    Observable<ValidateCodePassword> validateCodePassword(@Header("authorization") String token,
                                                          @Body ValidatePasswordSend validatePasswordSend);

    /**
     * 修改密码时通过手机验证码修改登录密码
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.VALIDATECODE_PASSWORD)
    Observable<ValidateCodePassword> validateCodePassword(@Body ValidatePasswordSend validatePasswordSend);

    /**
     * 修改密码时判断验证码是否输入正确
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.VALIDATECODE_PAY_PASSWORD)
    Observable<ValidateCodePayPassword> validateCodePayPassword(@Header("authorization") String token,
                                                                @Body ValidateCodePayPasswordSend validateCodePayPasswordSend);

    /**
     * 获取提现比例 (新)
     */
    @GET(Urls.WITHDRAW_ROLE_NEW)
    Observable<WithdrawRoleNew> withdrawRole(@Header("authorization") String token);

    /**
     * 获取提现比例
     */
    @GET(Urls.WITHDRAW_ROLE)
    Observable<WithdrawRole> withdrawRole(@Header("authorization") String token,
                                          @Path("artileType") String artileType);

}
