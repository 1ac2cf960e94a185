/*
 * An empty subclass whose fields and methods all come from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class DeletePics extends BaseModel {
}
