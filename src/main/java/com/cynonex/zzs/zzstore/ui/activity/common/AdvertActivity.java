/*
 * Runs the splash screen: it asks the presenter for the advert, counts down on the skip label, and
 * moves on by itself after three seconds. A tap on the skip label cancels that timer and opens
 * MainActivity at once. When the timer fires, the is_first preference decides the target: the
 * first run goes to GuidePagesActivity and any later run to MainActivity. Either path finishes
 * this screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 闪屏页
 */
public class AdvertActivity extends BaseActivity implements AccountContract.AdvertView {
    @Bind(R.id.tvSkip)
    TextView tvSkip;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    AccountPresenter presenter;
    /**
     * Kept so that the skip handler can cancel the timed navigation.
     */
    private Disposable timerDisposable;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AdvertActivity.class);
        context.startActivity(intent);
    }

    /**
     * Exposes the advert image view, as the AdvertView contract requires.
     */
    @Override
    public ImageView getIvImage() {
        return ivImage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        presenter.getAdverting();
        // Values of zero or less leave the skip label unchanged.
        addDisposable(RxUtil.countdown(3).subscribe(
                i -> {
                    if (i > 0)
                        tvSkip.setText("跳过 " + i);
                }));
        // Disposing the timer first stops it from launching a second screen after this handler has
        // already opened MainActivity.
        addDisposable(RxView.clicks(tvSkip).subscribe(o -> {
            if (timerDisposable != null)
                timerDisposable.dispose();
            MainActivity.launch(this);
            finish();
        }));

        // The result is observed on the main thread, because the handler starts activities and
        // finishes this one.
        addDisposable(timerDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            // A tap on the advert has already moved on and finished this screen.
                            if (isFinishing())
                                return;
                            // An absent is_first key reads as true. It is written as false before
                            // the guide opens, so only the first timed exit shows the guide pages.
                            if ((Boolean) SPUtil.getParam(this, "is_first", true)) {
                                SPUtil.setParam(this, "is_first", false);
                                GuidePagesActivity.launch(this);
                            } else
                                MainActivity.launch(this);
                            finish();
                        }
                ));

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }
}
