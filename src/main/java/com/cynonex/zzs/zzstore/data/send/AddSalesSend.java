/*
 * Holds a sales order as nested beans: the order with its client, address, amounts and seller, a
 * list of item lines, and for each item a list of detail entries with piece, position, size and
 * weight. Lombok's @Data generates getters, setters, equals, hashCode and toString at each level.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AddSalesSend {
    private String depositId;
    private String client;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private BigDecimal deposit;
    private BigDecimal totalAmount;
    private BigDecimal finalAmount;
    private Integer payWay;
    private Integer orderStatue;
    private String remark;
    private Long sellerId;
    private String seller;
    private List<OrderItemsBean> orderItems;
    private Integer version;

    /**
     * One line of the order per product, holding its price, spec and its own detail list.
     */
    @Data
    public static class OrderItemsBean {
        private String productId;
        private String propertysName;
        private BigDecimal price;
        private Double specValue;
        private Integer chargeUnit;
        /**
         * Starts at 0 rather than null, so an item whose amount is never set still has a number.
         */
        private Integer amount = 0;
        private List<OrderItemDetailListBean> orderItemDetailList;

        @Data
        public static class OrderItemDetailListBean implements Serializable {
            private String storeTagsId;
            private Double piece;
            private String position;
            private Integer amount;
            private Double width;
            private Double length;
            private Double height;
            private Double weight;
        }
    }
}
