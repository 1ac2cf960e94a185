/*
 * Option entry whose toString returns only name, so converting it to a string gives the label, 无
 * when unset. Equality also includes BaseInfo's fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelfOptionsInfo extends BaseInfo {

    private String name = "无";
    private String id;
    private Long parentId;

    @Override
    public String toString() {
        return this.name;
    }
}
