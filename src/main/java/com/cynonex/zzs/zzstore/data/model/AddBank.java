/*
 * Adds no fields; equality and hashing come wholly from BaseModel through callSuper.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddBank extends BaseModel {
}
