/*
 * Has the same shape as the crop event but is a separate class. Subscribers to one through
 * toObservable(Class) never receive the other.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;

import java.util.ArrayList;

import lombok.Data;

/**
 * description:商品轮播的图片集合
 */@Data
public class CommodityBannerEvent {
    private ArrayList<CommodityBannerInfo> commodityBannerInfos;
    public CommodityBannerEvent(ArrayList<CommodityBannerInfo> commodityBannerInfos){
        this.commodityBannerInfos = commodityBannerInfos;
    }
}
