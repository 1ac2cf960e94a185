/*
 * Carries a single int position; @Data adds accessors, equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class DistributionCancel {
    private int position;
    public DistributionCancel(int position){
        this.position=position;
    }
}
