/*
 * Holds one content entry tied to a product as a mutable, serializable value; Lombok's @Data
 * generates accessors, equals, hashCode and toString from these fields.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductIntroductionBean implements Serializable {

    private String id;
    private Long storeId;
    private Long productId;
    /**
     * Boxed Integer fields may be null, and unboxing a null throws NullPointerException.
     */
    private Integer contentType;
    private String content;
    private String contentAttribute;
    private Integer position;
    private Integer delFlag;
    private Integer version;
    private Object createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Object page;


}
