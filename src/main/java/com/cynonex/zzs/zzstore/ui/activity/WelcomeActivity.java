/*
 * Routes the user onward from the welcome screen once the scheduled subscription emits: it reads
 * three stored values and opens guide pages, the main screen or login, finishing itself in each
 * branch so back does not return here. The subscription is handed to addDisposable.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.a.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.GuidePagesActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity implements AccountContract.View {

    AccountPresenter presenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        addDisposable(l.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(b.a.a.b.a_2.a())
                .subscribe(aLong -> {
                    // With the defaults passed here (false, true, empty), the first branch is
                    // taken.
                    Boolean loginResult = (Boolean) SPUtil.getParam(WelcomeActivity.this, "is_login", false);
                    Boolean isFirst = (Boolean) SPUtil.getParam(WelcomeActivity.this, "is_first", true);
                    String storeResult = (String) SPUtil.getParam(WelcomeActivity.this, "store_info", "");
                    if (isFirst) {
                        // is_first is stored as false before leaving, so the next launch skips
                        // this branch.
                        SPUtil.setParam(WelcomeActivity.this, "is_first", false);
                        GuidePagesActivity.launch(this);
                        finish();
                    } else if (loginResult != null && loginResult && storeResult != null && !org.a.a.a_2.a(storeResult)) {
                        MainActivity.launch(this);
                        finish();
                    } else {
                        LoginActivity.launch(this);
                        finish();
                    }
                }));
    }
}
