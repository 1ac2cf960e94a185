/*
 * Holds a paged list of product records beneath a base model: the outer class wraps one payload,
 * whose paging values are kept as strings and whose records list has one entry per product. Lombok
 * generates accessors, equals, hashCode and toString at each level.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProductRecommend extends BaseModel {
    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private String searchCount;
        private String openSort;
        private String orderByField;
        private String condition;
        private String asc;
        private String offsetCurrent;
        private ArrayList<RecordsBean> records;

        @Data
        public static class RecordsBean implements Serializable {
            private String id;
            private Long storeId;
            private Long productId;
            private Integer sysCategoryId;
            private String sysCategoryName;
            private Long categoryId;
            private String categoryName;
            private Long brandId;
            /**
             * Fields typed Object accept any value, and callers must cast them before use.
             */
            private Object brandName;
            private Object discount;
            private String picUrl;
            /**
             * Prices are strings, so comparing a minimum with a maximum means parsing them first.
             */
            private String maxStorePrice;
            private String minStorePrice;
            private String maxWorkerPrice;
            private String minWorkerPrice;
            private Integer chargeUnit;
            private String isDiscuss;
            private String name;
            private String productState;
            private String hasSku;
            private String productType;
            private String storePrice;
            private String cityProductItem;
            private String productPropertyKey;
            private String chargeUnitName;
            private Integer chargeWay;
            private Object productPic;
            private Integer position;
            private Object storeInfo;
            private Object saleCity;
            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private String version;
            private Object delFlag;
        }
    }
}
