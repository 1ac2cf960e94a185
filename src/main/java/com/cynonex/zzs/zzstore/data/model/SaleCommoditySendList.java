/*
 * The payload is a bare list of NewSaleDetail product entries, with Lombok accessors and equality
 * that includes BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleCommoditySendList extends BaseModel {
    private List<NewSaleDetail.PayloadBean.ProductBean> payload;
}
