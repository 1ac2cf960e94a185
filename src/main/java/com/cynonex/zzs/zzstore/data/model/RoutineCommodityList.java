/*
 * Holds a paged list result: a payload of counters and flags plus a list of record entries, each
 * with ids, price bounds, a picture link and a state. Lombok generates the accessors, equals,
 * hashCode and toString, and equality also compares the BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RoutineCommodityList extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * Every counter here is kept as a String, so paging math needs parsing first, and an unset
         * value is null rather than zero.
         */
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * Typed as Object, so any value is accepted and callers must check its runtime type before
         * casting.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private String productId;
            private String substanceId;
            private String name;
            private String minOriginalPrice;
            private String maxOriginalPrice;
            private String minSalePrice;
            private String maxSalePrice;
            private String picUrl;
            private Object category;
            private Object categoryId;
            private Object sysCategoryId;
            private Object sysCategory;
            private String charge;
            private Object storeInfo;
            private String shopExperience;
            private Object productType;
            private String productState;
            /**
             * Primitive boolean defaults to false, and Lombok names its accessors isSelect() and
             * setSelect() rather than getIsSelect().
             */
            private boolean isSelect;
        }
    }
}
