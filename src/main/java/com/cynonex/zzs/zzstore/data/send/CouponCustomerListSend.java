package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * Start and end times are plain strings; this class checks no format or order.
 */
@Data
public class CouponCustomerListSend {

    private String issueStatus;//是 String 优惠券状态（"NOT_START：未开始"，"ON：领取中"，"OVER: 已领取完"，"END：已结束"）

    private String startTime;//开始时间
    private String endTime;//结束时间

    private PageBean page;//是 Object 分页
}
