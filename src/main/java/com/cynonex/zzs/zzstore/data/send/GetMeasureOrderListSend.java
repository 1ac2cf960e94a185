/*
 * Filter and paging request for the measure order list. Lombok @Data generates its accessors, and
 * every field starts null until set.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class GetMeasureOrderListSend {
    /*列表类型*/
    private Integer listType;
    private String type;
    private String state;
    private String nodeState;
    private String category;
    private String cityId;
    private String areaId;
    private String sn;
    private String storeInfo;
    private String workerInfo;
    private String customerInfo;
    private String isTimeOut;
    /**
     * Times are kept as plain strings, and nothing here parses them or checks their order.
     */
    private String startTime;
    private String endTime;
    private String conditionText;
    private String storeId;
    private PageBean page;
}
