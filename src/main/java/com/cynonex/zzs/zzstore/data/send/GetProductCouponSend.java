/*
 * Coupon lookup request. The product amount is a BigDecimal so money values stay exact.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 根据条件查询商品可用优惠券
 */
@Data
public class GetProductCouponSend {
    /*商品种类ID*/
    private String categoryId;
    /*商品金额*/
    private BigDecimal productAmount;
    private String serviceType;
}
