/*
 * Holds a nested record: the outer model wraps one payload carrying store, address, money and
 * state fields, a review schedule with pictures and text records, a list of items, and a list of
 * logistics entries. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * for every class, so nothing here computes or validates values.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpSampleDetail extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean implements Serializable {

        private String createDate;
        private String updateDate;
        private String createBy;
        private String updateBy;
        private String version;
        private String delFlag;
        private String id;
        private String sn;
        private String state;
        private String placeOrderStoreName;
        private String placeOrderStorePhone;
        private String placeOrderStoreId;
        private String receiveAddress;
        /**
         * Money amounts stay strings, so no parsing or rounding happens here; callers convert them
         * before doing arithmetic.
         */
        private String totalMoney;
        private String refundMoney;
        private String reviewState;
        private ReviewScheduleResponseBodyBean reviewScheduleResponseBody;
        private String reviewDataResponseBodies;
        private String upExampleOrderBills;
        private String upExampleRefundOrders;
        /**
         * No field is initialized, so each list is null until set; check for null before
         * iterating.
         */
        private ArrayList<ItemListBean> itemList;
        private ArrayList<LogisticsBean> logistics;

        @Data
        public static class ReviewScheduleResponseBodyBean implements Serializable {

            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private String version;
            private String delFlag;
            private String reviewState;
            private ArrayList<PicturesBean> pictures;
            private ArrayList<RecordsBean> records;

            @Data
            public static class PicturesBean implements Serializable {

                private String url;
                private String createDate;
            }

            @Data
            public static class RecordsBean implements Serializable {

                private String content;
                private String createDate;
            }
        }

        @Data
        public static class ItemListBean implements Serializable {

            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private String version;
            private String delFlag;
            private String realProductId;
            private String realProductName;
            private String orderItemId;
            private String productId;
            private String productSampleId;
            private String productName;
            private String picUrl;
            private String itemNum;
            private String itemMoney;
            private String shipState;
            private String remark;
        }

        @Data
        public static class LogisticsBean implements Serializable {

            private String orderId;
            private String orderLogisticsId;
            private String logisticsName;
            private String messageType;
            /**
             * Each entry is a bare string with no further structure.
             */
            private ArrayList<String> information;
        }
    }
}
