/*
 * Carries paging plus a sort type and a sort field for a commodity list request.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class MallStaffCommoditySend {

    /**
     * 排序类型
     */
    private String sortType;

    /**
     * 排序字段
     */
    private String sortField;

    /**
     * 页面
     */
    private PageBean page;
}
