/*
 * Response whose payload is a single ProductRenovate record; Lombok equality also compares
 * BaseModel's fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseSelectDetail extends BaseModel {

    private ProductRenovate.PayloadBean.RecordsBean payload;

}
