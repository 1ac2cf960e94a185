/*
 * Order row with Lombok accessors; most text fields start as empty strings, while id, dataType and
 * phone start as null.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class OrderListInfo {
    private String id;
    private String client = "";
    private String serial = "";
    private String state = "";
    private String nodeState = "";
    private String description = "";
    private String amount = "";
    private String createDate = "";
    private String createDateAll = "";
    private boolean isShowCreateDate;
    private int isLock = 0;
    private String dataType;
    private String phone;
}
