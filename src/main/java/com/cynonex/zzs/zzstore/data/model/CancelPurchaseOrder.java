/*
 * Adds a single Boolean payload to BaseModel; being boxed, it can also be null.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CancelPurchaseOrder extends BaseModel {

    private Boolean payload;
}
