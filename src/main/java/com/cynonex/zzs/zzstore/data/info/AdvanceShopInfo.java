/*
 * Row of title, value, an attribute name and value, and a count, all held as strings that default
 * to empty.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceShopInfo extends BaseInfo {

    private String title = "";
    private String value = "";
    private String attribute = "";
    private String attributeValue = "";
    private String count = "";
}
