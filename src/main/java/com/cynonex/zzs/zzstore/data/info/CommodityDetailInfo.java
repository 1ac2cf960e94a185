/*
 * One block of a product's detail content: text or an image URL, its position, the owning store
 * and product ids, a version and a delete flag.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommodityDetailInfo implements Serializable {
    private int type; // 1 文字 2 图片
    private String text;
    private String imageUrl;
    private String contentAttribute;
    private Integer position;
    private String id;
    private Long storeId;
    private Long productId;
    private Integer version;
    private Integer delFlag;
}
