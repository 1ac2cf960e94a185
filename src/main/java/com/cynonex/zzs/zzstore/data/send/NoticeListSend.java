/*
 * Holds a device type, account ID and paging; Lombok @Data generates the accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class NoticeListSend
{
    private Integer deviceType; // 请求的设备类型，传1
    private String accountId;
    private PageBean page;
    /**
     * Starts as STORE unless a caller sets another role, while deviceType starts null.
     */
    private String role = "STORE";
}
