/*
 * Wraps only a page descriptor for a paged list request.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 分页列表请求
 */
@Data
public class LegumesListPageSend {

    private PageBean page;
}
