/*
 * Lets the user change the login password in one of three modes, taken from the fromType extra
 * that the launch methods set and that initParams reads. In the original-password mode all three
 * fields are shown; in the other two modes the original-password row is hidden, and the phone and
 * code passed at launch are used instead. init wires the clear icons, a live check that the new
 * and confirm fields match, and a throttled submit button that sends the trimmed inputs to the
 * injected presenter. init and the submit handler both read fromType, so they act on the default
 * FROM_ORIGIN unless initParams has already read the intent.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Description:修改密码页面
 */
public class OriginPassActivity extends BaseActivity implements AccountContract.OriginView {

    /**
     * FROM_ORIGIN shows the original-password row and submits through presenter.rawPassword, while
     * FROM_VAIL and FROM_FORGOT hide that row and submit through presenter.validateCodePassword.
     */
    public static final int FROM_ORIGIN = 1;//原始修改密码
    public static final int FROM_VAIL = 2;//短信验证码后修改
    public static final int FROM_FORGOT=3;//忘记密码
    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.etOriginPass)
    EditText etOriginPass;
    @butterknife.Bind(R.id.ivClearOriginPass)
    ImageView ivClearOriginPass;
    @butterknife.Bind(R.id.etNewPass)
    EditText etNewPass;
    @butterknife.Bind(R.id.ivClearNewPass)
    ImageView ivClearNewPass;
    @butterknife.Bind(R.id.etConfirmPass)
    EditText etConfirmPass;
    @butterknife.Bind(R.id.ivClearConfirmPass)
    ImageView ivClearConfirmPass;
    @butterknife.Bind(R.id.btnShape)
    TextView btnShape;
    @butterknife.Bind(R.id.tvTips)
    TextView tvTips;
    @butterknife.Bind(R.id.llOriginPass)
    LinearLayout llOriginPass;

    /**
     * Stays FROM_ORIGIN when the intent carries no fromType extra, because initParams passes the
     * same value as its default.
     */
    private int fromType = FROM_ORIGIN;
    /**
     * initParams overwrites these with getStringExtra, which returns null for an absent extra, so
     * after the three-argument launch, phone and code end up null rather than empty.
     */
    private String title = "";
    private String phone="";
    private String code="";
    private AccountComponent component;
    /**
     * Set by OriginPassActivity_MembersInjector during setupActivityComponent, and used only by
     * the submit handler in init.
     */
    AccountPresenter presenter;

    /**
     * 重置密码
     */
    public static void launch(Context context, int from, String title) {
        Intent intent = new Intent(context, OriginPassActivity.class);
        intent.putExtra("fromType", from);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 忘记密码-通过短信验证重置密码
     */
    public static void launch(Context context, int from, String title, String phone, String code) {
        Intent intent = new Intent(context, OriginPassActivity.class);
        intent.putExtra("fromType", from);
        intent.putExtra("title", title);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    public EditText getEtNewPass() {
        return etNewPass;
    }

    @Override
    public EditText getEtOriginPass() {
        return etOriginPass;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_origin_pass;
    }

    @Override
    public void init(Bundle bundle) {
        // A fromType outside 1 to 3 matches no case and leaves the row's visibility as the layout
        // sets it.
        switch (fromType) {
            case FROM_ORIGIN:
                llOriginPass.setVisibility(View.VISIBLE);
                break;
            case FROM_VAIL:
            case FROM_FORGOT:
                llOriginPass.setVisibility(View.GONE);
                break;
        }
        // Each icon empties only its own field, and the text watchers below then update the icon
        // and the mismatch tip.
        ivClearOriginPass.setOnClickListener((v) -> etOriginPass.setText(""));
        ivClearNewPass.setOnClickListener((v) -> etNewPass.setText(""));
        ivClearConfirmPass.setOnClickListener((v) -> etConfirmPass.setText(""));
        btnShape.setText(getString(R.string.sure_edit));

        // The three subscriptions are handed to addDisposable together, so none of them is kept in
        // a field of this class.
        addDisposable(RxTextView.textChanges(etOriginPass)
                        .subscribe((c) -> {
                            // INVISIBLE rather than GONE, so the icon keeps its space and the row
                            // does not shift while the user types.
                            if (c.length() > 0)
                                ivClearOriginPass.setVisibility(View.VISIBLE);
                            else
                                ivClearOriginPass.setVisibility(View.INVISIBLE);
                        }),
                Observable.combineLatest(
                        RxTextView.textChanges(etNewPass),
                        RxTextView.textChanges(etConfirmPass),
                        (c1, c2) -> {
                            // The combiner returns true when the tip should be hidden; for
                            // example, "abc" and "" gives true through the empty check, and "abc"
                            // and "abd" sets the mismatch text and gives false, which shows the
                            // tip. combineLatest emits only after both fields have emitted at
                            // least once.
                            if (c1.toString().equals(c2.toString())) return true;
                            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(c1.toString()) || com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(c2.toString())) return true;
                            else if (!c1.toString().equals(c2.toString())) tvTips.setText("密码输入不一致");
                            return false;
                        }).subscribe((b) -> {
                    // The tip text is set inside the combiner before this subscriber makes it
                    // visible, so a shown tip always carries the mismatch message.
                    if (b) tvTips.setVisibility(View.INVISIBLE);
                    else tvTips.setVisibility(View.VISIBLE);
                }), RxView.clicks(btnShape).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((b) -> {
                            // Trimming means leading and trailing spaces never reach the
                            // presenter; for example, " 1234 " is sent as "1234".
                            String rawPass = etOriginPass.getText().toString().trim();
                            String newPass = etNewPass.getText().toString().trim();
                            String confirmPass = etConfirmPass.getText().toString().trim();
                            // A fromType outside 1 to 3 sends no request, but the keyboard is
                            // still hidden below.
                            switch (fromType){
                                case FROM_ORIGIN:
                                    presenter.rawPassword(rawPass,newPass,confirmPass);
                                    break;
                                case FROM_VAIL:
                                case FROM_FORGOT:
                                    // The phone and code come from the intent, and fromType is
                                    // passed on, so the presenter can tell a verification-code
                                    // reset from a forgotten-password reset.
                                    presenter.validateCodePassword(phone,code,newPass,confirmPass,"RESET_PASSWORD",fromType);
                                    break;
                            }
                            // The keyboard is hidden for each field after the presenter call has
                            // been made.
                            AppUtil.hideSoftInput(this, etOriginPass);
                            AppUtil.hideSoftInput(this, etNewPass);
                            AppUtil.hideSoftInput(this, etConfirmPass);
                        })
        );
    }

    @Override
    public void initParams() {
        fromType = getIntent().getIntExtra("fromType", FROM_ORIGIN);
        title = getIntent().getStringExtra("title");
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");
    }

    @Override
    public void initToolbar() {
        // title comes from the intent and is null when the launcher did not supply it.
        initWhiteToolBar(toolbar, title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component combines the application-wide component with a module built around this
        // activity, and inject then fills presenter through the members injector.
        component = DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(OriginPassActivity.this)).build();
        component.inject(this);
    }
}
