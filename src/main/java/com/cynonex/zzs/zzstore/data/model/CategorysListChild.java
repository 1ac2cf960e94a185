/*
 * Holds the child categories in payload on top of BaseModel, each entry storing a parentId string
 * and Integer grade and sort values. Lombok generates the accessors and a BaseModel-aware equals
 * and hashCode.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 下级品类列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CategorysListChild extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private String id;
        private String storeId;
        private String parentId;
        private String name;
        private Object description;
        /**
         * Integer rather than int, so an absent grade or sort reads as null rather than 0.
         */
        private Integer grade;
        private Object treePath;
        private Integer sort;
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
    }
}
