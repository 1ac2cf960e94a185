/*
 * Sales-list query with string-only filters plus paging; Lombok @Data supplies getters, setters,
 * equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class SalesListSend {

    private String accountId;
    private String address;
    private String area;
    private String city;
    private String client;
    private String depositId;
    private String orderSn;
    /**
     * The name is used as written, so the generated accessors are getOrderStatue and
     * setOrderStatue.
     */
    private String orderStatue;
    private String payWay;
    private String phone;
    private String province;
    private String seller;
    private String sellerId;
    private String storeId;

    // 分页信息
    private PageBean page;
}
