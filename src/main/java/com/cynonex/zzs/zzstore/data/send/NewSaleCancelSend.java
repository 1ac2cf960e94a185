/*
 * Pairs an order ID with a cancel type, both kept as plain strings.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class NewSaleCancelSend
{
    private String cancelType;
    private String orderId;
}
