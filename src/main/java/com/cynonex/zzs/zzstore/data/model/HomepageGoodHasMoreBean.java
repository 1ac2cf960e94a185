/*
 * Response model that declares its own envelope fields (timestamp, requestId, code, status and
 * message) instead of extending BaseModel, and holds a list of product entries as its payload.
 * Each entry's minPrice arrives as a String.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.util.List;

import lombok.Data;

@Data
public class HomepageGoodHasMoreBean {
    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private List<Payload> payload;

    @Data
    public static class Payload {
        private String productSubstanceId;
        private String productName;
        private String picUrl;
        private String minPrice;
    }
}
