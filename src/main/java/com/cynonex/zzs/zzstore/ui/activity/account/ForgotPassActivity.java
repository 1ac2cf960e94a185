/*
 * Resets a password by SMS code. The user gives a phone number and requests a code, which starts a
 * 60-second countdown on the request button, then submits the phone and code to
 * AccountPresenter.checkCode. init wires the widgets and calls setBtnShape to build the countdown
 * stream. For an editable phone field, the countdown and the phone-field watcher share
 * mCountingDown, so typing cannot re-enable the button mid-count. fromType decides whether the
 * phone is locked to the logged-in account or editable, and a RESULT_OK coming back is passed on
 * to this screen's own caller.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.app.Activity;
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

import butterknife.Bind;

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
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgotPassActivity extends BaseActivity implements AccountContract.ForgotPassView {
    /**
     * Countdown length in seconds; it is also the number of interval ticks taken and the first
     * value shown on the button.
     */
    private static final int MAX_COUNT_TIME = 60;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.etPhone)
    EditText etPhone;

    @Bind(R.id.ivClearPhone)
    ImageView ivClearPhone;

    @Bind(R.id.etCheckNo)
    EditText etCheckNo;

    @Bind(R.id.ivClearCheckNo)
    ImageView ivClearCheckNo;

    @Bind(R.id.btnCheckNo)
    TextView btnCheckNo;

    @Bind(R.id.btnShape)
    TextView btnShape;


    /**
     * Set by setupActivityComponent through the members injector; init and the click handlers
     * dereference it, so injection has to happen first.
     */
    AccountPresenter presenter;
    private String title = "";
    private Disposable mCheckNoDisposable = null;
    /**
     * True from a valid code request until the countdown reaches zero; while it is set, the phone
     * watcher leaves btnCheckNo's colour and enabled state alone.
     */
    private boolean mCountingDown = false;

    private Observable<Long> mObservableCountTime;
    private AccountComponent component;

    /**
     * Starts this screen for result with request code 1, so context must be an Activity or the
     * cast throws ClassCastException.
     */
    public static void launch(Context context, String title, int fromType) {
        Intent in = new Intent(context, ForgotPassActivity.class);
        in.putExtra("title", title);
        in.putExtra("fromType", fromType);
        ((Activity) context).startActivityForResult(in, 1);
    }

    private int fromType = 2; // 2登陆后 3登陆前

    @Override
    public EditText getEtCheckNo() {
        return etCheckNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    public void initParams() {
        title = getIntent().getStringExtra("title");
        fromType = getIntent().getIntExtra("fromType", 2);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Prefills the phone from the saved login username; for fromType 2 the value is
        // overwritten further down by the account's username.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(SPUtil.getParam(ForgotPassActivity.this, "login_username", "").toString())) {
            etPhone.setText(SPUtil.getParam(ForgotPassActivity.this, "login_username", "").toString());
            etPhone.setSelection(etPhone.getText().toString().trim().length());
        }
        ivClearPhone.setOnClickListener(v -> etPhone.setText(""));
        ivClearCheckNo.setOnClickListener(v -> etCheckNo.setText(""));
        setBtnShape();
        btnShape.setText(getString(R.string.next_one));
        // throttleFirst drops further taps within one second of a handled tap, so a double tap
        // sends a single checkCode request.
        addDisposable(RxView.clicks(btnShape).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    String phone = etPhone.getText().toString().trim();
                    String checkNo = etCheckNo.getText().toString().trim();
                    presenter.checkCode(title, phone, checkNo, "RESET_PASSWORD", fromType);
                    // 隐藏键盘
                    AppUtil.hideSoftInput(ForgotPassActivity.this, etPhone);
                    AppUtil.hideSoftInput(ForgotPassActivity.this, etCheckNo);
                }));
        addDisposable(RxTextView.textChanges(etCheckNo).subscribe(charSequence ->
                ivClearCheckNo.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE)
        ));
        // With fromType 2 the phone comes from the login info and cannot be focused, so no phone
        // watcher is added and ivClearPhone's visibility is not managed here.
        if (fromType == 2) {
            etPhone.setText(AppApplication.getAppComponent().getLoginInfo().getAccount().getUsername());
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            btnCheckNo.setTextColor(AppUtil.getColorId(ForgotPassActivity.this, R.color.yellow_coupon_type));
        } else {
            // textChanges emits the current text on subscribe, so a prefilled number sets the
            // clear icon and the request button's state at once; an empty field greys out and
            // disables btnCheckNo.
            addDisposable(RxTextView.textChanges(etPhone).subscribe(charSequence -> {
                ivClearPhone.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (mCountingDown) return;
                if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString())) {
                    btnCheckNo.setTextColor(AppUtil.getColorId(ForgotPassActivity.this, R.color.gray));
                    btnCheckNo.setEnabled(false);
                } else {
                    btnCheckNo.setTextColor(AppUtil.getColorId(ForgotPassActivity.this, R.color.yellow_coupon_type));
                    btnCheckNo.setEnabled(true);
                }
            }));
        }
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, title);
    }


    /**
     * Forwards success from an activity this one started for result: it reports RESULT_OK to its
     * own caller and closes. Any other result code leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Builds the code-request countdown on btnCheckNo. A valid mobile number triggers
     * presenter.validateCode and disables the button. The stream then switches to interval ticks
     * 0..59, mapped to 60 - (tick + 1), so the button shows 59 down to 0, and the 0 re-enables it.
     * An empty or invalid number shows a toast and emits 60, which maps to -1 and takes the same
     * reset branch, leaving the button enabled.
     */
    public void setBtnShape() {
        mObservableCountTime = RxView.clicks(btnCheckNo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(v -> {
                    String trim = etPhone.getText().toString().trim();
                    if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(trim)) {
                        if (ValidatorUtil.isMobile(trim)) {
                            presenter.validateCode(trim, "RESET_PASSWORD");
                            mCountingDown = true;
                            RxView.enabled(btnCheckNo).accept(false);
                            // Shows the full 60 at once, because the first interval tick only
                            // arrives after one second.
                            RxTextView.text(btnCheckNo).accept(String.format(getString(R.string.send_check_num), MAX_COUNT_TIME));
                            return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME);
                        }
                    }
                    Toast.makeText(ForgotPassActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return Observable.just((long) MAX_COUNT_TIME);
                })
                .map(current -> MAX_COUNT_TIME - (current + 1));

        // Interval ticks arrive on the io scheduler, so they are moved to the main thread before
        // the button is touched.
        mCheckNoDisposable = mObservableCountTime.observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value <= 0) {
                        mCountingDown = false;
                        RxView.enabled(btnCheckNo).accept(true);
                        RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(getString(R.string.send_check)).setForegroundColor(AppUtil.getColorId(this, R.color.yellow_coupon_type)).create());
                    } else {
                        RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(String.format(getString(R.string.send_check_num), value)).setForegroundColor(AppUtil.getColorId(this, R.color.gray)).create());
                    }
                });
        addDisposable(mCheckNoDisposable);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
