/*
 * Paged request listing a store's red packets, as a Lombok @Data bean.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class EnvelopeListSend {
    private String storeId; //商家ID
    private PageBean page;
}
