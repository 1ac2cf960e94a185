/*
 * Adds no fields, so Lombok equality and hashing rest on inherited BaseModel state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ServiceLegumesPay extends BaseModel {

}
