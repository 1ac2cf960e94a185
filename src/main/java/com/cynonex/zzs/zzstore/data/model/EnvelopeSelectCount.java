/*
 * Response model carrying a single nullable Integer payload on top of the fields inherited from
 * BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnvelopeSelectCount extends BaseModel {
    private Integer payload;
}
