/*
 * Price pair for a set or course detail, kept as text with no parsing or validation, so any string
 * can be stored.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

/**
 * 套装疗程等详情的费用
 */
public class PriceInfo extends BaseInfo {
    /**
     * Both prices start as non-null empty strings, so the getters never return null unless a
     * setter is passed null.
     */
    private String originPrice = "";//原价
    private String actPrice = ""; //活动价格
    /**
     * Customized starts true and stays so until setCustomized(false) is called.
     */
    private boolean customized = true; //定制

    public String getActPrice() {
        return actPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public boolean isCustomized() {
        return customized;
    }

    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    public void setCustomized(boolean customized) {
        this.customized = customized;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }
}
