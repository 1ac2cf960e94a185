/*
 * Adds no fields to BaseModel, so its Lombok equals and hashCode compare only inherited state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseWalletPayment extends BaseModel {

}
