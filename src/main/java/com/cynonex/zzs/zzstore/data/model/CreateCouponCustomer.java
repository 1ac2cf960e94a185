/*
 * Holds a coupon record as one nested payload object, extending BaseModel; Lombok generates the
 * getters, setters, equals, hashCode and toString for both classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateCouponCustomer extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private String couponName;
        private String couponType;
        private String condition;
        /**
         * Fields typed as Object, like this one, accept a value of any type, with no type check on
         * assignment.
         */
        private Object overAmount;
        private String discountRate;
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
        private Object discountAmount;
        private Object storeCouponsCount;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private String version;
        private String delFlag;
    }
}
