/*
 * Carries a boolean payload beside the inherited BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseCollectsDelete extends BaseModel{

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean payload;

}
