/*
 * Holds one page of a paged response: top-level status fields wrap a payload of paging counters
 * and a list of product records, each with price, profit and distribution settings. Lombok @Data
 * generates accessors, equals, hashCode and toString at each level.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
public class LoseDistributionPage {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private PayloadBean payload;

    @Data
    @ToString
    public class PayloadBean {

        /**
         * These paging counters are plain ints, and nothing here checks them against each other.
         */
        private int total;
        private int size;
        private int current;
        private int pages;
        private List<Records> records;

        @Data
        @ToString
        public class Records {

            private Long productId;
            private Long substanceId;
            private String name;
            /**
             * Each min/max pair holds a range, and nothing here checks that min is not above max.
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
            /**
             * The type and the value are stored as given, with no link between them enforced here.
             */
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
