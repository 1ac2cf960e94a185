/*
 * Wraps one maker record in the shared base response model. The payload carries identity and
 * contact fields, and equals and hashCode include the base class fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Maker extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String id;
        private String name;
        private String phone;
        private String accountId;
        /**
         * Object-typed fields take any value, since no concrete type is fixed for them.
         */
        private Object userWallet;
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private String version;
    }
}
