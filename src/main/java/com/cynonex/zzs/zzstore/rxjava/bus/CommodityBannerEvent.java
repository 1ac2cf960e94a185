/*
 * Wraps a list of banner records as one message object. The list is assigned in the constructor
 * and exposed through a getter and a setter.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;

import java.util.ArrayList;

public class CommodityBannerEvent {

    /**
     * Holds the caller's list reference, not a copy.
     */
    private ArrayList<CommodityBannerInfo> commodityBannerInfos;

    public CommodityBannerEvent(ArrayList<CommodityBannerInfo> commodityBannerInfos) {
        this.commodityBannerInfos = commodityBannerInfos;
    }

    public ArrayList<CommodityBannerInfo> getCommodityBannerInfos() {
        return commodityBannerInfos;
    }

    public void setCommodityBannerInfos(ArrayList<CommodityBannerInfo> commodityBannerInfos) {
        this.commodityBannerInfos = commodityBannerInfos;
    }
}
