/*
 * Carries an update for one position: a type, a value and a minimum and maximum profit.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

/**
 * 分销用户更新
 */
@Data
public class DistributionUpdate {
    private int position;
    private String type;
    private String value;
    private String maxProfit;
    private String minProfit;
    /**
     * Takes minProfit before maxProfit, the opposite of the field order.
     */
    public DistributionUpdate(int position, String type, String value, String minProfit, String maxProfit){
        this.position=position;
        this.type=type;
        this.value=value;
        this.minProfit=minProfit;
        this.maxProfit=maxProfit;
    }
}
