/*
 * Carries one phone string, with accessors generated by Lombok @Data.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import lombok.Data;

@Data
public class PhoneEvent {

    private String phone;

    public PhoneEvent(String phone) {
        this.phone = phone;
    }
}
