/*
 * Plain data holders for one advance, or deposit, record: an outer model wraps a payload, which
 * holds the customer and payment fields plus two lists, one of deposited product lines (each
 * carrying a full product) and one of receipt bills. Lombok generates the getters, setters,
 * equals, hashCode and toString for each class, and the nested classes also get no-argument
 * constructors. There is no logic or shared state, so values are read and written only through the
 * generated accessors.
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
import lombok.NoArgsConstructor;

/**
 * Because callSuper is true, the generated equals and hashCode also take in the fields BaseModel
 * contributes, not just payload.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AdvanceDetail extends BaseModel {
    /**
     * Stays null until set, so callers must check it before reading anything nested.
     */
    private PayloadBean payload;

    /**
     * The no-argument constructor leaves every field null, including both lists.
     */
    @NoArgsConstructor
    @Data
    public static class PayloadBean implements Serializable {
        private String id;
        /**
         * Fields typed Object take any value with no type check, so code that reads them has to
         * test or cast the type itself.
         */
        private Object accountId;
        private Long storeId;
        private String depositSn;
        private String client;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        private BigDecimal deposit;
        private Integer payWay;
        private Integer depositStatue;
        private String remark;
        private Integer sellerId;
        private String seller;
        private String createDate;
        private String updateDate;
        private Long createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
        /**
         * Each item's depositId is a Long while this payload's id is a String, so matching items
         * to their payload needs a conversion.
         */
        private ArrayList<OrderDepositItemsBean> orderDepositItems;
        private ArrayList<OrderReceiptBillBean> orderReceiptBill;

        @NoArgsConstructor
        @Data
        public static class OrderDepositItemsBean implements Serializable {
            private String id;
            private Object accountId;
            private Long storeId;
            private Object depositSn;
            private Long depositId;
            private String productId;
            private BigDecimal price;
            private Integer chargeUnit;
            /**
             * This is the only money field here that starts non-null, so sums over items work
             * without a null check unless a setter puts null back. BigDecimal.equals compares
             * scale, so an amount of 0 is not equal to 0.00 in the generated equals.
             */
            private BigDecimal amount = new BigDecimal(0);
            private String propertysName;
            /**
             * The whole product sits inside each item, so equals and hashCode on an item also
             * compare the product and its brand, category and lists.
             */
            private ProductBean product;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;

            @NoArgsConstructor
            @Data
            public static class ProductBean implements Serializable {
                private String id;
                private Long storeId;
                private Long brandId;
                private Long categoryId;
                private Object categoryIds;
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
                private Object Integerroduction;
                private Integer position;
                private Integer isOverhead;
                private Integer delFlag;
                private ProductBrandBean productBrand;
                private ProductCategoryBean productCategory;
                private String createDate;
                private String updateDate;
                private Object createBy;
                private Object updateBy;
                private Integer version;
                private Object page;
                private ArrayList<ProductPicBean> productPic;
                private ArrayList<ProductIntroductionBean> productIntroduction;
                private ArrayList<ProductPropertyKeyBean> productPropertyKey;
            }
        }

        /**
         * Receipt bills hang off the payload, and orderDepositId is a String, unlike the numeric
         * ids on deposit items.
         */
        @NoArgsConstructor
        @Data
        public static class OrderReceiptBillBean implements Serializable {
            private String id;
            /**
             * This storeId is a String while the other classes here use Long, so comparing store
             * ids across them needs a conversion.
             */
            private String storeId;
            private String orderId;
            private String orderDepositId;
            private String receiptBillSn;
            private Integer payItem;
            /**
             * Unlike the item amount, this starts null and has to be checked before any
             * arithmetic.
             */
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
