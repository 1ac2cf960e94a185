/*
 * Carries a commodity list and an int result code through the bus. Setters let either value be
 * replaced after construction. The code is never checked against the constants below, so any int
 * is accepted.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

public class AllCommodityEvent{
    private ArrayList<CommodityInfo> orderCommodityInfos;
    private int resultCode;
    /**
     * The result codes run from 0 to 3. DEFAULT is 0, KEEP_ADDING 1, COMPLETE 2 and ORDER_ADD_OPT
     * 3. They are passed as the constructor's second argument.
     */
    public static final int DEFAULT = 0;
    public static final int KEEP_ADDING = 1;
    public static final int COMPLETE = 2;
    public static final int ORDER_ADD_OPT = 3;

    public AllCommodityEvent(ArrayList<CommodityInfo> orderCommodityInfos, int resultCode){
        this.orderCommodityInfos = orderCommodityInfos;
        this.resultCode = resultCode;
    }

    public ArrayList<CommodityInfo> getOrderCommodityInfos() {
        return orderCommodityInfos;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setOrderCommodityInfos(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
