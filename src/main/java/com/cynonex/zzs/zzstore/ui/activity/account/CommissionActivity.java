/*
 * Lets a store view and change its deal commission as a percentage, with a server-given minimum.
 * Startup runs opt() in read-only mode, then storeRateMessage(), which saves the minimum in fee
 * and only then calls storeRate() to show the current rate with a "%" suffix. The edit button
 * strips the suffix and sets isEdit, after which each keystroke runs opt() to check the value
 * against fee and enable or disable submit. Submit runs storeRateUpdate(), which rejects values
 * outside fee..100, returns to read-only mode and sends the rate as a fraction. isEdit and fee are
 * the shared state every step reads.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.StoreRate;
import com.cynonex.zzs.zzstore.data.model.StoreRateMessage;
import com.cynonex.zzs.zzstore.data.send.StoreRateUpdateSend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.concurrent.TimeUnit;

public class CommissionActivity extends BaseActivity implements AccountContract.CommissionView {
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etText)
    EditText etText;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.tvPercentage)
    TextView tvPercentage;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.tvTips)
    TextView tvTips;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvRoleTitle)
    TextView tvRoleTitle;
    @Bind(R.id.tvRole)
    TextView tvRole;
    /**
     * Set by CommissionActivity_MembersInjector during setupActivityComponent; nothing in this
     * class reads it.
     */
    AccountPresenter presenter;
    /**
     * False shows the rate read-only with a "%" suffix; true means the text field is an editable
     * bare number.
     */
    private boolean isEdit = false;
    /**
     * Minimum allowed commission in percent (server fraction × 100); stays 0.0 until
     * storeRateMessage succeeds, so until then any value from 0 to 100 passes.
     */
    private Double fee = 0.0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CommissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AppUtil.initEditPricePoint(etText);

        // Applies the read-only layout before any listener is attached, since isEdit starts false.
        opt();

        addDisposable(
                //禁止重复点击
                RxView.clicks(btnSubmit)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v -> {
                            storeRateUpdate();
                            // storeRateUpdate clears isEdit only when the value passed its checks,
                            // so the suffix is added only then; with fee 3, "5" becomes "5%",
                            // while "2" stays editable without a suffix.
                            if (!isEdit) {
                                etText.setText(etText.getText().toString() + "%");
                            }
                        }),
                RxView.clicks(llContent).subscribe(v -> {
                    AppUtil.hideSoftInput(this);
                }),
                RxView.clicks(ivClear).subscribe(v -> {
                    // The text change this causes reaches opt() in edit mode, which shows the
                    // empty-value tip and disables submit.
                    etText.setText("");
                    ivClear.setVisibility(View.GONE);
                }),
                RxView.clicks(tvEdit).subscribe(v -> {
                    // The suffix is removed while isEdit is still false, so the filter below drops
                    // this change; opt() is then called by hand to switch the layout.
                    etText.setText(etText.getText().toString().replace("%", ""));
                    isEdit = true;
                    opt();
                }),
                RxTextView.textChanges(etText).filter(v -> isEdit).subscribe(charSequence -> {
                    String s = charSequence.toString();
                    // A value over 100 loses its third character; "101" becomes "10", and that
                    // deletion fires another change that runs opt() on "10".
                    if (!StringUtil.isEmpty(s) && Double.valueOf(Double.parseDouble(s)) > 100) {
                        etText.getText().delete(2, 3);
                        return;
                    }
                    opt();
                }, Throwable::printStackTrace)
        );

        // Loads the minimum first; that call chains storeRate(), so the fallback there can show
        // the loaded fee.
        storeRateMessage();
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "设置成交佣金");
    }

    @Override
    public void initParams() {

    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the base class tears the activity down.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }


    /**
     * Switches controls between modes and, only in edit mode, sets the tip and submit state. With
     * fee 3: "" gives the empty-value tip in red, "2" the minimum tip in red with submit disabled,
     * and "5" the same tip in gray with submit enabled.
     */
    public void opt() {
        tvEdit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tvPercentage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        etText.setFocusable(isEdit);
        etText.setFocusableInTouchMode(isEdit);
        String s = etText.getText().toString().trim();
        // The clear icon shows only when editing and the text is not blank.
        if (isEdit && !StringUtil.isEmpty(s)) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
        String tips;
        if (isEdit) {
            if (!StringUtil.isEmpty(s)) {
                if (Double.valueOf(Double.parseDouble(s)) < fee) {
                    tips = "注意：成交佣金比例不能小于" + ValidatorUtil.subZeroAndDot(String.valueOf(fee)) + "%";
                    setTips(tips, false);
                } else {
                    tips = "注意：成交佣金比例不能小于" + ValidatorUtil.subZeroAndDot(String.valueOf(fee)) + "%";
                    setTips(tips, true);
                }

            } else {
                tips = "注意：成交佣金比例不能为空";
                setTips(tips, false);
            }
        }
    }

    /**
     * isSelect true marks the value valid: gray tip, submit enabled and selected; false gives a
     * red tip and a disabled, unselected button.
     */
    public void setTips(String tips, boolean isSelect) {
        tvTips.setText(tips);
        if (isSelect) {
            tvTips.setTextColor(AppUtil.getColorId(this, R.color.gray_99));
        } else {
            tvTips.setTextColor(AppUtil.getColorId(this, R.color.red_information));
        }
        // RxView.enabled returns a Consumer whose accept declares Exception, so the call is
        // wrapped even though it only sets the enabled state.
        try {
            RxView.enabled(btnSubmit).accept(isSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnSubmit.setSelected(isSelect);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    //门店佣金比例
    @SuppressLint("CheckResult")
    public void storeRate() {
        // Fetches the stored rate as a fraction and shows it in percent: a payload of 0.05 gives 5
        // and the text "5%". With no payload the minimum fee is shown; on error only a toast
        // appears and the text is left as it was.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().storeRate(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe((StoreRate model) -> {
                    if (model.getPayload() != null) {
                        Double percent = ArithUtil.mul(model.getPayload(), 100.0);
                        etText.setText(ValidatorUtil.subZeroAndDot(String.valueOf(percent)) + "%");
                    } else {
                        etText.setText(ValidatorUtil.subZeroAndDot(String.valueOf(fee)) + "%");
                    }
                }, e -> Toast.makeText(this, "获取佣金比例失败", Toast.LENGTH_SHORT).show());
    }

    //门店佣金比例提示
    @SuppressLint("CheckResult")
    public void storeRateMessage() {
        // Reads the minimum fee and the rule text. Errors are swallowed, so fee stays 0.0 and
        // storeRate() is never reached.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().storeRateMessage(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe((StoreRateMessage model) -> {
                    String tips;
                    StoreRateMessage.PayloadBean payload = model.getPayload();
                    fee = ArithUtil.mul(payload.getFee(), 100.0);
                    tvRole.setText(payload.getContent());
                    // Called only after fee is set, so a missing rate falls back to the loaded
                    // minimum.
                    storeRate();
                    // Sets only the text, keeping the tip's current color, because the screen is
                    // still read-only here.
                    tips = "注意：成交佣金比例不能小于" + ValidatorUtil.subZeroAndDot(String.valueOf(fee)) + "%";
                    tvTips.setText(tips);
                }, e -> {});
    }

    //更新门店佣金比例
    @SuppressLint("CheckResult")
    public void storeRateUpdate() {
        // Returns without feedback on blank, unparsable or out-of-range input; with fee 3, "2.5"
        // and "101" are rejected and "3" is accepted.
        StoreRateUpdateSend send = new StoreRateUpdateSend();
        String s = etText.getText().toString().trim();
        if (StringUtil.isEmpty(s)) return;
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return;
        }
        if (!(parseDouble >= fee && parseDouble <= 100)) return;
        AppUtil.hideSoftInput(this);
        // Leaves edit mode before the request so opt() hides submit and makes the field
        // unfocusable right away.
        isEdit = false;
        opt();
        // Converts percent back to the server's fraction: 5 becomes 0.05.
        send.setRate(ArithUtil.div(parseDouble, 100.0));
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().storeRateUpdate(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe((BaseModel model) -> {
                    AppUtil.showBlackTips(this, "修改成功", R.mipmap.ic_pay_success);
                }, e -> {
                    Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                    // After a failure, reloads the server's rate so the field does not keep the
                    // rejected value.
                    storeRate();
                });

    }
}
