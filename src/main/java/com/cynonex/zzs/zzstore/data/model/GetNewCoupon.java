/*
 * Adds nothing to BaseModel and overrides none of its methods.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class GetNewCoupon extends BaseModel {
}
