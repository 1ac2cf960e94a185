package com.cynonex.zzs.zzstore.data.send;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 创建优惠券
 */
@Data
public class CreateCouponCustomerSend implements Serializable {

    /**
     * All amounts and rates are strings, so nothing here parses them; the required-field rules
     * noted in the comments are not enforced by this class.
     */
    private String amount;//是	String	优惠券面额(所有类型为必传)
    private String categoryId;//否	String	id
    private String categoryName;//是	String	分组名
    private String couponName;//否	String	名称
    private String couponType;//否	String	类型(多选时,多个类型以逗号分割)(OVERAMOUNT:满减券，DISCOUNT：折扣券，PERFECTCASH：现金安心券)
    private String issuer;//否	String	发行方
    private String condition;//否	String	最低消费(OVERAMOUNT满减券时为必传)
    private String discountRate;//否	String	折扣系数(DISCOUNT时为必传，例如： 0.88)
    private String overAmount;//否	String	超量金额(PERFECTCASH安心券时为必传)
    /**
     * Defaults to ONLINE unless a setter replaces it.
     */
    private String serviceTypeSet = "ONLINE";//否	String	服务类型(ONLINE线上服务)
    private String productType;//是	String	产品范围(ALLPRODUCTS : 全场通用, PART:部分商品通用)
    /**
     * Only expected when productType is PART; the list is kept as given.
     */
    private List<ProductsBean> products;//否	String（JSONARRAY）	指定商品(商品范围为部分商品时为必传项，其他情况为空)( 传json数组)
    private IssueConditionBean issueCondition;//是    Object	发放条件Bean
    private String discountMessage;//否	String	优惠条件描述

    @Data
    public static class ProductsBean implements Serializable {

        private String productId;//商品id
        private String productSubstanceId;//单品Id
    }

    @Data
    public static class IssueConditionBean  implements Serializable {

        /**
         * Each new bean defaults to member collection from the current store.
         */
        private String method = "USER_RECEIVE";//方式("ACIVITY：活动"，"GIVEN：赠送"，"USER_RECEIVE：会员领取")"

        private String effectiveTime;//领取有效日期
        private String totalNumber;//全部范围内有效
        private String issueUserType = "STORE";//STORE_ALL：所有门店，STORE：当前门店)
        private String beginTime;//开始时间
        private String lastTime;//到期时间
        private String everyoneNumber;//每人限领时(N，不限制为0)
        private String couponLimit;//个人门槛限制
    }
}
