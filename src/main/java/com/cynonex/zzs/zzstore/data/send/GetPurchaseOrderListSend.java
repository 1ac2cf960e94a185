/*
 * Filter and paging request for the purchase order list. The other fields start null, but client
 * starts at 2 and, being an int, can never be null.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class GetPurchaseOrderListSend {
    /*接单机器类型*/
    private int client = 2;
    /*模糊查询条件*/
    private String conditionText;
    /*订单状态*/
    private String state;
    /*开始时间*/
    private String startDate;
    /*结束时间*/
    private String endDate;
    /*商品分类*/
    private Integer categoryId;
    /*商铺Id*/
    private String storeId;
    /*分页*/
    private PageBean page;
}
