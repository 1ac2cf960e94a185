/*
 * Plain data holder: timestamp, request id, code, status and message wrap one nested Payload, with
 * Lombok @Data generating accessors, equals, hashCode and toString for both classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

@Data
public class DistributionDialog {

    private String timestamp;
    private String requestId;
    /**
     * Primitive, so an unset value reads as 0, the same as an explicit zero.
     */
    private int code;
    private int status;
    private String message;
    private Payload payload;

    @Data
    public class Payload {
        private Long id;
        private Long productId;
        private Long storeId;
        private Object storeInfo;
        private String distributionType;
        private double distributionValue;
        private int state;
        private String createDate;
        private double minProfit;
        private double maxProfit;
    }
}
