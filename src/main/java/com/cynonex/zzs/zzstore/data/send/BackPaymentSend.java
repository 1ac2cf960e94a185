/*
 * Payment request data; @Data generates accessors, equality and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class BackPaymentSend {
    private String scenes;
    private Integer payWay;
    /**
     * Stays APP unless the setter is called.
     */
    private String paySource = "APP";
    private List<String> orderIdArray;
    private String reason;
    private Double addMoney;
    private String orderId;
}
