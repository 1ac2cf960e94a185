/*
 * A data holder with Lombok accessors, whose equals and hashCode also compare fields inherited
 * from BaseInfo.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IficationInfo extends BaseInfo {
    private String title;
    private String id;
    private boolean selector;
    private String parentId;
}
