/*
 * A coupon name with a selection flag, unselected by default.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class CouponNameInfo {
    private String name;
    private boolean select = false;
}
