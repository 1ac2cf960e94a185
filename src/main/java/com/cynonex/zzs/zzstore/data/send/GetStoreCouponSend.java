package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 查看商铺优惠券
 */
@Data
public class GetStoreCouponSend {
    /*优惠券状态*/
    private String status;
    /*分页*/
    private PageBean page;
}
