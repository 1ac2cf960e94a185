/*
 * Holds a single activity, using the same PayloadBean type as each ActivityList entry.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ActivityDetail extends BaseModel {

    private ActivityList.PayloadBean payload;
}
