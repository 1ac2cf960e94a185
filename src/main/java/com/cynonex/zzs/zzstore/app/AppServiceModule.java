/*
 * Builds the shared non-HTTP objects behind AppComponent's getters: a Gson, login, token, bank,
 * buy-limit and coupon data restored from JSON in preferences, an empty cart, the environment
 * number and label, token strings, an OSS upload client, a refresh-token subject and a token
 * loader. Each restoring method reads one key, parses it with the Gson it is given, prints and
 * swallows any exception, and returns a new empty object rather than null.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.widget.TokenLoader;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;

import io.reactivex.subjects.PublishSubject;

public class AppServiceModule {

        /**
         * Used for its application context only by provideLoginInfo and provideTokenInfo; the
         * other methods reach a context through static AppApplication calls.
         */
        private AppApplication appApplication;

        public AppServiceModule(AppApplication appApplication){
                this.appApplication = appApplication;
        }

        Gson provideGson(){
                return new Gson();
        }


        /**
         * Parses the JSON saved under "store_info" as a whole StoreInfoM and keeps only its
         * payload.
         */
        StoreInfoM.PayloadBean provideLoginInfo(Gson gson){
                StoreInfoM.PayloadBean payloadBean = null;
                try {
                        String login_info = (String) SPUtil.getParam(appApplication.getApplicationContext(), "store_info", "");
                        payloadBean = gson.fromJson(login_info, StoreInfoM.class).getPayload();
                }catch (Exception e){
                        e.printStackTrace();
                }
                // A thrown parse error, a null parse result (its getPayload call then throws and
                // is caught) or a null payload all end as a new empty PayloadBean.
                return null == payloadBean ? new StoreInfoM.PayloadBean() : payloadBean;
        }

        /**
         * Parses the JSON under Constant.COUPON_COMMODITY_LIST directly as CouponCommodityInfo,
         * with the same print-and-fallback handling.
         */
        CouponCommodityInfo provideCouponCommodity(Gson gson){
                CouponCommodityInfo info = null;
                try {
                        String coupon_commodity = (String) SPUtil.getParam(AppApplication.getContext(), Constant.COUPON_COMMODITY_LIST, "");
                        info = gson.fromJson(coupon_commodity, CouponCommodityInfo.class);
                }catch (Exception e){
                        e.printStackTrace();
                }
                return null == info ? new CouponCommodityInfo() : info;
        }

        /**
         * The RefreshToken restored from "token_info" here is the input that provideAccessToken
         * and provideRefreshToken take.
         */
        RefreshToken provideTokenInfo(Gson gson){
                RefreshToken refreshToken = null;
                try {
                        String token_info = (String) SPUtil.getParam(appApplication.getApplicationContext(), "token_info", "");
                        refreshToken = gson.fromJson(token_info, RefreshToken.class);
                }catch (Exception e){
                        e.printStackTrace();
                }
                return null == refreshToken ? new RefreshToken() : refreshToken;
        }

        /**
         * The bank JSON under Constant.WITHDRAW_BANK is parsed straight into the inner
         * PayloadBean, not into a BankList wrapper as the login info is.
         */
        BankList.PayloadBean provideBankInfo(Gson gson){
                BankList.PayloadBean payloadBean = null;
                try {
                        String bank_info = (String) SPUtil.getParam(AppApplication.getContext(), Constant.WITHDRAW_BANK, "");
                        payloadBean = gson.fromJson(bank_info, BankList.PayloadBean.class);
                }catch (Exception e){
                        e.printStackTrace();
                }
                return null == payloadBean ? new BankList.PayloadBean() : payloadBean;
        }

        /**
         * Ignores the Gson and reads no preference, so every call yields an empty cart.
         */
        PurchaseCarInfo providePurchaseCar(Gson gson){
                return new PurchaseCarInfo();
        }

        BuyLimitInfo provideBuyLimitInfo(Gson gson){
                BuyLimitInfo buyLimitInfo = null;
                try {
                        String cache_buy_limit = (String) SPUtil.getParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, "");
                        buyLimitInfo = gson.fromJson(cache_buy_limit, BuyLimitInfo.class);
                }catch (Exception e){
                        e.printStackTrace();
                }
                return null == buyLimitInfo ? new BuyLimitInfo() : buyLimitInfo;
        }

        /**
         * Urls.environmentDefault is passed as the preference default, and the local default only
         * covers a null read.
         */
        int provideEnvironmentInt(){
                Object default_env = SPUtil.getParam(AppApplication.getInstance().getApplicationContext(), "environment_int",
                        Urls.environmentDefault);
                int environment_int = Urls.environmentDefault;
                if(default_env != null){
                        environment_int = (int) default_env;
                }
                return environment_int;
        }

        /**
         * 1 gives the production label, 2 pre-production, 3 test; any other number, such as 0 or
         * 4, falls to the production label just like 1.
         */
        String provideEnvironmentStr(int environment_int){
                String environment_str="";
                switch (environment_int){
                        case 1:
                                environment_str = "正式环境";
                                break;
                        case 3:
                                environment_str = "测试环境";
                                break;
                        case 2:
                                environment_str = "预生产环境";
                                break;
                        default:
                                environment_str = "正式环境";
                                break;
                }
                return environment_str;
        }

        /**
         * Joins token type, a space and access token: type "Bearer" with token "abc" gives "Bearer
         * abc"; a null model gives "" with no separator.
         */
        String provideAccessToken(RefreshToken model){
                String token = "";
                if (null != model) {
                        token = model.getToken_type()+" "+ model.getAccess_token();
                }
                return token;
        }

        /**
         * Returns whatever getRefresh_token gives, or "" when the model or its refresh token is
         * null.
         */
        String provideRefreshToken(RefreshToken model){
                String refresh_token = "";
                if (null != model && null != model.getRefresh_token()) {
                        refresh_token = model.getRefresh_token();
                }
                return refresh_token;
        }

        //图片上传客户端
        OSS provideOSS(){
                ClientConfiguration config = new ClientConfiguration();
                // 15 * 1000 = 15000, the same value later passed to config.setSocketTimeout.
                config.setConnectionTimeout(15 * 1000);
                config.setSocketTimeout(15 * 1000);
                // At most 5 requests run at once, and a failed one is retried up to 2 times.
                config.setMaxConcurrentRequest(5);
                config.setMaxErrorRetry(2);
                OSSLog.enableLog();

                // The key pair comes from Config; the client is bound to the app context and to
                // Urls.IMAGE_UPLOAD_URL.
                OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(Config.ACCESS_KEY_ID, Config.SECRET_KEY_ID, "");
                return new OSSClient(AppApplication.getContext(), Urls.IMAGE_UPLOAD_URL, credentials, config);
        }

        /**
         * A PublishSubject passes on only items emitted after a subscriber joins, and each call
         * makes a new one, so publisher and subscribers must share the same instance to see
         * tokens.
         */
        PublishSubject<RefreshToken> providePublishSubjectRefreshToken(){
                return PublishSubject.create();
        }

        TokenLoader provideTokenLoader(){
                return new TokenLoader();
        }
}
