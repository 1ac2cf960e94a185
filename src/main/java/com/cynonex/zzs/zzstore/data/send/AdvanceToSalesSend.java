/*
 * Three-level order payload: the top object holds the order's header fields, each OrderItemsBean
 * holds one item line, and each OrderItemDetailListBean holds one detail under that item. Only
 * getters and setters are generated, so unlike the @Data classes there is no equals, hashCode or
 * toString override.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdvanceToSalesSend {

    private String address;

    private String area;

    private BigDecimal deposit;

    private Long depositId;

    private BigDecimal finalAmount;

    private Integer orderStatue;

    private String phone;

    private String city;

    private String client;

    private Long createBy;

    private Integer payWay;

    private String province;

    private String remark;

    private String seller;

    private Integer sellerId;

    private BigDecimal totalAmount;

    /**
     * Stays null until set, since nothing here creates the list.
     */
    private List<OrderItemsBean> orderItems;

    @Getter
    @Setter
    public static class OrderItemsBean {

        private Integer amount;

        private Integer chargeUnit;

        private Long createBy;

        private BigDecimal price;

        private Long productId;

        private String propertysName;

        private Integer specValue;

        private List<OrderItemDetailListBean> orderItemDetailList;

        @Getter
        @Setter
        public static class OrderItemDetailListBean {

            private Integer amount;

            /**
             * Primitive double fields default to 0.0 rather than null when unset, unlike the boxed
             * Integer fields.
             */
            private double height;

            private double length;

            private Integer piece;

            private String position;

            private String storeTagsId;

            private double weight;

            private double width;
        }
    }
}
