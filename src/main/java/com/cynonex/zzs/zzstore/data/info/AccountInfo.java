/*
 * Title and value strings, both empty by default, with Lombok accessors and equality that includes
 * BaseInfo.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountInfo extends BaseInfo {

    private String title = "";
    private String value = "";
}
