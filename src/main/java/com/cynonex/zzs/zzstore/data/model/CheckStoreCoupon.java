package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

/**
 * 验证优惠券
 */
public class CheckStoreCoupon extends BaseModel {
}
