package com.cynonex.zzs.zzstore.rxjava.event;

/**
 *更新订单详情\
 * 其他界面
 */
public class OrderDetailUpSampleEvent {
}
