/*
 * Payment request body in which every field, the amount included, is a String. Callers therefore
 * format totalAmount themselves.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class PayOnlineSend {
    private String payment;
    private String paysceneType;
    private String totalAmount;
    private String storeId;
    private String productName;
    private String productType;
    private String productId;
}
