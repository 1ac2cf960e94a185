/*
 * Holds a list of commodities; Lombok generates its accessors.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PurchaseInformationInfo {
    private ArrayList<CommodityInfo> commodityInfos;
}
