/*
 * Recharge screen: the user types an amount and picks one of three payment options, FLAG_WECHAT,
 * FLAG_ALIPAY or FLAG_WALLET. init selects the wallet option, asks the presenter for wallet info
 * and subscribes to option clicks, text changes and bus events. Each text change enables or
 * disables submit and calls setPayRoleAmount. That method asks the presenter for the pay-role
 * amount and, in legumes mode, compares the entry with the balance that the presenter stores
 * through setAmount. The presenter reaches the views and the current flag and type through the
 * RechargeView getters. A WxPayEvent on the RxBus closes the screen and posts a WalletInfoEvent.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WxPayEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 充值
 */

public class RechargeActivity extends BaseActivity implements AccountContract.RechargeView, MPermissionHelper.MPermissionListener {

    /**
     * These values are stored in flag by switchPay and handed to the presenter through getFlag.
     */
    public static final String FLAG_WECHAT = "1";
    public static final String FLAG_ALIPAY = "2";
    public static final String FLAG_WALLET = "3";
    /**
     * These are the values of the "type" extra; TYPE_LEGUMES turns on the pay-role rows and the
     * balance check.
     */
    public static final String TYPE_WALLET = "wallet";
    public static final String TYPE_LEGUMES = "legumes";

    @Bind(R.id.toolbar) MyToolbar toolbar;
    @Bind(R.id.llBar) AppBarLayout llBar;
    @Bind(R.id.etMoney) EditText etMoney;
    @Bind(R.id.btnSubmit) Button btnSubmit;
    @Bind(R.id.tvHotLine) TextView tvHotLine;
    @Bind(R.id.iivWeChatPay) ItemInfoView iivWeChatPay;
    @Bind(R.id.iivAliPay) ItemInfoView iivAliPay;
    @Bind(R.id.iivWallet) ItemInfoView iivWallet;
    @Bind(R.id.llContent) LinearLayout llContent;
    @Bind(R.id.tvRole) TextView tvRole;
    @Bind(R.id.tvPayRoleAmount) TextView tvPayRoleAmount;
    @Bind(R.id.tvPayRole) TextView tvPayRole;
    @Bind(R.id.llPayRole) LinearLayout llPayRole;
    @Bind(R.id.llTips) LinearLayout llTips;
    @Bind(R.id.llParent) LinearLayout llParent;

    /**
     * The type is stored under the key "type", which initParams reads back.
     */
    public static void launch(Context context, String type) {
        context.startActivity(new Intent(context, RechargeActivity.class).putExtra("type", type));
    }

    /**
     * The default is FLAG_WECHAT, but init switches to FLAG_WALLET before any user input arrives.
     */
    private String flag = FLAG_WECHAT;
    /**
     * initParams overwrites this default with the extra, which is null when the intent carries no
     * "type"; in that case every TYPE_LEGUMES check is false.
     */
    private String type = TYPE_WALLET;
    private AccountComponent component;
    /**
     * The wallet balance is set through setAmount and stays 0 until then, so in legumes mode any
     * positive entry shows the shortage tip.
     */
    private double amount = 0d;

    /**
     * presenter must be injected in setupActivityComponent before init calls myWalletInfo on it.
     */
    @Inject AccountPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initParams() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.recharge));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // llParent must already have a LayoutTransition, since getLayoutTransition returns null
        // otherwise; enabling CHANGING animates size changes such as tips appearing.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // switchPay also calls setPayRoleAmount, and because etMoney is still empty here it only
        // clears the pay-role label.
        switchPay(FLAG_WALLET);
        presenter.myWalletInfo();

        // Nothing here hides these rows in other modes; they are only made visible for legumes.
        if (TYPE_LEGUMES.equals(type)) {
            llPayRole.setVisibility(View.VISIBLE);
            tvRole.setVisibility(View.VISIBLE);
        }

        // Every subscription below is handed to addDisposable together.
        addDisposable(
                RxView.clicks(iivWeChatPay)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> switchPay(FLAG_WECHAT)),
                RxView.clicks(iivAliPay)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> switchPay(FLAG_ALIPAY)),
                RxView.clicks(iivWallet)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> switchPay(FLAG_WALLET)),
                RxTextView.textChanges(etMoney)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(CharSequence::toString)
                        .subscribe(s -> {
                            AppUtil.verifyDelete(s, etMoney);
                            // Submit is enabled only when StringUtil.isEmpty(s) is false and the parsed value
                            // is nonzero: "0.00" gives 0.0 and disables it, "0.5" enables it. Text
                            // BigDecimal cannot parse throws; it is caught here, submit is disabled
                            // and the stream keeps delivering changes.
                            try {
                                // The pattern only tests that the text is non-empty and nonzero,
                                // so "abc" throws NumberFormatException and is caught below.
                                RxView.enabled(btnSubmit)
                                        .accept(!StringUtil.isEmpty(s)
                                                && 0 != new BigDecimal(etMoney.getText()
                                                .toString())
                                                .doubleValue());
                                // The selected state mirrors the enabled state using the same
                                // condition.
                                btnSubmit.setSelected(!StringUtil.isEmpty(s)
                                        && 0 != new BigDecimal(
                                        etMoney.getText().toString())
                                        .doubleValue());
                                // Empty text also reaches this line, because the && short-circuits
                                // before BigDecimal is built, so the label still gets cleared;
                                // unparsable text skips it through the catch.
                                setPayRoleAmount();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                btnSubmit.setEnabled(false);
                                btnSubmit.setSelected(false);
                            }
                        }, Throwable::printStackTrace),
                RxView.clicks(llContent)
                        .subscribe(aVoid -> AppUtil.hideSoftInput(this)),
                RxBus.getDefault()
                        .toObservable(WxPayEvent.class)
                        .subscribe(wxPayEvent -> {
                            // finish runs first, and the override hides the soft keyboard; the
                            // event posted afterwards carries a success message and icon for other
                            // subscribers.
                            finish();
                            RxBus.getDefault()
                                    .post(new WalletInfoEvent(1, "充值成功", R.mipmap.ic_pay_success));
                        })
        );

        // This activity is passed as the MPermissionListener, so permission results for the
        // hotline view come back through onSucceed and onFailed.
        MPermissionHelper.initCall(this, this, tvHotLine);
    }

    @Override
    protected void setupActivityComponent(AppComponent getAppComponent) {
        // The account component is built from the app component plus a CommonActivityModule for
        // this activity, and injecting it sets presenter.
        component = DaggerAccountComponent.builder()
                .appComponent(getAppComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    private void setPayRoleAmount() {
        String money = getEtMoney().getText().toString();
        if (!StringUtil.isEmpty(money)) {
            if (TYPE_LEGUMES.equals(type)) {
                // Both branches send the raw text to legumesPayRole. In legumes mode the entry is
                // also checked against amount: with amount 50.0, "80" adds the tip and "30" clears
                // it.
                presenter.legumesPayRole(money);
                Double moneyD = Double.parseDouble(money);
                if (amount < moneyD) {
                    addTips("钱包余额不足");
                } else {
                    llTips.removeAllViews();
                }
            } else {
                presenter.legumesPayRole(money);
            }
        } else {
            // When StringUtil.isEmpty(money) is true, the pay-role amount is cleared and its label hidden.
            tvPayRoleAmount.setText("");
            tvPayRole.setVisibility(View.GONE);
        }
    }

    /**
     * A view is inflated on every call but added only when llTips is empty, so repeated calls keep
     * a single tip showing its first text until removeAllViews clears it.
     */
    public void addTips(String tips) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_envelope_tips, null);
        if (llTips.getChildCount() <= 0) {
            TextView tvTips = (TextView) inflate.findViewById(R.id.tvTips);
            tvTips.setText(tips);
            llTips.addView(inflate);
        }
    }

    /**
     * Exactly one option ends up selected, for example switchPay(FLAG_ALIPAY) leaves only
     * iivAliPay marked, and then the pay-role amount is recomputed.
     */
    public void switchPay(String targetFlag) {
        flag = targetFlag;
        iivWeChatPay.setRightSelect(FLAG_WECHAT.equals(flag));
        iivAliPay.setRightSelect(FLAG_ALIPAY.equals(flag));
        iivWallet.setRightSelect(FLAG_WALLET.equals(flag));
        setPayRoleAmount();
    }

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
    public TextView getTvPayRoleAmount() {
        return tvPayRoleAmount;
    }

    @Override
    public LinearLayout getLlPayRole() {
        return llPayRole;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public ItemInfoView getIivWallet() {
        return iivWallet;
    }

    @Override
    public ItemInfoView getIivWeChatPay() {
        return iivWeChatPay;
    }

    @Override
    public ItemInfoView getIivAliPay() {
        return iivAliPay;
    }

    @Override
    public TextView getTvPayRole() {
        return tvPayRole;
    }

    @Override
    public TextView getTvRole() {
        return tvRole;
    }

    @Override
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void finish() {
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onSucceed(List<String> list) {
        // The call dialog appears only when CALL_PHONE is among the granted permissions; other
        // entries are ignored.
        for (String requestPermission : list) {
            if (Manifest.permission.CALL_PHONE.equals(requestPermission)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> list) {
        for (String deniedPermission : list) {
            // A toast is shown for each CALL_PHONE entry in the denied list.
            if (Manifest.permission.CALL_PHONE.equals(deniedPermission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden again on destroy, which covers exits that do not go through
        // finish.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }
}
