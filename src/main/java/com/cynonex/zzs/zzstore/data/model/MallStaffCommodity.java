/*
 * Models a response whose payload holds a total view count and one page of per-product records,
 * nested as payload, products page and records. Lombok generates accessors, equals, hashCode and
 * toString at each level, and the outer class's equality also compares the base model's fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class MallStaffCommodity extends BaseModel {
    private PayloadBean payload;

    @EqualsAndHashCode
    @ToString
    @Data
    public static class PayloadBean {


        private Integer totalView;
        private ProductsBean products;

        @EqualsAndHashCode
        @ToString
        @Data
        public static class ProductsBean {


            /**
             * Paging values are held as strings while total is an Integer, so they must be parsed
             * before any arithmetic.
             */
            private String offset;
            private String limit;
            private Integer total;
            private String size;
            private String pages;
            private String current;
            private Boolean searchCount;
            private Boolean openSort;
            private Object orderByField;
            private Object condition;
            private Boolean asc;
            private String offsetCurrent;
            private List<RecordsBean> records;

            @EqualsAndHashCode
            @ToString
            @Data
            public static class RecordsBean {


                private String productId;
                private String productName;
                private String productUrl;
                /**
                 * These boxed Doubles stay null until set, so unboxing them without a check can
                 * throw.
                 */
                private Double view;
                private Double share;
                private Double orderAmount;

            }
        }
    }
}
