/*
 * Carries one text message string, set at construction; @Data also adds a setter.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class RxMessage {
    private String message;
    public RxMessage(String message){
        this.message=message;
    }
}
