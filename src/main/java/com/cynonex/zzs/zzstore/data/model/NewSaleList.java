/*
 * Holds a paged list of sale orders as plain Lombok beans: NewSaleList wraps one PayloadBean,
 * whose records list holds RecordsBean orders, and each order holds a product list of ProductBean
 * lines. The classes carry only data. Lombok generates getters, setters, equals, hashCode and
 * toString, so a caller reaches a line item through getPayload, getRecords and getProduct, and any
 * of these may return null when unset.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes equals and hashCode include the fields inherited from BaseModel as well
 * as payload, so two instances with the same payload but different base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NewSaleList extends BaseModel {

    private PayloadBean payload;

    @Data
    @NoArgsConstructor
    public static class PayloadBean {

        /**
         * The paging values are strings, so any arithmetic on them needs parsing first and must
         * handle null or non-numeric text.
         */
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private Boolean searchCount;
        private Boolean openSort;
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        private List<RecordsBean> records;

        @Data
        @NoArgsConstructor
        public static class RecordsBean {

            private String id;
            private String sn;
            private String state;
            /**
             * Object-typed fields have no compile-time type, so the runtime type must be checked
             * before casting.
             */
            private Object cancelType;
            private Object payWay;
            /**
             * Amounts are BigDecimal and keep exact decimal values.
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
            private Object makerInfo;
            private Object expressDelivery;
            private Object bill;
            private String createDate;
            private String updateDate;
            private Long createBy;
            private Long updateBy;
            private String version;
            private String delFlag;
            private List<ProductBean> product;

            @Data
            @NoArgsConstructor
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
                private String productSpecification;
                /**
                 * The quantity is a string, so it must be parsed into a number before it is
                 * multiplied by productPrice.
                 */
                private String productNum;
                private String productChargeUnitId;
                private String productChargeUnitName;
                private BigDecimal productTotalMoney;
                private Long expressDeliveryId;
                private String expressDeliveryType;
                private Object modifier;
                private Object creator;
                private Object remark;
                private String createDate;
                private String updateDate;
                private Object createBy;
                private Object updateBy;
                private String version;
                private String delFlag;
            }
        }
    }
}
