/*
 * One navigation bar entry; Lombok names the select flag's accessors isSelect and setSelect.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class NavBarInfo {
    private String title;
    private String id;
    private String storeId;
    private boolean select;
}
