/*
 * Has no explicit constructor, so @Data supplies a no-argument one and the list starts null.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

import lombok.Data;

/*
    进入购物车
 */
@Data
public class PurchaseCarEvent {
    private ArrayList<CommodityInfo> commodityInfos;//修改的源数据集合
}
