/*
 * Tracks flash-sale purchase limits per commodity: newInfo appends an entry, isCanBuyLimit checks
 * whether a commodity still has allowance left, and each entry's isTakeActivityPrice checks a
 * requested quantity against its limit, where -1 means unlimited.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 限时抢购的信息
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class BuyLimitInfo {
    private ArrayList<BuyLimitItemInfo> infos=new ArrayList<>();
    public boolean isCanBuyLimit(CommodityInfo infoCommodity){//判断是否可以以限时抢购的价钱买
        Boolean have=false;
        if (infos==null||infoCommodity==null)
            return have;
        // The first entry whose id equals the commodity record's id decides the result; entries
        // with a null bought or limit are skipped, and no match returns false.
        for (BuyLimitItemInfo itemInfo:infos){
            if (infoCommodity.getRecordsBean()!=null&&infoCommodity.getRecordsBean().getId()!=null&&infoCommodity.getRecordsBean().getId().equals(itemInfo.getId())
                    &&itemInfo.getBought()!=null&&itemInfo.getBuyLimit()!=null) {
                // For example, bought 2 and limit 3 gives true, bought 3 and limit 3 gives false,
                // and limit -1 always gives true.
                have = itemInfo.getBought()<itemInfo.getBuyLimit()||itemInfo.getBuyLimit()==-1;
                break;
            }
        }
        return have;
    }
    public void newInfo(String commodityId, Double buyLimit, Double bought,String activityId){
        BuyLimitItemInfo info=new BuyLimitItemInfo();
        info.setId(commodityId);
        info.setBuyLimit(buyLimit);
        info.setBought(bought);
        info.setActivityId(activityId);
        infos.add(info);
    }
    @Data
    public static class BuyLimitItemInfo{
        private String id;
        private Double buyLimit=0D;
        private Double bought=0D;
        private String activityId="";
        //购买数量是否在限购范围内（-1表示不限购）
        public boolean isTakeActivityPrice(Double actuallyBuyNum){
            boolean takeBuyLimitPrice=false;
            // A quantity equal to the limit still qualifies, so limit 3 accepts 3 but not 4; a
            // null limit or quantity gives false.
            if (buyLimit!=null&&actuallyBuyNum!=null&&(actuallyBuyNum<=buyLimit||buyLimit==-1))
                takeBuyLimitPrice=true;
            return takeBuyLimitPrice;
        }
    }
}
