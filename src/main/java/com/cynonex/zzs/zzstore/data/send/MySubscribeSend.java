/*
 * Wraps only a PageBean paging value; Lombok @Data generates its accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class MySubscribeSend
{
    private PageBean page;
}
