/*
 * Shared RxJava pieces for API calls, a countdown and price input filtering. getToken,
 * isTokenExpired and applySchedulers work when chained in that order. The deferred token read then
 * sits upstream of the retry, so the resubscription after a refresh reads the new token.
 */
package com.cynonex.zzs.zzstore.utils;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.rxjava.exception.ExceptionEngine;
import com.cynonex.zzs.zzstore.rxjava.exception.HttpResponseFunc;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RxUtil {

    /**
     * 取当前的 token（token_type + " " + access_token）后发起请求；每次订阅（包括重试）都重新读取
     */
    public static <T> Observable<T> getToken(Function<String, Observable<T>> function) {
        // defer delays the read until subscription; a plain just would capture the token once,
        // when the chain is built.
        return Observable.defer(() -> Observable.just(AppApplication.getAppComponent().getAccessToken()))
                .flatMap(function);
    }

    /**
     * token 过期（401）时刷新 token 并重试一次；刷新失败则原错误继续传下去
     */
    public static <T> ObservableTransformer<T, T> isTokenExpired() {
        return upstream -> upstream.retryWhen(errors -> {
            // An array so the lambda can change it; retryWhen calls this function once per
            // subscription, so the count is per request.
            int[] retried = {0};
            return errors.flatMap(throwable -> {
                // Only the first 401 triggers a refresh; a second 401 or any other error ends the
                // stream.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == ExceptionEngine.UNAUTHORIZED
                        && retried[0]++ == 0) {
                    // Each item the refresh emits resubscribes upstream, and a refresh error is
                    // replaced with the original 401.
                    return AppApplication.getAppComponent().getTokenLoader().getNetTokenLocked()
                            .onErrorResumeNext(Observable.error(throwable));
                }
                return Observable.error(throwable);
            });
        });
    }

    /**
     * io 线程请求、主线程回调，错误统一转为 ApiException
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // onErrorResumeNext comes after observeOn, so error mapping runs on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<>());
    }

    /**
     * 倒计时：依次发出 count, count-1 ... 0，每秒一个
     */
    public static Observable<Integer> countdown(int count) {
        // interval emits 0, 1, 2 and so on, starting at once; count 3 gives 3, 2, 1, 0 over three
        // seconds, and count 0 gives a single 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(i -> count - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 价格输入：只放过空串或最多两位小数的数字
     */
    public static ObservableTransformer<CharSequence, CharSequence> isPricePoint() {
        // Lets "", "12", "12." and "12.34" through and drops ".5" and "12.345"; text that does not
        // match is only filtered out, not removed from the field.
        return upstream -> upstream.filter(charSequence -> charSequence.toString().matches("^(\\d+(\\.\\d{0,2})?)?$"));
    }
}
