/*
 * Response model that carries one Boolean payload. Because it is boxed, it can be null as well as
 * true or false.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ProductSampleExist extends BaseModel {

    private Boolean payload;

}
