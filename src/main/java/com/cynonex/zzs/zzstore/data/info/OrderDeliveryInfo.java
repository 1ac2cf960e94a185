/*
 * A title and value pair plus a phone flag that defaults to false.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class OrderDeliveryInfo {
    private String title;
    private String value;
    private boolean isPhone = false;
}
