/*
 * Paged request for one red packet's details, filtered by send state.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class EnvelopeDetailListSend {
    private String redPackageId; //红包ID
    /**
     * A primitive int, so it is 0 unless set.
     */
    private int sendState;
    private PageBean page;
}
