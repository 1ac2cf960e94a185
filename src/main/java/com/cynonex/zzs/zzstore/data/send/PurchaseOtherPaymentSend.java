/*
 * Holds three Integer codes, product type and product name strings, and a list of order ids as
 * request data. Lombok generates accessors, toString and equality.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class PurchaseOtherPaymentSend {
    private Integer payMod;
    private Integer payWay;
    private Integer paysceneType;
    private String productType;
    private String productName;
    private List<String> orderId;
}
