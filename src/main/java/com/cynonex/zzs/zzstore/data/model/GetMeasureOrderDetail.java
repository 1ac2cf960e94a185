/*
 * Models the detail response for a measurement order as a BaseModel that carries a single payload.
 * The payload holds the order's identity, store, customer, address, money totals, coupon, assigned
 * worker and timestamps, plus lists of items, bills, state changes and charge lines. Each nested
 * bean is a plain holder whose accessors, equals, hashCode and toString come from Lombok's @Data.
 * Among the nested beans, only StateTrajectoryBean declares Serializable, and its type is shared
 * by the serviceNode and stateTrajectory lists.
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
 * 测量单详情页
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetMeasureOrderDetail extends BaseModel {

    /**
     * Stays null until it is set, and the generated getter returns it as is, so callers must check
     * it before reading any order field.
     */
    private PayloadBean payload;

    /**
     * Lombok's generated equals calls other.canEqual(this), so two objects are equal only when
     * both are GetMeasureOrderDetail or a subclass of it. The BaseModel part is compared first
     * because callSuper is true.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GetMeasureOrderDetail;
    }

    /**
     * Equality covers every field listed below, including the nested lists, so two payloads match
     * only if all their items, bills and trajectory entries also match element by element.
     */
    @Data
    public static class PayloadBean {

        private String id;
        private String orderTag;
        private String sn;
        private String state;
        private String type;
        private String eshopSn;
        private Integer category;
        private Long storeId;
        private String storeName;
        private String storePhone;
        private Long customerId;
        private String customerName;
        private String customerNickname;
        private String customerPhone;
        private String customerAddress;
        private Integer provinceId;
        private Integer cityId;
        private Integer areaId;
        private Integer streetId;
        private String province;
        private String city;
        private String area;
        private String street;
        private String detailAddress;
        /**
         * Money amounts use BigDecimal so decimal values stay exact. The generated equals uses
         * BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as different values.
         */
        private BigDecimal serviceMoney;
        private BigDecimal workerServiceMoney;
        private BigDecimal totalMoney;
        private BigDecimal workerTotalMoney;
        private BigDecimal differenceMoney;
        private BigDecimal workerDifferenceMoney;
        private BigDecimal couponAmount;
        private BigDecimal beforeCouponMoney;
        private BigDecimal addPriceTotalMoney;
        private BigDecimal categoryStartMoney;
        private BigDecimal workerStartMoney;
        /**
         * Fields typed as Object carry no fixed shape here, so code that reads them must check or
         * cast the runtime type first.
         */
        private Object couponStoreId;
        /**
         * Uses the coupon bean type from GetProductCoupon, so a change to that class also changes
         * how this field is shaped.
         */
        private GetProductCoupon.PayloadBean.CouponInfoBean coupon;
        private Long mergePayId;
        private Long subShopId;
        private String isTimeOut;
        private Integer isPool;
        private Integer isLock;
        private String signCode;
        private Object receiveOrderDate;
        private Object apptOrderDate;
        private Object signOrderDate;
        private Object upDataDate;
        private Object reviewDataDate;
        private Object forwardOrderDate;
        private Object completeOrderDate;
        private String payWay;
        private Object followId;
        private Object followMan;
        private Object cancelContent;
        private Object hasTest;
        private String remark;
        private Object assessValue;
        private Object assessContent;
        private String creator;
        private Object modifier;
        private Object node;
        private WorkerBean worker;
        private Object leader;
        private Object contentReason;
        private String tag;
        private Object hurryInVain;
        private String exceptionInfo;
        private Object leaderChargeDetail;
        private Object workerChargeDetail;
        private Object masterChargeDetail;
        private String dataType;
        private String createDate;
        private Object updateDate;
        private Long createBy;
        private Object updateBy;
        private Integer version;
        private Integer delFlag;
        /**
         * Like the other lists, this may be null rather than empty, so loops over it need a null
         * check.
         */
        private List<String> imgList;
        private List<ServiceOrderItemListBean> serviceOrderItemList;
        private List<ServiceOrderBillListBean> serviceOrderBillList;
        /**
         * Declared as ArrayList rather than List, so the generated setter accepts only an
         * ArrayList. It holds the same bean type as stateTrajectory.
         */
        private ArrayList<StateTrajectoryBean> serviceNode;
        private List<StateTrajectoryBean> stateTrajectory;
        private List<StoreChargeDetailBean> storeChargeDetail;

        @Data
        public static class WorkerBean {

            private Long leaderId;
            private Long orderId;
            private Long workerId;
            private Long workerAccountId;
            private String workerName;
            private String workerPhone;
            /**
             * Amount credited to the worker, held as BigDecimal like the payload's money fields.
             */
            private BigDecimal incomeMoney;
            private String workerHeadImg;
        }

        @Data
        public static class ServiceOrderItemListBean {

            private String id;
            private Long orderId;
            private Long renovateId;
            private Long skuId;
            private String propertyKey;
            private String propertyValue;
            private String productName;
            private String productImg;
            private Object carouselMap;
            /**
             * Boxed Integer, so unboxing it for arithmetic throws NullPointerException when the
             * count is absent.
             */
            private Integer nums;
            private BigDecimal skuStorePrice;
            private BigDecimal skuWorkerPrice;
            private BigDecimal storeItemTotalPrice;
            private BigDecimal workerItemTotalPrice;
            private Integer chargeWay;
            private String chargeWayName;
            private Integer chargeUnit;
            private String chargeUnitName;
            /**
             * Double is binary floating point, unlike the BigDecimal prices, so a value such as
             * 0.1 is not stored exactly.
             */
            private Double specificationNum;
            private Object orderRemarkTemplateId;
            private String remark;
            private Object creator;
            private Object modifier;
            private Object createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
        }

        @Data
        public static class ServiceOrderBillListBean {

            /**
             * Every field except payWay is typed as Object, so amount must be converted before it
             * can be used in any arithmetic.
             */
            private Object id;
            private Object orderId;
            private Object receiptBillSn;
            private Object payId;
            private Object payItem;
            private String payWay;
            private Object amount;
            private Object creator;
            private Object modifier;
            private Object createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
        }

        /**
         * One entry per recorded state change. Coordinates and distance are kept as Strings, so
         * they must be parsed before any calculation.
         */
        @Data
        public static class StateTrajectoryBean implements Serializable {

            private String id;
            private Long orderId;
            private String oldState;
            private String newState;
            private String logType;
            private String cancelReason;
            private String content;
            private String workerName;
            private String workerPhone;
            private String workerLongitude;
            private String workerLatitude;
            private String orderLongitude;
            private String orderLatitude;
            private String distance;
            private String creator;
            private Object modifier;
            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private Integer version;
            private Integer delFlag;
        }

        @Data
        public static class StoreChargeDetailBean {

            private String id;
            private Long orderId;
            private Long workerId;
            private String roleType;
            private String chargeType;
            private String inOutType;
            /**
             * Amount of this charge line. inOutType holds the direction of the money as a plain
             * string.
             */
            private BigDecimal amount;
            private String content;
        }

    }
}
