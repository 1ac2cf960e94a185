/*
 * Holds the filters for a paged query by service type, category, city and an id inclusion list.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ProductRenovateSend {
    private String serviceType;
    private String sysCategoryId;
    private Boolean citySku;
    private String cityCode;
    private PageBean page;
    /**
     * A primitive int with a default of 1, so it is never null, unlike the boxed productState in
     * other request classes.
     */
    private int productState = 1;

    private List<String> includeIds;
}
