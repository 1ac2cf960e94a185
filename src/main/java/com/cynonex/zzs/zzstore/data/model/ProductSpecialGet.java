/*
 * Response model for a paged product listing: the payload holds paging fields, mostly as strings,
 * plus an ArrayList of product records. Lombok's @Data generates accessors, equals, hashCode and
 * toString. The outer class's equality also includes BaseModel through callSuper, while the nested
 * beans compare only their own fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ProductSpecialGet extends BaseModel {

    private PayloadBean payload;

    @EqualsAndHashCode(callSuper = false)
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
        /**
         * These Object-typed fields have no fixed type, so callers must check and cast before use.
         */
        private Object orderByField;
        private Object condition;
        private String offsetCurrent;
        private String asc;
        private ArrayList<RecordsBean> records;

        @EqualsAndHashCode(callSuper = false)
        @Data
        public static class RecordsBean implements Serializable {

            private String minPrice;
            private Object maxPrice;
            private String showPhotoUrl;
            private String productId;
            private String productName;
            private Object productState;
            private Object storeId;
            // Declared first so the generated getStoreInfo/setStoreInfo use this field
            private Object StoreInfo;
            private Object storeInfo;
        }
    }
}
