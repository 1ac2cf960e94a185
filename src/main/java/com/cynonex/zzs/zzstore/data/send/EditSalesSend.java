/*
 * Carries editable order fields; Lombok @Data generates accessors and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With no superclass beyond Object, equals and hashCode compare only these fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class EditSalesSend{
    private String id;

    private String orderSn;
    private String client;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * This class enforces no relation between deposit, totalAmount and finalAmount.
     */
    private BigDecimal deposit;
    private BigDecimal totalAmount;
    private BigDecimal finalAmount;
    private Integer payWay;
    private Integer orderStatue;
    private String remark;
    private Integer sellerId;
    private String seller;



}
