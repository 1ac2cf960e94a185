/*
 * Wraps a single PayloadBean in a BaseModel subclass. Lombok generates getters, setters and
 * toString, and equality also covers the inherited BaseModel state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description:商品分类
 */

@EqualsAndHashCode(callSuper = true)
@Data
public class AddCategorys extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String id;
        /**
         * storeId is a boxed Long and version a boxed Integer, so numbers must fit those types,
         * and any field left unset stays null.
         */
        private Long storeId;
        private String cnName;
        private Object enName;
        private Object introduction;
        private Object country;
        private Object logo;
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
    }
}
