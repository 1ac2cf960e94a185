/*
 * Shows the user's wallet screen: recharge, withdraw and bank rows, an amount, and an info link.
 * setupActivityComponent builds the Dagger account component and injects the presenter. init then
 * fills each row's title and icon, hides the amount-detail line and asks the presenter for wallet
 * info. The presenter reaches the rows and the amount view through the getters of the MyWalletView
 * contract. Click streams and a WalletInfoEvent bus subscription are handed to addDisposable. Each
 * wallet event shows a tip and reloads the info.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class MyWalletActivity extends BaseActivity implements AccountContract.MyWalletView {

    /**
     * Kept only from setupActivityComponent, where it is built and used to inject this activity.
     */
    private AccountComponent  component;

    @Bind(R.id.toolbar)
    MyToolbar             toolbar;
    @Bind(R.id.llBar)
    AppBarLayout          llBar;
    @Bind(R.id.rlRecharge)
    RelativeLayout        rlRecharge;
    @Bind(R.id.rlWithdraw)
    RelativeLayout        rlWithdraw;
    @Bind(R.id.rlBank)
    RelativeLayout        rlBank;
    @Bind(R.id.tvInfo)
    TextView              tvInfo;
    @Bind(R.id.tvAmount)
    TextView              tvAmount;
    @Bind(R.id.tvAmountDetail)
    TextView              tvAmountDetail;
    /**
     * Has no Bind annotation; MyWalletActivity_MembersInjector sets it through component.inject,
     * and it must be set before init calls myWalletInfo.
     */
    AccountPresenter      presenter;

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, unlike NoticeActivity.launch, so callers normally pass an
     * Activity context.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context,MyWalletActivity.class));
    }

    /**
     * This getter and the ones below expose views through AccountContract.MyWalletView so that the
     * presenter can reach them without knowing this class.
     */
    @Override
    public RelativeLayout getRlBank() {
        return rlBank;
    }

    @Override
    public RelativeLayout getRlRecharge() {
        return rlRecharge;
    }

    @Override
    public RelativeLayout getRlWithdraw() {
        return rlWithdraw;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,getString(R.string.my_wallet));
    }

    /**
     * The three rows share one inner layout, so each row's tvTitle and ivIcon are looked up inside
     * that row rather than in the whole activity.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView)rlRecharge.findViewById(R.id.tvTitle)).setText(getString(R.string.recharge));
        ((ImageView)rlRecharge.findViewById(R.id.ivIcon)).setImageResource(R.mipmap.icon_wallet_symbol);

        ((TextView)rlWithdraw.findViewById(R.id.tvTitle)).setText("提现");
        ((ImageView)rlWithdraw.findViewById(R.id.ivIcon)).setImageResource(R.mipmap.icon_wallet_withdraw);

        ((TextView)rlBank.findViewById(R.id.tvTitle)).setText("银行卡");
        ((ImageView)rlBank.findViewById(R.id.ivIcon)).setImageResource(R.mipmap.icon_wallet_brank);

        // The cast needs tvAmountDetail's direct parent to be a LinearLayout, or it throws
        // ClassCastException. Hiding the parent removes the whole detail line, not just the text.
        LinearLayout llParent = (LinearLayout) tvAmountDetail.getParent();
        llParent.setVisibility(View.GONE);

        // First load of the wallet info; the bus handler below repeats this call after each wallet
        // event.
        presenter.myWalletInfo();


        // throttleFirst passes only the first click in each one-second window. For taps at 0 s,
        // 0.4 s and 1.2 s, the first and third open the bank list and the second is dropped.
        addDisposable(RxView.clicks(rlBank).throttleFirst(1, TimeUnit.SECONDS).subscribe(o-> BankListActivity.launch(this)));

        // Opens balance details with the type string "TYPE_WALLET", which sets the kind of balance
        // to list.
        addDisposable(RxView.clicks(tvInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(o-> BalanceDetailsActivity.launch(this,"TYPE_WALLET")));

        // Wallet events show a tip and reload the wallet info
        addDisposable( RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(event -> {
            // Any exception here is caught so it cannot reach RxJava as an error and end the bus
            // subscription; later events are still handled.
            try {
                // The tip is shown only while the activity exists and is not finishing, but the
                // reload below runs in either case.
                if(getSupportActivity()!=null&&!getSupportActivity().isFinishing()) AppUtil.showBlackTips(MyWalletActivity.this,event.getTips(), event.getTipsIcon());
                presenter.myWalletInfo();
            }catch (Exception e){
            }
        }));

    }

    @Override
    public void initParams() {}

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component combines the app-wide component with a CommonActivityModule bound to this
        // activity; inject then fills presenter.
        component = DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public TextView getTvAmount() {
        return tvAmount;
    }

    /**
     * Adds nothing to the base teardown; subscriptions passed to addDisposable are left to
     * BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
