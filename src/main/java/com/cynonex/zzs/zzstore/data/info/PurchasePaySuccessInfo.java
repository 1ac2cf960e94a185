/*
 * Serializable holder for the id of a paid order.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchasePaySuccessInfo implements Serializable {
    private String orderId;
}
