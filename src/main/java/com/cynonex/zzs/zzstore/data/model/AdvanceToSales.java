/*
 * Holds an order record as nested plain data: a payload with order header fields, a list of order
 * items, and under each item a list of detail entries. Lombok generates getters, setters, equals,
 * hashCode and toString for each class, and the outer class's equality also covers the fields it
 * inherits from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceToSales extends BaseModel {

    private PayloadBean payload;

    /**
     * Nested static classes need no outer instance, so each level can be created and filled on its
     * own.
     */
    @Data
    public static class PayloadBean {

        private String id;
        /**
         * Fields typed Object accept any value with no compile-time type, so callers must check
         * and cast before use.
         */
        private Object accountId;
        private String storeId;
        private Object depositId;
        private String orderSn;
        private String client;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Money fields use BigDecimal to avoid binary floating-point rounding; compare them with
         * compareTo, since equals also checks scale, so 2.0 and 2.00 differ.
         */
        private BigDecimal deposit;
        private BigDecimal totalAmount;
        private BigDecimal finalAmount;
        private Integer payWay;
        private Integer orderStatue;
        private String remark;
        private Integer sellerId;
        private String seller;
        private String createDate;
        private Object updateDate;
        private String createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
        private List<OrderItemsBean> orderItems;
        /**
         * With a wildcard element type, entries can be read only as Object, and nothing but null
         * can be added.
         */
        private List<?> orderReceiptBill;

        @Data
        public static class OrderItemsBean {

            private String id;
            private String storeId;
            private String orderId;
            private String productId;
            private String specValue;
            private String orderSn;
            private BigDecimal price;
            private Integer chargeUnit;
            private Integer amount;
            private String propertysName;
            private Object product;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
            private List<OrderItemDetailListBean> orderItemDetailList;

            @Data
            public static class OrderItemDetailListBean {

                private String id;
                private String storeId;
                private String storeTagsId;
                private String orderItemId;
                private String orderSn;
                private Integer amount;
                private Object position;
                /**
                 * Measurements are boxed Doubles, so they can be null, and unboxing a null value
                 * throws NullPointerException.
                 */
                private Double piece;
                private Double length;
                private Double width;
                private Double height;
                private Double weight;
                private Object storeTagsList;
                private String createDate;
                private Object updateDate;
                private Object createBy;
                private Object updateBy;
                private Integer version;
                private Object page;
            }
        }
    }
}
