package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 购买完成的支付回调
 * 修改自身的状态
 */
public class PurchasePayBackEvent {
}
