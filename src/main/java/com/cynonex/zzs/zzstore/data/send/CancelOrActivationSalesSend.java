/*
 * Holds an order's id, status, updater and version; Lombok @Data generates accessors, equals and
 * toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class CancelOrActivationSalesSend {
    private String id;//订单id
    private  Integer orderStatue;//订单状态
    private  Integer updateBy;//修改人
    private  Integer version;//订单版次
}
