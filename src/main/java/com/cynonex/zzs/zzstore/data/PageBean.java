/*
 * Lombok bean with paging values current and size, both nullable Integers that stay null until
 * set.
 */
package com.cynonex.zzs.zzstore.data;

import lombok.Data;

@Data
public class PageBean {
    private Integer current;

    private Integer size;
}
