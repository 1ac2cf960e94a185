/*
 * Serializable id pair, used as the element type of SelfCommodityDetail's labels list.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class LabelsBean implements Serializable {
    private String attributeId;
    private String labelId;
}
