/*
 * Lombok generates accessors for seven string fields; num is also a String, so this class never
 * parses or checks it.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 购物车请求
 */
@Data
public class ShopCarSend {
    private String substanceId;
    private String skuId;
    private String categoryId;
    private String categoryName;
    private String num;
    private String remark;
    private String specifications;
}
