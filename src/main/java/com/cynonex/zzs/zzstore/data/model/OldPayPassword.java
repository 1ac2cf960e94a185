/*
 * OldPayPassword adds nothing to BaseModel and only gives it its own type.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class OldPayPassword extends BaseModel {


}
