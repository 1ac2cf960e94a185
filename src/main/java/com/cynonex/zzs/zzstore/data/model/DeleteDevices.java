/*
 * Declares nothing itself, so it carries only what BaseModel already defines.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class DeleteDevices extends BaseModel {
}
