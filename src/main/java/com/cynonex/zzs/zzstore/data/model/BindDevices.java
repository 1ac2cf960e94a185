/*
 * Wraps one bound-device record; Lombok generates the wrapper's accessors, with equality including
 * BaseModel's state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class BindDevices extends BaseModel {

    private PayloadBean payload;


    /**
     * PayloadBean gets only getters and setters, so it keeps Object's identity equals, and two
     * wrappers holding separate but field-identical payloads compare unequal.
     */
    @Getter
    @Setter
    public static class PayloadBean {
        private long accountId;
        private Object alias;
        private Object createBy;
        private String createDate;
        private String deviceId;
        /**
         * Primitive fields such as this one, accountId and id default to 0 when unset.
         */
        private int devicetype;
        private long id;
        private Object istest;
        private String remark;
        private String state;
        private Object tag;
        private Object updateBy;
        private Object updateDate;
        private int version;

    }
}
