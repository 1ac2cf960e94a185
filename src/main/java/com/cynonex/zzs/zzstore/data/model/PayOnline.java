/*
 * Wraps a payload of a numeric code, a message and a string data value, with accessors and
 * equality generated by Lombok.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 在线支付
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PayOnline extends BaseModel {


    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private int code;
        private String message;
        private String data;
    }
}
