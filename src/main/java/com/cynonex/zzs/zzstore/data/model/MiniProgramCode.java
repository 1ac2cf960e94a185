/*
 * Carries one String payload with Lombok accessors; its equals and hashCode also cover the base
 * model's fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class MiniProgramCode extends BaseModel {
    private String payload;
}
