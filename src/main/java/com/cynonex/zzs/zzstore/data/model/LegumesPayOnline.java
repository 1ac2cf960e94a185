/*
 * Adds no fields, so its Lombok equality rests on BaseModel's equals.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LegumesPayOnline extends BaseModel {
}
