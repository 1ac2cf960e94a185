/*
 * Holds text fields, a quantity starting at 1, and three flags; only Lombok getters and setters
 * are generated.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KnownCommodityInfo extends BaseInfo {
    private String image;
    private String title;
    private String attribute;
    private String originPrice;
    private String actPrice;
    private Integer num = 1;
    private String unit;
    /**
     * Lombok drops the is prefix for these boolean setters, giving setTop() beside isTop().
     */
    private boolean isTop;
    private boolean isFace;
    private boolean isSelect;
}
