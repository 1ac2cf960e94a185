/*
 * Declares no members, so an instance holds only what BaseModel defines.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class CancelServiceOrder extends BaseModel {
}
