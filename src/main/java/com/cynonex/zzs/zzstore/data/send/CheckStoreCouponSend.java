/*
 * Coupon query request; Lombok generates only getters and setters here, with no equals or
 * toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Getter;
import lombok.Setter;

/**
 * 查询可用优惠券
 */
@Getter
@Setter
public class CheckStoreCouponSend {
    private String productAmount;//商品金额
    private String categoryId;//分类id
    private Long couponStoreId;//店铺id
    private String serviceType;//服务类型
}
