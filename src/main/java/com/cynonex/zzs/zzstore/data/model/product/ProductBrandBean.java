/*
 * Holds one product brand record as a mutable, serializable value; Lombok's @Data generates
 * accessors, equals, hashCode and toString from these fields.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductBrandBean implements Serializable {

    private String id;
    private Long storeId;
    private String cnName;
    /**
     * Fields typed Object accept any value, so readers must check and cast.
     */
    private Object enName;
    private Object introduction;
    private Object country;
    private Object logo;
    private Object createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Object version;
    private Object page;

}
