/*
 * Holds one page of distribution product records along with the response envelope. The outer class
 * carries status and message data, PayloadBean carries paging counters and the record list, and
 * each Records entry describes one product.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.util.List;

import lombok.Data;

@Data
public class SelectDistributionPage {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private PayloadBean payload;

    /**
     * As a non-static inner class, each PayloadBean instance belongs to an enclosing
     * SelectDistributionPage instance.
     */
    @Data
    public class PayloadBean {

        private int total;
        private int size;
        private int current;
        private int pages;
        private List<Records> records;

        @Data
        public class Records {

            private Long productId;
            private Long substanceId;
            private String name;
            /**
             * Purchase prices, sale prices and profits are each kept as a minimum and maximum
             * pair, so one record holds a range rather than a single value.
             */
            private double minPurchasePrice;
            private double maxPurchasePrice;
            private double minSalePrice;
            private double maxSalePrice;
            private String picUrl;
            private String category;
            private long categoryId;
            private long sysCategoryId;
            private String sysCategory;
            private String charge;
            private String distributionType;
            private double distributionValue;
            private double minProfit;
            private double maxProfit;
            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private String version;
            private String delFlag;
            private String page;
        }
    }
}
