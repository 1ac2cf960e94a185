/*
 * Carries a pair of ids, first and second, which must be given together to the only constructor;
 * @Data adds accessors.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class DistributionSortEvent {
    private String firstId;
    private String secondId;
    public DistributionSortEvent(String firstId,String secondId){
        this.firstId=firstId;
        this.secondId=secondId;
    }
}
