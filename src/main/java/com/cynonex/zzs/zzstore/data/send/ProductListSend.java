/*
 * Holds the filters for a paged product list: integer flag and state fields, lists of category and
 * brand ids, and a PageBean.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 商品列表参数传参
 */
@Data
@ToString
public class ProductListSend {

    /**
     * Boxed, so it stays null until set.
     */
    private Integer delFlag;

    private Integer productState;

    private List<String> categoryIds;

    private List<String> brandIds;

    private PageBean page;
}
