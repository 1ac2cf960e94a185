/*
 * Runs the SMS-code login screen. init restores the last saved phone number and wires the clear
 * icons, the back and login buttons, and a watcher that enables the send-code button only while a
 * number is typed. setBtnShape turns send-code clicks into a 60-second countdown that requests a
 * code through the presenter and relabels the button each second. The countdown and the phone
 * watcher share the mCountingDown flag, so typing cannot re-enable the button mid-countdown. The
 * hot-line view requests the call permission, and onSucceed and onFailed receive the answer.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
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
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginByMobileActivity extends BaseActivity implements AccountContract.LoginByMobileView, MPermissionHelper.MPermissionListener {
    /**
     * Filled by LoginByMobileActivity_MembersInjector when setupActivityComponent calls inject;
     * package-private so that class can assign it.
     */
    AccountPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component over the app-wide component with an activity module for
        // this screen; inject then sets presenter, which the login and send-code handlers
        // dereference.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_mobile;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginByMobileActivity.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .fullScreen(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(true)
                .init();
        // The saved username comes back as an Object and is copied into the field only when its
        // text is non-empty.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(SPUtil.getParam(this, "login_username", "").toString())) {
            etPhone.setText(SPUtil.getParam(this, "login_username", "").toString());
            // Puts the cursor at the end of the restored number so typing continues from there.
            etPhone.setSelection(etPhone.getText().toString().trim().length());
        }
        ivClearPhone.setOnClickListener(view -> etPhone.setText(""));
        ivClearCheckNo.setOnClickListener(view -> etCheckNo.setText(""));
        // All subscriptions go to addDisposable together; the back and login clicks let only the
        // first tap in each one-second window through, so a double tap finishes or logs in once.
        addDisposable(RxView.clicks(btnBack)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> finish()),
                RxTextView.textChanges(etPhone).subscribe(charSequence -> {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift as the icon appears and disappears.
                    ivClearPhone.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                }),
                RxTextView.textChanges(etCheckNo).subscribe(charSequence -> {
                    ivClearCheckNo.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                }),
                RxTextView.textChanges(etPhone).subscribe(charSequence -> {
                    // During a countdown setBtnShape owns the button's state and label; returning
                    // here stops typing from re-enabling it early.
                    if (mCountingDown) {
                        return;
                    }
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString())) {
                        btnCheckNo.setTextColor(AppUtil.getColorId(this, R.color.gray));
                        btnCheckNo.setEnabled(false);
                    } else {
                        btnCheckNo.setTextColor(AppUtil.getColorId(this, R.color.yellow_coupon_type));
                        btnCheckNo.setEnabled(true);
                    }
                }),
                RxView.clicks(btnShape)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                                    // No check happens here: empty or malformed input reaches the
                                    // presenter as trimmed strings.
                                    presenter.loginByMobile(etPhone.getText().toString().trim(),
                                            etCheckNo.getText().toString().trim());
                                }
                        )
        );
        setBtnShape();
        //call phone
        MPermissionHelper.initCall(this, this, tvHotLine);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public ImageView getIvClearCheckNo() {
        // These getters satisfy the LoginByMobileView contract, so code holding that view can read
        // or clear the code field.
        return ivClearCheckNo;
    }

    @Override
    public EditText getEtCheckNo() {
        return etCheckNo;
    }


    @Override
    public void finish() {
        // Hides the soft keyboard before the activity closes; the back button's click stream ends
        // here too.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onSucceed(List<String> permissions) {
        // Only a granted CALL_PHONE opens the call dialog; other entries in the list are ignored.
        for (String per : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(per)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> permissions) {
        for (String per : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(per)) {
                // A denied CALL_PHONE just shows a toast and no call is attempted.
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Countdown length in seconds; it sets both the number of interval ticks and the first label
     * shown.
     */
    private static final int MAX_COUNT_TIME = 60; //倒计时总时间
    private Observable<Long> mObservableCountTime;
    private Disposable mCheckNoDisposable = null;
    /**
     * True from an accepted send-code click until the countdown reaches zero; read by the phone
     * text watcher.
     */
    private boolean mCountingDown = false;

    @Bind(R.id.btnCheckNo)
    TextView btnCheckNo;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.ivClearPhone)
    ImageView ivClearPhone;
    @Bind(R.id.etCheckNo)
    EditText etCheckNo;
    @Bind(R.id.ivClearCheckNo)
    ImageView ivClearCheckNo;
    @Bind(R.id.btnShape)
    TextView btnShape;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    @Bind(R.id.btnBack)
    LinearLayout btnBack;
    private AccountComponent component;

    public void setBtnShape() {
        // flatMap merges each click's inner stream; a second countdown cannot start during one
        // because the accepted click disables the button and clicks are throttled to one per
        // second.
        mObservableCountTime = RxView.clicks(btnCheckNo)
                //防抖动 不能频繁点击倒计时
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(o -> {
                    String mobile = etPhone.getText().toString().trim();
                    //获取界面上的手机号码
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(mobile) || !ValidatorUtil.isMobile(mobile)) {
                        Toast.makeText(LoginByMobileActivity.this, "请输入正确的手机号码",
                                Toast.LENGTH_SHORT).show();
                        // Invalid number: emits 60, which the map below turns into 60 - (60 + 1) =
                        // -1, so the subscriber takes the finished branch and the button stays
                        // enabled with its normal label.
                        return Observable.just(new Long(MAX_COUNT_TIME));
                    } else {
                        // Asks the presenter to send a code for the LOGIN purpose; the countdown
                        // starts without waiting for the result.
                        presenter.validateCode(mobile, "LOGIN");
                        // 倒计时逻辑
                        mCountingDown = true;
                        // Disabled at once, before the first tick a second later, so no further
                        // tap gets through.
                        RxView.enabled(btnCheckNo).accept(false); //不可点击
                        RxTextView.text(btnCheckNo).accept(String.format(getString(R.string.send_check_num), MAX_COUNT_TIME)); //初始化时显示的文字
                        // Emits 0 to 59, one per second on an io thread, then completes; observeOn
                        // below moves the label updates to the main thread.
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME);
                    }
                })
                //接收到一个就-1，用于决定显示的内容
                .map(increaseTime -> MAX_COUNT_TIME - (increaseTime + 1));
        //订阅
        mCheckNoDisposable = mObservableCountTime
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Reached on the last tick, where 60 - (59 + 1) = 0, or right after an invalid
                    // number with -1; the first tick shows 59.
                    if (aLong <= 0) { // 倒计时结束  按钮可点击
                        mCountingDown = false;
                        RxView.enabled(btnCheckNo).accept(true);
                        RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(getString(R.string.send_check))
                                .setForegroundColor(AppUtil.getColorId(this, R.color.yellow_coupon_type)).create());
                    } else { //正在倒计时中
                        RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(String.format(getString(R.string.send_check_num), aLong))
                                .setForegroundColor(AppUtil.getColorId(this, R.color.gray)).create());
                    }
                });
        addDisposable(mCheckNoDisposable);
    }

}
