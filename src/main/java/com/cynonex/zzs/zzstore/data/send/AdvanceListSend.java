/*
 * Filter fields and paging for a list request; @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class AdvanceListSend {
    private String address;
    private String area;
    private String city;
    private String client;
    private String orderSn;
    /**
     * Held as a String here, whereas AdvanceToSalesSend holds orderStatue as an Integer.
     */
    private String orderStatue;
    private String province;
    private String payWay;
    private String phone;
    private String seller;
    private String storeId;
    private PageBean page;
}
