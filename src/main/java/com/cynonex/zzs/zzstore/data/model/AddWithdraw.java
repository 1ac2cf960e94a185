/*
 * Declares nothing of its own; everything it carries is inherited from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class AddWithdraw extends BaseModel {
}
