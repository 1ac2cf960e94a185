/*
 * Carries the CommodityInfo list given to its single constructor, keeping the reference rather
 * than a copy; @Data adds a getter and setter.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

import lombok.Data;

/*
    订单设计中，点击立即下单，删除选定数量的购物出  而不是全部
    ps:SelfComDetailActivity Menu点击事件
 */
@Data
public class PurchaseCarStanderdDeleteEvent {
    private ArrayList<CommodityInfo> commodityInfos;

    public PurchaseCarStanderdDeleteEvent(ArrayList<CommodityInfo> commodityInfos){
        this.commodityInfos=commodityInfos;
    }
}
