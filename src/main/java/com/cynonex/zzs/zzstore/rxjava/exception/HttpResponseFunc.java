/*
 * Error mapper: turns any upstream Throwable into an ApiException through ExceptionEngine and
 * re-emits it as an error Observable.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
