/*
 * Wraps a single CommodityInfo by reference, with a plain getter and setter, so changes to that
 * object after posting show through the event.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

/**
 * 订单添加的额外服务 数据
 */
public class OrderAddServiceEvent {
    private CommodityInfo info;

    public OrderAddServiceEvent(CommodityInfo info){
        this.info=info;
    }

    public CommodityInfo getInfo() {
        return info;
    }

    public void setInfo(CommodityInfo info) {
        this.info = info;
    }
}
