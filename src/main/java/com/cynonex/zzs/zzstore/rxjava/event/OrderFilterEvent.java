package com.cynonex.zzs.zzstore.rxjava.event;

/*
    筛选订单的更新事件
 */
public class OrderFilterEvent {
}
