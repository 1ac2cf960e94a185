/*
 * Adds no fields or methods; its state and behaviour come from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class EditSales extends BaseModel{
}
