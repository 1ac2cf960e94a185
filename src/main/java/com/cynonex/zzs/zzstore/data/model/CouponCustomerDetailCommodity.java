/*
 * Holds a paged list of commodity records as nested Lombok data classes under BaseModel: the
 * payload carries paging counters and the records, each with product, price and category fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes the generated equals and hashCode also compare fields inherited from
 * BaseModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CouponCustomerDetailCommodity extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * Paging counters are strings, so callers must parse them before arithmetic.
         */
        private String total;
        private String size;
        private String current;
        private String pages;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String productId;
            private String miniProductId;
            private String productType;
            private String image;
            private String productName;
            private String productPrice;
            private String originalPrice;
            private String productCategoryName;
            private String productCategoryId;
            private String firstCategoryName;
            private String firstCategoryId;
            /**
             * Typed Object unlike the other prices, so readers must check its runtime type.
             */
            private Object minOriginalPrice;
            private String maxOriginalPrice;
            private String minSalePrice;
            private String maxSalePrice;
        }
    }
}
