/*
 * Paged distribution order query filtered by state, a start and end time, and search text.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class GetDistributionOrderListSend {
    private PageBean page;
    private String state;
    private String startTime;
    private String endTime;
    private String conditionText;  // 搜索条件
}
