/*
 * Pairs an action type with its action value; the constructor sets both and Lombok generates the
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class HomepageAdapterLaunchSent {

    private String actionType;

    private String actionValue;

    /**
     * Because this constructor is declared, Lombok adds no no-arg constructor, so callers must
     * supply both values.
     */
    public HomepageAdapterLaunchSent(String actionType, String actionValue) {
        this.actionType = actionType;
        this.actionValue = actionValue;
    }
}
