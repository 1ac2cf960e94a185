/*
 * Adds no fields to BaseModel, and Lombok's equals and hashCode delegate to BaseModel's.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetBySN extends BaseModel {
}
