/*
 * Holds a BaseModel subclass that carries one nested PayloadBean. Lombok generates the accessors,
 * and equals and hashCode also compare the inherited BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description:商品品牌详情
 */

@EqualsAndHashCode(callSuper = true)
@Data
public class AddBrands extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String id;
        private Long storeId;
        private Integer parentId;
        private String name;
        /**
         * These fields are typed as Object, so they accept any value, and callers must check or
         * cast before use.
         */
        private Object description;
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
