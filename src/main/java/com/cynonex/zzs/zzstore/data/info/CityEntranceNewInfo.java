/*
 * Describes one section of a city entrance page: an int type picks the layout, alongside a
 * special-column payload and a list of product records, while the string constants hold template
 * identifiers.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CityEntranceNewInfo {
    public static final int TYPE_ADVERT_1=1;
    public static final String ADVERT_TEMPLATE_ONE="ADVERT_TEMPLATE_ONE";
    public static final int TYPE_ADVERT_2=2;
    public static final String ADVERT_TEMPLATE_TWO="ADVERT_TEMPLATE_TWO";
    public static final int TYPE_ADVERT_3=3;
    public static final String ADVERT_TEMPLATE_THREE="ADVERT_TEMPLATE_THREE";
    public static final int TYPE_BARGAIN=4;
    public static final String ADVERT_TEMPLET="ADVERT_TEMPLET";//广告模版
    public static final int TYPE_PRODUCT=5;
    public static final String PRODUCT_TEMPLATE_ONE="PRODUCT_TEMPLATE_ONE";
    public static final String PRODUCT_TEMPLET="PRODUCT_TEMPLET";//商品模版
    /**
     * Defaults to TYPE_ADVERT_1; the int types 1 to 5 form a set distinct from the string template
     * names above.
     */
    private int type = TYPE_ADVERT_1;
    private CitySpecialColumn.PayloadBean citySpecialColumn;
    private ArrayList<ProductSpecialGet.PayloadBean.RecordsBean> productSpecialGets=new ArrayList<>();
}
