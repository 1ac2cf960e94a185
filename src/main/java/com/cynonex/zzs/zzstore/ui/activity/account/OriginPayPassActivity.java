/*
 * Lets the user change the payment password. As the user types into any of the three fields,
 * sendSpecial strips one character that ValidatorUtil flags and shows or hides that field's clear
 * icon. A throttled submit tap hides the keyboard and calls presenter.oldPayPassword with no
 * arguments. The fields, button and tip are exposed through the OriginPayView getters, so any
 * reading of the inputs happens on the presenter side.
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
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * Description:支付密码
 */
public class OriginPayPassActivity extends BaseActivity implements AccountContract.OriginPayView {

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

    private AccountComponent component;

    /**
     * Filled by OriginPayPassActivity_MembersInjector when setupActivityComponent calls inject.
     */
    AccountPresenter presenter;

    /**
     * No extras are attached, and initParams reads none.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, OriginPayPassActivity.class));
    }

    @Override
    public TextView getBtnShape() {
        return btnShape;
    }

    @Override
    public EditText getEtConfirmPass() {
        return etConfirmPass;
    }

    @Override
    public EditText getEtNewPass() {
        return etNewPass;
    }

    @Override
    public EditText getEtOriginPass() {
        return etOriginPass;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_origin_pay_pass;
    }

    @Override
    public TextView getTvTips() {
        return tvTips;
    }

    @Override
    public void init(Bundle bundle) {
        // Emptying a field raises a text change, which runs sendSpecial and hides that field's
        // clear icon again.
        ivClearOriginPass.setOnClickListener((v) -> etOriginPass.setText(""));
        ivClearNewPass.setOnClickListener((v) -> etNewPass.setText(""));
        ivClearConfirmPass.setOnClickListener((v) -> etConfirmPass.setText(""));
        btnShape.setText(getString(R.string.sure_edit));

        // Each field gets its own subscription that passes in its own EditText and clear icon, so
        // a flagged character is removed only from the field where it was typed.
        addDisposable(RxTextView.textChanges(etOriginPass)
                        .subscribe((c) -> sendSpecial(c, etOriginPass, ivClearOriginPass)),
                RxTextView.textChanges(etNewPass)
                        .subscribe((c) -> sendSpecial(c, etNewPass, ivClearNewPass)),
                RxTextView.textChanges(etConfirmPass)
                        .subscribe((c) -> sendSpecial(c, etConfirmPass, ivClearConfirmPass)),
                RxView.clicks(btnShape).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v)->{
                            // Here the keyboard is hidden before the presenter is called.
                            AppUtil.hideSoftInput(this, etOriginPass);
                            AppUtil.hideSoftInput(this, etNewPass);
                            AppUtil.hideSoftInput(this, etConfirmPass);
                            presenter.oldPayPassword();
                        })
                );
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initToolbar() {
        // The title comes from a string resource rather than from the intent.
        initWhiteToolBar(toolbar, getString(R.string.origin_pay_pass_check));
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden while the activity is still intact, before the base class tears
        // it down.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }

    /**
     * When ValidatorUtil flags the text, the last character that it flags on its own is deleted,
     * whatever its position. The delete needs c to be non-empty whenever that check returns true.
     */
    public void sendSpecial(CharSequence c, EditText editText, ImageView imageView) {
        // The whole-text check comes first; only when it returns true does the loop search for the
        // single character to remove.
        if (ValidatorUtil.isSpecialCharacter(c.toString())) {
            int end = c.length();
            while (end > 0) {
                // Stepping back by code points keeps a surrogate pair together, so a two-char
                // emoji is tested and deleted as one unit. For example, with "ab#c" where only "#"
                // is flagged: end=4 tests "c", then end=3 tests "#" and deletes range 2..3.
                int start = Character.offsetByCodePoints(c, end, -1);
                if (ValidatorUtil.isSpecialCharacter(c.subSequence(start, end).toString())) {
                    // Deleting edits the field, which makes textChanges emit again and calls this
                    // method with the new text, so further flagged characters are removed on later
                    // passes.
                    editText.getText().delete(start, end);
                    break;
                }
                end = start;
            }
        }
        // The clear icon follows the length of c and stays INVISIBLE rather than GONE when the
        // field is empty.
        if (c.length() > 0)
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this activity, and inject assigns presenter through
        // OriginPayPassActivity_MembersInjector.
        component = DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this)).build();
        component.inject(this);
    }
}
