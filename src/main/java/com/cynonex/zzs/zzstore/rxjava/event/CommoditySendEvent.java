package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * description:商品配送方式
 */

public class CommoditySendEvent {
}
