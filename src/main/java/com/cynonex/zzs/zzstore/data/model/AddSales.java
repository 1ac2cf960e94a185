/*
 * Holds a sales record as plain data: an AddSales wraps one PayloadBean, which carries order
 * header values and a list of OrderItemsBean lines. Lombok generates the accessors, equals,
 * hashCode and toString, so nothing here is hand-written logic.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hashing also take in the fields inherited from BaseModel, not only the payload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddSales extends BaseModel {
    private PayloadBean payload;

    @NoArgsConstructor
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class PayloadBean {
        private String id;
        /**
         * Typed Object, so any value fits and the getter gives no type; callers must cast.
         */
        private Object accountId;
        private String storeId;
        private String depositId;
        private String orderSn;
        private String client;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * BigDecimal keeps decimal amounts exact, but its equals compares scale too, so 1.0 and
         * 1.00 make two beans unequal.
         */
        private BigDecimal deposit;
        private BigDecimal totalAmount;
        private BigDecimal finalAmount;
        private Integer payWay;
        private Integer orderStatue;
        private String remark;
        private Integer sellerId;
        private String seller;
        /**
         * Dates stay strings; nothing here parses or checks their format.
         */
        private String createDate;
        private Object updateDate;
        private String createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
        /**
         * May be null or empty; equality compares the list element by element through
         * OrderItemsBean's generated equals.
         */
        private List<OrderItemsBean> orderItems;

        @NoArgsConstructor
        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class OrderItemsBean {
            private String id;
            private String storeId;
            private String orderId;
            private String productId;
            private String orderSn;
            private BigDecimal price;
            private Integer chargeUnit;
            private Integer amount;
            private String propertysName;
            private Object product;
            private String createDate;
            private Object updateDate;
            private String createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
        }
    }
}
