/*
 * Models a paged response for records not yet in distribution: an envelope with code, status and
 * message wraps a Payload holding paging counters and a list of product records. All three classes
 * are plain Serializable data holders.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field here and in
 * each nested class.
 */
@Data
public class SelectNotDistributionPage implements Serializable {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private Payload payload;

    /**
     * Being non-static, Payload can only be created through an enclosing SelectNotDistributionPage
     * instance, and RecordsBean likewise needs a Payload.
     */
    @Data
    public class Payload implements Serializable {

        private int total;
        private int size;
        private int current;
        private List<RecordsBean> records;
        private int pages;

        @Data
        public class RecordsBean implements Serializable {

            private long id;
            private long productId;
            private long substanceId;
            private String name;
            /**
             * Each price kind is stored as a min and max pair.
             */
            private double minOriginalPrice;
            private double maxOriginalPrice;
            private double minSalePrice;
            private double maxSalePrice;
            private double minPurchasePrice;
            private double maxPurchasePrice;
            private String picUrl;//封面图片URL地址
            private String category;
            private long categoryId;
            private long sysCategoryId;
            private String sysCategory;
            private String charge;
            /**
             * Object-typed fields accept any value, so callers must check the runtime type before
             * using them.
             */
            private Object storeInfo;
            private Object shopExperience;
            private int productType;
            private int productState;
            private String virtualUrl;
            private Object shopExperienceCount;
            private Object maxCommissionRate;
            private Object minCommissionRate;
            private String videoUrl;//视频URL
            private String distribution;
            private String isDistribution;
        }
    }
}
