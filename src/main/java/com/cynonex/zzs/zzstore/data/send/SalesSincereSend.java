/*
 * String identifiers, a BigDecimal amount and Integer pay codes, with Lombok @Data accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SalesSincereSend {

    private String address;
    /**
     * Generated equals compares scale too, so 1.0 and 1.00 differ.
     */
    private BigDecimal amount;
    private String client;
    private String orderDepositId;
    private String orderId;
    private Integer payItem;
    private Integer payWay;
    private String phone;
    private String storeId;
}
