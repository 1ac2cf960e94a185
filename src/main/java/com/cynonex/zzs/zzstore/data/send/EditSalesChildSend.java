/*
 * Plain data carrier whose orderId ties it to an order; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class EditSalesChildSend {
    private String id;
    private String orderId;
    private Integer productId;
    private String propertysName;
    /**
     * BigDecimal keeps the price exact, without binary floating-point rounding.
     */
    private BigDecimal price;
    private Integer chargeUnit;
    private Integer amount;
    private Integer createBy;
    private Integer updateBy;
    private Integer version;
}
