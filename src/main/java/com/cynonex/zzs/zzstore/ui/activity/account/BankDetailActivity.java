/*
 * Shows one bound bank card and lets the user ask to unbind it. The card arrives as a
 * BankList.PayloadBean in the "info" extra. init loads the bank icon, bank name, last four card
 * digits and holder name, then listens for clicks on the unbind row. A click opens a confirmation
 * dialog whose confirm button calls presenter.unBindBank with the same card.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * DES:${银行卡详情}
 */
public class BankDetailActivity extends BaseActivity implements AccountContract.BankDetailView {

    AccountPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivBank)
    ImageView ivBank;
    @Bind(R.id.tvBankName)
    TextView tvBankName;
    @Bind(R.id.tvBankLast)
    TextView tvBankLast;
    @Bind(R.id.llBank)
    LinearLayout llBank;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.llUnbundled)
    LinearLayout llUnbundled;


    private AccountComponent component;
    /**
     * Set from the intent in init and read again later by the confirm handler.
     */
    private BankList.PayloadBean info = null;

    public static void launch(Context context, BankList.PayloadBean info) {
        Intent intent = new Intent(context, BankDetailActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        info = (BankList.PayloadBean) getIntent().getSerializableExtra("info");
        // The icon file name comes from AppUtil.getBankIcon for the bank name. It loads as a
        // bitmap, with bg_default shown until it arrives.
        GlideApp.with(this)
                .asBitmap()
                .load(String.format("http://assets.example/bankIcon/%s@3x.png", AppUtil.getBankIcon(this, info.getBankName())))
                .placeholder(R.mipmap.bg_default)
                .into(ivBank);
        tvBankName.setText(info.getBankName());
        // Keeps the last four characters, so "1234567890123456" gives "尾号3456". A card number
        // shorter than four characters would make substring throw.
        String last = "尾号" + info.getCardNumber().substring(info.getCardNumber().length() - 4);
        tvBankLast.setText(last);
        tvUserName.setText(info.getCardholder());

        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // rapid taps open one dialog. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(llUnbundled)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe($ -> {
                    SelfDialog dialog = new SelfDialog(this);
                    dialog.setTitle("解除绑定");
                    dialog.setMessage("是否解除绑定该银行卡", false);
                    dialog.setYesTextColor(R.color.red);
                    dialog.setNoTextColor(R.color.blue);
                    dialog.setYesOnclickListener("确定", () -> {
                        // The dialog closes before the request is sent; what happens next is left
                        // to the presenter.
                        dialog.dismiss();
                        presenter.unBindBank(info);
                    });
                    dialog.setNoOnclickListener("取消", dialog::dismiss);
                    dialog.show();
                })
        );


    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "银行卡详情");
    }

    /**
     * Builds the account component with this activity in CommonActivityModule and injects it,
     * which fills presenter for the unbind call.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
