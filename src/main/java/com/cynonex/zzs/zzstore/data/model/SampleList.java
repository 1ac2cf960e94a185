/*
 * Data holder for a list response: a BaseModel subclass carrying one nested payload of count
 * fields and a list of record objects, with Lombok generating accessors, equals, hashCode and
 * toString at each level.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SampleList extends BaseModel {

    private PayloadBean payload;

    /**
     * Being static, this class can be created without an enclosing SampleList instance.
     */
    @Data
    public static class PayloadBean {

        /**
         * These counts are held as Strings, so arithmetic needs parsing first, and a non-numeric
         * value fails only at that point.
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
         * Object-typed fields accept any value unchecked, so readers must test and cast.
         */
        private Object orderByField;
        private Object condition;
        private String offsetCurrent;
        private Boolean asc;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private Object storeId;
            private String productId;
            private String sysCategoryId;
            private String sysCategoryName;
            private String categoryId;
            private String categoryName;
            private String brandId;
            private Object brandName;
            private Object discount;
            private String picUrl;
            /**
             * Prices are text, so comparing them as Strings orders lexically, e.g. "9" sorts after
             * "10".
             */
            private String maxStorePrice;
            private String minStorePrice;
            private Object maxWorkerPrice;
            private Object minWorkerPrice;
            private String chargeUnit;
            private Object isDiscuss;
            private String name;
            private Object productState;
            private Object hasSku;
            private Object productType;
            private Object storePrice;
            private Object cityProductItem;
            private Object productPropertyKey;
            private String chargeUnitName;
            private String chargeWay;
            private Object productPic;
            private String position;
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
