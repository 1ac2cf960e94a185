/*
 * Data holder that wraps one nested payload record of printer, token and audit fields inside a
 * BaseModel, with Lombok generating the accessors, equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing also include the fields inherited from BaseModel, not only payload.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PrintDetail extends BaseModel {

    @Data
    public static class PayloadBean {

        private String id;
        /**
         * Typed as Object, so this field holds a value of any type without conversion.
         */
        private Object storeId;
        private Object accountId;
        private Object apiKey;
        private String machineCode;
        private String machineKey;
        private String printerModel;
        private String accessToken;
        private String refreshToken;
        private String expiresIn;
        private String remark;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
    }

    private PayloadBean payload;
}
