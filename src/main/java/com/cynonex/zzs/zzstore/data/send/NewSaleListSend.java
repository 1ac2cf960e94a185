/*
 * Bundles paging, an order state, a start and end time and search text; Lombok @Data generates the
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class NewSaleListSend
{
    private PageBean page;
    //订单类型：WAIT待售货 FINISH已完成 CANCEL已取消
    private String state;
    /**
     * Both times are plain strings, and no format is checked here.
     */
    private String startTime;
    private String endTime;
    // 搜索框文本
    private String conditionText;
}
