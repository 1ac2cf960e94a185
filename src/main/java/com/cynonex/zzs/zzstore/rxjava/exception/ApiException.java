/*
 * Checked exception that carries a public numeric error code and a message that starts out empty.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

public class ApiException extends Exception {
    public int code;
    public String message = "";

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
