/*
 * Extends ImageInfo with a commodity banner's store and product ids, main-picture marker and
 * version; equality includes the inherited image fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.ImageInfo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品banner
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CommodityBannerInfo extends ImageInfo implements Serializable{
    private Integer position=0; //轮播图位置
    private String id;
    private Long storeId;
    private Long productId;
    private Integer isMainPic;
    private Integer version;
}
