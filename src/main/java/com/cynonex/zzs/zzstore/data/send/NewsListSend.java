/*
 * Bundles message type, paging, platform and a list of filter IDs; Lombok @Data generates the
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;

@Data
public class NewsListSend
{
    //消息类型：SYSTEM（系统通知）   USER（用户消息）
    private String state;
    private PageBean page;
    private String platform;
    private List<Long> filterIds;
    /**
     * Starts at 1 unless set, and as a primitive int it is never null.
     */
    private int deviceType = 1;
}
