package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 商品详情界面 修改数据
 */
public class PurchaseSelectDetailEvent {
}
