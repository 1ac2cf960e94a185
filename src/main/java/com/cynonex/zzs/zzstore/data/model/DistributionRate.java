/*
 * Same wrapper shape as DistributionDialog, but its Payload holds text fields, a numeric fee and
 * audit-style fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

@Data
public class DistributionRate {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private Payload payload;

    @Data
    public class Payload {
        private Long id;
        private String artileType;
        /**
         * Kept as text, unlike fee, so no numeric parsing happens here.
         */
        private String overAmount;
        private double fee;
        private String title;
        private String content;
        private String cashRule;
        private String storeInfo;
        private String createDate;
        private String updateDate;
        private String createBy;
        private String updateBy;
        /**
         * An int, so an unset value reads as 0.
         */
        private int version;
        private String delFlag;
    }
}
