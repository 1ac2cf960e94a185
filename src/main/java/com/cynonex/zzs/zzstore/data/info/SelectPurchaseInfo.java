/*
 * Plain data holder whose four string fields get Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class SelectPurchaseInfo  {

    private String firstId;
    private String name;
    private String id;
    private String picUrl;
}
