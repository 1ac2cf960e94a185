/*
 * Response model that pairs the inherited BaseModel fields with a single payload record of printer
 * settings and tokens. Lombok generates the accessors, and equality compares both the inherited
 * fields and the payload.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PrintUpdate extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private Object storeId;
        private Object accountId;
        private Object apiKey;
        private String machineCode;
        private String machineKey;
        private String printerModel;
        private String accessToken;
        private String refreshToken;
        /**
         * Held as text, so callers must parse expiresIn before doing any time arithmetic with it.
         */
        private String expiresIn;
        private String remark;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Object page;


    }
}
