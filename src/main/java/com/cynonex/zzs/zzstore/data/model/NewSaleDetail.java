/*
 * Holds a sale-order detail as a tree of plain Lombok beans: the payload carries order, customer,
 * region and store fields, one maker record, a list of ordered products and a list of delivery
 * entries, each with its own product summaries. Lombok generates every accessor, equals, hashCode
 * and toString, so these classes carry no logic of their own.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashCode also call the BaseModel versions because callSuper is true, but toString
 * omits BaseModel fields because it keeps Lombok's default of not calling super.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class NewSaleDetail extends BaseModel {

    /**
     * A null payload equals only another null payload, and two details with equal BaseModel fields
     * still differ if their payloads differ.
     */
    private PayloadBean payload;

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class PayloadBean {

        private String id;
        private String sn;
        private String state;
        /**
         * Fields typed Object compare with the runtime value's own equals, so callers must cast
         * what they read.
         */
        private Object cancelType;
        private Object payWay;
        /**
         * Lombok compares BigDecimal with equals, which is scale-sensitive: a totalMoney of 10.0
         * is not equal to 10.00, although compareTo returns zero for them.
         */
        private BigDecimal totalMoney;
        private BigDecimal commission;
        private Long customerId;
        private String customerName;
        private String customerPhone;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String area;
        private String areaCode;
        private Object street;
        private Object streetCode;
        private String customerAddress;
        private Object deliveryWay;
        private Long bigOrderId;
        private Long shareMakerId;
        private Long storeId;
        private String storeName;
        private String storePhone;
        private Object remark;
        private Object creator;
        private String modifier;
        private Object storeInfo;
        private MakerInfoBean makerInfo;
        private Object bill;
        private String createDate;
        private String updateDate;
        private Long createBy;
        private Long updateBy;
        private String version;
        private String delFlag;
        /**
         * List equality is element by element in order, so the same products in another order, or
         * null versus an empty list, make two payloads unequal.
         */
        private List<ProductBean> product;
        private List<ExpressDeliveryBean> expressDelivery;

        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
        public static class MakerInfoBean {

            private String id;
            private String name;
            private String phone;
            private Long accountId;
            private Object userWallet;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
        }

        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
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
            private BigDecimal productTotalMoney;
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

        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
        public static class ExpressDeliveryBean {

            private String id;
            private String messageType;
            private String logisticsName;
            private String information;
            /**
             * These nested products are a separate type from the order-level product list, and are
             * compared only within this delivery entry.
             */
            private List<ProductBeanX> product;

            @Getter
            @Setter
            @EqualsAndHashCode
            @ToString
            public static class ProductBeanX {

                private String orderItemId;
                private String productName;
                private String productSkuValue;
                private String productImg;
                private BigDecimal productPrice;
                /**
                 * Quantity and specification are Strings here but Integer and Double in the
                 * order-level product, so matching the two requires parsing, and a non-numeric
                 * text makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
                 */
                private String productNum;
                private String productSpecification;
                private String productChargeUnitName;
            }
        }
    }
}
