/*
 * Share payload whose actionType and businessType start preset, while businessData starts null.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class ActivityDetailShareCountSend {
    private String actionType = "Share";
    private String businessType = "Activity";
    private String businessData;    //活动id

}
