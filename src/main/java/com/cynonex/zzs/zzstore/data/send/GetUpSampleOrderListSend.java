/*
 * Carries paging, a state filter, a start and end time range, and free-text content for a paged
 * order list request.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 获取上样订单列表
 */
@Data
public class GetUpSampleOrderListSend {

    private PageBean page;

    private String state;

    private String startTime;

    private String endTime;

    private String content;
}
