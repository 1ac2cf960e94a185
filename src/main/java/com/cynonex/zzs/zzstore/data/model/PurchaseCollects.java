/*
 * Holds one record under payload beside the inherited BaseModel fields; Lombok generates
 * accessors, and equals and hashCode also compare the superclass fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseCollects extends BaseModel{

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private Long productId;
        private Integer productType;
        private Long extendId;
        private Long accountId;
        private String createDate;
        /**
         * Declared as Object, so no particular type is enforced for these fields.
         */
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Integer delFlag;

    }
}
