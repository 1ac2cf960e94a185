/*
 * Cancel request whose fields are all strings, each null until set; Lombok @Data supplies
 * accessors, equals and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class CancelServiceOrderV2Send {
    private String orderId;//订单id
    private String orderServiceType;//订单类型
    private String cancelReason;  //取消原因
    private String roleType;//roleType
    private String contentReason;//contentReason
}
