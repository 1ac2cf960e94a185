/*
 * Bean for one sales line, with Lombok generating a getter and setter for every field.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateSalesChildSend {

    private Integer amount;
    private Long orderId;
    private Integer chargeUnit;
    private Long productId;
    private String propertysName;
    private BigDecimal price;
}
