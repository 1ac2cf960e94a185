/*
 * Holds the detail of one coupon as nested plain data: a payload with the coupon's listing fields,
 * plus one bean for the coupon definition and one for its issuance record. Lombok's @Data
 * generates accessors, equals, hashCode and toString for each class, so none of them carries logic
 * of its own. For the outer class, equality and hashing also include the fields inherited from
 * BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功    能：会员端优惠券列表中，某一个优惠券的详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CouponCustomerDetail extends BaseModel {

    /**
     * Stays null until a payload is set, so callers reading nested fields must check it first.
     */
    private PayloadBean payload;

    /**
     * Static, so it can be created without an outer instance. Several of its fields repeat ones
     * found in the nested coupon bean, such as name, type and over-amount.
     */
    @Data
    public static class PayloadBean {

        /**
         * Fields typed Object accept any value, so readers must check or cast them before use.
         */
        private Object createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Object version;
        private Object delFlag;
        private String couponId;
        private String couponIssueId;
        private String productType;
        private String couponName;
        private String couponType;
        private Object beginTime;
        private Object lastTime;
        private String couponCondition;
        private String overAmount;
        private String amount;
        private String categoryName;
        /**
         * A String here but a Double in CouponBean, so comparing the two rates needs a conversion.
         */
        private String discountRate;
        private String discountMessage;
        private CouponBean coupon;
        private CouponIssueBean couponIssue;
        private String storeName;
        private Object products;

        @Data
        public static class CouponBean {

            private String id;
            private String couponName;
            private String couponType;
            private String condition;
            private String overAmount;
            /**
             * Boxed, so it can be null when no rate is present.
             */
            private Double discountRate;
            private String discountMessage;
            private String amount;
            private String productType;
            private String status;
            private String serviceTypeSet;
            private String categoryId;
            private String categoryName;
            private Object products;
            private String issuer;
            private String issuerId;
            private Object remark;
            private Object couponIssue;
            private Object storeInfo;
            private Object discountAmount;
            private Object storeCouponsCount;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
            private String delFlag;
        }

        @Data
        public static class CouponIssueBean {

            private String id;
            private String couponId;
            private String method;
            private Object issueCondition;
            private String effectiveTime;
            private Object beginTime;
            private Object lastTime;
            private String categoryId;
            private String number;
            private String issuedNumber;
            private String totalNumber;
            /**
             * A primitive int, so it reads 0 when never set, while the String and Object fields
             * stay null.
             */
            private int everyoneNumber;
            private String issueUserType;
            private String status;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
            private String delFlag;
            private String couponLimit;
        }
    }
}
