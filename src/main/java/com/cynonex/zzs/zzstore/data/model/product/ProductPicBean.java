/*
 * Serializable bean for one product picture, with accessors, equals, hashCode and toString
 * generated by Lombok's @Data.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductPicBean implements Serializable {
    private String id;
    private Long storeId;
    private Long productId;
    private String url;
    private Integer position;
    private Integer isMainPic;
    private Integer version;
    /**
     * Typed as Object, so these fields accept any value without conversion.
     */
    private Object createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Object page;

}
