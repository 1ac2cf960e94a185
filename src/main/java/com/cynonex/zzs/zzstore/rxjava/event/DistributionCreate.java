/*
 * Holds one int position, set by the constructor; @Data generates the getter and setter.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class DistributionCreate {
    private int position;
    public DistributionCreate(int position){
        this.position=position;
    }
}
