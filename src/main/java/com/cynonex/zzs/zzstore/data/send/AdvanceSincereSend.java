/*
 * Plain data holder for a deposit-related payment; @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AdvanceSincereSend {
    private String orderDepositId;
    private Integer payItem;
    private BigDecimal amount;
    private String phone;
    private String client;
    private Integer payWay;
    private String address;

}
