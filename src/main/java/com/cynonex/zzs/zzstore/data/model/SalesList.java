/*
 * Holds a nested, mutable data tree. A SalesList wraps one PayloadBean, whose records list holds
 * RecordsBean entries, each with a list of OrderItemsBean, and each item carries a ProductBean
 * plus a list of OrderItemDetailListBean. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString at every level, and @NoArgsConstructor gives each nested class an empty
 * constructor, so the tree is created empty and then filled through setters. The nested classes
 * are static, so each can be created without an enclosing instance.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ProductBrandBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductCategoryBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The generated equals and hashCode also include the BaseModel fields, so two SalesList objects
 * with equal payloads but different inherited state are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesList extends BaseModel{

    /**
     * Stays null until set; the generated getter returns null rather than an empty PayloadBean.
     */
    private PayloadBean payload;

    @NoArgsConstructor
    @Data
    public static class PayloadBean {

        private Long offset;
        private Long limit;
        private Long total;
        private Long size;
        private Long pages;
        private Long current;
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * These Object-typed fields accept any value, so a caller must check the runtime type
         * before casting what a getter returns.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Long offsetCurrent;
        /**
         * The generated equals compares this list with List.equals, which recurses into
         * RecordsBean.equals element by element, so the same records in a different order make two
         * payloads unequal.
         */
        private List<RecordsBean> records;

        @NoArgsConstructor
        @Data
        public static class RecordsBean {

            private String id;
            private Long accountId;
            private Long storeId;
            private Long depositId;
            private String orderSn;
            private String client;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String address;
            /**
             * BigDecimal keeps exact decimal values, but its equals also compares scale, so a
             * record with deposit 1.0 is not equal under the generated equals to one with deposit
             * 1.00.
             */
            private BigDecimal deposit;
            private BigDecimal totalAmount;
            private BigDecimal finalAmount;
            private Long payWay;
            private Long orderStatue;
            private String remark;
            private Long sellerId;
            private String seller;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private Long version;
            private Object page;
            /**
             * May be null as well as empty; code walking records down to their items has to guard
             * both levels.
             */
            private List<OrderItemsBean> orderItems;


            @NoArgsConstructor
            @Data
            public static class OrderItemsBean {

                private String id;
                private Long storeId;
                private Long orderId;
                private Long productId;
                private Object specValue;
                private Object orderSn;
                private BigDecimal price;
                private Long chargeUnit;
                /**
                 * Starts as an empty string rather than null, so its getter returns a non-null
                 * value until a setter assigns null.
                 */
                private String chargeUnitName = "";
                private Long amount;
                private String propertysName;
                /**
                 * Holds a full ProductBean next to the numeric productId; the code here does
                 * nothing to keep the two consistent.
                 */
                private ProductBean product;
                private String createDate;
                private Object updateDate;
                private String createBy;
                private String updateBy;
                private Long version;
                private Object page;
                private List<OrderItemDetailListBean> orderItemDetailList;

                @NoArgsConstructor
                @Data
                public static class ProductBean {

                    private String id;
                    private Long storeId;
                    private Long brandId;
                    private Long categoryId;
                    private String name;
                    private String productSn;
                    private Long productState;
                    private BigDecimal retailPrice;
                    private BigDecimal promotionPrice;
                    private Long isDiscuss;
                    private Long isUnified;
                    private Long chargeWay;
                    private String chargeWayName;
                    private Long chargeUnit;
                    private String chargeUnitName;
                    private Long purchase;
                    private String picUrl;
                    private String longroduction;
                    private Long position;
                    private Long isOverhead;
                    private Long delFlag;
                    /**
                     * These nested beans come from the product package and take part in
                     * ProductBean's generated equals and hashCode.
                     */
                    private ProductBrandBean productBrand;
                    private ProductCategoryBean productCategory;
                    private String createDate;
                    private Object updateDate;
                    private Object createBy;
                    private Object updateBy;
                    private Long version;
                    private Object page;
                    private List<ProductPicBean> productPic;
                    private List<?> productlongroduction;
                    private List<ProductPropertyKeyBean> productPropertyKey;
                }

                @NoArgsConstructor
                @Data
                public static class OrderItemDetailListBean {

                    private String id;
                    private Long storeId;
                    private String storeTagsId;
                    private Long orderItemId;
                    private String orderSn;
                    /**
                     * Unlike the Long wrappers elsewhere, these primitive fields default to 0 and
                     * cannot hold null, so a value that was never set looks the same as a real
                     * zero.
                     */
                    private int amount;
                    private Object position;
                    private double piece;
                    private double length;
                    private double width;
                    private double height;
                    private double weight;
                    private Object storeTagsList;
                    private String createDate;
                    private Object updateDate;
                    private Object createBy;
                    private Object updateBy;
                    private int version;
                    private Object page;
                }
            }
        }
    }
}
