/*
 * Reports an action on a commodity by an int code, optionally with banner and detail lists; the
 * list constructor sets the action to ACTION_EDIT_DETAIL itself.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;

import java.util.ArrayList;

import lombok.Data;

/*
    关于商品的操作通知 自采
 */
@Data
public class SelfCommodityOptEvent {
    public static final int ACTION_DELETE = 0x0001;
    public static final int ACTION_EDIT = 0x0002;
    public static final int ACTION_FINISH = 0x0003;
    public static final int ACTION_EDIT_DETAIL = 0x0004;

    /**
     * Zero matches none of the ACTION_ constants, so the no-argument constructor yields an event
     * with no action.
     */
    private int action = 0;
    /**
     * Set only through the generated setter; no constructor fills it.
     */
    private ArrayList<CommodityBannerInfo> commodityBannerInfos;
    private ArrayList<CommodityDetailInfo> detailInfoArrayList;




    public SelfCommodityOptEvent(){

    }

    public SelfCommodityOptEvent(int action) {
        this.action = action;
    }

    public SelfCommodityOptEvent(ArrayList<CommodityDetailInfo> detailInfoArrayList) {
        this.detailInfoArrayList=detailInfoArrayList;
        this.action=ACTION_EDIT_DETAIL;
    }
}
