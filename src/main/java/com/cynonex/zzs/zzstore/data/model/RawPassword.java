/*
 * Adds nothing to BaseModel and has no Lombok annotations, so BaseModel's behaviour applies
 * unchanged.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class RawPassword extends BaseModel {

}
