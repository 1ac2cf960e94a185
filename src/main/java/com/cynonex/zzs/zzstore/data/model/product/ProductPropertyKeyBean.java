/*
 * Serializable Lombok @Data beans for a product property key and its values, where each key keeps
 * its values as a list of the nested value bean.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductPropertyKeyBean implements Serializable {
    private String id;
    private Long storeId;
    private Object productId;
    private String keyName;
    private Integer status;
    private Integer sort;
    private Integer version;
    private String uuid;
    /**
     * Generated equals and hashCode include this list, so two keys compare equal only if their
     * value lists match element by element.
     */
    private ArrayList<ProductPropertyValueBean> productPropertyValue;
    private Object createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Object page;

    @Data
    public static class ProductPropertyValueBean implements Serializable {
        private String id;
        private Long storeId;
        private Long productId;
        /**
         * Holds the key's id as a Long, while the key bean's own id is a String.
         */
        private Long propertyKeyId;
        private String valueName;
        private Integer status;
        private Integer sort;
        private Integer version;
        private String uuid;
        private Object createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Object page;
    }

}
