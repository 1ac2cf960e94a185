/*
 * Data holder whose four string fields get Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class ShareAppInfo {
    private String link;
    private String release_link;
    private String icon;
    private String desc;
}
