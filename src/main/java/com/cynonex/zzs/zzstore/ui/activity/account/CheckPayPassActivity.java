/*
 * Screen where a logged-in user sets or changes a six-digit pay password after receiving an SMS
 * code. launch passes an isEdit flag that selects the toolbar title and the submit button text.
 * init wires the clear icons, filters special characters from both password fields, masks the
 * account username into the phone field and starts the code countdown through setBtnShape. The
 * submit click checks the inputs and passes the code and new password to the injected
 * AccountPresenter. The presenter reaches the views through the getters of
 * AccountContract.CheckPayView.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 验证手机号 重置密码界面
 */

public class CheckPayPassActivity extends BaseActivity implements AccountContract.CheckPayView {

    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.etPhone)
    EditText etPhone;//手机号
    @butterknife.Bind(R.id.etCheckNo)
    EditText etCheckNo;//验证码
    @butterknife.Bind(R.id.ivClearCheckNo)
    ImageView ivClearCheckNo;//清空验证码
    @butterknife.Bind(R.id.btnCheckNo)
    TextView btnCheckNo;//发送验证码
    @butterknife.Bind(R.id.etNewPass)
    EditText etNewPass;//新密码
    @butterknife.Bind(R.id.ivClearNewPass)
    ImageView ivClearNewPass;//清空新密码
    @butterknife.Bind(R.id.etConfirmPass)
    EditText etConfirmPass;//确认密码
    @butterknife.Bind(R.id.ivClearConfirmPass)
    ImageView ivClearConfirmPass;//清空确认密码
    @butterknife.Bind(R.id.tvTips)
    TextView tvTips;//提示
    /**
     * Submit button. sendSpecial enables it only while the trimmed new and confirm passwords
     * match, and init sets its text from isEdit.
     */
    @butterknife.Bind(R.id.btnShape)
    TextView btnShape;
    @butterknife.Bind(R.id.tvConfirmTips)
    TextView tvConfirmTips;

    /**
     * Countdown length in seconds. It also seeds the button text and the value emitted when the
     * phone number is rejected.
     */
    private static final int MAX_COUNT_TIME = 60;
    private Observable<Long> mObservableCountTime;//倒计时器
    /**
     * Held so that addDisposable can track the countdown subscription created in setBtnShape.
     */
    private io.reactivex.disposables.Disposable mCheckNoDisposable = null;

    private AccountComponent component;
    /**
     * Left null until setupActivityComponent runs the injector, so any click handler that calls it
     * depends on that injection having happened first.
     */
    AccountPresenter presenter;

    /**
     * isEdit true opens the change-password variant and false the first-time setup. Both
     * initToolbar and init read the flag with a default of false.
     */
    public static void launch(Context context, boolean isEdit) {
        Intent intent = new Intent(context, CheckPayPassActivity.class);
        intent.putExtra("isEdit", isEdit);//true:修改支付密码  false 设置支付密码
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        this.component = DaggerAccountComponent
                .builder()
                .appComponent(component)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        // The injector first fills BaseActivity's members and then sets presenter from the
        // AccountPresenter provider.
        this.component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_pay_pass;
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(getIntent().getBooleanExtra("isEdit",false)?R.string.edit_pay_pass:R.string.send_pay_pass));
    }

    @Override
    public void initParams() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        // Each clear icon empties only its own field. The resulting text change then hides the
        // icon again through sendSpecial.
        ivClearCheckNo.setOnClickListener(view -> etCheckNo.setText(""));
        ivClearNewPass.setOnClickListener(view -> etNewPass.setText(""));
        ivClearConfirmPass.setOnClickListener(view -> etConfirmPass.setText(""));
        // Each keystroke in either password field runs sendSpecial. The empty error handler keeps
        // a thrown error from reaching RxJava's global handler.
        RxTextView.textChanges(etNewPass).subscribe(charSequence -> sendSpecial(charSequence, etNewPass, ivClearNewPass), throwable -> {
        });
        RxTextView.textChanges(etConfirmPass).subscribe(charSequence -> sendSpecial(charSequence, etConfirmPass, ivClearConfirmPass), throwable -> {
        });

        btnShape.setText(getString(getIntent().getBooleanExtra("isEdit",false)?R.string.sure_edit:R.string.send));
        // throttleFirst ignores further taps for one second after a tap is handled.
        RxView.clicks(btnShape).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String newPass = etNewPass.getText().toString().trim();
            String confirmPass = etConfirmPass.getText().toString().trim();
            String checkCode = etCheckNo.getText().toString().trim();
            AppUtil.hideSoftInput(this, etNewPass);
            AppUtil.hideSoftInput(this, etConfirmPass);
            // The checks run in order and stop at the first failure: a missing field, then a new
            // password that is not 6 characters, then a confirmation that is not 6 characters,
            // then a mismatch. Only input that passes all four reaches the presenter.
            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(newPass) || com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(confirmPass) || com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(checkCode)) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else if (newPass.length() != 6) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else if (confirmPass.length() != 6) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else if (!newPass.equals(confirmPass)) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else {
                presenter.validateCodePayPassword(checkCode,newPass);
            }
        });

        //脱敏
        char[] old = AppApplication.getAppComponent().getLoginInfo().getAccount().getUsername().toCharArray();
        // Keeps indices 0 to 2 and the last four characters and replaces the rest with '*'. An
        // 11-character username keeps 3 + 4 characters and masks 4. With 7 or fewer characters,
        // every index falls in a kept range and nothing is masked.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < old.length; i++) {
            if (i <= 2 || i >= old.length - 4) {
                stringBuffer.append(old[i]);
            } else {
                stringBuffer.append("*");
            }
        }
        etPhone.setText(stringBuffer.toString());
        // Sets up the send-code button; it has no effect on btnShape.
        setBtnShape();
    }

    @Override
    public EditText getEtPhone() {
        return etPhone;
    }

    @Override
    public EditText getEtCheckNo() {
        return etCheckNo;
    }

    @Override
    public EditText getEtNewPass() {
        return etNewPass;
    }

    @Override
    public EditText getEtConfirmPass() {
        return etConfirmPass;
    }

    @Override
    public TextView getBtnCheckNo() {
        return btnCheckNo;
    }

    @Override
    public TextView getTvTips() {
        return tvTips;
    }

    @Override
    public TextView getBtnShape() {
        return btnShape;
    }

    //特殊字符清除
    public void sendSpecial(CharSequence charSequence, EditText editText, ImageView imageView) throws Exception {
        // When the text contains a special character, the loop walks backwards by code points, so
        // surrogate pairs stay whole, and deletes only the last one it finds. That deletion
        // changes the field, which fires textChanges again and removes the next one, until none
        // remain.
        if (ValidatorUtil.isSpecialCharacter(charSequence.toString())) {
            int end = charSequence.length();
            while (end > 0) {
                int start = Character.offsetByCodePoints(charSequence, end, -1);
                if (ValidatorUtil.isSpecialCharacter(charSequence.subSequence(start, end).toString())) {
                    editText.getText().delete(start, end);
                    break;
                }
                end = start;
            }
        }
        // The length is read from the charSequence passed in, which is the text from before any
        // deletion above.
        if (charSequence.length() > 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        String newPass = etNewPass.getText().toString().trim();
        String confirmPass = etConfirmPass.getText().toString().trim();
        // The button is disabled on every keystroke and re-enabled only when the trimmed passwords
        // are equal. Two empty fields also count as equal, and the click handler rejects that
        // case.
        RxView.enabled(btnShape).accept(false);
        if (newPass.equals(confirmPass) || confirmPass.length() < newPass.length()) {
            tvConfirmTips.setText("");
        } else {
            tvConfirmTips.setText("");
        }
        if (newPass.equals(confirmPass)) {
            RxView.enabled(btnShape).accept(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the base class tears the activity down.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }

    //验证码倒计时
    public void setBtnShape() {
        // Each throttled tap on btnCheckNo checks the account username, not etPhone. A valid
        // mobile number requests a code, disables the button and emits interval ticks 0 to 59,
        // which the map turns into 59 down to 0. An invalid number emits 60, which maps to -1, so
        // the button is reset at once.
        mObservableCountTime = RxView.clicks(btnCheckNo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(o1 -> {
                            String etPhoneStr = AppApplication.getAppComponent().getLoginInfo().getAccount().getUsername();
                            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etPhoneStr) && ValidatorUtil.isMobile(etPhoneStr)) {
                                presenter.validateCode(etPhoneStr, "PAY_PASSWORD");//发送验证码
                                RxView.enabled(btnCheckNo).accept(false);
                                RxTextView
                                        .text(btnCheckNo)
                                        .accept((String.format(getString(R.string.send_check_num), MAX_COUNT_TIME)));
                                // The ticks arrive on the io scheduler, which is why the
                                // subscriber below switches to the main thread before touching
                                // views.
                                return Observable.interval(1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io()).take(MAX_COUNT_TIME);
                            } else {
                                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                                return Observable.just(new Long(MAX_COUNT_TIME));
                            }
                        }
                )
                .map(aLong -> MAX_COUNT_TIME - (aLong + 1));

        // Shows the remaining seconds in gray. At a value of 0 or below, it restores the send text
        // in the coupon yellow and re-enables the button.
        mCheckNoDisposable = mObservableCountTime.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong <= 0) {
                        RxView.enabled(btnCheckNo).accept(true);
                        RxTextView.text(btnCheckNo)
                                .accept(SpannableStringUtil.getBuilder(
                                        getString(R.string.send_check))
                                        .setForegroundColor(AppUtil.getColorId(this, R.color.yellow_coupon_type))
                                        .create());
                    } else {
                        RxTextView.text(btnCheckNo)
                                .accept(SpannableStringUtil.getBuilder(
                                        String.format(getString(R.string.send_check_num), aLong))
                                        .setForegroundColor(AppUtil.getColorId(this, R.color.gray))
                                        .create());
                    }
                });
        // Hands the subscription to BaseActivity's addDisposable.
        addDisposable(mCheckNoDisposable);
    }


}
