package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class CancelPurchaseOrderSend {
    private String id;
    private String remark;  //Cancel Notes
    private String cancelOrderReason; //cancel reason
    /**
     * Primitive int, so an unset version defaults to 0, never null.
     */
    private int version;//order version
}
