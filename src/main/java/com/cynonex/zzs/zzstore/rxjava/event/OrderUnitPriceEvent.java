package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 自旋更新
 */
public class OrderUnitPriceEvent {
}
