/*
 * Holds a paged list of coupon records as plain data: the top-level object wraps a payload with
 * paging counts and a record list, and each record may carry one nested issue-settings object.
 * Lombok generates accessors, equals, hashCode and toString, so none of these classes has
 * hand-written logic.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 优惠券服务 优惠券领用列表
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class CouponCustomerList extends BaseModel {

    /**
     * Nested payload; because callSuper is true, equality also compares the fields inherited from
     * BaseModel.
     */
    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * Paging counts are held as strings, so callers must parse them before doing arithmetic.
         */
        private String total;
        private String size;
        private String current;
        private String pages;
        /**
         * Records of the current page; nothing here initializes the list, so it stays null unless
         * set.
         */
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean implements Serializable {

            private String type;
            private String id;
            private String couponName;
            private String couponType;
            private String condition;
            private String overAmount;
            /**
             * The only numeric record field; as a Double it can be null.
             */
            private Double discountRate;
            private String discountMessage;
            private String amount;
            private String productType;
            private String status;
            private String serviceTypeSet;
            private String categoryId;
            private String categoryName;
            /**
             * Object-typed fields accept any value, so callers must check the runtime type before
             * casting.
             */
            private Object products;
            private String issuer;
            private String issuerId;
            private String remark;
            private CouponIssueBean couponIssue;
            private Object storeInfo;
            private Object discountAmount;
            private Object storeCouponsCount;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
            private String delFlag;

            @Data
            public static class CouponIssueBean implements Serializable {

                private String id;
                private String couponId;
                private String method;
                private String issueCondition;
                private String effectiveTime;
                private String beginTime;
                private String lastTime;
                private String categoryId;
                /**
                 * Counts are strings too; compared as text, "10" sorts before "9", so parse them
                 * before comparing.
                 */
                private String number;
                private String issuedNumber;
                private String totalNumber;
                private String everyoneNumber;
                private String issueUserType;
                private String status;
                private String createDate;
                private String updateDate;
                private String createBy;
                private String updateBy;
                private Object version;
                private Object delFlag;

            }

        }

    }

}
