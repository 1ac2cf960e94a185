/*
 * Lombok bean for a response's timestamp, request id, code, status, message and boolean payload.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DistributionCancel {

    private String timestamp;
    private String requestId;
    /**
     * Primitive fields read zero or false until they are set.
     */
    private int code;
    private int status;
    private String message;
    private boolean payload;
}
