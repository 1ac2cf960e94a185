/*
 * Cancel request for an order; version is a primitive int, so it reads 0 when unset, while
 * clientType stays null.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class CancelServiceOrderSend {
    private Integer clientType;
    private String orderId;//订单id
    private String orderType;//订单类型
    private String cancelReason;  //Cancel Reason
    private int version;//订单版次
}
