package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 获取服务订单列表接口
 */
@Data
public class GetServiceOrderListSend {
    /*接单机器类型*/
    private String clientType;
    /*订单类型*/
    private String orderType;
    /*开始时间*/
    private String startTime;
    /*结束时间*/
    private String endTime;
    /*订单状态*/
    private String state;
    /*商铺Id*/
    private String storeId;
    /*分页*/
    private PageBean page;
    /*搜索*/
    private String conditionText;
}
