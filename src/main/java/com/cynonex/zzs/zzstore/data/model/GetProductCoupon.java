/*
 * Models a response whose payload is a list of coupon records, each linking a coupon and a store
 * and nesting the coupon's details. Lombok generates the getters, setters, equals, hashCode and
 * toString for all three classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash codes also include the BaseModel equals and hashCode results, not only the
 * payload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetProductCoupon extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean implements Serializable {

        private String id;
        private Long couponId;
        private Long storeId;
        private String effectiveTime;
        private String beginTime;
        private String status;
        private CouponInfoBean couponInfo;
        private String createDate;
        /**
         * These audit fields are typed Object, so callers must check or cast their runtime type.
         */
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        /**
         * Because these are primitive ints, an unset value reads as 0, unlike the nullable Integer
         * fields in CouponInfoBean.
         */
        private int version;
        private int delFlag;

        @Data
        public static class CouponInfoBean implements Serializable{

            private String id;
            private String couponName;
            private String couponType;
            private Double overAmount;
            private Double amount;
            private String productType;
            private String serviceTypeSet;
            private Long categoryId;
            private Object couponIssue;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Integer delFlag;
            private String issuer;
            private String condition;
            private Double discountRate;
            private String categoryName;
        }
    }
}
