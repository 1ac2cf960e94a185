/*
 * Carries a list of CommodityInfo that is stored and handed back as the same ArrayList reference,
 * so the sender and every reader share one list.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

/*
    订单列表 对于交期的显示
 */
public class OrderCommodityEvent {
    /**
     * The fully qualified type names the same CommodityInfo class as the import.
     */
    private ArrayList<com.cynonex.zzs.zzstore.data.info.CommodityInfo> orderCommodityInfos;

    public OrderCommodityEvent(ArrayList<CommodityInfo> orderCommodityInfoList){
        this.orderCommodityInfos=orderCommodityInfoList;
    }


    public ArrayList<CommodityInfo> getOrderCommodityInfos() {
        return orderCommodityInfos;
    }

    public void setOrderCommodityInfos(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }
}
