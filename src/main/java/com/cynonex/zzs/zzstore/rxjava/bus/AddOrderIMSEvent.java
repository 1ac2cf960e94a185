/*
 * Bundles a list of commodity records with a category id and name into one mutable message object.
 * The constructor fills all three fields, and the getters and setters read or replace each one on
 * its own.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommodityInfo;

import java.util.ArrayList;

public class AddOrderIMSEvent {
    private ArrayList<CommodityInfo> infos = null;
    private Long sysCategoryId;
    private String sysCategoryName;

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getInfos.
     */
    public AddOrderIMSEvent(ArrayList<CommodityInfo> infos, Long sysCategoryId, String sysCategoryName){
        this.infos = infos;
        this.sysCategoryId = sysCategoryId;
        this.sysCategoryName = sysCategoryName;
    }

    public ArrayList<CommodityInfo> getInfos() {
        return infos;
    }

    public Long getSysCategoryId() {
        return sysCategoryId;
    }

    public String getSysCategoryName() {
        return sysCategoryName;
    }

    public void setInfos(ArrayList<CommodityInfo> infos) {
        this.infos = infos;
    }

    public void setSysCategoryId(Long sysCategoryId) {
        this.sysCategoryId = sysCategoryId;
    }

    public void setSysCategoryName(String sysCategoryName) {
        this.sysCategoryName = sysCategoryName;
    }
}
