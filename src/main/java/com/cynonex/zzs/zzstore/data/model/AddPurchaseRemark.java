package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 添加或更新采买订单备注信息
 */

@EqualsAndHashCode(callSuper = true)
@Data
public class AddPurchaseRemark extends BaseModel {


}
