/*
 * Lombok @Data request for a measure order's detail, given the caller's role type.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class GetMeasureOrderDetailSend {
    private String orderId; //订单ID
    private String roleType; //角色类型
}
