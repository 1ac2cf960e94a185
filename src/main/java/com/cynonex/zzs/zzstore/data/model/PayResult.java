/*
 * Same shape as PayOnline, except the payload code is a String, so it is compared as text and may
 * be null.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PayResult extends BaseModel {


    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String code;
        private String message;
        private String data;
    }
}
