/*
 * Mutable, serializable carrier for one product's fields plus its introduction, property-key and
 * picture lists, with Lombok generating getters, setters, toString, equals and hashCode over every
 * field. Only name, productSn and productState have defaults (empty strings and 0), so an instance
 * built without setters still has non-null values for those three. Because equals and hashCode
 * include the mutable lists, changing any field after storing an instance in a hash-based
 * collection changes its hash.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>Description: [ 商品操作列表 ]</p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CommodityOperateSend  implements Serializable {

    /**
     * No default, so it stays null until set.
     */
    private String id;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 所属类目
     */
    private String categoryId;
    /**
     * 商品名称
     */
    private String name="";
    /**
     * 商家货号
     */
    private String productSn="";
    /**
     * 基础销量
     */
    private Integer purchase;
    /**
     * 上下架状态
     */
    private Integer productState=0;
    /**
     * 零售价
     */
    private BigDecimal retailPrice;
    /**
     * 促销价
     */
    private BigDecimal promotionPrice;
    /**
     * 是否允许评论
     */
    private Integer isDiscuss;
    /**
     * 是否一体化商品
     */
    private Integer isUnified;
    /**
     * 收费方式
     */
    private Integer chargeWay;
    /**
     * 收费单位
     */
    private Integer chargeUnit;
    /**
     * 图片索引
     */
    private String picUrl;
    /**
     * 排序
     */
    private Integer position;
    /**
     * 是否置顶(0 不置顶，1 置顶)
     */
    private Integer isOverhead;

    /**
     * Null unless set, and it takes part in equality like every other field.
     */
    private Integer version;
    /**
     * 商品 - 商品详情
     */
    private ArrayList<ProductIntroductionBean> productIntroduction;
    /**
     * 商品 - 商品属性
     */
    private ArrayList<ProductPropertyKeyBean> productPropertyKey;
    /**
     * 商品 - 商品图片
     */
    private ArrayList<ProductPicBean> productPic;
}
