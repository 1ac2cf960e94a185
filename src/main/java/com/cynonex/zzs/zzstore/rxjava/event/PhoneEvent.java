/*
 * Carries one phone number string, set in the constructor; @Data adds accessors.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

/**
 * 电话通知
 */
@Data
public class PhoneEvent {
    private String phone;
    public PhoneEvent(String phone){
        this.phone=phone;
    }
}
