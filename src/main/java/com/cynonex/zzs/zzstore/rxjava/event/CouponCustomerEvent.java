package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 优惠券通知
 */
public class CouponCustomerEvent {
}
