/*
 * Wraps a list of commodity records as one message object. The constructor takes the list, and a
 * getter and setter wrap it. The list reference is stored exactly as passed in.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

public class OrderCommodityEvent {

    private ArrayList<CommodityInfo> orderCommodityInfos;

    public OrderCommodityEvent(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }

    public ArrayList<CommodityInfo> getOrderCommodityInfos() {
        return orderCommodityInfos;
    }

    public void setOrderCommodityInfos(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }

}
