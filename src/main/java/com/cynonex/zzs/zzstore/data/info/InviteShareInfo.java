/*
 * Four text fields with Lombok-generated accessors, equality and toString.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class InviteShareInfo {
    private String link;
    private String icon;
    private String desc;
    private String title;
}
