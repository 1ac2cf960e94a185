/*
 * Serializable base bean carrying an integer click key and an RxJava Consumer callback, with
 * thirteen KEY_ int constants numbered 0 to 12; Lombok @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseInfo implements Serializable {

    public static final int KEY_DEFULT = 0;
    public static final int KEY_LINKAGE = 1;
    public static final int KEY_SELL = 2;
    public static final int KEY_IFICATION = 3;
    public static final int KEY_IFICATION_BRAND = 4;
    public static final int KEY_PRICE = 5;
    public static final int KEY_ADDRESS = 6;
    public static final int KEY_DETAIL = 7;
    public static final int KEY_PRODUCT_STATE = 8;
    public static final int KEY_TOP = 9;
    public static final int KEY_PHONE = 10;
    public static final int KEY_NAME = 11;
    public static final int KEY_AVATAR = 12;
    /**
     * Starts at KEY_DEFULT (0) and is protected, so subclasses can read or change it directly.
     */
    protected int clickKey = KEY_DEFULT;
    protected Consumer onClickConsumer;
}
