/*
 * Runs the legumes balance screen. init asks the presenter for the balance and the recharge tips,
 * opens the recharge or balance-detail screen on taps, and listens on the RxBus for
 * WalletInfoEvent. Each event shows its tips over this screen while it is not finishing, then
 * requests the balance again. The presenter reaches the amount, info, coupon and recharge views
 * through the getters that AccountContract.MyLegumesView requires.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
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
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.jakewharton.rxbinding2.view.RxView;

public class MyLegumesActivity extends BaseActivity implements AccountContract.MyLegumesView {
    AccountPresenter presenter;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_legumes;
    }


    /**
     * Both presenter requests go out before the listeners are registered; their results arrive
     * through the view getters rather than through init.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //请求余额
        presenter.legumesBalance();
        //我的咋豆充值提示的钱
        presenter.rechargeLegumesTips();
        // The two taps pass the fixed type strings legumes and TYPE_LEGUMES to the screens they
        // launch; unlike the login screen, these clicks are not throttled.
        addDisposable(RxView.clicks(iivRecharge).subscribe(o ->
                RechargeActivity.launch(this, "legumes")),
                RxView.clicks(tvInfo).subscribe(o ->
                        BalanceDetailsActivity.launch(MyLegumesActivity.this, "TYPE_LEGUMES")),
                RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(walletInfoEvent -> {
                    // Any exception from the tips or the refresh is caught and dropped, which
                    // keeps it out of the bus subscription, since that subscription has no error
                    // handler.
                    try {
                        //是否显示黑色通用提示
                        if (this.getSupportActivity() != null && !this.getSupportActivity().isFinishing()) {
                            AppUtil.showBlackTips(this, walletInfoEvent.getTips(),walletInfoEvent.getTipsIcon());
                        }
                        //余额更新
                        presenter.legumesBalance();
                    } catch (Exception e) {
                    }
                }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "我的咋豆");
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.iivRecharge)
    ItemInfoView iivRecharge;
    @Bind(R.id.tvCouponInfo)
    TextView tvCouponInfo;
    private AccountComponent component;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyLegumesActivity.class));
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * context that is not an Activity.
     */
    public static void launchNewTask(Context context) {
        Intent intent = new Intent(context, MyLegumesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ItemInfoView getIivRecharge() {
        return iivRecharge;
    }

    @Override
    public TextView getTvAmount() {
        return tvAmount;
    }

    @Override
    public TextView getTvInfo() {
        return tvInfo;
    }

    @Override
    public TextView getTvCouponInfo() {
        return tvCouponInfo;
    }
}
