/*
 * Pairs a list of commodity records with an int result code. Both are set together in the
 * constructor and can be read or replaced afterwards through getters and setters.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

public class AllCommodityEvent {
    private ArrayList<CommodityInfo> orderCommodityInfos;
    private int resultCode;

    public AllCommodityEvent(ArrayList<CommodityInfo> orderCommodityInfos,int resultCode){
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

    /**
     * Named int codes 0 to 3. The resultCode field is a plain int that nothing here checks against
     * them.
     */
    public static final int COMPLETE = 2;
    public static final int KEEP_ADDING = 1;
    public static final int DEFAULT = 0;
    public static final int ORDER_ADD_OPT = 3;
}
