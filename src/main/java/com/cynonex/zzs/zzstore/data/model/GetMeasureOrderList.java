/*
 * Data holder for a paged list result: a payload carries paging counters plus a list of order
 * records, and each record nests its own list of product lines. Lombok generates getters, setters,
 * equals, hashCode and toString for every level, so the classes hold no logic of their own.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetMeasureOrderList extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * Wrapper types are used throughout, so any paging value may be null when unset rather
         * than defaulting to zero or false.
         */
        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private Boolean searchCount;
        private Boolean openSort;
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Integer offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String createDate;
            /**
             * Fields typed Object accept any value, so callers must check and cast before use.
             */
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
            private String id;
            private String sn;
            private Integer cityId;
            private String city;
            private Integer areaId;
            private String area;
            private String type;
            private String state;
            private String nodeState;
            private String customerName;
            private String customerPhone;
            private Integer category;
            private String categoryName;
            private Object workerId;
            private Object workerName;
            private Object workerPhone;
            private Object leaderId;
            private Object leaderName;
            private Object leaderPhone;
            private String dataType;
            /**
             * BigDecimal keeps the amount exact, avoiding binary floating-point rounding on sums.
             */
            private BigDecimal totalMoney;
            private Integer isPool;
            private Object timeOut;
            private Integer isLock;
            private Object tag;
            private String storeName;
            private String storePhone;
            private List<ProductBean> product;

            @Data
            public static class ProductBean {

                private Long orderItemId;
                private String productName;
                private String propertyValue;
                private String productImg;
                private Integer nums;

            }
        }
    }
}
