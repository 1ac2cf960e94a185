/*
 * Paging plus an Integer product-state filter; Lombok @Data generates accessors and equality.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class RoutineCommodityListSend {

    private PageBean page;
    private Integer productState;
}
