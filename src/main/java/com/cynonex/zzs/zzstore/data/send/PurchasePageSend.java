/*
 * Request data in which productState starts at 1, citySku at false and serviceType at the empty
 * string. The other filter and paging fields stay null until set, and Lombok's equals and hashCode
 * cover the default values too.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class PurchasePageSend {
    private Integer productState = 1;
    private boolean citySku = false;
    private PageBean page;
    private String serviceType = "";
    private Long categoryId;
    private String cityCode;
    private String city;
    private Long sysCategoryId;
    private List<Long> includeIds;
}
