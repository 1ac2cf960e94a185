package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 获取订单列表发送
 */
@Data
public class GetStoreOrderListSend {

    /**
     * 页面
     */
    private PageBean page;

    /**
     * 状态
     */
    private String state;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 截止时间
     */
    private String endTime;

    /**
     * 查询条件
     */
    private String conditionText;
}
