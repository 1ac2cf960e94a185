/*
 * Adds an int resource to BaseInfo, which is 0 until set; through callSuper, equality includes
 * BaseInfo's.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SharePlatformInfo extends BaseInfo {
    private int resource;
}
