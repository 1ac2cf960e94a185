/*
 * Payment request holding an order id and a payment type, with Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class AccountVipPaySend {
    private String orderId;
    private String paymentType;
}
