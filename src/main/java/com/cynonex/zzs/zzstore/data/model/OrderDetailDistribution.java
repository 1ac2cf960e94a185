/*
 * Plain data holder with no logic of its own: an outer object extending BaseModel wraps one
 * payload describing an order, its list of line items and its list of delivery records, each of
 * which carries its own item list. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also call BaseModel's versions, so two instances
 * with equal payloads can still be unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailDistribution extends BaseModel {

    private PayloadBean payload;

    /**
     * The nested classes set callSuper to false, so their equality uses only the fields declared
     * in each class.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class PayloadBean {

        private String id;
        private String sn;
        private String state;
        /**
         * Object-typed fields accept a value of any type, and equality delegates to that value's
         * own equals.
         */
        private Object cancelType;
        private Object payWay;
        /**
         * Lombok compares BigDecimal with equals, which checks scale: a totalMoney of 10.0 is not
         * equal to one of 10.00.
         */
        private BigDecimal totalMoney;
        private Long customerId;
        private String customerName;
        private String customerPhone;
        private String customerAddress;
        private BigDecimal commission;
        private Object deliveryWay;
        private Object bigOrderId;
        private Long shareStoreId;
        private Long storeId;
        private String storeName;
        private String storePhone;
        private Object remark;
        private Object creator;
        private Object modifier;
        private Object storeInfo;
        private Object bill;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Long updateBy;
        private String version;
        private String delFlag;
        /**
         * Either list may be null, and equality treats two null lists as equal.
         */
        private List<ProductBean> product;
        private List<ExpressDeliveryBean> expressDelivery;

        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class ProductBean {

            private String id;
            private Long orderId;
            private Object saleOrderId;
            private Long categoryId;
            private Long productSubstanceId;
            private Long productSkuId;
            private String productSkuValue;
            private String productName;
            private String productImg;
            private BigDecimal productPrice;
            private Double productSpecification;
            private Integer productNum;
            private Integer productChargeUnitId;
            private String productChargeUnitName;
            /**
             * Unlike productPrice, this amount is text, so "5" and "5.00" compare as different
             * values.
             */
            private String productTotalMoney;
            private Long expressDeliveryId;
            private String expressDeliveryType;
            private Object modifier;
            private Object creator;
            private String remark;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
            private String delFlag;
            private String logisticsType;
        }

        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class ExpressDeliveryBean implements Serializable {

            private String id;
            private String messageType;
            private String logisticsName;
            private String information;
            private List<ProductBeanX> product;

            /**
             * Repeats several ProductBean fields, but every one as a String, so numbers are
             * compared as text.
             */
            @Data
            @EqualsAndHashCode(callSuper = false)
            public static class ProductBeanX implements Serializable {

                private String orderItemId;
                private String productName;
                private String productSkuValue;
                private String productPrice;
                private String productNum;
                private String productSpecification;
                private String productChargeUnitName;
                private String productImg;
            }
        }
    }
}
