/*
 * Carries a name string, set at construction; @Data supplies the getter and setter.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class DistributionSearchEvent {
    private String name;
    public DistributionSearchEvent(String name){
        this.name=name;
    }
}
