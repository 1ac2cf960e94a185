/*
 * Holds app-wide constants: network and debug switches, a one-second throttle, JSON header lines,
 * the OSS bucket name and the key pair AppServiceModule.provideOSS reads, app and mini-program IDs
 * with page paths, and currency and multiplication symbols.
 */
package com.cynonex.zzs.zzstore.app;

/**
 * 项目配置
 */
public class Config {
    /**
     * Unlike the rest, this is not final, so other code can switch it at run time.
     */
    public static boolean ENABLE_NETWORK = true;


    public final static boolean DEBUG = true;
    public final static int throttleSeconds = 1;
    /**
     * Each header constant is a complete "Name: value" line.
     */
    public final static String HEADER_JSON_TYPE = "Content-Type: application/json;charset=UTF-8";
    public final static String HEADER_JSON_ACCEPT = "Accept: application/json";

    public final static String BUCKET_NAME = "z-store";
    public static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String SECRET_KEY_ID = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * 微信
     */
    public final static String WECHAT_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 顾客小程序 ID
     */
    public final static String MINI_PRO_CUSTOMER = "YOUR_CUSTOMER_MINI_PROGRAM_ID";
    public final static String MINI_PRO_CUSTOMER_INDEX = "/pages/index/index";//小程序的首页
    //小程序商家id
    public final static String MINI_PRO_STORE = "YOUR_STORE_MINI_PROGRAM_ID";
    public final static String MINI_PRO_STORE_COMMODITY = "pages/goodsDetail/goodsDetail";//商品
    public final static String MINI_PRO_STORE_COUPON = "pages/CouponDetail/index";//优惠券


    //微信领取折扣小程序id
    public static final String WECHAT_ROUTINE_COUPON_ID = "YOUR_WECHAT_COUPON_APP_ID";

    public final static String SYMBOL_MONEY = "¥";//人民币
    public final static String SYMBOL_MULTIPLY = "×";//乘


}
