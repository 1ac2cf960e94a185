/*
 * Pairs a SKU key, value and name with the Android views holding its current and original prices.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.view.View;
import android.widget.EditText;

import lombok.Data;

@Data
public class CommoditySellSkuInfo {
    private EditText etCurrentPrice;
    private EditText etOriginPrice;
    private View view;
    private String skuKey;
    private String skuVal;
    private String name;
}
