/*
 * Holds a paged list of purchase orders as nested plain data classes: the top-level object carries
 * one payload, the payload carries paging figures and a list of order records, and each record
 * carries its own list of product lines. Lombok generates accessors, equals, hashCode and toString
 * at every level, and no other logic runs here.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetPurchaseOrderList extends BaseModel  {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * The paging counters are boxed Integers, so each may be null when unset, and nothing here
         * checks that they agree with each other or with the size of records.
         */
        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * Object-typed fields accept any value, since no concrete type is fixed for them here.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Integer offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private String sn;
            private String state;
            private Object orderType;
            private String customerName;
            private String customerPhone;
            private String detailAddress;
            private Object categoryName;
            private String storeName;
            private Object storePhone;
            private String createDate;
            private Object staffId;
            private List<ProductBean> product;
            /**
             * Money amounts use BigDecimal, which keeps decimal values exact.
             */
            private BigDecimal totalMoney;
            private String productsName;
            private String deliveryDetailAddress;
            /**
             * The delivery location is held both as numeric ids and as names, and nothing here
             * keeps the two in step.
             */
            private Long deliveryProvinceId;
            private Long deliveryCityId;
            private Long deliveryAreaId;
            private Long deliveryStreetId;
            private String deliveryProvince;
            private String deliveryCity;
            private String deliveryArea;
            private String deliveryStreet;
            private String deliveryCustomer;
            private String deliveryPhone;

            @Data
            public static class ProductBean {

                private String id;
                private Long orderId;
                private String orderType;
                private BigDecimal price;
                private String productName;
                private Long skuId;
                private Long subStanceId;
                private BigDecimal singleProductMoney;
                /**
                 * productUnit is a BigDecimal, while productNums is an Integer count.
                 */
                private BigDecimal productUnit;
                private Integer productNums;
                private String remark;
                private Object createBy;
                private Object updateBy;
                private Object createDate;
                private Object updateDate;
                private Object version;
                private Object delFlag;
                private Integer chargeUnit;
                private Integer chargeWay;
                private String chargeUnitName;
                private String chargeWayName;
                private String skuStr;
                private String skuValStr;
                private String skuKeyStr;
                private String propertyNames;
                private String propertyValue;
                private String propertyKey;
                private String logisticsType;

            }
        }
    }
}
