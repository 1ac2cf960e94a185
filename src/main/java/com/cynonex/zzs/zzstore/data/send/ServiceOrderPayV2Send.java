/*
 * Lombok generates accessors for seven fields; amount is kept as a String, so nothing here checks
 * that it is numeric.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class ServiceOrderPayV2Send {
    private String payWay;
    private String payItem;
    private String paysceneType;
    private String aliPayRedirectUrl;
    private String reason;
    private String amount;
    private List<String> orderIds;
}
