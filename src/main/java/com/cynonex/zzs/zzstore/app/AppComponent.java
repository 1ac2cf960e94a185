/*
 * Declares the getters through which the rest of the app reaches shared objects: the Application,
 * the HTTP service interfaces, an OSS client for image upload, the saved login, token, bank, cart,
 * buy-limit and coupon-commodity data, the server environment as a number and a label, the two
 * token strings, a subject that carries refreshed tokens, and a token loader. It holds no state or
 * logic itself; an implementation supplies every value.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Application;

import com.cynonex.zzs.zzstore.data.api.AccountService;
import com.cynonex.zzs.zzstore.data.api.ActivityService;
import com.cynonex.zzs.zzstore.data.api.CommodityService;
import com.cynonex.zzs.zzstore.data.api.CustomerService;
import com.cynonex.zzs.zzstore.data.api.DistributionService;
import com.cynonex.zzs.zzstore.data.api.EnvelopeService;
import com.cynonex.zzs.zzstore.data.api.OrderService;
import com.cynonex.zzs.zzstore.data.api.PrintService;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.widget.TokenLoader;

import com.alibaba.sdk.android.oss.OSS;

import io.reactivex.subjects.PublishSubject;

public interface AppComponent {

    Application getApplication();

    /**
     * http接口
     */
    AccountService getAccountService();
    OrderService getOrderService();
    CommodityService getCommodityService();
    CustomerService getCustomerService();
    DistributionService getDistributionService();
    PrintService getPrintService();
    ActivityService getActivityService();
    EnvelopeService getEnvelopeService();

    OSS getOSS();

    /**
     * The matching AppServiceModule methods rebuild these from saved preferences and return a new
     * empty object when reading or parsing fails; the cart one always starts empty.
     */
    StoreInfoM.PayloadBean getLoginInfo();
    RefreshToken getTokenInfo();
    BankList.PayloadBean getBankInfo();
    PurchaseCarInfo getPurchaseCarInfo();
    BuyLimitInfo getBuyLimitInfo();

    int getEnvironmentInt();
    String getEnvironmentStr();

    String getAccessToken();
    String getRefreshToken();

    PublishSubject<RefreshToken> getPublishSubjectRefreshToken();
    TokenLoader getTokenLoader();


    //Activity优惠券
    CouponCommodityInfo getCouponCommodityInfo();



}
