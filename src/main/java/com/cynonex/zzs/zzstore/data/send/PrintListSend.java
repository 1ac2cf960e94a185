/*
 * Pairs a store id with a PageBean; @Data also generates equals and hashCode.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PrintListSend {
    private String storeId;
    private PageBean page;
}
