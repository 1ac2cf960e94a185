/*
 * Holds a response whose payload is a list of entries, each pairing a count and a flag with one
 * store coupon record; Lombok generates the accessors, equality and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetStoreCouponGroup extends BaseModel {
    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private int count;
        private CouponsStoreBean couponsStore;
        /**
         * Starts false; because the name begins with "is", Lombok names the accessors isDownUp()
         * and setDownUp().
         */
        private boolean isDownUp=false;

        @Data
        public static class CouponsStoreBean {

            private String id;
            private Long couponId;
            private Long storeId;
            private String effectiveTime;
            private String beginTime;
            private String status;
            /**
             * Reuses the coupon detail type nested in GetProductCoupon.
             */
            private GetProductCoupon.PayloadBean.CouponInfoBean couponInfo;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private int version;
            private int delFlag;

        }
    }
}
