/*
 * Paging plus a String product state; Lombok @Data generates accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class SampleListSend {

    private PageBean page;
    /**
     * Preset to "1", unlike the null Integer state in RoutineCommodityListSend.
     */
    private String productState = "1";

}
