/*
 * Pairs a list of routine commodity records, empty by default, with an isRefresh flag that starts
 * false.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CouponCommodityInfo {
    private List<RoutineCommodityList.PayloadBean.RecordsBean> list = new ArrayList<>();
    private boolean isRefresh = false;

}
