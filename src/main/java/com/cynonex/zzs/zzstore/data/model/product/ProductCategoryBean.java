/*
 * Holds one product category record as a mutable, serializable value; Lombok's @Data generates
 * accessors, equals, hashCode and toString from these fields.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductCategoryBean implements Serializable {

    private String id;
    private Long storeId;
    /**
     * Typed Object like most fields here, so any value fits and readers must cast.
     */
    private Object parentId;
    private String name;
    private Object description;
    private Object grade;
    private Object treePath;
    private Object sort;
    private Object createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Object version;
    private Object page;

}
