/*
 * Holds three Integer codes, a product type and a list of order ids, but no product name. Lombok
 * generates accessors, toString and equality.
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
public class PurchaseWalletPaymentSend {
    private Integer payMod;
    private Integer payWay;
    private Integer paysceneType;
    private String productType;
    private List<String> orderId;
}
