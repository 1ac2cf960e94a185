/*
 * Collects the addresses the app uses: fixed web pages and share documents, share-link path
 * templates with %s slots, relative API endpoint paths, and methods that pick a host root from an
 * integer environment value. getBaseUrl, getBaseOtherUrl and getRealm take that value as an
 * argument. getConsultant, getRoutine and getGuide read it from AppApplication.getAppComponent(),
 * so they need that component in place before they are called. getRoutine also reads the login
 * payload and fills its template through encodeQueryValue. Every member is static, and several
 * string fields are not final, so an assignment to one is seen by every later reader.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.StoreInfoM;

/**
 * Has only static members and no instance state, so callers use the fields and methods through the
 * class itself.
 */
public class Urls {

    /**
     * Holds exactly the same text as COURSE_URL, so changing one leaves the other on the old
     * value.
     */
    public static String GUIDE_PAGES = "http://bbs.storeapp.example/forum.php?mod=viewthread&tid=38&extra=page%3D1";

    /**
     * Not final, like most page fields here, so it can be reassigned at run time; the two final
     * share fields below cannot.
     */
    public static String COURSE_URL = "http://bbs.storeapp.example/forum.php?mod=viewthread&tid=38&extra=page%3D1";

    /**
     * A full address with scheme and host, unlike the relative endpoint paths further down, so it
     * is used as is and not joined to a base root.
     */
    public static String HELP_URL = "http://bbs.storeapp.example/forum.php?mod=forumdisplay&fid=36";

    /**
     * A complete page address that does not depend on the environment value; every environment
     * gets this same address.
     */
    public static String REGISTER_APP_URL = "http://pages.storeapp.example/register";

    /**
     * Fixed page address, independent of the environment switches below.
     */
    public static String REGISTER_PROTOCOL_URL = "http://owner.storeapp.example/storeService.html";

    /**
     * Fixed page address; no method in this class builds or changes it.
     */
    public static String ABOUT_ME_URL = "http://pages.storeapp.example/about";

    /**
     * Final and points at a JSON document rather than a page, so its value is fixed at compile
     * time.
     */
    public static final String ABOUT_APP_URL = "http://assets.storeapp.example/app_share/zstore_app_share.json";

    /**
     * Final like ABOUT_APP_URL and in the same folder, differing only in the file name at the end.
     */
    public static final String INVITATION_REGISTRATION = "http://assets.storeapp.example/app_share/zstore_invite_share.json";

    /**
     * Starts at 1, which the switch methods below match with case 1; any value they do not list
     * gets the same result as 1.
     */
    public static int environmentDefault = 1;

    /**
     * Ends in '/', so a relative image key can be appended directly; a key that starts with '/'
     * would produce a double slash.
     */
    public static String IMAGE_BASE_URL = "http://assets.storeapp.example/";

    /**
     * A different host from IMAGE_BASE_URL, so images are sent to one root and read back from
     * another; it also ends in '/'.
     */
    public static String IMAGE_UPLOAD_URL = "http://oss-cn-shenzhen.aliyuncs.com/";

    // 全局分享链接
    public static String GOODS_URL = "zswechat/goodsDetail/%s?zsfrom=share";
    /**
     * Same path as SALES_URL apart from the segment before the slot (2 here, 1 there). Like
     * GOODS_URL and STORE_URL it has no scheme or host and one %s, so it needs String.format with
     * a single id and a root ending in '/' in front of it.
     */
    public static String ADVANCE_URL = "zswechat/orderDetail/2/%s?zsfrom=share";
    /**
     * With one %s, String.format(SALES_URL, 15) yields a path ending in
     * "orderDetail/1/15?zsfrom=share". It has no leading slash, so it joins onto a root that ends
     * in '/'.
     */
    public static String SALES_URL = "zswechat/orderDetail/1/%s?zsfrom=share";
    /**
     * Single-slot template like the three above; the value put in the slot goes in unescaped,
     * because String.format does no URL encoding.
     */
    public static String STORE_URL = "zswechat/goods/%s?zsfrom=share";

    //红包活动信息
    public static String RED_PACKET_URL = "https://m.storeapp.example/zswechat/RedPacketExposition.html";

    //红包分享
    public static final String ENVELOPE_URL = "https://m.storeapp.example/zswechat/shareRedPacket.html?logoname=%s&logourl=%s&storeid=%s&greeting=%s&redpackageid=%s&redpackagenum=%s&ispreview=%s";

    //样品优享
    public static final String SAMPLE_ADVANTAGE_URL = "https://pages.storeapp.example/sample-advantage";

    /**
     * Maps an environment value to an API root using only its argument, with no shared state.
     * Every result ends in '/', so a relative endpoint such as LOGIN joins by plain concatenation:
     * getBaseUrl(1) + LOGIN gives the case 1 root followed by "uaa/oauth/token".
     */
    public static String getBaseUrl(int environmentInt) {
        // Has no initial value; the compiler accepts the return below only because every branch,
        // default included, assigns it.
        String baseUrl;
        switch (environmentInt){
            case 1:
                baseUrl = "https://api.storeapp.example/";
                break;
            case 2:
                // Cases 2 and 3 use explicit hosts and ports. This list is separate from the one
                // in getBaseOtherUrl, so editing one method does not change the other.
                baseUrl = "http://203.0.113.10:10100/";
                break;
            case 3:
                baseUrl = "http://192.168.0.176:10112/";
                break;
            // Any value other than 2 or 3, such as 0, -1 or 7, returns the same root as case 1, so
            // an unset or out-of-range environment falls back to it without an error.
            default:
                baseUrl = "https://api.storeapp.example/";
                break;
        }

        return baseUrl;
    }

    /**
     * Uses the same selection rule as getBaseUrl but a separate host list. For 1 and unknown
     * values the two methods return the same root, while 2 and 3 differ: case 2 here is a named
     * host and case 3 uses a different port on the same local address. Every result ends in '/'.
     */
    public static String getBaseOtherUrl(int environment) {
        String baseOtherUrl;
        switch (environment){
            case 1:
                baseOtherUrl = "https://api.storeapp.example/";
                break;
            case 2:
                // Case 2 returns a named host over https, where getBaseUrl(2) returns an address
                // with an explicit port, so callers must pick the method that matches the service
                // they call.
                baseOtherUrl = "https://dev-api.storeapp.example/";
                break;
            case 3:
                baseOtherUrl = "http://192.168.0.176:7001/";
                break;
            // As in getBaseUrl, every value outside 2 and 3 gets the case 1 root.
            default:
                baseOtherUrl = "https://api.storeapp.example/";
                break;

        }
        return baseOtherUrl;
    }

    /**
     * Returns a root that differs from both API roots for every input. Each value ends in '/', so
     * the relative share templates such as GOODS_URL can be appended once formatted.
     */
    public static String getRealm(int environmentInt) {
        String realm;
        switch (environmentInt) {
            case 1:
                realm = "https://m.storeapp.example/";
                break;
            // Case 2 has no statements and falls through to case 3, so 2 and 3 return the same
            // root. A break here would leave realm unassigned for 2, and the method would no
            // longer compile.
            case 2:
            case 3:
                realm = "http://dev-m.storeapp.example/";
                break;
            // Values other than 1, 2 and 3 get the case 1 root, the same fallback the other
            // switches use.
            default:
                realm = "https://m.storeapp.example/";
                break;
        }

        return realm;
    }

    /**
     * Unlike the three methods above it takes no argument. It reads the environment from
     * AppApplication.getAppComponent() on each call, so the result follows whatever value the
     * component holds at that moment.
     */
    public static String getConsultant() {

        // Starts with the case 1 address and overwrites it only for 2 and 3, so case 1 and default
        // need no assignment of their own.
        String consultant = "https://customer.storeapp.example/consultant";
        // If getAppComponent() returns null, this line throws NullPointerException, so the method
        // must not run before that component exists.
        int environmentInt = AppApplication.getAppComponent().getEnvironmentInt();
        switch (environmentInt){
            // Empty case that keeps the initial value; default does the same, so 1 and unknown
            // values return identical text.
            case 1:
                break;
            case 2:
                // Unlike the roots above, this value ends in a path with no trailing '/', so it is
                // a complete address rather than a base to join onto.
                consultant = "http://203.0.113.10:4005/consultant";
                break;
            case 3:
                consultant = "http://192.168.0.90:4005/consultant";
                break;
            default:
                break;
        }

        return consultant;

    }

    /**
     * Builds a full address from a template with four %s slots. The template is chosen by the
     * environment from the app component, and the slots are filled from the login payload and
     * makerId. Both lookups happen on every call, so a changed login or environment shows up in
     * the next result without any cache to clear.
     */
    public static String getRoutine(String makerId) {
        String routine;
        int environmentInt = AppApplication.getAppComponent().getEnvironmentInt();

        // payload is dereferenced below without a null check, so calling this before login info is
        // available throws NullPointerException from getStoreLogo().
        StoreInfoM.PayloadBean payload = AppApplication.getAppComponent().getLoginInfo();

        // Each case assigns routine, which lets String.format below use it without a compile
        // error; a new case must assign it too.
        switch (environmentInt){
            case 1:
                routine = "https://customer.storeapp.example/miniStoreQrCode?avatarUrl=%s&storeId=%s&storeName=%s&makerId=%s";
                break;
            case 2:
                routine = "http://203.0.113.10:4005/miniStoreQrCode?avatarUrl=%s&storeId=%s&storeName=%s&makerId=%s";
                break;
            case 3:
                routine = "http://192.168.0.90:4005/miniStoreQrCode?avatarUrl=%s&storeId=%s&storeName=%s&makerId=%s";
                break;
            // Values other than 1, 2 and 3 use this template. It has the same path and the same
            // four slots in the same order as case 1, so the format call below fills it the same
            // way.
            default:
                routine = "http://customer.storeapp.example/miniStoreQrCode?avatarUrl=%s&storeId=%s&storeName=%s&makerId=%s";
                break;
        }
        // The four arguments fill the four %s slots in order (avatarUrl, storeId, storeName,
        // makerId), so reordering either side mismatches the query parameters. Each value has
        // the characters that would split the query escaped, and a null value becomes the text
        // "null". For example, store id 42 and maker id "m7" give
        // "...&storeId=42&...&makerId=m7".
        routine = String.format(routine,
                encodeQueryValue(payload.getStoreLogo()),
                encodeQueryValue(payload.getId()),
                encodeQueryValue(payload.getStoreName()),
                encodeQueryValue(makerId));

        // The result is fully formed, with scheme, host and filled query, so callers use it as is
        // and do not join it to a root from getBaseUrl or getRealm.
        return routine;
    }

    /**
     * Escapes the characters that would split a query value: space, &, # and =. Other text stays
     * as it is, and a null value becomes the text "null".
     */
    public static String encodeQueryValue(Object value) {
        // The replacement texts contain none of the four characters being replaced, so the order
        // of the calls cannot double-escape anything. Example: "a=b #1" becomes "a=b%20#1", then
        // "a=b%20%231", then "a%3Db%20%231". A '%' already in the input, or a '+', passes through
        // unchanged.
        return String.valueOf(value).replace(" ", "%20").replace("&", "%26").replace("#", "%23").replace("=", "%3D");
    }

    /**
     * Reads the environment from the app component, picks a template ending in "pageType=", and
     * appends pageType. Example: in case 1, "store" yields the case 1 address ending in
     * "shareMiniStore?pageType=store".
     */
    public static String getGuide(String pageType) {
        String guide;

        int environmentInt = AppApplication.getAppComponent().getEnvironmentInt();

        switch (environmentInt){
            case 1:
                // Case 1 and default hold the same text, so any environment outside 2 and 3 gets
                // this address.
                guide = "https://customer.storeapp.example/shareMiniStore?pageType=";
                break;
            case 2:
                guide = "http://203.0.113.10:4005/shareMiniStore?pageType=";
                break;
            case 3:
                guide = "http://192.168.0.90:4005/shareMiniStore?pageType=";
                break;
            default:
                guide = "https://customer.storeapp.example/shareMiniStore?pageType=";
                break;
        }
        // pageType is appended as given and does not go through encodeQueryValue, so a value
        // containing '&', '#' or '=' changes the query. A null pageType becomes the text "null"
        // through string concatenation.
        guide = guide + pageType;

        return guide;
    }

    /**--------------------------------------登陆注册---------------------------------------------**/

    /**
     * 登陆
     */
    public static final String LOGIN = "uaa/oauth/token";

    /**
     * 验证码
     */
    public static final String VALIDATECODE = "monolithic/api/v1/validate_code";

    /**
     * 检查验证码
     */
    public static final String VALIDATE_CODE_CHECK = "monolithic/api/v1/validate_code/check";

    /**
     * 商家入驻信息
     */
    public static final String CREATE_STORES = "monolithic/api/v1/stores";


    /**--------------------------------------商家信息-------------------------------------------**/

    /**
     * 修改商家信息
     */
    public static final String EDIT_STORE_INFO = "monolithic/api/v1/stores";

    /**
     * 获取商家信息
     */
    public static final String STORE_INFO = "monolithic/api/v1/stores/principal";

    /**
     * 修改佣金
     */
    public static final String STORE_RATE_UPDATE = "monolithic/api/v1/stores/update/rate";

    /**
     * 获取商家佣金
     */
    public static final String STORE_RATE = "monolithic/api/v1/stores/rate";

    /**
     * 获取客服微信
     */
    public static final String WX_NUM = "monolithic/api/v1/sys_dict_groups/selectByCode/wechatCustomerService";

    /**
     * 商家佣金提示编辑框
     */
    public static final String STORE_RATE_MESSAGE = "monolithic/api/v1/sys-propertys/store_rate_message";

    /**
     * 店铺分销比例配置
     */
    public static final String STRORE_DISTIBUTION_RATE = "monolithic/api/v1/sys-propertys/store_distribution_power";

    /**
     * 商城推荐人设置
     */
    public static final String MAKER = "monolithic/api/v1/stores/maker";

    /**
     * 当前账号的创客信息
     */
    public static final String SEARCH_MAKER = "monolithic/api/v1/maker-infos/principal";

    /**
     * 查询账号是否无访问权限
     */
    public static final String IS_NO_ACCESS = "monolithic/api/v1/accounts/is_no_access";


    /**--------------------------------------商家信息-------------------------------------------**/

    /**
     * 所有物品类目
     */
    public static final String CATEGORYS_LIST_ADD = "monolithic/api/v1/product_categorys";

    /**
     * 子类目列表
     */
    public static final String CATEGORYS_LIST_CHILD = "monolithic/api/v1/product_categorys/child_list";

    /**
     * 一级类目
     */
    public static final String SELECT_GRADE1 = "monolithic/api/v1/sys_categorys/select_grade1";

    /**
     * 所有物品品牌
     */
    public static final String BRANDS_LIST_ADD = "monolithic/api/v1/product_brands";

    /**
     * 创建上传样品订单
     */
    public static final String CREATE_UP_EXAMPLEORDER = "monolithic/api/v1/order/createUpExampleOrder";

    /**
     * 查询 我的商品列表
     */
    public static final String PRODUCT_LIST = "monolithic/api/v1/products/product_list";

    /**
     * 更改商品状态
     */
    public static final String PRODUCTS = "monolithic/api/v1/products";

    /**
     * 按ID操作商品
     */
    public static final String PRODUCTS_ID = "monolithic/api/v1/products/{id}";

    /**
     * 删除商品
     */
    public static final String DELETE_PRODUCT =  "monolithic/api/v1/products/{id}/deleteProduct";

    /**
     * 商品是否存在样品
     */
    public static final String PRODUCT_SAMPLE_EXIST = "monolithic/api/v2/product_sample/sampleList/exist/{productId}";

    /**
     * 商品样品列表
     */
    public static final String PRODUCT_SAMPLE_LIST = "monolithic/api/v2/product_sample/sampleList/{productId}";

    /**
     * 添加轮播图片
     */
    public static final String CREATE_PICS = "monolithic/api/v1/stores/store_pics";

    /**
     * 删除轮播图
     */
    public static final String DELETE_PICS = "monolithic/api/v1/stores/store_pics/{id}";

    /**
     * 查询标签
     */
    public static final String SELECT_TAGS = "monolithic/api/v1/store-tags/selectTags";

    /**
     * 创建标签
     */
    public static final String CREATE_TAGS = "monolithic/api/v1/store-tags";

    /**
     * 所有品牌列表
     */
    public static final String BRANDS_LIST = "monolithic/api/v1/product_brands/list_all";

    /**
     * 获取商品起价
     */
    public static final String GET_INITIATE_PRICE = "monolithic/api/v1/product_initiate_price/get_initiate_price";

    /**
     * 创建或更新商品分销
     */
    public static final String CREATE_OR_UPDATE = "monolithic/api/v1/product_distribution/createOrUpdate";

    /**
     * 分页查询未分销商品
     */
    public static final String SELECT_NOT_DISTRIBUTION_PAGE = "monolithic/api/v1/product_distribution/selectNotDistributionPage";

    /**
     * 删除所有失效分销商品
     */
    public static final String DELETE_ALL_INVALID = "monolithic/api/v1/product_distribution/deleteAllInvalid";

    /**
     * 取消分销
     */
    public static final String DISTRIBUTION_CANCEL = "monolithic/api/v1/product_distribution/cancel";

    /**
     * 分页查询已分销商品
     */
    public static final String SELECT_DISTRIBUTION_PAGE = "monolithic/api/v1/product_distribution/selectDistributionPage";

    /**
     * 按栏目查询城市专题
     */
    public static final String SELECT_BY_COLUMN = "monolithic/api/v1/city_special_column/selectByColumn/{columnId}";

    /**
     * 查询带标记的店铺分类
     */
    public static final String SELECT_WITH_MARK = "monolithic/api/v1/store_category/select_with_mark/{storeId}";

    /**
     * 查询店铺分类进货标记
     */
    public static final String SELECT_PURCHASE_MARK = "monolithic/api/v1/store_category/select_purchase_mark/{storeId}";

    /**
     * 按城市查询专题栏目
     */
    public static final String CITY_SPECIAL_COLUMN = "monolithic/api/v1/city_special_column/selectByCityNew";

    /**--------------------------------------物品信息-------------------------------------------**/

    /**
     * 预定单取消或激活
     */
    public static final String CANCEL_OR_ACTIVATION_ADVANCE = "monolithic/api/v1/order-deposits/{orderId}";


    /**
     * 获取提现比例
     */
    public static final String WITHDRAW_ROLE = "monolithic/api/v1/sys-propertys/{artileType}";

    /**
     * 获取提现比例 (新)
     */
    public static final String WITHDRAW_ROLE_NEW = "monolithic/api/v1/sys-propertys";

    /**
     * 查询是否禁止提现
     */
    public static final String IF_WITHDRAW = "monolithic/api/v1/user-prohibit-withdrawal/all";


    /**
     * 新闻列表
     */
    public static final String NEWS_LIST = "monolithic/api/v1/sys-news/newsList";

    /**
     * Like the other endpoint constants, this path has no scheme and no leading slash, so it joins
     * directly onto a root ending in '/', such as the values getBaseUrl returns.
     */
    public static final String NOTICE_LIST = "monolithic/api/v1/sys-messages/messageRecordList";

    /**
     * 预约单已读数量
     */
    public static final String HAS_READ_COUNT = "monolithic/api/v1/reservation/hasReadCount";

    /**
     * 我的预约单
     */
    public static final String MY_SUBSCRIBE = "monolithic/api/v1/reservation/selectReservationOrderList";

    /**
     * 首页初始化
     */
    public static final String HOME_PAGE = "monolithic/api/v1/home-page/initHomePage";

    /**
     * 首页栏目广告
     */
    public static final String HOME_PAGE_COLUMN = "monolithic/api/v1/column/app/advert";

    /**
     * 首页栏目更多商品
     */
    public static final String HOMEPAGE_HASMORE = "monolithic/api/v1/column/app/product/{columnId}";


    /**--------------------------------------首页模块-------------------------------------------**/

    /**
     * 首页订单播报
     */
    public static final String HOME_ORDER_BROADCAST = "monolithic/api/v1/broadcast";

    /**
     * 通过订单编号取出该订单的信息
     */
    public static final String ORDER_RECEIPT = "monolithic/api/v1/order-receipt-bills/{orderSn}";

    /**
     * 在线支付
     */
    public static final String PAY_ONLINE = "monolithic/api/v1/pay/pay_online";

    /**--------------------------------------订单支付-------------------------------------------**/

    /**
     * 进货订单
     */
    public static final String ORDER_PURCHASE = "monolithic/api/v2/sales-order";

    /**
     * 进货订单钱包支付
     */
    public static final String PURCHASE_WALLET_PAYMENT = "monolithic/api/v2/sales-order/walletPayment";

    /**
     * 取出第三方支付路链接
     */
    public static final String PURCHASE_OTHER_PAYMENT = "monolithic/api/v2/sales-order/payment";

    /**
     * 根据商品类型查询商品属性
     */
    public static final String SELECT_PRODUCT_ATTRIBUTES_AND_LABEL = "monolithic/api/v1/product-attributes/selectProductAttributesAndLabel";

    /**
     * 获取最新版本
     */
    public static final String SELECT_LATEST = "monolithic/api/v1/app_version_historys/select_latest";

    /**
     * 创建进货订单
     */
    public static final String ADD_PURCHASE = "monolithic/api/v2/sales-order/addSalesOrder";

    /**
     * 单品详情
     */
    public static final String PURCHASE_SELECT_DETAIL = "monolithic/api/v1/product_substance/detail/{id}";

    /**
     * 按城市获取单品详情
     */
    public static final String PURCHASE_SELECT_DETAIL_CITY = "monolithic/api/v2/product_substance/detail_bycity";

    /**
     * 进货订单取消原因
     */
    public static final String PURCHASE_CANCEL_REASON = "monolithic/api/v1/sys_dict_groups/selectByCode/salesOrderCancelReason";

    /**
     * 店铺进货订单列表
     */
    public static final String GET_PURCHASE_ORDER_LIST = "monolithic/api/v2/sales-order/getStoreSalesOrder";

    /**
     * 商品收藏
     */
    public static final String PURCHASE_COLLECTS = "monolithic/api/v1/product_collects";

    /**
     * 批量删除收藏
     */
    public static final String PURCHASE_COLLECTS_DELETE = "monolithic/api/v1/product_collects/batch_delete";

    /**
     * 商品收藏内查询列表
     */
    public static final String PURCHASE_COLLECT_LIST = "monolithic/api/v1/product_collects/product_collect_list";

    /**
     * 商品收藏模糊查询
     */
    public static final String PURCHASE_COLLECTS_VAGUE = "monolithic/api/v1/product_collects/product_collect_list/vague";

    /**
     * 查询活动商品限购
     */
    public static final String PRODUCT_SELECT_LIMITS = "monolithic/api/v1/activity_product/select_limits";

    /**
     * 按订单编号查询进货订单
     */
    public static final String GET_BY_SN = "monolithic/api/v2/sales-order/getBySn";

    /**
     * 取消进货订单
     */
    public static final String CANCEL_PURCHASE_ORDER = "monolithic/api/v2/sales-order/cancelSalesOrder";

    /**
     * 确认收货
     */
    public static final String CONFIRM_RECEIPT = "monolithic/api/v2/sales-order/confirmReceipt";

    /**
     * 添加备注
     */
    public static final String ADD_PURCHASE_REMARK = "monolithic/api/v2/sales-order/remark";

    /**--------------------------------------进货信息-------------------------------------------**/

    /**
     * 查询优惠券活动商品
     */
    public static final String SELECT_COUPONACTIVITY_PRODUCTS = "monolithic/api/v1/couponMaker/selectCouponActivityProducts";

    /**
     * 店铺优惠券列表
     */
    public static final String COUPON_CUSTOMER_LIST = "monolithic/api/v1/coupons-stores/coupon/page";

    /**
     * 创建店铺优惠券
     */
    public static final String CREATE_COUPON_CUSTOMER = "monolithic/api/v1/coupons-stores/coupon";

    /**
     * 优惠券活动详情
     */
    public static final String COUPON_CUSTOMER_DETAIL = "monolithic/api/v1/couponMaker/selectCouponActivityDetail";

    /**
     * 优惠券发放状态
     */
    public static final String COUPON_ISSUE_STATE = "monolithic/api/v1/couponMaker/issue_state/{id}";

    /**
     * 优惠券商品列表
     */
    public static final String COUPON_COMMODITY_LIST = "monolithic/api/v2/mini_product/page";

    /**
     * 获取新优惠券
     */
    public static final String GET_NEW_COUPON = "monolithic/api/v1/coupons-stores/get_new";

    /**
     * 店铺优惠券分页
     */
    public static final String GET_STORE_COUPON = "monolithic/api/v1/coupons-stores/page";

    /**
     * 检查优惠券是否可用
     */
    public static final String CHECK_STORE_COUPON = "monolithic/api/v1/coupons-stores/is_usable";

    /**
     * 优惠券分组
     */
    public static final String GET_STORE_COUPON_GROUP = "monolithic/api/v1/coupons-stores/group";

    /**
     * 商品可用优惠券
     */
    public static final String GET_PRODUCT_COUPON = "monolithic/api/v1/coupons-stores/product_usable";

    /**
     * 商品可用优惠券列表
     */
    public static final String GET_PRODUCT_COUPON1 = "monolithic/api/v1/coupons-stores/product_usable/list";

    /**
     * 获取订单取消原因
     */
    public static final String ORDER_CANCEL_REASON = "monolithic/api/v2/order-common/getOrderCancelReason";

    /**
     * 获取样品列表
     */
    public static final String SAMPLE_LIST = "monolithic/api/v2/product_substance/exist/sample/page";

    /**
     * 售出单列表
     */
    public static final String SELL_LIST = "monolithic/api/v1/order-distribution/sell/list";

    /**
     * 取消售出单
     */
    public static final String SELL_CANCEL = "monolithic/api/v1/order-distribution/new/cancel";

    /**
     * 取消服务单
     */
    public static final String CANCEL_SERVICE_ORDER = "monolithic/api/v1/orders/cancelServiceOrder";

    /**
     * 售出单详情
     */
    public static final String SELL_DETAIL = "monolithic/api/v1/order-distribution/app/{id}";

    /**
     * 添加云打印机
     */
    public static final String CREATE_PRINT = "monolithic/api/v1/cloud-printers";

    /**
     * 取消服务单
     */
    public static final String CANCEL_SERVICE_ORDER_V2 = "monolithic/api/v2/orders/cancelOrder";

    /**
     * 客户信息列表
     */
    public static final String CUSTOMER_INFO_LIST = "monolithic/api/v1/customers/customerInfoList";

    /**
     * 云打印机列表
     */
    public static final String PRINT_LIST = "monolithic/api/v1/cloud-printers/cloudPrinterList";


    /**
     * 删除打印机
     */
    public static final String DELETE_PRINT = "monolithic/api/v1/cloud-printers/{id}";


    /**
     * 打印机修改接口
     */
    public static final String UPADTE_PRINT = "monolithic/api/v1/cloud-printers/{id}";

    /**
     * 查询打印机
     */
    public static final String SELECT_PRINT = "monolithic/api/v1/cloud-printers/{id}";

    /**
     * 测试打印
     */
    public static final String TEST_PRINT = "monolithic/api/v1/cloud-printers/printTest";

    /**
     * 打印单据
     */
    public static final String PRINT = "monolithic/api/v1/cloud-printers/print";

    /**
     * 打印所有单据
     */
    public static final String PRINT_ALL = "monolithic/api/v1/cloud-printers/print/all";

    /**
     * 云打印授权
     */
    public static final String PRINT_URLS = "https://open-api.10ss.net/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://merchant.storeapp.example/printSetting&state=1";

    /**
     * 获取云打印token
     */
    public static final String SPEEDAU = "monolithic/api/v1/cloud-printers/speedAu";


    /**
     * 添加服务单
     */
    public static final String ADD_SERVICE_ORDER = "monolithic/api/v1/orders/addServiceOrder";

    /**
     * 添加子订单
     */
    public static final String CREATE_SALES_CHILD = "monolithic/api/v1/order-items";

    /**
     * 删除子订单
     */
    public static final String DELETE_SALES_CHILD = "monolithic/api/v1/order-items/{orderId}";

    /**
     * 销售单列表
     */
    public static final String SALES_LIST = "monolithic/api/v1/orders/orderList";

    /**
     * 销售单取消 激活
     */
    public static final String CANCEL_OR_ACTIVATION_SALES = "monolithic/api/v1/orders/{orderId}";

    /**
     * 销售单详情
     */
    public static final String SALES_DETAIL = "monolithic/api/v1/orders/{orderId}";

    /**
     * 修改订单中子订单
     */
    public static final String EDIT_SALES_CHILD = "monolithic/api/v1/order-items/{orderId}";

    /**
     * 创建订单
     */
    public static final String ADD_SALES = "monolithic/api/v1/orders";

    /**
     * 修改订单
     */
    public static final String EDIT_SALES = "monolithic/api/v1/orders/{orderId}";

    /**
     * 订单回款
     */
    public static final String BACK_PAYMENT = "monolithic/api/v1/orders/backPayment";

    /**
     * 预定单列表
     */
    public static final String ADVANCE_LIST = "monolithic/api/v1/order-deposits/orderDepositList";

    /**
     * 预定单详情
     */
    public static final String ADVANCE_DETAIL = "monolithic/api/v1/order-deposits/{orderId}";

    /**
     * 预定单转换销售单
     */
    public static final String ADVANCE_TO_SALES = "monolithic/api/v1/orders";

    /**
     * 创建预定单
     */
    public static final String ADD_ADVANCE = "monolithic/api/v1/order-deposits";

    /**
     * 结款单列表
     */
    public static final String ADVANCE_SALES_COLLECTIONS = "monolithic/api/v1/order-receipt-bills";

    /**
     * 会员字典
     */
    public static final String ACCOUNT_VIP_DICT = "monolithic/api/v1/sys_dict_groups/selectByCode/storeVip";

    /**
     * 会员信息
     */
    public static final String ACCOUNT_VIP = "monolithic/api/v1/account-vips-plus";

    /**
     * 购买会员
     */
    public static final String ACCOUNT_VIP_BUY = "monolithic/api/v1/account-vips-plus/buy";

    /**
     * 会员订单支付
     */
    public static final String ACCOUNT_VIP_PAY = "monolithic/api/v1/order-vip/pay";

    /**
     * 推送绑定设备
     */
    public static final String BIND_DEVICES = "monolithic/api/v1/jpush_devices";

    /**
     * 推送解绑定设备
     */
    public static final String DELETE_DEVICES = "monolithic/api/v1/jpush_devices/{id}";

    /**
     * 钱包信息查询
     */
    public static final String USER_WALLET_INFO = "monolithic/api/v1/user-wallet/info";

    /**
     * 提交提现
     */
    public static final String USER_WALLET_DRAWCASH = "monolithic/api/v1/user-wallet-drawcash";

    /**
     * 获取银行列表
     */
    public static final String GET_BANK_LIST = "monolithic/api/v1/sys_dict_groups/selectByCode/bank";

    /**
     * 获取绑定银行卡列表
     */
    public static final String BANK_LIST = "monolithic/api/v1/user-bankcards/list";

    /**
     * 银行图标
     */
    public static final String BANK_ICON_URL = "http://assets.storeapp.example/bankIcon/%s@3x.png";
    /**
     * 添加绑定银行卡
     */
    public static final String ADD_BANK = "monolithic/api/v1/user-bankcards";

    /**
     * 删除绑定银行卡
     */
    public static final String UNBIND_BANK = "monolithic/api/v1/user-bankcards/{id}";

    /**
     * 提交提现申请
     */
    public static final String ADD_WITHDRAW = "monolithic/api/v1/withdrawal-records/create";

    /**
     * 创建红包
     */
    public static final String CREATE_ENVELOPE = "monolithic/api/v1/redpackage/create";

    /**
     * 活动列表
     */
    public static final String ACTIVITY_LIST = "monolithic/api/v1/activity/list";

    /**
     * 商品装修分页
     */
    public static final String PRODUCT_RENOVATE = "monolithic/api/v1/product_renovate/page";

    /**
     * 活动详情
     */
    public static final String ACTIVITY_DETAIL = "monolithic/api/v1/activity/info/{id}";

    /**
     * 城市专题商品海报
     */
    public static final String PRODUCT_SPECIAL_GET = "monolithic/api/v1/product-special-city-posters/get";

    /**
     * 商品关联推荐
     */
    public static final String PRODUCT_RECOMMEND = "monolithic/api/v2/product_substance/realtion";

    /**
     * 创客小程序码
     */
    public static final String MINI_PROGRAM_CODE = "monolithic/api/v1/maker-infos/miniProgramCode";

    /**
     * 按场景获取小程序码
     */
    public static final String MINI_PROGRAM_BY_SCENE = "monolithic/api/v2/mini_program/qrcode/by_scene";

    /**
     * 获取广告
     */
    public static final String GET_ADVERTING = "monolithic/api/v1/advertisings/getAdvertising";

    /**
     * 获取横幅广告
     */
    public static final String GET_ADVERTING_BANNER = "monolithic/api/v1/advertisings/getAdvertising/banner";

    /**
     * 商品海报
     */
    public static final String PRODUCT_POSTERS = "monolithic/api/v1/product_posters/get";

    /**
     * 单品分页
     */
    public static final String PAGE_CITY_SPECIAL_1 = "monolithic/api/v2/product_substance/page";

    /**
     * 客服电话
     */
    public static final String SERVICE_PHONE = "monolithic/api/v1/sys-propertys/customer_service_number";

    /**
     * 保存用户行为（活动分享统计）
     */
    public static final String ACTIVITY_DETAIL_SHARE_COUNT = "monolithic/api/v1/user_action/save";

    /**
     * 账号密码
     */
    public static final String RAW_PASSWORD = "monolithic/api/v1/accounts/password";

    /**
     * 判断是否设置过支付密码
     */
    public static final String ISSET_PAY_PASSWORD = "monolithic/api/v1/accounts/is_set_pay_password";

    /**
     * 判断密码是否正确
     */
    public static final String MATCH_PAY_PASSWORD = "monolithic/api/v1/accounts/match_pay_password";

    /**
     * 修改密码时判断旧密码是否输入正确
     */
    public static final String OLD_PAY_PASSWORD = "monolithic/api/v1/accounts/old_pay_password";

    /**
     * 修改密码时判断验证码是否输入正确
     */
    public static final String VALIDATECODE_PAY_PASSWORD = "monolithic/api/v1/accounts/validateCode_pay_password";

    /**
     * 修改密码时通过手机验证码修改登录密码
     */
    public static final String VALIDATECODE_PASSWORD = "monolithic/api/v1/accounts/validateCode_password";

    /**
     * 城市专题
     */
    public static final String CITY_SPECIAL = "monolithic/api/v1/stores/cityspecial";


    /**
     * 服务单支付
     */
    public static final String SERVICE_ORDER_PAY_V2 = "monolithic/api/v2/orders/payment";

    /**
     * 创建服务单
     */
    public static final String ADD_MEASURE_ORDER = "monolithic/api/v2/orders/addServiceOrder";

    /**
     * 获取服务单列表
     */
    public static final String GET_MEASURE_ORDER_LIST = "monolithic/api/v2/orders/serviceOrderList";

    /**
     * 取服务单详情
     */
    public static final String GET_MEASURE_ORDER_DETAIL = "monolithic/api/v2/orders/storeOrderDetail";

    /**
     * 访问在线测量产品源
     */
    public static final String MEASURE_SEARCH_HTML = "measuring-tools/h5/measurements/listByOrder";

    /**
     * 红包详情
     */
    public static final String ENVELOPE_DETAIL = "monolithic/api/v1/redpackage/selectbyid/{id}";

    /**
     * 红包领取明细列表
     */
    public static final String ENVELOPE_DETAIL_LIST = "monolithic/api/v1/redpackage/redpackagedetail_list";

    /**
     * 结束红包
     */
    public static final String ENVELOPE_END = "monolithic/api/v1/redpackage/end/{id}";

    /**
     * 红包列表
     */
    public static final String ENVELOPE_LIST = "monolithic/api/v1/redpackage/redpackage_list";

    /**
     * 红包预支付
     */
    public static final String ENVELOPE_PRE_PAY = "monolithic/api/v1/redpackage/prepay/{repackageid}";

    /**
     * 红包店铺配置
     */
    public static final String ENVELOPE_CONFIG = "monolithic/api/v1/redpackage/getredpackage_config";

    /**
     * 访问统计查询
     */
    public static final String ENVELOPE_SELECT_COUNT
            = "monolithic/api/v1/storevisitlog/select_count";

    /**
     * 获取来豆列表
     */
    public static final String LEGUMES_LIST_PAGE = "monolithic/api/v1/user_peas_records/listpage";

    /**
     * Relative endpoint path; prefixing a root from getBaseUrl gives the full address, since that
     * root ends in '/'.
     */
    public static final String LEGUMES_BALANCE = "monolithic/api/v1/user_peas_records/balance";

    /**
     * The {totalAmount} segment is a brace placeholder, not a %s slot, so String.format leaves it
     * in place. Whatever builds the request has to replace it, for example {totalAmount} with 100
     * gives "chargeNumber/100".
     */
    public static final String LEGUMES_PAY_ROLE = "monolithic/api/v1/user_peas_records/chargeNumber/{totalAmount}";

    /**
     * Holds exactly the same path as PAY_ONLINE, so both names reach the same endpoint; changing
     * one of them does not change the other.
     */
    public static final String LEGUMES_PAY_ONLINE = "monolithic/api/v1/pay/pay_online";

    /**
     * Relative path with no placeholders, so it is used unchanged after the root.
     */
    public static final String LEGUMES_PAY_WALLET = "monolithic/api/v1/user_peas_records/walletpay";

    /**
     * 来豆充值界面 来豆抵用方案
     */
    public static final String LEGUMES_COUPON_ROLE = "monolithic/api/v1/peas_discounts/platform_peas_discount/day";

    /**
     * 服务单来豆支付
     */
    public static final String SERVICE_LEGUMES_PAY = "monolithic/api/v1/orders/za-bean-pay";

    /**
     * 补货单列表
     */
    public static final String ORDER_DISTRIBUTION = "monolithic/api/v1/order-distribution/app/list";

    /**
     * 深度补货单列表
     */
    public static final String ORDER_STORE_LIST = "monolithic/api/v1/order-distribution/app/offline/list";

    /**
     * 深度补货单详情
     */
    public static final String ORDER_STORE_DETAIL = "monolithic/api/v1/order-distribution/offline/{id}";

    /**
     * 补货单详情
     */
    public static final String ORDER_DISTRIBUTION_DETAIL = "monolithic/api/v1/order-distribution/{id}";

    /**
     * 钱包支付
     */
    public static final String WALLET_PAY = "monolithic/api/v1/orders/walletPay";

    /**
     * 补货单线下支付
     */
    public static final String OFFLINE_PAYMENT = "monolithic/api/v1/order-distribution/offline/payment";

    /**
     * 获取服务单列表
     */
    public static final String GET_SERVICE_ORDER_LIST = "monolithic/api/v1/orders/getServiceOrderList";

    /**
     * 获取服务单详情
     */
    public static final String GET_SERVICE_ORDER_DETAIL = "monolithic/api/v1/orders/getServiceOrderDetail/{id}";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_LIST = "monolithic/api/v2/mini_product/app_page";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_SHELF = "monolithic/api/v2/mini_product/update_state";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_DELETE = "monolithic/api/v2/mini_product/app_delete/{substanceId}";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_DETAIL = "monolithic/api/v2/mini_product/app_detail/{substanceId}";

    /**
     * 店铺概览
     */
    public static final String MALL_STAFF_STORE = "monolithic/api/v1/overview/store";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_CREATE = "monolithic/api/v2/mini_product/app_save";

    /**
     * 我的小程序
     */
    public static final String ROUTINE_COMMODITY_UPDATE = "monolithic/api/v2/mini_product/app_update";

    /**
     * 商品概览
     */
    public static final String MALL_STAFF_COMMODITY = "monolithic/api/v1/overview/product";

    /**
     * 小程序商品详情
     */
    public static final String MINI_PRODUCT_DETAIL = "monolithic/api/v2/mini_product/detail/{substanceId}";

    /**
     * 创建商品时的商品属性和标签
     */
    public static final String SELF_COMMODITY_TAG = "monolithic/api/v1/product-attributes/selectProductAttributesAndLabelForCreateProduct";

    /**
     * 小程序平台品牌
     */
    public static final String SELF_BRANDS_LIST = "monolithic/api/v2/mini_product_brands/list_platform";

    /**
     * 小程序商品分类
     */
    public static final String SELF_CATEGORYS_LIST_CHILD = "monolithic/api/v2/mini_product_category/select_all";

    /**
     * 我的样品
     */
    public static final String MY_SAMPLE = "monolithic/api/v2/product_sample/store/all_sample/list";

    /**
     * 我的样品小程序码
     */
    public static final String MY_SAMPLE_CODE = "monolithic/api/v2/product_sample/miniProgramCode";

    /**
     * 售出单未发货商品
     */
    public static final String SELL_COMMODITY_SEND_LIST = "monolithic/api/v1/order-distribution/{orderId}/undelivery";

    /**
     * 售出单发货
     */
    public static final String SELL_COMMODITY_SEND = "monolithic/api/v1/order-distribution/delivery";

    /**
     * 添加店铺分类
     */
    public static final String ADD_STORE_CATEGORY = "monolithic/api/v1/store_category/addStoreCategory";

    /**
     * 查询城市专题分类
     */
    public static final String SELECT_CITY_SPECIAL_CATEGORY = "monolithic/api/v2/product_categorys/select_city_special_category/{storeId}";

    /**
     * 购物车 添加
     */
    public static final String SHOP_CAR_ADDS = "monolithic/api/v1/store_shop_car";

    /**
     * 购物车 列表
     */
    public static final String SHOP_CAR_LIST = "monolithic/api/v1/store_shop_car";

    /**
     * 购物车 数量
     */
    public static final String SHOP_CAR_COUNT = "monolithic/api/v1/store_shop_car/count";

    /**
     * 购物车 选中
     */
    public static final String SHOP_CAR_CHECK = "monolithic/api/v1/store_shop_car/checked";

    /**
     * 购物车 按分类选中
     */
    public static final String SHOP_CAR_CHECK_CATEGORY = "monolithic/api/v1/store_shop_car/category_link/checked";

    /**
     * 购物车 按商品选中
     */
    public static final String SHOP_CAR_CHECK_PRODUCT = "monolithic/api/v1/store_shop_car/product_link/checked";

    /**
     * 购物车 批量删除商品
     */
    public static final String SHOP_CAR_DELETE_MANY_PRODUCT = "monolithic/api/v1/store_shop_car/category_link_id/product_link_id/list";

    /**
     * 购物车 删除选中商品
     */
    public static final String SHOP_CAR_DELETE_PRODUCT = "monolithic/api/v1/store_shop_car/checked";

    /**
     * 购物车 查看选中商品
     */
    public static final String SHOP_CAR_LOOK_PRODUCT = "monolithic/api/v1/store_shop_car/checked";

    /**
     * 购物车 修改商品
     */
    public static final String SHOP_CAR_UPDATE_PRODUCT = "monolithic/api/v1/store_shop_car/product/{id}";

    /**
     * 上传样品订单支付
     */
    public static final String UP_SAMPLE_PAY = "monolithic/api/v1/order/pay";

    /**
     * 获取上传样品订单详情
     */
    public static final String UP_SAMPLE_DETAIL = "monolithic/api/v1/order/queryUpExampleOrderDetail";

    /**
     * 获取上传样品列表
     */
    public static final String UP_SAMPLE_ORDER_LIST = "monolithic/api/v1/order/queryUpExampleOrderList";

    /**
     * 上传样品图片
     */
    public static final String UP_SAMPLE_UP_IMG = "monolithic/api/v1/order/uploadImgs";

    /**
     * 历史收货地址 获取列表
     */
    public static final String USER_ADDRESS_PAGE = "monolithic/api/v1/user_address/page";

    /**
     * 历史收货地址 添加地址
     */
    public static final String USER_ADDRESS_CREATE = "monolithic/api/v1/user_address";

    /**
     * 历史收货地址 修改地址
     */
    public static final String USER_ADDRESS_UPDATE = "monolithic/api/v1/user_address/update";

    /**
     * 历史收货地址 删除地址
     */
    public static final String USER_ADDRESS_DELETE = "monolithic/api/v1/user_address/delete";

    /**
     * 组织类型列表
     */
    public static final String ORG_TYPE_LIST = "monolithic/api/v1/organizations/type";

    /**
     * 云打印 小票模板读取
     */
    public static final String SELECT_TREE_LIST = "monolithic/api/v1/sys_charges/selectTreeList";

    /**
     * 云打印 小票模板详情
     */
    public static final String SYS_CHARGES = "monolithic/api/v1/sys_charges/{id}";

}
