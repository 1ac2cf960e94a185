/*
 * Unchecked exception carrying a numeric code. The message is also passed to super, so
 * getMessage() and the public message field give the same text.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

/**
 * 服务器返回的错误：status 与 message
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
