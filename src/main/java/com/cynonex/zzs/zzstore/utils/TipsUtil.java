/*
 * Turns numeric result codes and string status keys into user-facing Chinese text for display. It
 * has four independent static lookups, each a switch with its own fallback. getTips covers general
 * service error codes. getPrintTips covers printer-service codes 0 to 42. getServiceName covers
 * service-type keys, and getStateName covers order states plus payment and record types. Nothing
 * is held but compile-time constants, so the calls do not depend on each other or on call order.
 */
package com.cynonex.zzs.zzstore.utils;

import com.cynonex.zzs.zzstore.utils.StringUtil;

/**
 * All members are static, and callers reach the lookups through the class name.
 */
public class TipsUtil {

    /**
     * Public so callers can compare a received code by name as well as pass it to getTips. This
     * one, with 2300010 and 2300012, is one of the three codes whose text comes from the caller's
     * msg rather than a fixed string.
     */
    public static final int CODE_220016 = 220016;

    /**
     * getTips maps this code to the text saying the current role has no permission to access.
     */
    public static final int CODE_1000001 = 1000001;

    /**
     * getTips maps this code to the login-expired, please-log-in-again text.
     */
    public static final int CODE_1000002 = 1000002;

    /**
     * getTips maps this code to the text saying the phone number is already registered and the
     * user should log in.
     */
    public static final int CODE_1001014 = 1001014;

    /**
     * No case in getTips lists 1001017, so getTips returns the default system-error text for it.
     */
    public static final int CODE_1001017 = 1001017;

    /**
     * getTips maps this code to the store-information-not-found text.
     */
    public static final int CODE_1005009 = 1005009;

    /**
     * Shares the pass-through branch in getTips, so the caller's msg is returned unchanged for it.
     */
    public static final int CODE_2300010 = 2300010;

    /**
     * Also uses the pass-through branch, like CODE_220016 and CODE_2300010.
     */
    public static final int CODE_2300012 = 2300012;

    /**
     * No case in getTips lists 3000050, so it falls through to the default system-error text.
     */
    public static final int CODE_3000050 = 3000050;


    /**
     * Picks the message from code alone, except for the three pass-through codes, where msg is
     * returned instead. For example, getTips(1001009, "x") and getTips(1001010, "x") both give the
     * verification-code-wrong text and ignore "x". getTips(2300010, "x") returns "x", and
     * getTips(42, "x") gives the default text.
     */
    public static String getTips(int code, String msg) {
        String errorTips;

        // Case labels must be distinct constants, and listing a code twice stops compilation, so
        // search the existing cases before adding one. Stacked labels with no statements between
        // them share the single message that follows.
        switch (code) {
            case CODE_220016:
            case CODE_2300010:
            case CODE_2300012:
                // msg goes back as given, so a null msg yields null. This is the only branch whose
                // result can be null, because every other branch assigns a literal.
                errorTips = msg;
                break;
            case 1000029:
                errorTips = "钱包到账推送失败";
                break;
            case 1000031:
                errorTips = "创建提现记录失败";
                break;
            case 1000061:
                errorTips = "银行卡已绑定";
                break;
            case 1001001:
                errorTips = "创建用户失败，请稍后重试";
                break;
            case 1001002:
                errorTips = "不允许查询";
                break;
            case 1001003:
                errorTips = "请填写注册信息";
                break;
            case 1001004:
                errorTips = "请填写用户名";
                break;
            case 1001005:
                errorTips = "用户名格式错误，仅限6-18位小写字母或数字";
                break;
            case 1001006:
                errorTips = "请输入密码";
                break;
            case 1001007:
                errorTips = "请填写正确的密码";
                break;
            case 1001008:
                errorTips = "请输入手机号";
                break;
            case 1001009:
            case 1001010:
                errorTips = "手机验证码有误，请重新输入";
                break;
            case 1001011:
                errorTips = "验证码已过期";
                break;
            case 1001012:
                errorTips = "账号电话号码不合法";
                break;
            case 1001013:
                errorTips = "账号更新出错";
                break;
            case CODE_1001014:
                errorTips = "手机号已注册，请登录";
                break;
            case 1001015:
                errorTips = "验证码已过期";
                break;
            case 1001016:
                errorTips = "手机验证码有误，请重新输入";
                break;
            case CODE_1005009:
                errorTips = "店铺信息不存在";
                break;
            // Seventeen codes spread over the 2003xxx and 3000xxx ranges all collapse to the
            // generic operation-failed, retry-later text. 3000011, 3000012 and 3000019 are handled
            // separately below.
            case 2003001:
            case 3000001:
            case 3000002:
            case 3000003:
            case 3000004:
            case 3000005:
            case 3000006:
            case 3000007:
            case 3000008:
            case 3000009:
            case 3000010:
            case 3000013:
            case 3000014:
            case 3000015:
            case 3000016:
            case 3000017:
            case 3000018:
                // The same generic text is also assigned separately for 2001004, several 2001xxx
                // and 2002xxx codes, 6000001 and 20010013. A caller therefore cannot recover the
                // code from this message.
                errorTips = "操作失败，请稍后重试";
                break;
            case 2003002:
                errorTips = "添加收款失败，请稍后重试";
                break;
            case 3000011:
            case 3000012:
                errorTips = "图片上传失败，请稍后重试";
                break;
            case 3000019:
                errorTips = "商品不存在，获取商品二级类目失败";
                break;
            case 5000010:
                errorTips = "创建支付订单表失败";
                break;
            case 5000015:
                errorTips = "删除企业支付订单表失败";
                break;
            case 6000001:
                errorTips = "操作失败，请稍后重试";
                break;
            case 6000002:
                errorTips = "打印机设置失败，请稍后重试";
                break;
            case 6000003:
                errorTips = "打印机授权过期，请重新添加";
                break;
            case 20010013:
                errorTips = "操作失败，请稍后重试";
                break;
            // The order of cases does not affect matching, so the 1000000 block can sit after
            // higher codes without changing any result.
            case 1000000:
                errorTips = "网络异常，请稍后重试";
                break;
            case CODE_1000001:
                errorTips = "当前角色无权限访问";
                break;
            case CODE_1000002:
                errorTips = "登录失效，请重新登录";
                break;
            case 1000003:
                errorTips = "无权进入该client";
                break;
            case 1000004:
                errorTips = "不应该直接实例化,应该定义子类.";
                break;
            case 1000005:
                errorTips = "当前数据版本已经被更改";
                break;
            case 1000006:
                errorTips = "请求体为空";
                break;
            case 1000007:
                errorTips = "传参为空";
                break;
            case 1000008:
                errorTips = "必要参数为空";
                break;
            // Several codes below reuse messages from earlier cases. 1001019 and 1001023 repeat
            // the verification-code-wrong text, 1001028 repeats the expired text, and 1001029
            // repeats the network-error text of 1000000.
            case 1000009:
                errorTips = "参数不合法";
                break;
            case 1000010:
                errorTips = "服务器异常";
                break;
            case 1000024:
                errorTips = "提现记录状态不对";
                break;
            case 1000025:
                errorTips = "提现记录不存在";
                break;
            case 1000039:
                errorTips = "失败";
                break;
            case 1000040:
                errorTips = "修改提现记录失败";
                break;
            case 1000041:
                errorTips = "修改钱包记录失败";
                break;
            case 1000042:
                errorTips = "修改钱包流水记录失败";
                break;
            case 1000043:
                errorTips = "解除禁止提现记录失败";
                break;
            case 1000044:
                errorTips = "修改银行卡失败";
                break;
            case 1000045:
                errorTips = "禁止提现";
                break;
            case 1000046:
                errorTips = "创建钱包记录失败";
                break;
            case 1000047:
                errorTips = "创建钱包流水记录失败";
                break;
            case 1000048:
                errorTips = "创建禁止提现记录失败";
                break;
            case 1000049:
                errorTips = "绑定失败,请稍后重试";
                break;
            case 1001018:
                errorTips = "账户服务异常";
                break;
            case 1001019:
                errorTips = "手机验证码有误，请重新输入";
                break;
            case 1001020:
                errorTips = "帐号或密码错误";
                break;
            case 1001021:
                errorTips = "请输入正确手机号";
                break;
            case 1001023:
                errorTips = "手机验证码有误，请重新输入";
                break;
            case 1001024:
                errorTips = "重设密码请求信息为空";
                break;
            case 1001025:
                errorTips = "请输入手机号";
                break;
            case 1001026:
                errorTips = "请输入正确的手机号";
                break;
            case 1001027:
                errorTips = "验证码类型为空";
                break;
            case 1001028:
                errorTips = "验证码已过期";
                break;
            case 1001029:
                errorTips = "网络异常，请稍后重试";
                break;
            case 1001030:
                errorTips = "该手机号未注册,请注册";
                break;
            case 1001031:
                errorTips = "原密码错误";
                break;
            case 1001032:
                errorTips = "账号已过期";
                break;
            case 1001033:
                errorTips = "账号凭证过期";
                break;
            case 1001034:
                errorTips = "账号已停用";
                break;
            case 1002001:
                errorTips = "修改密码失败";
                break;
            case 1002002:
                errorTips = "支付密码未设置";
                break;
            case 1002003:
                errorTips = "原支付密码有误，请重新输入";
                break;
            case 2001001:
            case 2001002:
                errorTips = "网络异常，请稍后重试";
                break;
            case 2001003:
                errorTips = "请选择商品";
                break;
            case 2001004:
                errorTips = "操作失败，请稍后重试";
                break;
            case 2001005:
                errorTips = "找不到销售订单";
                break;
            case 2001006:
                errorTips = "找不到销售订单子项";
                break;
            case 2001007:
            case 2001008:
            case 2001009:
            case 2001010:
            case 2001011:
            case 2001014:
            case 2001015:
                errorTips = "操作失败，请稍后重试";
                break;
            case 2001016:
                errorTips = "创建销售订单失败，商品超过数量限制";
                break;
            case 2002001:
            case 2002002:
            case 2002003:
            case 2002006:
                errorTips = "操作失败，请稍后重试";
                break;
            case 2002004:
            case 2002005:
                errorTips = "请选择商品";
                break;
            case 2002007:
            case 2002008:
                errorTips = "操作失败，请联系客服";
                break;
            // The default catches every code not listed, including negatives, zero and the public
            // constants 1001017 and 3000050.
            default:
                errorTips = "系统错误";
        }

        // Each branch assigns errorTips before the single return. The default branch is what lets
        // the compiler accept errorTips as definitely assigned here.
        return errorTips;
    }


    /**
     * Private printer-service codes, numbered consecutively from 0 to 42. Only getPrintTips uses
     * them, and only as case labels.
     */
    private static final int GET_CODE = 0;
    private static final int RESPONSE_TYPE_ERROR = 1;
    private static final int CLIENT_ID_NOT_FOUND = 2;
    private static final int REDIRECT_URL_ERROR = 3;
    private static final int STATE_NOT_ERROR = 4;
    private static final int CLIENT_ID_OR_SECRET_ERROR = 5;
    private static final int CODE_ERROR_OR_TIME_OUT = 6;
    private static final int PASSWORD_ERROR = 7;
    private static final int INCOMPLETE_PARAMETERS = 8;
    private static final int CONNET_PRINTER_FAILED = 9;
    private static final int NOT_AUTHORITY_CODE = 10;
    private static final int CHECK_SIGN_FAILED = 11;
    private static final int MISSING_PARAM_CODE = 12;
    private static final int PRINT_ERROR = 13;
    private static final int TOKEN_ERROR = 14;
    private static final int AUTHORIZE_FAIL = 15;
    private static final int NOT_MACHINE_CODE = 16;
    private static final int HAS_BIND = 17;
    private static final int NEED_REFRESH = 18;
    private static final int NOT_PUT_DOWN = 19;
    private static final int REFRESH_EXPIRE_CODE = 20;
    private static final int CONNECT_FAILED = 21;
    private static final int SET_MUSIC = 22;
    private static final int FINAL_MALLOC_ERROR = 23;
    private static final int NOT_HAS_ORDER = 24;
    private static final int NOT_HAS_SOFTWARE_VERSION = 25;
    private static final int LOGO_ERROR = 26;
    private static final int SCOPE_NOT_SET = 27;
    private static final int SET_LOGO_FAILED = 28;
    private static final int EMPTY_MSG = 29;
    private static final int DUPLICATE_SCAN = 30;
    private static final int NOT_SUPPORT_MODEL = 31; //接口不支持自有应用服务模式
    private static final int NOT_SUPPORT_ORDER_MODEL = 32;
    private static final int UUID_ILLEGAL_CODE = 33;
    private static final int ILLEGAL_OPERATION = 34;
    private static final int MACHINE_CODE_OR_MSIGN_ERROR = 35;
    private static final int BUTTON_PRINT_ERROR = 36;
    private static final int ADD_APPLICATION_MENU_FAILED = 37;
    private static final int CONTENT_ERROR_CODE = 38;
    private static final int OVER_MAX_APPLICATION_MENU = 39;
    private static final int NAME_MORE_MAX_SCOPE = 40;
    private static final int MORE_MAX_TIMES_CODE = 41;
    private static final int CUPS_UNSUPPORT_ERROR = 42;

    /**
     * Returns directly from each case, so no branch falls through to the next. For example,
     * getPrintTips(18) gives the access_token expired, refresh-or-reauthorize text.
     * getPrintTips(43) or getPrintTips(-1) reach the default.
     */
    public static String getPrintTips(int code) {
        switch (code) {
            // Code 0 is the only code here whose text reports success (added successfully) rather
            // than an error.
            case GET_CODE:
                return "添加成功";
            case RESPONSE_TYPE_ERROR:
                return "response_type非法";
            case CLIENT_ID_NOT_FOUND:
                return "client_id不存在";
            case REDIRECT_URL_ERROR:
                return "redirect_uri不匹配";
            case STATE_NOT_ERROR:
                return "client_id、response_type、state均不允许为空";
            case CLIENT_ID_OR_SECRET_ERROR:
                return "client_id或client_secret错误";
            case CODE_ERROR_OR_TIME_OUT:
                return "code错误或已过期";
            case PASSWORD_ERROR:
                return "账号密码错误";
            case INCOMPLETE_PARAMETERS:
                return "打印机信息错误,参数有误";
            case CONNET_PRINTER_FAILED:
                return "连接打印机失败,参数有误";
            case NOT_AUTHORITY_CODE:
                return "权限不足";
            case CHECK_SIGN_FAILED:
                return "sign验证失败";
            case MISSING_PARAM_CODE:
                return "缺少必要参数";
            case PRINT_ERROR:
                return "打印失败,参数有误";
            case TOKEN_ERROR:
                return "access_token错误";
            case AUTHORIZE_FAIL:
                return "权限不能大于初次授权的权限";
            // Unlike the neighbouring branches, this text names specific printer models (k1, k2,
            // k3) that the call does not support.
            case NOT_MACHINE_CODE:
                return "不支持k1,k2,k3机型";
            case HAS_BIND:
                return "该打印机已被他人绑定";
            case NEED_REFRESH:
                return "access_token过期或错误,请刷新access_token或者重新授权";
            case NOT_PUT_DOWN:
                return "应用未上架或已下架";
            case REFRESH_EXPIRE_CODE:
                return "refresh_token已过期,请重新授权";
            case CONNECT_FAILED:
                return "关闭或重启失败";
            case SET_MUSIC:
                return "声音设置失败";
            case FINAL_MALLOC_ERROR:
                return "获取机型和打印宽度失败";
            case NOT_HAS_ORDER:
                return "操作失败，没有订单可以被取消";
            case NOT_HAS_SOFTWARE_VERSION:
                return "未找到机型的硬件和软件版本";
            case LOGO_ERROR:
                return "取消logo失败";
            case SCOPE_NOT_SET:
                return "请设置scope,权限默认为all";
            case SET_LOGO_FAILED:
                return "设置logo失败";
            case EMPTY_MSG:
                return "client_id,machine_code,qr_key不能为空";
            case DUPLICATE_SCAN:
                return "打印机重复扫描二维码授权";
            case NOT_SUPPORT_MODEL:
                return "接口不支持自有应用服务模式";
            case NOT_SUPPORT_ORDER_MODEL:
                return "订单确认设置失败";
            case UUID_ILLEGAL_CODE:
                return "Uuid不合法";
            case ILLEGAL_OPERATION:
                return "非法操作";
            case MACHINE_CODE_OR_MSIGN_ERROR:
                return "machine_code或msign错误";
            case BUTTON_PRINT_ERROR:
                return "按键打印开启或关闭失败";
            case ADD_APPLICATION_MENU_FAILED:
                return "添加应用菜单失败";
            case CONTENT_ERROR_CODE:
                return "应用菜单内容错误,content必须是Json数组";
            case OVER_MAX_APPLICATION_MENU:
                return "应用菜单个数超过最大个数";
            case NAME_MORE_MAX_SCOPE:
                return "应用菜单内容错误,content中的name值重名";
            case MORE_MAX_TIMES_CODE:
                return "获取或更新access_token的次数,已超过最大限制次数!";
            case CUPS_UNSUPPORT_ERROR:
                return "该机型不支持面单打印";
            // Any code outside 0 to 42 lands here and gets the same system-error text as the
            // default in getTips.
            default:
                return "系统错误";
        }
    }


    /**
     * Service-type keys matched by exact, case-sensitive string equality. getServiceName also uses
     * SUB_MEASURE_NEW, SUB_STORE_ORDER, SUB_STORE_ORDER_CFM and SUB_UP_SAMPLE, which are declared
     * among the state constants further down.
     */
    private static final String SUB_SALES = "SALES";
    private static final String SUB_MEASURE = "MEASURE";
    private static final String SUB_INSTALL = "INSTALL";
    private static final String SUB_REPAIR = "REPAIR";
    private static final String SUB_ADVANCE = "ADVANCE";
    private static final String SUB_P_SALESORDER = "P_SALESORDER";
    private static final String SUB_DISTRIBUTION = "DISTRIBUTION";
    private static final String SUB_NEW_SALE = "NEW_SALE";

    /**
     * 根据服务类型判断具体模块类型
     *
     * @param serviceType 服务类型
     * @return 具体模块类型
     */
    public static String getServiceName(String serviceType) {
        // A String switch has no null guard here, unlike getStateName, so a null serviceType
        // throws NullPointerException. For example, getServiceName("MEASURE_NEW") and
        // getServiceName("MEASURE") both give the measurement label, while "sales" in lower case
        // gives "".
        switch (serviceType) {
            case SUB_ADVANCE:
                return "销售订";
            case SUB_SALES:
                return "销售";
            // Refers to a constant declared further down. This compiles because a static final
            // String with a literal initializer is a constant variable, which case labels may
            // reference before its declaration.
            case SUB_MEASURE_NEW:
            case SUB_MEASURE:
                return "测量";
            case SUB_INSTALL:
                return "安装";
            case SUB_REPAIR:
                return "维修";
            case SUB_P_SALESORDER:
                return "采购";
            case SUB_DISTRIBUTION:
                return "分销";
            // NEW_SALE returns the same sales label as SALES, so the result does not tell the two
            // apart.
            case SUB_NEW_SALE:
                return "销售";
            // Both store-order keys share the store-order label. Like SUB_UP_SAMPLE, they are
            // declared lower in the file.
            case SUB_STORE_ORDER:
            case SUB_STORE_ORDER_CFM:
                return "门店订";
            case SUB_UP_SAMPLE:
                return "样品订";
            // Unknown types yield an empty string rather than the placeholder text that
            // getStateName returns for the same case.
            default:
                return "";
        }
    }


    /**
     * Values matched by getStateName, interleaved with three SUB_ keys used by getServiceName.
     * Every STATE_ and TYPE_ value shares one switch in getStateName, so each value must differ
     * from all the others there, or compilation fails.
     */
    private static final String STATE_CANCEL = "CANCEL";
    private static final String STATE_WAIT_PAY = "WAIT_PAY";
    private static final String STATE_WAIT_SHIP = "WAIT_SHIP";
    private static final String STATE_HAD_SHIP = "HAD_SHIP";
    private static final String STATE_EXCEPTION = "EXCEPTION";
    private static final String SUB_STORE_ORDER = "STORE_ORDER";
    private static final String SUB_STORE_ORDER_CFM = "STORE_ORDER_CFM";
    private static final String SUB_UP_SAMPLE = "UP_SAMPLE";
    private static final String STATE_WAIT_DELIVERY = "WAIT_DELIVERY";
    private static final String STATE_WAIT_DELIVERED = "WAIT_DELIVERED";
    private static final String STATE_DELIVERY = "DELIVERY";

    private static final String SUB_MEASURE_NEW = "MEASURE_NEW";
    private static final String STATE_WAIT_PIC = "WAIT_PIC";
    private static final String STATE_WAIT_APPT = "WAIT_APPT";
    private static final String STATE_WAIT_CFM = "WAIT_CFM";
    private static final String STATE_WAIT_CFM_ENV = "WAIT_CFM_ENV";
    private static final String STATE_RUNNING = "RUNNING";
    private static final String STATE_AFTER_SALE = "AFTER_SALE";
    private static final String STATE_TAKE = "TAKE";
    private static final String STATE_APPT = "APPT";
    private static final String STATE_CFM_ENV = "CFM_ENV";
    private static final String STATE_CFM = "CFM";
    private static final String STATE_FORWARD = "FORWARD";
    private static final String STATE_ASSIGN = "ASSIGN";
    private static final String STATE_ORDERREMARK = "ORDERREMARK";
    private static final String STATE_HURRYINVAIN = "HURRYINVAIN";
    private static final String TYPE_NORMAL = "NORMAL";
    private static final String TYPE_ADDPRICE = "ADDPRICE";
    private static final String TYPE_PAYMENT = "PAYMENT";
    private static final String TYPE_DEPOSIT = "DEPOSIT";
    private static final String TYPE_TAIL = "TAIL";
    private static final String TYPE_FULL = "FULL";
    private static final String TYPE_ORDER_PAY = "ORDER_PAY";
    private static final String TYPE_APPEND_PRICE = "APPEND_PRICE";
    private static final String TYPE_REFUND = "REFUND";
    private static final String TYPE_RUN_COST = "RUN_COST";
    private static final String TYPE_UNDER_LINE = "UNDER_LINE";
    private static final String TYPE_WX = "WX";
    private static final String TYPE_ALI = "ALI";
    private static final String TYPE_BALANCE = "BALANCE";
    private static final String TYPE_STAFFADDPRICE = "STAFFADDPRICE";
    private static final String TYPE_USERPEASPAY = "USERPEASPAY";
    /**
     * The value is lower case, unlike most of its neighbours. getStateName matches only the exact
     * string "install", and "INSTALL" (the SUB_INSTALL value) falls to its default.
     */
    private static final String TYPE_INSTALL = "install";
    private static final String TYPE_UPLOAD_PIC = "UPLOAD_PIC";
    /**
     * The value is camel case, so getStateName matches only "addPrice" here. "ADDPRICE" matches
     * TYPE_ADDPRICE and gets a different label.
     */
    private static final String TYPE_ADD_PRICE = "addPrice";
    private static final String STATE_COMPLETE = "COMPLETE";
    private static final String STATE_END_SALE = "END_SALE";
    private static final String STATE_WAIT_TAKE = "WAIT_TAKE";
    private static final String STATE_RECEIPT = "RECEIPT";
    private static final String STATE_RESET = "RESET";
    private static final String STATE_WAIT_UPLOAD_EXAMPLE_PRODUCT = "WAIT_UPLOAD_EXAMPLE_PRODUCT";
    private static final String STATE_PENDING_REVIEW = "PENDING_REVIEW";
    private static final String STATE_DONE = "DONE";
    private static final String STATE_UNDONE = "UNDONE";
    private static final String STATE_HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT = "HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT";
    private static final String STATE_SECURE_DAY = "SECURE_DAY";


    /**
     * 根据订单状态设置对应的文字
     *
     * @param state 订单状态
     * @return 具体文字
     */
    public static String getStateName(String state) {
        // This check must come before the switch, because a switch on a null String throws
        // NullPointerException. Anything StringUtil.isNull reports also returns the placeholder
        // text.
        if (StringUtil.isNull(state)) {
            return "暂无";
        }
        // One switch covers order states, workflow events (take, appointment, forward, assign,
        // remark) and payment channels and types. A key therefore means the same thing wherever it
        // comes from.
        switch (state) {
            // Completion, the SECURE_DAY state and the sample-uploaded state all display as
            // completed.
            case STATE_COMPLETE:
            case STATE_SECURE_DAY:
            case STATE_HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT:
                return "已完成";
            case STATE_RECEIPT:
                return "待收货";
            case STATE_CANCEL:
                return "已取消";
            case STATE_EXCEPTION:
                return "异常";
            case STATE_WAIT_TAKE:
                return "待接单";
            case STATE_WAIT_PAY:
                return "待支付";
            case STATE_WAIT_SHIP:
            // Three shipping-wait keys, two of them spelled differently (WAIT_DELIVERY and
            // WAIT_DELIVERED), all display as awaiting shipment.
            case STATE_WAIT_DELIVERED:
            case STATE_WAIT_DELIVERY:
                return "待发货";
            case STATE_WAIT_UPLOAD_EXAMPLE_PRODUCT:
                return "待上样";
            case STATE_PENDING_REVIEW:
                return " 待审核";
            // HAD_SHIP and DELIVERY both display as shipped.
            case STATE_HAD_SHIP:
            case STATE_DELIVERY:
                return "已发货";
            case STATE_END_SALE:
                return "售后结束";
            case STATE_RESET:
                return "重置节点状态";
            // DONE and UNDONE describe the outcome of a price increase rather than an order stage.
            case STATE_DONE:
                return "本次加价成功";
            case STATE_UNDONE:
                return "本次加价未完成";
            // Five in-progress states (running, waiting for picture, appointment, confirmation,
            // environment confirmation) all collapse to the accepted label. Their distinct steps
            // are lost in the display.
            case STATE_RUNNING:
            case STATE_WAIT_PIC:
            case STATE_WAIT_APPT:
            case STATE_WAIT_CFM:
            case STATE_WAIT_CFM_ENV:
                return "已接单";
            // TAKE, APPT, CFM_ENV and CFM return event-style labels, while the WAIT_ states above
            // them return the accepted label.
            case STATE_TAKE:
                return "订单接单";
            case STATE_APPT:
                return "订单预约";
            case STATE_CFM_ENV:
                return "订单确认安装环境";
            case STATE_CFM:
                return "业主确认";
            case STATE_AFTER_SALE:
                return "订单进入售后状态";
            case STATE_FORWARD:
                return "任务单转发";
            case STATE_ASSIGN:
                return "订单指派";
            case STATE_ORDERREMARK:
                return "订单备注";
            case STATE_HURRYINVAIN:
                return "空跑记录";
            case TYPE_NORMAL:
                return "普通";
            // The "install" type returns the same order-payment text as ORDER_PAY.
            case TYPE_INSTALL:
                return "订单支付";
            case TYPE_ADDPRICE:
                return "加价";
            case TYPE_UPLOAD_PIC:
                return "已完工";
            case TYPE_PAYMENT:
                return "支付";
            case TYPE_DEPOSIT:
                return "定金";
            case TYPE_TAIL:
                return "尾款";
            case TYPE_FULL:
                return "全款";
            case TYPE_ORDER_PAY:
                return "订单支付";
            // APPEND_PRICE and addPrice share the order-price-increase label, while ADDPRICE and
            // STAFFADDPRICE each have their own.
            case TYPE_APPEND_PRICE:
            case TYPE_ADD_PRICE:
                return "订单加价";
            case TYPE_REFUND:
                return "订单退款";
            case TYPE_RUN_COST:
                return "空跑费";
            case TYPE_UNDER_LINE:
                return "线下支付";
            case TYPE_WX:
                return "微信支付";
            case TYPE_ALI:
                return "支付宝支付";
            case TYPE_BALANCE:
                return "余额支付";
            case TYPE_STAFFADDPRICE:
                return "管理后台加价";
            case TYPE_USERPEASPAY:
                return "咋豆支付";
            // Unknown keys get the same placeholder text as a null or empty state, so the result
            // cannot tell a missing state from an unrecognised one.
            default:
                return "暂无";
        }
    }


}
