package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;
import lombok.ToString;

/**
 * @descr 优惠券 - 优惠券详情 - 优惠券商品详情
 */
@Data
@ToString
public class CouponCustomerDetailCommoditySend {
    /**
     * 优惠券id
     */
    private String couponId;
    /**
     * 分页信息
     */
    private PageBean page;
}
