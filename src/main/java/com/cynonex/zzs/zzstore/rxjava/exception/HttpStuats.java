/*
 * Status values; ServerResponseFunc treats any status other than HTTP_200 as a failure.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

/**
 * 服务器返回状态码
 */

public class HttpStuats {
    /**
     * 请求成功
     */
    public static final int HTTP_200=200;
    public static final int HTTP_401=401;
}
