package com.cynonex.zzs.zzstore.data.send;

import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, so equals and toString stay Object's identity-based versions.
 */
@Getter
@Setter
public class EnvelopeSelectCountSend {

    /**
     *     storeId 商家id
     *      pageUrl 页面地址
     *      requester 请求者
     *      ipAddr ip地址
     *      type 类型
     */
    private String storeId;
    private String pageUrl;
    private String requester;
    private String ipAddr;
    private String type;




}
