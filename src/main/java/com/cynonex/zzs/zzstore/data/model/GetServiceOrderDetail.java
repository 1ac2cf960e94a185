/*
 * Holds the detail of one service order as a plain nested data tree: a top-level model whose
 * payload carries the order's fields plus lists of products, coupons, bills, price additions,
 * failed worker visits and refund bills. Lombok generates every accessor, so the classes have no
 * logic of their own and only store what callers set. The coupon list reuses a nested type from
 * GetProductCoupon, so the two models share that shape.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from BaseModel.
 * Two instances with the same payload but different base fields are therefore unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetServiceOrderDetail extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private String sn;
        private String eshopSn;
        private String createDate;
        private String state;
        /**
         * isLock and version are primitive ints, so they read 0 rather than null when never set.
         */
        private int isLock=0;
        private String nodeState;
        private String orderTag;
        private String type;
        private Long customerId;
        private String customerName;
        private String customerPhone;
        private String customerAddress;
        private String visitDate;
        private String finishDate;
        private String uploadPicDate;
        /**
         * These money fields start at zero so they hold a value even when never set. couponMoney
         * has no initializer and stays null until set.
         */
        private BigDecimal serviceMoney=new BigDecimal(0);
        private BigDecimal otherMoney=new BigDecimal(0);
        private BigDecimal differenceMoney=new BigDecimal(0);
        private BigDecimal totalMoney=new BigDecimal(0);
        private Long storeId;
        private String storeName;
        private String storePhone;
        private String remark;
        private Double latitude;
        private Double longitude;
        private String customerAssess;
        private OrderServiceLogBean orderServiceLog;
        private ExceptionInfoBean exceptionInfo;
        private List<String> imgList;
        private List<ProductBean> product;
        /**
         * The element type belongs to GetProductCoupon, so any change there also changes what this
         * list holds.
         */
        private List<GetProductCoupon.PayloadBean.CouponInfoBean> couponInfo;
        private List<OrderServiceBillsBean> orderServiceBills;
        /**
         * These two lists are declared as ArrayList, which is Serializable, and their element
         * beans implement Serializable, so each whole list can be serialized.
         */
        private ArrayList<OrderPriceAddsBean> orderPriceAdds;
        private List<WorkerVainBean> workerVain;
        private ArrayList<BackMoneyBillsBean> backMoneyBills;
        private int version;
        private BigDecimal couponMoney;

        @Data
        public static class OrderServiceLogBean {

            private String nodeState;
            private String visitDate;
            private String customerAccess;
            /**
             * Each entry wraps a single image string, unlike the payload's imgList, which holds
             * plain strings.
             */
            private List<ImgUrlBean> imgUrl;
            private String apptFailContent;


            @Data
            public static class ImgUrlBean {

                private String imgUrl;

            }
        }

        @Data
        public static class ExceptionInfoBean {

            private String logType;
            private String content;

        }

        @Data
        public static class OrderServiceBillsBean {

            private String receiptBillSn;
            private String orderType;
            private BigDecimal amount;
            private String payWay;
            private String createDate;
            private String remark;
            private String payItem;


        }

        @Data
        public static class OrderPriceAddsBean implements Serializable {

            private String reason;
            private BigDecimal addMoney;
            private String orderType;


        }

        @Data
        public static class WorkerVainBean {

            private String content;
            private Double longitude;
            private Double latitude;
            private Double distance;
            private String createDate;


            }

        @Data
        public static class ProductBean {
            private String productName;
            private String propertyKey;
            private String propertyValue;
            /**
             * price and total default to zero and are stored independently. Nothing here derives
             * total from price and nums or keeps the two consistent.
             */
            private BigDecimal price=new BigDecimal(0);
            private Integer nums;
            private BigDecimal total=new BigDecimal(0);
            private String remark;
            private String chargeUnitName;
            private Integer chargeWay;
            private String specificationNum;

        }

        @Data
        public static class BackMoneyBillsBean implements Serializable {

            /**
             * These are the same fields as in OrderServiceBillsBean, but this is a separate type,
             * so edits to one are not reflected in the other.
             */
            private String receiptBillSn;
            private String orderType;
            private BigDecimal amount;
            private String payWay;
            private String createDate;
            private String remark;
            private String payItem;


        }
    }
}
