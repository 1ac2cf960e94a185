/*
 * Gson target for a paged list of deposit records. The payload carries total, size, pages and
 * current alongside the records. Each record lists its deposit items, and each item has a property
 * name, an amount and a product name. Money values use BigDecimal, so amounts stay exact decimals.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceList extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * These boxed paging counts stay null when the response omits them, so unboxing them needs
         * a null check first.
         */
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {
            private String id;
            private String depositSn;
            private String client;
            private BigDecimal deposit;
            private String createDate;
            private List<OrderDepositItemsBean> orderDepositItems;

            @Data
            public static class OrderDepositItemsBean {
                private String propertysName;
                private BigDecimal amount;
                private ProductBean product;

                @Data
                public static class ProductBean {
                    private String name;
                }
            }
        }
    }
}
