/*
 * A data model for a service order, where all content sits in one nested payload that in turn
 * holds a list of product lines. Lombok's @Data generates accessors, equals, hashCode and toString
 * for the outer class and both nested classes, so none of them has hand-written methods.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also use BaseModel's own equality, so two orders
 * with equal payloads but different base state are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddServiceOrder extends BaseModel {

    /**
     * Nothing sets a payload by default, so it starts null until a setter assigns it.
     */
    private PayloadBean payload;

    /**
     * Static nesting lets a payload be built without an outer order, and its equality covers only
     * its own fields.
     */
    @Data
    public static class PayloadBean {

        private String id;
        private String type;
        private String sn;
        /**
         * Object-typed fields accept a value of any type, and equality on them uses that runtime
         * type's equals.
         */
        private Object eshopSn;
        private String customerId;
        private String customerName;
        private String customerPhone;
        private String customerAddress;
        private Object customerAssess;
        private String provinceId;
        private String cityId;
        private String areaId;
        private String streetId;
        private String state;
        private Object isLock;
        private Object signCode;
        /**
         * Money fields are boxed, so null stays distinct from zero, but unboxing a null one throws
         * NullPointerException.
         */
        private Double serviceMoney;
        private Double totalMoney;
        private Object acceptDate;
        private Object visitDate;
        private Object confirmEnvDate;
        private Object finishDate;
        private Object overSecurDate;
        private String storeId;
        private String storeName;
        private String storePhone;
        private Object storeDealPrice;
        private Object staffId;
        private String remark;
        private Object imgList;
        private Integer category;
        private Object categoryName;
        private Object workerId;
        private Object workerName;
        private Object workerPhone;
        private Double workerMoney;
        private Object uploadPicDate;
        private String orderTag;
        private Object nodeState;
        private Object otherMoney;
        private Object couponId;
        private Object couponInfo;
        private Object workerVain;
        private Object orderServiceBill;
        private Object orderPriceAdds;
        private Object orderServiceLog;
        private Object bigOrderServiceId;
        private Object addPriceOrderId;
        private Object addPricePayWay;
        private Object imageUrl;
        private Double latitude;
        private Double longitude;
        private Object payWay;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Integer delFlag;
        /**
         * With a wildcard list, callers can read elements only as Object and cannot add typed
         * elements.
         */
        private List<?> img;
        /**
         * Product equality is list equality, so element order matters.
         */
        private List<ProductBean> product;

        @Data
        public static class ProductBean {

            private Object id;
            private Object orderId;
            private Object orderType;
            private Long renovateId;
            private Long skuId;
            private String name;
            private String propertyKey;
            private String propertyValue;
            private Double price;
            private Integer nums;
            /**
             * No shown code derives total from price and nums, so the two can disagree.
             */
            private Double total;
            private String remark;
            private Object createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
            private Object page;
        }
    }
}
