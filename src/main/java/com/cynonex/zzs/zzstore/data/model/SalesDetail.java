/*
 * Holds a sales order as a tree of data holders: a SalesDetail wraps one PayloadBean, which
 * carries order header fields plus lists of line items and receipt bills. Each line item carries
 * its product and its detail rows, and each detail row carries its tags. Lombok's @Data generates
 * accessors, equals, hashCode and toString for every class, so the classes hold no logic and
 * depend on whatever code fills them.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ProductBrandBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductCategoryBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper = true, equals and hashCode combine BaseModel's own equality with the payload,
 * so two instances with equal payloads but different inherited state compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesDetail extends BaseModel {

    /**
     * Not initialised, so getPayload returns null until a value is assigned.
     */
    private PayloadBean payload;

    @Data
    public static class PayloadBean implements Serializable {

        private String id;
        private String accountId;
        private String storeId;
        private Long depositId;
        private String orderSn;
        private String client;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Money fields use BigDecimal so decimal amounts keep exact values; deposit, totalAmount
         * and finalAmount are stored independently and nothing here checks how they relate.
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
        private String updateBy;
        private Integer version;
        private Object page;
        /**
         * These two lists start empty rather than null, so a new payload can be iterated at once;
         * a setter can still replace either with null.
         */
        private ArrayList<OrderItemsBean> orderItems = new ArrayList<>();
        private ArrayList<OrderReceiptBillBean> orderReceiptBill = new ArrayList<>();

        @Data
        public static class OrderItemsBean implements Serializable {

            private String id;
            private String storeId;
            private String orderId;
            private String productId;
            private Object specValue;
            private Object orderSn;
            private BigDecimal price;
            private Integer chargeUnit;
            private BigDecimal amount;
            private Object propertysName;
            private ProductBean product;
            /**
             * OrderItemDetailListBean is declared in PayloadBean, not in this class, and its
             * simple name resolves through the enclosing scope. Unlike the payload's lists, this
             * list and the product's lists default to null.
             */
            private ArrayList<OrderItemDetailListBean> orderItemDetailList;
            private String createDate;
            private Object updateDate;
            private String createBy;
            private String updateBy;
            private Integer version;
            private Object page;

            /**
             * Nested inside OrderItemsBean, so code elsewhere names it
             * PayloadBean.OrderItemsBean.ProductBean.
             */
            @Data
            public static class ProductBean implements Serializable {

                private String id;
                private Long storeId;
                private Long brandId;
                private Long categoryId;
                private String name;
                private String productSn;
                private Integer productState;
                private BigDecimal retailPrice;
                private BigDecimal promotionPrice;
                private Integer isDiscuss;
                private Integer isUnified;
                private Integer chargeWay;
                private String chargeWayName;
                private Integer chargeUnit;
                private String chargeUnitName;
                private Integer purchase;
                private String picUrl;
                private String introduction;
                private Integer position;
                private Integer isOverhead;
                private Integer delFlag;
                private ProductBrandBean productBrand;
                private ProductCategoryBean productCategory;
                private String createDate;
                private Object updateDate;
                private Object createBy;
                private Object updateBy;
                private Integer version;
                private Object page;
                private ArrayList<ProductPicBean> productPic;
                private ArrayList<ProductIntroductionBean> productIntroduction;
                private ArrayList<ProductPropertyKeyBean> productPropertyKey;
            }
        }

        @Data
        public static class OrderItemDetailListBean implements Serializable {
            private String id;
            private Long storeId;
            private String storeTagsId;
            private Long orderItemId;
            private String orderSn;
            private BigDecimal amount;
            private String position;
            /**
             * Dimensions and weight are Double, so they follow binary floating-point rounding, and
             * each may be null when absent.
             */
            private Double piece;
            private Double length;
            private Double width;
            private Double height;
            private Double weight;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
            /**
             * Equality of detail rows compares this list element by element through
             * ArrayList.equals and each tag's generated equals.
             */
            private ArrayList<StoreTagsListBean> storeTagsList;

            @Data
            public static class StoreTagsListBean implements Serializable {

                private String id;
                private String storeId;
                private String name;
                private String createDate;
                private Object updateDate;
                private String createBy;
                private Object updateBy;
                /**
                 * version is Object here while the other classes use Integer, so callers must
                 * check its type before treating it as a number.
                 */
                private Object version;
                private Object page;
            }
        }

        /**
         * Receipt bills link to their order only through the orderId and orderDepositId strings,
         * not object references.
         */
        @Data
        public static class OrderReceiptBillBean implements Serializable {

            private String id;
            private String storeId;
            private String orderId;
            private String orderDepositId;
            private String receiptBillSn;
            private Integer payItem;
            private BigDecimal amount;
            private String client;
            private String phone;
            private String address;
            private Integer payWay;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
        }
    }


}
