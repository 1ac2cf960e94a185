package com.cynonex.zzs.zzstore.rxjava.exception;

import f.a.p;

import io.reactivex.functions.Function;

/**
 * Used to resume on error: every error is re-emitted as the ApiException built by ExceptionEngine.
 */
public class HttpResponseFunc<T> implements Function<Throwable, p<T>> {
    @Override
    public p<T> apply(Throwable throwable) {
        return p.error(ExceptionEngine.handleException(throwable));
    }
}
