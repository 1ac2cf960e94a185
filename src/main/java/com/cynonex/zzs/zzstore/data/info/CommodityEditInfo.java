/*
 * Holds one row of the commerce edit page: display text, a value of any type, margins, prices,
 * flags, brand and category ids and sell entries. Lombok generates accessors, equals, hashCode and
 * toString, and equals and hashCode also use BaseInfo's fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电商模块-功能 编辑页数据实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CommodityEditInfo extends BaseInfo implements Serializable {
    /**
     * 标题
     */
    private String title = "";
    /**
     * 值
     */
    private Object value = "";
    /**
     * 备注
     */
    private String hint = "";
    /**
     * 显示
     */
    private boolean isSwitch = false;

    private Integer marginTop = 0;
    private Integer marginLeft = 0;
    private Integer marginRight = 0;
    private Integer marginBottom = 0;

    /**
     * This field has no default, so it stays null until it is set.
     */
    private BigDecimal retailPrice;
    /**
     * 促销价格
     */
    private BigDecimal promotionPrice;
    /**
     * 是否允许评论
     */
    private Integer isDiscuss = 0;
    /**
     * 是否统一规格
     */
    private Integer isUnified = 1;
    /**
     * 商品单位
     */
    private Integer chargeUnit;
    /**
     * 计价方式
     */
    private Integer chargeWay;

    private String brandId;

    private String categoryId;

    /**
     * The list starts empty rather than null, so entries can be added directly.
     */
    private List<CommoditySellInfo> commoditySellInfos = new ArrayList<>();
}
