/*
 * No members are declared here; everything is inherited from BaseModel unchanged.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class DeleteSalesChild extends BaseModel {
}
