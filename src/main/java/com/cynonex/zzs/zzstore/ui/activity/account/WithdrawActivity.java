/*
 * Runs the withdrawal screen. launch starts it with an amount, and init reads that amount back.
 * init then routes clicks and a bus event to the presenter, disables the submit button, and calls
 * the presenter's bankWithdraw and withdrawRole. setupActivityComponent fills the presenter
 * through the account component. The getters then hand the bound views to the presenter as
 * AccountContract.WithdrawView.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OptBankEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class WithdrawActivity extends BaseActivity implements AccountContract.WithdrawView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etMoney)
    EditText etMoney;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;
    @Bind(R.id.llBank)
    LinearLayout llBank;
    @Bind(R.id.llAddBank)
    LinearLayout llAddBank;
    @Bind(R.id.tvRole)
    TextView tvRole;
    @Bind(R.id.ivBank)
    ImageView ivBank;
    @Bind(R.id.tvBankName)
    TextView tvBankName;
    @Bind(R.id.tvBankLast)
    TextView tvBankLast;
    @Bind(R.id.tvCurrentMoney)
    TextView tvCurrentMoney;
    @Bind(R.id.tvAllWithdraw)
    TextView tvAllWithdraw;
    @Bind(R.id.tvPoundage)
    TextView tvPoundage;
    @Bind(R.id.tvRoleTitle)
    TextView tvRoleTitle;

    /**
     * The field is package-visible so the members injector can assign it directly. It is null
     * until setupActivityComponent has injected this activity.
     */
    AccountPresenter presenter;

    private Integer amount;

    public static void launch(Context context, Integer amount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // The value goes under the "amount" key, which init reads back.
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra is read as an int with 0 as the fallback, so a launch without the key gives an
        // amount of 0, not null.
        amount = getIntent().getIntExtra("amount", 0);

        // Each subscription is handed to addDisposable. The bank row opens the bank list, the add
        // row opens the add-bank screen, and tapping the content area hides the keyboard.
        addDisposable(
                RxView.clicks(llBank).subscribe(e -> BankListWithdrawActivity.launch(this)),
                RxView.clicks(llAddBank).subscribe(e -> AddBankActivity.launch(this)),
                RxView.clicks(btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    // The keyboard is hidden before the presenter checks the withdrawal.
                    // throttleFirst drops further taps for one second after the first, so taps at
                    // 0.0s and 0.4s produce one ifWithdraw call.
                    AppUtil.hideSoftInput(this);
                    presenter.ifWithdraw();
                }),
                RxView.clicks(llContent).subscribe(e -> AppUtil.hideSoftInput(this)),
                RxBus.getDefault().toObservable(OptBankEvent.class).subscribe(optBankEvent -> {
                    // Any OptBankEvent posted on the default bus reloads the bank data through the
                    // same call that init makes below.
                    presenter.bankWithdraw();
                })
        );

        // The consumer's accept declares Exception, hence the try. The button starts disabled and
        // stays so until something enables it, for example through getBtnSubmit.
        try {
            RxView.enabled(btnSubmit).accept(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The subscriptions are set up before the first load, so an event posted after this point
        // still triggers a reload.
        presenter.bankWithdraw();

        // withdrawRole receives the amount read from the intent, or 0 when none was passed.
        presenter.withdrawRole(amount);
    }

    /**
     * Builds the account component with this activity in the common module and injects this
     * activity, which fills presenter. init dereferences presenter, so injection must have run by
     * then.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty; the launch parameter is read in init instead.
     */
    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.withdraw));
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the base class teardown runs.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }

    /**
     * These getters expose the bound views to the presenter. They return null after the views are
     * unbound.
     */
    @Override
    public EditText getEtMoney() {
        return etMoney;
    }

    @Override
    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public LinearLayout getLlContent() {
        return llContent;
    }

    @Override
    public RelativeLayout getRlParent() {
        return rlParent;
    }

    @Override
    public LinearLayout getLlBank() {
        return llBank;
    }

    @Override
    public LinearLayout getLlAddBank() {
        return llAddBank;
    }

    @Override
    public TextView getTvRole() {
        return tvRole;
    }

    @Override
    public ImageView getIvBank() {
        return ivBank;
    }

    @Override
    public TextView getTvBankName() {
        return tvBankName;
    }

    @Override
    public TextView getTvBankLast() {
        return tvBankLast;
    }

    @Override
    public TextView getTvCurrentMoney() {
        return tvCurrentMoney;
    }

    @Override
    public TextView getTvAllWithdraw() {
        return tvAllWithdraw;
    }

    @Override
    public TextView getTvPoundage() {
        return tvPoundage;
    }

    @Override
    public TextView getTvRoleTitle() {
        return tvRoleTitle;
    }

}
