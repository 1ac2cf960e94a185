/*
 * Adds no members of its own; all state and behavior come from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class DeleteCommodity extends BaseModel {
}
