package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 商城页面获取发送
 */
@Data
public class MallStaffStoreSend {

    /**
     * 开始时间
     */
    private String start;

    /**
     * 结束时间
     */
    private String end;
}
