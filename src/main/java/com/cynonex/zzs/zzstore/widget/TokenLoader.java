/*
 * Only the subscriber that flips mRefreshing from false to true starts a network refresh; every
 * subscriber, that one included, waits for one value on the shared subject. On success, the new
 * token is saved through SPUtil under "token_info" and then published. On failure, the error is
 * kept in mError and an empty RefreshToken is published, so the waiting subscribers receive that
 * error.
 */
package com.cynonex.zzs.zzstore.widget;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Refreshes the access token once for all requests that find it expired at the same time; each of
 * them waits on the app's refresh-token subject for the outcome.
 */
public class TokenLoader {

    /**
     * True from the moment a refresh starts until it succeeds or fails. It is cleared before the
     * result is published, so a subscriber arriving after that starts a new refresh.
     */
    private final AtomicBoolean mRefreshing = new AtomicBoolean(false);
    /**
     * The most recent refresh failure, read by subscribers when the published token has no access
     * token.
     */
    private volatile Throwable mError;

    /**
     * Emits the new token, or fails when the refresh fails.
     */
    public Observable<RefreshToken> getNetTokenLocked() {
        return Observable.create(emitter -> {
            PublishSubject<RefreshToken> subject = AppApplication.getAppComponent().getPublishSubjectRefreshToken();
            // Subscribes before starting the refresh, so the starting subscriber cannot miss the
            // result; take(1) ends each wait after one token.
            Disposable disposable = subject.take(1).subscribe(token -> {
                // A null access token is how refresh() marks a failure.
                if (token.getAccess_token() != null) {
                    emitter.onNext(token);
                    emitter.onComplete();
                } else {
                    emitter.onError(mError);
                }
            });
            // Disposing the returned Observable ends the wait but does not stop a refresh that is
            // already running.
            emitter.setDisposable(disposable);
            if (mRefreshing.compareAndSet(false, true)) {
                refresh(subject);
            }
        });
    }

    private void refresh(PublishSubject<RefreshToken> subject) {
        // defer builds the request at subscription time, so the refresh token is read on the io
        // thread when the refresh actually starts.
        Observable.defer(() -> AppApplication.getAppComponent().getAccountService()
                .refreshToken(AppApplication.getContext().getString(R.string.login_token), "refresh_token",
                        AppApplication.getAppComponent().getRefreshToken()))
                .subscribeOn(Schedulers.io())
                .subscribe(token -> {
                    // Saved before publishing, so waiting requests resume only after the new token
                    // has been stored.
                    SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(token));
                    mRefreshing.set(false);
                    subject.onNext(token);
                }, e -> {
                    mError = e;
                    mRefreshing.set(false);
                    // An empty RefreshToken wakes the waiting subscribers; seeing no access token,
                    // they fail with mError.
                    subject.onNext(new RefreshToken());
                });
    }
}
