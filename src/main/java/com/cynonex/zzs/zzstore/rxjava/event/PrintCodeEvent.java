/*
 * Event wrapping one code string passed to its constructor.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

/**
 * 打印机授权码
 */
@Data
public class PrintCodeEvent {
    private String code;

    public PrintCodeEvent(String code) {
        this.code = code;
    }
}
