/*
 * Declares no members, so it carries only BaseModel's state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class CreatePics extends BaseModel {

}
