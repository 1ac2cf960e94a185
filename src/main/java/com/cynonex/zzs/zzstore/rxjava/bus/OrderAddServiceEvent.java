/*
 * Wraps a single commodity record. It is set in the constructor and read or replaced through its
 * getter and setter.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

public class OrderAddServiceEvent {
    private CommodityInfo info;

    public OrderAddServiceEvent(CommodityInfo info) {
        this.info = info;
    }

    public CommodityInfo getInfo() {
        return info;
    }

    public void setInfo(CommodityInfo info) {
        this.info = info;
    }
}
