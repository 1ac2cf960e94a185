/*
 * Holds one receipt bill number, with a Lombok-generated getter and setter.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderReceiptSend {
    private String receiptBillSn;
}
