/*
 * Plain data holder: the outer model wraps one payload, which carries integer paging counters and
 * flags next to a list of records, each record holding product, price, category and audit fields.
 * Lombok generates the accessors, equals, hashCode and toString, so the classes have no
 * hand-written logic.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper set to true, equals and hashCode also compare the fields inherited from
 * BaseModel, not only payload.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PurchaseCollectsVague extends BaseModel {

    private PayloadBean payload;

    @NoArgsConstructor
    @Data
    public static class PayloadBean {

        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        /**
         * Primitive booleans read false when never set, while the boxed Integer fields beside them
         * stay null.
         */
        private boolean searchCount;
        private boolean openSort;
        private Object orderByField;
        private Object condition;
        private boolean asc;
        private Integer offsetCurrent;
        /**
         * The no-args constructor leaves this list null until it is set.
         */
        private List<RecordsBean> records;

        @NoArgsConstructor
        @Data
        public static class RecordsBean {

            private String id;
            private Object storeId;
            private Long productId;
            private Integer sysCategoryId;
            private Long categoryId;
            private Long brandId;
            private Object storePrice;
            private Double maxStorePrice;
            private Double minStorePrice;
            private Double discount;
            private Object chargeUnitName;
            private Integer productState;
            private Object sysCategoryName;
            private Object categoryName;
            private String name;
            private Object brandName;
            private Object cityProductItem;
            private Object productPropertyKey;
            private Integer position;
            private String picUrl;
            private Object specialCity;
            private Object productCollectId;
            private String createDate;
            private String updateDate;
            private Long createBy;
            private Long updateBy;
            /**
             * Boxed Integers here, so an unset version or delFlag is null rather than 0.
             */
            private Integer version;
            private Integer delFlag;
        }
    }
}
