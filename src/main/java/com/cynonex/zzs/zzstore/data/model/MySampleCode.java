/*
 * A model whose payload is one string; equals also compares BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MySampleCode extends BaseModel {
    private String payload;
}
