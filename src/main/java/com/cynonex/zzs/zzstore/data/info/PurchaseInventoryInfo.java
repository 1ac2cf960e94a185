/*
 * Holds purchases grouped by system category for an inventory view, each group listing collected
 * payload entries rather than cart commodities; Lombok generates the accessors.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.PurchaseCollectList;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class PurchaseInventoryInfo {
    private ArrayList<PurchaseInventoryCommodityInfo> infos = new ArrayList<>();

    public PurchaseInventoryInfo() {
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public PurchaseInventoryInfo(ArrayList<PurchaseInventoryCommodityInfo> infos) {
        this.infos = infos;
    }

    @Data
    public static class PurchaseInventoryCommodityInfo implements Serializable {
        private String sysCategoryId;
        private String sysCategoryName = "";
        private boolean isCheck = false;
        /**
         * Defaults to true, while isCheck starts false.
         */
        private boolean isProduct = true;
        private ArrayList<PurchaseCollectList.PayloadBean> commodityInfos = new ArrayList<>();

    }
}
