/*
 * Login screen. It prefills the account from the last saved username, signs in with account and
 * password through AccountPresenter, and links to password reset, SMS login and registration. On
 * start it also sets up the hotline call and permissions, asks the presenter for a version check,
 * and fetches store info when the saved login flag is set. Permission results come back through
 * onSucceed and onFailed, where only the call permission is acted on. A tappable label shows the
 * current environment and steps to the next one on each tap.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity implements AccountContract.LoginView, MPermissionHelper.MPermissionListener {
    @Bind(R.id.etAccount)
    EditText etAccount;

    @Bind(R.id.ivClearAccount)
    ImageView ivClearAccount;

    @Bind(R.id.etPassword)
    EditText etPassword;

    @Bind(R.id.ivClearPassword)
    ImageView ivClearPassword;

    @Bind(R.id.btnRePass)
    TextView btnRePass;

    @Bind(R.id.btnShape)
    TextView btnShape;

    @Bind(R.id.btnLoginByMobile)
    TextView btnLoginByMobile;

    @Bind(R.id.btnRegister)
    TextView btnRegister;

    @Bind(R.id.tvIsDev)
    TextView tvIsDev;

    @Bind(R.id.tvHotLine)
    TextView tvHotLine;


    /**
     * Injected in setupActivityComponent; init calls it straight away, so injection must come
     * first.
     */
    AccountPresenter presenter;

    private AccountComponent component;
    /**
     * Saved login username used to prefill the account field; it stays null when none is stored.
     */
    private String phone = null;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void finish() {
        AppUtil.hideSoftInput(LoginActivity.this);
        super.finish();
    }

    @Override
    public EditText getEtPassword() {
        return etPassword;
    }

    @Override
    public ImageView getIvClearPassword() {
        return ivClearPassword;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {

    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Transparent status bar with dark icons; adjust-resize lets the layout shrink when the
        // keyboard opens.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .fullScreen(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(true)
                .init();
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(SPUtil.getParam(LoginActivity.this, "login_username", "").toString())) {
            phone = SPUtil.getParam(LoginActivity.this, "login_username", "").toString();
            etAccount.setText(phone);
            etAccount.setSelection(etAccount.getText().toString().trim().length());
        }

        ivClearAccount.setOnClickListener(v -> etAccount.setText(""));
        ivClearPassword.setOnClickListener(v -> etPassword.setText(""));
        //初始化打电话
        MPermissionHelper.initCall(LoginActivity.this, this, tvHotLine);
        tvIsDev.setText(AppApplication.getAppComponent().getEnvironmentStr());
        //初始化权限
        MPermissionHelper.initPermission(this, this);
        // getParam returns an Object, so the cast value is null-checked before unboxing, which
        // avoids a NullPointerException.
        Boolean isLogin = (Boolean) SPUtil.getParam(LoginActivity.this, "is_login", false);
        if (isLogin != null && isLogin) {
            presenter.getStoreInfo();
        }
        presenter.checkVersion();

        // textChanges emits the current text on subscribe, so a prefilled account shows its clear
        // icon at once.
        addDisposable(RxTextView.textChanges(etAccount).subscribe(charSequence ->
                ivClearAccount.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE)
        ));
        addDisposable(RxTextView.textChanges(etPassword).subscribe(charSequence ->
                ivClearPassword.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE)
        ));
        addDisposable(RxView.clicks(btnShape)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> presenter.login(etAccount.getText().toString().trim(), etPassword.getText().toString().trim())));
        // fromType 3 opens the reset screen with an editable phone field; launch starts it for
        // result with request code 1.
        addDisposable(RxView.clicks(btnRePass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> ForgotPassActivity.launch(LoginActivity.this, getString(R.string.forgot_pass), 3)));
        addDisposable(RxView.clicks(btnLoginByMobile)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> LoginByMobileActivity.launch(LoginActivity.this)));
        addDisposable(RxView.clicks(btnRegister).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> RegisterActivity.launch(LoginActivity.this)));
        // This is not throttled, so every tap advances the environment. Values step 1 to 2 to 3,
        // and 3 becomes 4 % 3 = 1; a stored 0 goes to 1. The new value is saved under
        // environment_int, and the label is read again from the app component.
        addDisposable(RxView.clicks(tvIsDev).subscribe(v -> {
            //切换到下一个环境
            int environmentInt = AppApplication.getAppComponent().getEnvironmentInt();
            environmentInt += 1;
            if (environmentInt > 3) {
                environmentInt = environmentInt % 3;
            }
            SPUtil.setParam(LoginActivity.this, "environment_int", environmentInt);
            tvIsDev.setText(AppApplication.getAppComponent().getEnvironmentStr());
        }));
    }

    @Override
    public void onSucceed(List<String> permissions) {
        // Only CALL_PHONE is handled here: granting it opens the call dialog, and other granted
        // permissions are ignored.
        for (String perm : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(perm)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> permissions) {
        // A denied CALL_PHONE shows the no-permissions toast; other denials pass silently.
        for (String perm : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(perm)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component from the app component and a CommonActivityModule holding
        // this activity, then injects the presenter field.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
