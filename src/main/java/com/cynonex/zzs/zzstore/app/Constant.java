/*
 * Holds the app's shared constants: string keys and codes, int type, mode and request codes, two
 * boolean type flags and one mutable string. Almost all are compile-time constants, which javac
 * copies into every class that reads them, so changing a literal means recompiling all of its
 * users. Six keys instead append the logged-in user's id, fetched through AppApplication's
 * component while this class initializes. Reading any of those six, or the mutable field, runs
 * that initializer, so the component and its login info must be ready before the first such read.
 */
package com.cynonex.zzs.zzstore.app;

//常量
public class Constant {
    /**
     * The three environment codes 1, 2 and 3 are spread out: release here, pre-production below
     * the list, and ENVIRONMENT_DEV further down beside CFM_ENV.
     */
    public static final int ENVIRONMENT_RELEASE = 1;

    //运行环境
    //1：正式环境
    //2：预生产环境
    //3：DEV开发测试环境
    public static final int ENVIRONMENT_PRE_PRODUCTION = 2;
    /**
     * ENVIRONMENT_INT and ENVIRONMENT_STR are plain key strings, not environment codes, and their
     * values differ only in the last three letters.
     */
    public static final String ENVIRONMENT_INT = "environment_int";
    public static final String ENVIRONMENT_STR = "environment_str";

    /**
     * These five values are lowercase snake case, while most keys below repeat their own field
     * name in upper case. The literal, not the field name, is what has to match any stored or
     * received text, and String.equals is case-sensitive.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String AUTHORIZATION = "authorization";
    public static final String APP_VERSION = "app_version";
    public static final String LOGIN_USERNAME = "login_username";
    /**
     * PAY_PASSWORD and the next three keys take the upper-case form, unlike the lowercase keys
     * just above.
     */
    public static final String PAY_PASSWORD = "PAY_PASSWORD";
    public static final String STORE_PRICE = "STORE_PRICE";
    public static final String STORE_VIP_PAGE = "STORE_VIP_PAGE";
    public static final String VIP_STORE_PRICE = "VIP_STORE_PRICE";
    public static final int ENVIRONMENT_DEV = 3;
    public static final String CFM_ENV = "CFM_ENV";
    public static final String WAIT_CFM_ENV = "WAIT_CFM_ENV";
    public static final String PEAS_ACCOUNT = "PEAS_ACCOUNT";
    public static final String PEAS_RECHARGE_PAGE = "PEAS_RECHARGE_PAGE";
    public static final String IS_FIRST = "is_first";
    /**
     * Built once during class initialization by appending the current login id, so an id of 42
     * gives "etGuide_name_42". The suffix stays as it was at that moment for the rest of the
     * process, even if the login info changes later. Because this is not a compile-time constant,
     * reading it runs the whole static initializer, including the other five id-suffixed keys.
     */
    public static final String ETGUIDE_NAME = "etGuide_name_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    /**
     * Follows the same per-user pattern as ETGUIDE_NAME and is computed in the same initializer,
     * with its own call for the id.
     */
    public static final String APP_PUSH_DATE = "app_push_date_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    //    店铺信息
    public static final String STORE_INFO = "store_info";
    /*是否登录*/
    public static final String IS_LOGIN = "is_login";
    /**
     * The two sale types are the only two boolean values, so false means TYPE_SALES and true means
     * TYPE_ADVANCE, and no third type fits this encoding.
     */
    public static final boolean TYPE_SALES = false;
    public static final boolean TYPE_ADVANCE = true;
    //不可售后
    public static final String END_AFTER_SALE = "END_AFTER_SALE";
    public static final String UNDER_LINE = "UNDER_LINE";
    public static final String NEW_SALE = "NEW_SALE";
    //进入保质天数
    public static final String INTO_SECURE_DAY = "INTO_SECURE_DAY";
    //超过保质天数
    public static final String OVER_SECURE_DAY = "OVER_SECURE_DAY";
    public static final String NO_SAMPLE_STORE_PRICE = "NO_SAMPLE_STORE_PRICE";
    public static final String NO_SAMPLE_VIP_STORE_PRICE = "NO_SAMPLE_VIP_STORE_PRICE";
    public static final String UP_SAMPLE_STORE_PRICE = "UP_SAMPLE_STORE_PRICE";
    public static final String VIP_UP_SAMPLE_STORE_PRICE = "VIP_UP_SAMPLE_STORE_PRICE";
    /**
     * Per-user key built the same way as ETGUIDE_NAME, for example "buyLimit_info_42" for an id of
     * 42.
     */
    public static final String BUYLIMIT_INFO = "buyLimit_info_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    public static final String STORE_ORDER = "STORE_ORDER";
    public static final String STORE_ORDER_CFM = "STORE_ORDER_CFM";
    /**
     * The value "MiniProduct" is mixed case and differs from the field name, so matching code must
     * use this exact spelling.
     */
    public static final String MINIPRODUCT = "MiniProduct";
    public static final String ZA_BEAN = "ZA_BEAN";
    public static final String ZADOU_RECHARGE = "ZADOU_RECHARGE";
    public static final String CANCEL_ORDER_TASK = "CANCEL_ORDER_TASK";
    public static final String RANDOM = "RANDOM";
    public static final String SUCCESS = "SUCCESS";
    public static final String DELIVERY = "DELIVERY";
    public static final String INSTALL = "INSTALL";
    public static final String TAKE = "TAKE";
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";
    public static final String PUSH_ORDER = "PUSH_ORDER";
    public static final String TAIL = "TAIL";
    public static final String PENDING_REVIEW = "PENDING_REVIEW";
    public static final String FINISH = "FINISH";
    public static final String ADMIN_ASSIGN_ORDER = "ADMIN_ASSIGN_ORDER";
    public static final String TAKE_ORDER = "TAKE_ORDER";
    public static final String ASSIGN = "ASSIGN";
    public static final String COMPLETE = "COMPLETE";
    public static final String DEPOSIT = "DEPOSIT";
    public static final String WAIT_SHIP = "WAIT_SHIP";
    public static final String WAIT_PAY = "WAIT_PAY";
    public static final String USE_COUPON = "USE_COUPON";
    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
    public static final String PROMOTION_TEMPLATE_ONE = "PROMOTION_TEMPLATE_ONE";
    public static final String CATEGORY_PAGE = "CATEGORY_PAGE";
    public static final String PRODUCT_DETAIL_PAGE = "PRODUCT_DETAIL_PAGE";
    public static final String SPECIAL_TOPIC_PAGE = "SPECIAL_TOPIC_PAGE";
    public static final String SPECIAL_CITY_PAGE = "SPECIAL_CITY_PAGE";
    public static final String NAVIGATION_TEMPLATE_ONE = "NAVIGATION_TEMPLATE_ONE";
    public static final String SECURE_DAY = "SECURE_DAY";
    //[UP_SAMPLE]一键升样
    public static final String UP_SAMPLE = "UP_SAMPLE";
    //[MEASURE] 申请量尺
    public static final String MEASURE = "MEASURE";
    //[MEASURE_NEW] 测量订单量尺
    public static final String MEASURE_NEW = "MEASURE_NEW";
    //[MEANINGLESS] 无意义
    public static final String MEANINGLESS = "MEANINGLESS";
    //[UNDONE] 退款申请中
    public static final String UNDONE = "UNDONE";
    //[REFUND] 退款完成
    public static final String REFUND = "REFUND";
    //[ESTIMATEDSHIPPING] 预计发货时间
    public static final String ESTIMATEDSHIPPING = "ESTIMATEDSHIPPING";
    //[NORMAL] 普通订单
    public static final String NORMAL = "NORMAL";
    //[MASTER] 售后师傅
    public static final String MASTER = "MASTER";
    //[HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT] 已上传样品商品
    public static final String HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT = "HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT";

    //以下统一界面跳转值**************************************************************************************[begin]

    //跳转目标
    public static final String FORWARD = "FORWARD";

    //重置密码
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    //注册
    public static final String REGISTER = "REGISTER";
    //登录
    public static final String LOGIN = "LOGIN";

    //线下订单注册
    public static final String MINIPROGRAMOFFLINEORDER = "MINIPROGRAMOFFLINEORDER";
    //门店注册
    public static final String LOGISTICS = "LOGISTICS";

    //导购注册
    public static final String STAFF = "STAFF";

    //常量
    //分页的item type[Head] 头
    public static final int TYPE_HEADER = 0;
    //分页的item type[Footer] 脚
    public static final int TYPE_FOOTER = 1;
    //分页的item type[普通Item]
    public static final int TYPE_NORMAL = 2;
    //分页的item type[时间Item]
    public static final int TYPE_ITEM_TIME = 3;
    //内容类型
    public static final int CONTENT_TYPE_EDIT = 0;
    /**
     * CONTENT_TYPE values 0 to 2 reuse the same ints as the item types above, with TYPE_HEADER
     * also 0. A value only means something once its group is known.
     */
    public static final int CONTENT_TYPE_TEXT = 1;
    public static final int CONTENT_TYPE_IMAGE = 2;
    //设置图片尺寸
    public static final int DEFAULT_IMAGE_WIDTH = 300;
    /**
     * Height equals the 300 width, giving a square default size.
     */
    public static final int DEFAULT_IMAGE_HEIGHT = 300;

    //价格润笔符号
    public static final String CASH = "CASH";//现金
    /**
     * LIMIT, RESET and FULL sit with CASH under the pricing heading. NOT_STARTED through DISCOUNT
     * after them are further status strings with no heading of their own.
     */
    public static final String LIMIT = "LIMIT";//定额
    public static final String RESET = "RESET";//直接改价
    public static final String FULL = "FULL";//全款
    public static final String NOT_STARTED = "NOT_STARTED";
    public static final String UNLIMIT = "UNLIMIT";
    public static final String USABLE = "USABLE";
    public static final String DISABLE = "DISABLE";
    public static final String AFTER_SALE = "AFTER_SALE";
    public static final String DISCOUNT = "DISCOUNT";

    //购物车数量、金额
    public static final String AMOUNT = "AMOUNT";

    //售后
    public static final String HURRYINVAIN = "HURRYINVAIN";
    /**
     * The values "InCategory" and "ManualSelect" below are camel case rather than upper case, so
     * they must be matched exactly as written.
     */
    public static final String INCATEGORY = "InCategory";

    //跳转页
    public static final String MANUALSELECT = "ManualSelect";

    //图片上传
    public static final String UPLOAD_PIC = "UPLOAD_PIC";
    public static final String WAIT_UPLOAD_EXAMPLE_PRODUCT = "WAIT_UPLOAD_EXAMPLE_PRODUCT";
    public static final String WAIT_PIC = "WAIT_PIC";

    //支付
    public static final String PENCENT = "PENCENT";
    /**
     * ORDERPAY has no underscore, while ORDER_PAY and PAY_ORDER further down are separate values,
     * so the three are not interchangeable.
     */
    public static final String SERVICEORDERPAY = "SERVICEORDERPAY";
    public static final String WALLETPAY = "WALLETPAY";
    public static final String USERPEASPAY = "USERPEASPAY";
    public static final String PEASPAY = "PEASPAY";
    public static final String ORDERREMARK = "ORDERREMARK";
    public static final String ORDERPAY = "ORDERPAY";
    public static final String SERVICEORDERPRICE = "SERVICEORDERPRICE";

    //打印
    public static final String PRINTER_ORDER = "PRINTER_ORDER";
    public static final String PRINTER_ORDERDEPOSIT = "PRINTER_ORDERDEPOSIT";
    public static final String PRINTER_RECEIPT = "PRINTER_RECEIPT";

    //运行和对话框
    public static final String RUNNING = "RUNNING";
    public static final String PAYMENT = "PAYMENT";

    //订单跳转
    public static final String WAIT_APPT = "WAIT_APPT";
    public static final String WAIT_TAKE = "WAIT_TAKE";
    public static final String HAD_SHIP = "HAD_SHIP";
    public static final String WAIT_DELIVERED = "WAIT_DELIVERED";
    public static final String INCOME = "INCOME";
    public static final String EXPENDITURE = "EXPENDITURE";

    public static final String LEADER_ASSIGN = "LEADER_ASSIGN";
    public static final String STAFF_ASSIGN = "STAFF_ASSIGN";
    /**
     * The field is named ORDEREXCEPTION but holds only "EXCEPTION", so comparisons depend on that
     * shorter literal.
     */
    public static final String ORDEREXCEPTION = "EXCEPTION";

    //以上统一界面跳转值**************************************************************************************[end]

    //以下为定义交易状态值**************************************************************************************[begin]
    //订单订金支付成功，等待支付尾款
    public static final String WAIT_CFM = "WAIT_CFM";
    public static final String WALLET_AMOUNT_CHANGE = "WALLET_AMOUNT_CHANGE";
    //以上为定义交易状态值**************************************************************************************[end]
    public static final String STORE_ADD_PRICE = "STORE_ADD_PRICE";
    /**
     * STAFF_ADD_PRICE holds "STAFF_ADD_PRICE", while STAFFADDPRICE further down holds
     * "STAFFADDPRICE", and ADDPRICE is a third value, so the underscores matter when matching.
     */
    public static final String STAFF_ADD_PRICE = "STAFF_ADD_PRICE";
    public static final String PAY_ADD_PRICE = "PAY_ADD_PRICE";
    public static final String LEADER_ADD_PRICE = "LEADER_ADD_PRICE";
    public static final String APPEND_PRICE = "APPEND_PRICE";
    public static final String ADVANCE = "ADVANCE";
    public static final String STORE = "STORE";
    public static final String VIP_STORE = "VIP_STORE";
    public static final String PREPAY = "PREPAY";

    //导购跳转商品列表
    public static final String NEW_DATA = "NEW_DATA";
    public static final String RUN_COST = "RUN_COST";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String ALI = "ALI";
    public static final String WX = "WX";
    /**
     * IS_n, TO_WHERE_n and ACTIVITY_n each equal their own digit n. For example, IS_1, TO_WHERE_1
     * and ACTIVITY_1 are all 1 and cannot be told apart once passed as plain ints.
     */
    public static final int IS_0 = 0;
    public static final int IS_1 = 1;
    public static final int IS_2 = 2;
    public static final int TO_WHERE_0 = 0;
    public static final int TO_WHERE_1 = 1;
    public static final int TO_WHERE_2 = 2;
    /**
     * The value carries a fixed "_1" suffix instead of a login id, unlike the per-user keys.
     */
    public static final String ADVERT_ID = "advert_id_1";
    //发通知APPversion
    public static final String AUTO_PUSH_APPVERSION = "AUTO_PUSH_APPVERSION";
    public static final String AUTO_PUSH_NEWS = "AUTO_PUSH_NEWS";
    public static final String PUSH_APPREDPACKAGE = "PUSH_APPREDPACKAGE";
    //红包领取推送
    public static final String PUSH_APPREDPACKAGE_RECEVIE = "PUSH_APPREDPACKAGE_RECEVIE";
    //红包状态变更通知|退款
    public static final String PUSH_APPREDPACKAGE_REFUND = "PUSH_APPREDPACKAGE_REFUND";
    public static final String PUSH_APPMESSAGE_NEWS = "PUSH_APPMESSAGE_NEWS";
    public static final String ORDER_PAY = "ORDER_PAY";
    //添加购物车
    public static final String PURCHASE_CAR_DATA = "purchase_car_data";
    public static final String CITY_SPECIAL = "CITY_SPECIAL";
    public static final String EXTERNAL_SKIP = "EXTERNAL_SKIP";
    /**
     * WAIT_DELIVERY and WAIT_DELIVERED from the order-jump block are different strings.
     */
    public static final String WAIT_DELIVERY = "WAIT_DELIVERY";
    public static final String SERVICE_MONEY = "SERVICE_MONEY";
    //外部市集
    public static final String SALES = "SALES";
    public static final String WALLET = "WALLET";
    public static final int ACTIVITY_0 = 0;
    public static final int ACTIVITY_1 = 1;
    public static final int ACTIVITY_2 = 2;
    public static final String ISSUE_STORE_COUPON = "ISSUE_STORE_COUPON";
    public static final String RECEIPT = "RECEIPT";
    public static final String WORKER = "WORKER";
    public static final String LEADER = "LEADER";
    public static final String STAFFADDPRICE = "STAFFADDPRICE";
    public static final String CANCEL = "CANCEL";
    /**
     * PURCHASE holds "P_SALESORDER", not its own name.
     */
    public static final String PURCHASE = "P_SALESORDER";
    //查询所有订单量尺加价款项申请
    public static final String DIFFERENCE = "DIFFERENCE";
    //查询导购订单
    public static final String SALESORDER_DELIVERY = "SALESORDER_DELIVERY";
    //分销
    public static final String DISTRIBUTION = "DISTRIBUTION";
    //分销订单
    public static final String DISTRIBUTING = "DISTRIBUTING";
    //分销失效商品
    public static final String DISTRIBUTION_PRODUCT_INVALID = "DISTRIBUTION_PRODUCT_INVALID";
    /**
     * The three MALL_STAFF keys hold short lowercase words that do not echo the field names.
     */
    public static final String MALL_STAFF_ORDER_AMOUNT = "order_amount";
    public static final String MALL_STAFF_SHARE = "share";
    public static final String MALL_STAFF_VIEW = "view";
    /**
     * Per-user key in the same style as ETGUIDE_NAME, for example "withdraw_bank_42" for an id of
     * 42.
     */
    public static final String WITHDRAW_BANK = "withdraw_bank_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    /**
     * Per-user key with the login id appended, fixed once class initialization is done.
     */
    public static final String SYSCATEGORYID = "sysCategoryId_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    /**
     * The last of the six id-suffixed keys, built in the same initializer as the others.
     */
    public static final String COUPON_COMMODITY_LIST = "coupon_commodity_list_" +
            AppApplication.getAppComponent().getLoginInfo().getId();
    /**
     * Six distinct request codes from 1000 to 1005, with 1002 declared before 1001.
     */
    public static final int REQUEST_ORDER_DETAIL = 1000;
    public static final int REQUEST_ORDER_COMMODITY = 1002;
    public static final int REQUEST_COMMODITY_DETAIL = 1001;
    public static final int REQUEST_ADD_ORDER = 1003;
    public static final int REQUEST_ZBAR = 1004;
    public static final int REQUEST_EDIT_ORDER = 1005;
    /**
     * The order states start at 1, as do the DELFLAG and PRODUCT pairs below, so 0 is none of
     * these values.
     */
    public static final int ORDER_NORMAL = 1;
    public static final int ORDER_COMPLETE = 2;
    public static final int ORDER_CANCEL = 3;
    public static final int DELFLAG_NORMAL = 1;
    public static final int DELFLAG_CANCEL = 2;
    public static final int PRODUCT_APPEAR = 1;
    public static final int PRODUCT_GONE = 2;
    /**
     * MODE values 0 to 2 overlap TYPE_HEADER, CONTENT_TYPE and the IS_n group, so they must not be
     * mixed with those groups.
     */
    public static final int MODE_NORMAL = 0;//等待加载
    public static final int MODE_LOADING = 1;//正在加载
    public static final int MODE_NONE = 2;//不加载
    /**
     * Each camera or list code is its STORE counterpart plus 2: 167 is 165 + 2 and 166 is 164 + 2.
     * The permission pair 141 and 142 and the install codes 143 and 144 follow, so all eight
     * codes, 141 to 144 and 164 to 167, are distinct.
     */
    public static final int REQUEST_CAMERA_CODE = 167;
    public static final int REQUEST_CAMERA_STORE_CODE = 165;
    public static final int REQUEST_LIST_CODE = 166;
    public static final int REQUEST_LIST_STORE_CODE = 164;
    public static final int REQUEST_CAMERA_PERMISSIONS_CODE = 141;
    public static final int REQUEST_CAMERA_PERMISSIONS_STORE_CODE = 142;
    public static final int INSTALL_PACKAGES_REQUESTCODE = 143;
    public static final int GET_UNKNOWN_APP_SOURCES = 144;
    /**
     * Its value is the lowercase word "result", not the field name.
     */
    public static final String RESULT_IMAGE = "result";
    /**
     * Fixed file name ending in .apk.
     */
    public static final String APK_NAME = "zz_store.apk";
    /**
     * The only non-final field: any class can reassign it, every reader sees the one shared value,
     * and nothing here synchronizes writes. Since it is not a constant, reading it also triggers
     * class initialization and the login-id lookups.
     */
    public static String FORM_ACTIVITY_NAME = "";
    //埋点
    public static final String TOKEN_INFO = "token_info";
    /**
     * The three TAG values are upper-case words that differ from the TAG_ prefix in their field
     * names.
     */
    public static final String TAG_SYSTEM = "SYSTEM";
    public static final String TAG_ACTIVITY = "ACTIVITY";
    public static final String TAG_ORDER = "ORDER";
    public static final String OK_HTTP_CLIENT = "OK_HTTP_CLIENT";
    public static final String OK_HTTP_CLIENT_OTHER = "OK_HTTP_CLIENT_OTHER";
    public static final String WECHAT = "WECHAT";

    public static final String PRODUCT_TEMPLATE_ONE = "PRODUCT_TEMPLATE_ONE";
    public static final String PRODUCT_TEMPLATE_TWO = "PRODUCT_TEMPLATE_TWO";
    public static final String PRODUCT_TEMPLATE_THREE = "PRODUCT_TEMPLATE_THREE";
    public static final String CATEGORY_TEMPLATE_ONE = "CATEGORY_TEMPLATE_ONE";
    //广告模板
    public static final String ADVERT_TEMPLATE_ONE = "ADVERT_TEMPLATE_ONE";
    /**
     * Advert templates run ONE to EIGHT, and each value repeats its field name.
     */
    public static final String ADVERT_TEMPLATE_TWO = "ADVERT_TEMPLATE_TWO";
    public static final String ADVERT_TEMPLATE_THREE = "ADVERT_TEMPLATE_THREE";
    public static final String ADVERT_TEMPLATE_FOUR = "ADVERT_TEMPLATE_FOUR";
    public static final String ADVERT_TEMPLATE_FIVE = "ADVERT_TEMPLATE_FIVE";
    public static final String ADVERT_TEMPLATE_SIX = "ADVERT_TEMPLATE_SIX";
    public static final String ADVERT_TEMPLATE_SEVEN = "ADVERT_TEMPLATE_SEVEN";
    public static final String ADVERT_TEMPLATE_EIGHT = "ADVERT_TEMPLATE_EIGHT";
    public static final String VIP = "VIP";
    public static final String DONE = "DONE";
    public static final String REPAIR = "REPAIR";
    public static final String REVIEW_REJECTION = "REVIEW_REJECTION";

    public static final String GRAB_ORDER = "GRAB_ORDER";
    public static final String NEW_DISTRIBUTION_OFFLINE_ORDER = "NEW_DISTRIBUTION_OFFLINE_ORDER";
    public static final String ADDPRICE = "ADDPRICE";
    public static final String APPT = "APPT";
    public static final String BALANCE = "BALANCE";
    public static final String CFM = "CFM";
    public static final String END_SALE = "END_SALE";
    public static final String EXPRESS = "EXPRESS";
    public static final String EXPRESS_DELIVERY = "EXPRESS_DELIVERY";
    public static final String NONE = "NONE";
    public static final String NORMAL_STORE = "NORMAL_STORE";
    public static final String OVER_AMOUNT = "OVER_AMOUNT";
    public static final String PAY_ORDER = "PAY_ORDER";
    /**
     * VALUATION_1 to VALUATION_4 equal their suffixes, 1 to 4.
     */
    public static final int VALUATION_1 = 1;
    public static final int VALUATION_2 = 2;
    public static final int VALUATION_3 = 3;
    public static final int VALUATION_4 = 4;
}
