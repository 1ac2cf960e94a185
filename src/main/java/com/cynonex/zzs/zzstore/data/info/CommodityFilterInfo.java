/*
 * Describes one filter heading: visibility and selection flags, a title and a second-level
 * dropdown of items. Lombok gives both classes accessors and field-based equality.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class CommodityFilterInfo implements Serializable {
    /**
     * 是否显示
     */
    private boolean isShow;

    /**
     * 标题是否选中
     */
    private boolean isSelect = true;

    /**
     * 二级下拉列表是否显示
     */
    private boolean isCategory;

    /**
     * 标题
     */
    private String title;

    /**
     * 二级下拉列表
     */
    private List<CommodityFilterItemInfo> list = new ArrayList<>();

    /**
     * 二级下拉列表子项数据实体
     */
    @EqualsAndHashCode
    @Data
    public static class CommodityFilterItemInfo implements Serializable {
        private String id;
        private String parentId;
        private String name;
        /**
         * This flag counts toward equality, so toggling it changes equals and hashCode.
         */
        private boolean select;

    }
}
