/*
 * Lombok generates accessors, toString, and equals and hashCode that include BaseModel's state for
 * a wrapper around a code, message and data payload.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BackPayment extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * A primitive int, so an absent code reads as 0.
         */
        private int code;
        private String message;
        private String data;

    }
}
