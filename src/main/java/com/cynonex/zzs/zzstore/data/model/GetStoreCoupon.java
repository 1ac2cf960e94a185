/*
 * Lombok data model for a paged list of store-coupon records: the payload holds the paging
 * counters and a records list, and each record reuses the product-coupon detail type.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetStoreCoupon extends BaseModel {

    private PayloadBean payload;

    /**
     * Lombok's generated equals calls canEqual on the other object, so only another GetStoreCoupon
     * can compare equal; callSuper also folds in BaseModel's equality.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GetStoreCoupon;
    }

    @Data
    public static class PayloadBean {

        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        /**
         * These flags are primitives, so a missing value stays false instead of null.
         */
        private boolean searchCount;
        private boolean openSort;
        private Object orderByField;
        private Object condition;
        private boolean asc;
        private Integer offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private Long couponId;
            private Long storeId;
            private String effectiveTime;
            private String beginTime;
            private String status;
            /**
             * The coupon detail comes from GetProductCoupon's payload type instead of a type
             * declared here.
             */
            private GetProductCoupon.PayloadBean.CouponInfoBean couponInfo;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Integer delFlag;

        }
    }
}
