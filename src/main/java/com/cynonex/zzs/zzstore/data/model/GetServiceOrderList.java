/*
 * Holds a paged list of service orders with Lombok-generated accessors, equality and hashing; the
 * outer class also folds its base model's fields into equality, while the nested classes compare
 * only their own fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

//获取订单数据
@Data
@EqualsAndHashCode(callSuper = true)
public class GetServiceOrderList extends BaseModel {

    /**
     * Nests one page of order records together with the paging fields that describe it.
     */
    private PayloadBean payload;

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class PayloadBean {
        private int offset;
        private int limit;
        private int total;
        private int size;
        private int pages;
        private int current;
        private boolean searchCount;
        private boolean openSort;
        private Object orderByField;
        private Object condition;
        private boolean asc;
        private int offsetCurrent;
        /**
         * Each entry is one order, with its product lines nested inside it.
         */
        private List<RecordsBean> records;

        @Data
        @EqualsAndHashCode(callSuper = false)
        public static class RecordsBean {

            private String id;
            private String sn;
            private String state;
            private String nodeState;
            /**
             * Starts at 0 rather than null, so reading it unset still gives a number.
             */
            private Integer isLock=0;
            private String customerName;
            private String customerPhone;
            /**
             * Starts at zero rather than null, so arithmetic on an unset total does not fail.
             */
            private BigDecimal totalMoney=new BigDecimal(0);
            private String categoryName;
            private String storeId;
            private String storeName;
            private String storePhone;
            private String createDate;
            private List<ProductBean> product;

            @Data
            @EqualsAndHashCode(callSuper = false)
            public static class ProductBean {

                private String productName;
                private String propertyKey;
                private String propertyValue;
                /**
                 * Price, quantity and line total are boxed types and may be null.
                 */
                private Double price;
                private Integer nums;
                private Double total;
                private String remark;


            }
        }
    }
}
