/*
 * Bundles a commodity list with a system category id and name. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for these three fields.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

import lombok.Data;

@Data
public class AddOrderIMSEvent {
    private ArrayList<CommodityInfo> infos = null;
    private String sysCategoryId;
    private String sysCategoryName;
    public AddOrderIMSEvent(ArrayList<CommodityInfo> infos,String sysCategoryId,String sysCategoryName){
        this.infos = infos;
        this.sysCategoryId = sysCategoryId;
        this.sysCategoryName = sysCategoryName;
    }
}
