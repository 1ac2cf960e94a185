package com.cynonex.zzs.zzstore.data.info;

import android.text.SpannableStringBuilder;

import lombok.Data;

/**
 * 电商模块 搜索页 子页面数据实体
 */
@Data
public class CommoditySearchInfo {
    /**
     * 标题
     */
    private String name = "";
    /**
     * 价格
     */
    private SpannableStringBuilder price = new SpannableStringBuilder("");
    /**
     * 商品id
     */
    private String id;
}
