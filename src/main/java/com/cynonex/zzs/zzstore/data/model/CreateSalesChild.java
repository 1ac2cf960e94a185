/*
 * Adds no members; all of its state comes from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class CreateSalesChild extends BaseModel {

}
