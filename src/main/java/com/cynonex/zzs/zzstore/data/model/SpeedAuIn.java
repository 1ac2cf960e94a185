/*
 * Model with a single nullable Integer error field. It does not extend BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

@Data
public class SpeedAuIn {
    private Integer error;
}
