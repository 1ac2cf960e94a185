/*
 * Lombok bean with the same six fields, and the same types, as DistributionCancel.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DistributionClear {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    /**
     * As a primitive, the payload reads false until it is set.
     */
    private boolean payload;
}
