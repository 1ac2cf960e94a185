/*
 * Declares nothing of its own beyond what BaseModel provides.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class CreateStores extends BaseModel {

}
