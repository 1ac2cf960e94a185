/*
 * Runs the order payment screen. launch hands over an OrderPayInfo, initParams copies its values
 * into fields, and init shows the amount, picks a default payment method from serviceType and
 * subscribes to clicks and to RxBus. switchPay keeps payFlag and the selection marks of the four
 * payment rows and the submit button in step, and the submit handler uses serviceType and payFlag
 * to choose one presenter call. init and initToolbar read fields that initParams fills, so
 * initParams has to run first. Leaving by back or by the toolbar goes through a confirmation
 * dialog that posts a WalletInfoEvent.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.model.AccountVipBuy;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WxPayEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 功能描述: 订单支付页面
 *
 */
public class OrderPayActivity extends BaseActivity implements OrderContract.OrderPayView, MPermissionHelper.MPermissionListener {


    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.iivWeChatPay)
    ItemInfoView iivWeChatPay;
    @Bind(R.id.iivAliPay)
    ItemInfoView iivAliPay;
    @Bind(R.id.iivLegumes)
    ItemInfoView iivLegumes;
    @Bind(R.id.iivWallet)
    ItemInfoView iivWallet;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    @Bind(R.id.llContent)
    LinearLayout llContent;

    @Inject
    OrderPresenter presenter;

    private OrderPayInfo orderPayInfo;

    /**
     * 0 means no method is chosen; switchPay treats any value outside 1 to 4 the same way,
     * clearing every mark and disabling submit.
     */
    private int payFlag = 0;  //支付方式

    /**
     * Compared with zadou in the submit handler when the zadou row is selected; initParams
     * replaces the 0 with the order's total.
     */
    private Double totalMoney = 0d;
    private String orderId;
    /**
     * The constructor's value is a default only: initParams overwrites it with whatever the
     * OrderPayInfo holds. It is passed to presenter.backPayment.
     */
    private String payScenes;
    private String reason = "";
    private String serviceType = "";
    private String message = "";
    private Double zadou = 0d; //咋豆余额
    /**
     * Typed as Object; the code uses it only when it is an AccountVipBuy.PayloadBean.
     */
    private Object accountVipBuy;



    /**
     * The object goes in as a Serializable extra under "info", which is the key initParams reads
     * back.
     */
    public static void launch(Context activity, OrderPayInfo obj) {
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("info", obj);
        activity.startActivity(intent);
    }

    public OrderPayActivity() {
        payScenes = "SERVICEORDERPAY";
    }

    /**
     * 切换支付方式 1 微信支付 2 支付宝支付 3 余额支付 4 咋豆支付
     *
     * @param flag 支付方式
     */
    @Override
    public void switchPay(int flag) throws Exception {
        // payFlag is stored before the views change, so getPayFlag returns the requested value
        // even when it falls into the clearing branch.
        payFlag = flag;
        if (payFlag == 1) {
            //微信支付
            iivWeChatPay.setRightSelect(true);
            iivWallet.setRightSelect(false);
            iivAliPay.setRightSelect(false);
            // iivLegumes gets both setSelected and setRightSelect; the submit handler tests
            // isSelected to decide whether to run the zadou balance check. For example, after
            // switchPay(3) the wallet row is marked, iivLegumes is unselected and the check is
            // skipped.
            iivLegumes.setSelected(false);
            iivLegumes.setRightSelect(false);
            btnSubmit.setSelected(true);
            // RxView.enabled returns a consumer whose accept may throw, which is why switchPay
            // declares throws Exception.
            RxView.enabled(btnSubmit).accept(true);
        } else if (payFlag == 2) {
            //支付宝支付
            iivWeChatPay.setRightSelect(false);
            iivWallet.setRightSelect(false);
            iivAliPay.setRightSelect(true);
            iivLegumes.setSelected(false);
            iivLegumes.setRightSelect(false);
            btnSubmit.setSelected(true);
            RxView.enabled(btnSubmit).accept(true);
        } else if (payFlag == 3) {
            //余额支付方式
            iivWeChatPay.setRightSelect(false);
            iivAliPay.setRightSelect(false);
            iivLegumes.setSelected(false);
            iivLegumes.setRightSelect(false);
            iivWallet.setRightSelect(true);
            btnSubmit.setSelected(true);
            RxView.enabled(btnSubmit).accept(true);
        } else if (payFlag == 4) {
            //咋豆支付
            iivWeChatPay.setRightSelect(false);
            iivAliPay.setRightSelect(false);
            iivLegumes.setSelected(true);
            iivLegumes.setRightSelect(true);
            iivWallet.setRightSelect(false);
            btnSubmit.setSelected(true);
            RxView.enabled(btnSubmit).accept(true);
        } else {
            // Reached for 0 or any value above 4: nothing is marked and submit is disabled, so no
            // payment can be started.
            iivWeChatPay.setRightSelect(false);
            iivAliPay.setRightSelect(false);
            iivLegumes.setSelected(false);
            iivLegumes.setRightSelect(false);
            iivWallet.setRightSelect(false);
            btnSubmit.setSelected(false);
            RxView.enabled(btnSubmit).accept(false);
        }
    }

    /**
     * 设置咋豆余额
     *
     * @param zadou 咋豆余额
     */
    @Override
    public void setZadou(double zadou) {
        // Stored for the submit-time comparison with totalMoney; until this is called the value
        // stays 0.
        this.zadou = zadou;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component over the app component and injects presenter into this
        // activity.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void finish() {
        // Hides the keyboard before closing; the WxPayEvent subscription closes the screen through
        // this override.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    public void finishMethod() {
        AppUtil.hideSoftInput(this);
        SelfDialog dialog = new SelfDialog(this);
        // UP_SAMPLE orders get a single message with no title; other types get a title plus a hint
        // that payment can continue from the order details.
        if ("UP_SAMPLE".equals(serviceType)) {
            dialog.setMessage("退出支付吗?", false);
        } else {
            dialog.setTitle("退出支付吗?");
            dialog.setMessage("可在订单详情继续支付", false);
        }
        dialog.setYesTextColor(R.color.red);
        // Confirming dismisses the dialog, posts a WalletInfoEvent with no arguments and closes
        // through super.finish. The keyboard was already hidden on entry, so the override is not
        // run again.
        dialog.setYesOnclickListener("退出", () -> {
            dialog.dismiss();
            RxBus.getDefault().post(new WalletInfoEvent());
            OrderPayActivity.super.finish();
        });
        dialog.setNoTextColor(R.color.yellow_coupon_type);
        // Cancelling only dismisses the dialog and keeps the screen open.
        dialog.setNoOnclickListener("再想想", () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void initParams() {
        // Depends on the "info" extra that launch adds; each following line reads from
        // orderPayInfo.
        orderPayInfo = (OrderPayInfo) getIntent().getSerializableExtra("info");
        totalMoney = orderPayInfo.getTotalMoney();
        orderId = orderPayInfo.getOrderId();
        payScenes = orderPayInfo.getPayScenes();
        reason = orderPayInfo.getReason();
        serviceType = orderPayInfo.getServiceType();
        message = orderPayInfo.getMessage();
        accountVipBuy = orderPayInfo.getAccountVipBuy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {

        // Shows the order total first; for a VIP purchase the amount shown is replaced just below.
        setMoneyText(totalMoney);
        // Sets up the hotline view with this activity as the listener, so permission results come
        // back through onSucceed and onFailed.
        MPermissionHelper.initCall(this, this, tvHotLine);

        //到店付或开通VIP：不显示余额和咋豆支付
        if ("STORE_ORDER".equals(serviceType) || "VIP".equals(serviceType)) {
            iivWallet.setVisibility(View.GONE);
            iivLegumes.setVisibility(View.GONE);
            // Exceptions from switchPay are swallowed so the screen still opens.
            try {
                switchPay(1);
            } catch (Exception e) {

            }
            // Replaces only the displayed amount and button text with the final amount; totalMoney
            // keeps the order total.
            if (accountVipBuy != null && accountVipBuy instanceof AccountVipBuy.PayloadBean) {
                AccountVipBuy.PayloadBean bean = (AccountVipBuy.PayloadBean) accountVipBuy;
                setMoneyText(bean.getFinalAmount());
            }
        } else {
            try {
                // Other order types start on zadou, flag 4, before the balances load. If submit is
                // pressed while zadou is still 0 and totalMoney is above 0, the balance check
                // fails.
                switchPay(4);
            } catch (Exception e) {

            }
            iivWallet.setVisibility(View.VISIBLE);
            iivLegumes.setVisibility(View.VISIBLE);
            //加载余额信息
            presenter.myWalletInfo();
            //加载咋豆余额信息
            presenter.legumesBalance();
        }

        // A non-empty message from the order info is shown once in a dialog whose confirm button
        // just dismisses it.
        if (!StringUtil.isEmpty(message)) {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage(message, false);
            selfDialog.setYesOnclickListener("确认", selfDialog::dismiss);
            selfDialog.show();
        }

        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap on a row or on submit acts only once. The llContent click only hides the
        // keyboard and is not throttled.
        addDisposable(
                //微信支付
                RxView.clicks(iivWeChatPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> switchPay(1))
                //支付宝支付
                , RxView.clicks(iivAliPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> switchPay(2))
                , RxView.clicks(llContent).subscribe(o -> AppUtil.hideSoftInput(OrderPayActivity.this))
                , RxView.clicks(btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // For VIP, payment is made by the bean id only when a PayloadBean is present.
                    // The handler returns in both cases, so isSetPayPassword is never reached.
                    if ("VIP".equals(serviceType)) {
                        if (accountVipBuy != null && accountVipBuy instanceof AccountVipBuy.PayloadBean) {
                            AccountVipBuy.PayloadBean bean = (AccountVipBuy.PayloadBean) accountVipBuy;
                            presenter.accountVipPay(bean.getId());
                        }
                        return;
                    }else if ("P_SALESORDER".equals(serviceType)) {
                        if (payFlag == 1 || payFlag == 2) {
                            presenter.purchaseOtherPayment();
                            return;
                        }else if (iivLegumes.isSelected() && zadou < totalMoney) {
                            Tshow.showShort("余额不足");
                            return;
                        }
                    } else if ("STORE_ORDER".equals(serviceType)) {
                        // For STORE_ORDER only flags 1 and 2 start a payment; any other flag
                        // returns without doing anything.
                        if (payFlag == 1 || payFlag == 2) {
                            presenter.offlinePayment(); //到店付
                            return;
                        } else {
                            return;
                        }
                    } else if ("UP_SAMPLE".equals(serviceType)) {
                        // UP_SAMPLE follows the same pattern as P_SALESORDER but calls upSamplePay
                        // for flags 1 and 2.
                        if (payFlag == 1 || payFlag == 2) {
                            presenter.upSamplePay();
                            return;
                        }else if (iivLegumes.isSelected() && zadou < totalMoney) {
                            Tshow.showShort("余额不足");
                            return;
                        }
                    } else {
                        // For every other order type, flags 1 and 2 call serviceOrderV2Pay when
                        // the type is MEASURE_NEW and backPayment with payScenes otherwise.
                        if (payFlag == 1 || payFlag == 2) {
                            if ("MEASURE_NEW".equals(serviceType)) {
                                presenter.serviceOrderV2Pay();
                            } else {
                                presenter.backPayment(payScenes);
                            }
                            return;
                        }else if (iivLegumes.isSelected() && zadou< totalMoney) {
                            Tshow.showShort("余额不足");
                            return;
                        }
                    }
                    // Reached only for balance payments that passed the zadou check, in
                    // P_SALESORDER, UP_SAMPLE and the remaining order types.
                    presenter.isSetPayPassword(serviceType);
                })
                //接收微信支付返回的成功消息
                , RxBus.getDefault().toObservable(WxPayEvent.class).subscribe(payEvent -> {
                    finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功",R.mipmap.ic_pay_success ));
                })
        );
    }


    @Override
    public void initToolbar() {
        String title = "订单支付";
        if (!StringUtil.isEmpty(serviceType)) {
            // Only VIP changes the title; a null or empty serviceType keeps "订单支付".
            if ("VIP".equals(serviceType)) {
                title = "开通VIP";
            }
        }
        initWhiteToolBar(toolbar, title);
        // ivBarBack is not declared in this class. Its clicks go to the same confirmation as the
        // system back key.
        addDisposable(RxView.clicks(ivBarBack).subscribe(aVoid -> finishMethod()));
    }

    @Override
    public void setMoneyText(Double amount) {
        // The formatted string is used twice, for the large amount text and for the submit label,
        // so both always show the same figure.
        String money = ValidatorUtil.getBigDecimalMoney(amount);
        tvMoney.setText(AppUtil.getSymbolMoney("", money, getResources().getDimensionPixelSize(R.dimen.font_36)));
        btnSubmit.setText("确认支付 " + money);
    }


    /**
     * These getters expose this activity's state and views through OrderContract.OrderPayView.
     */
    @Override
    public OrderPayInfo getOrderPayInfo() {
        return orderPayInfo;
    }

    @Override
    public int getPayFlag() {
        // Returns the last value passed to switchPay.
        return payFlag;
    }

    @Override
    public TextView getTvHotLine() {
        return tvHotLine;
    }

    @Override
    public LinearLayout getLlContent() {
        return llContent;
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
    public ItemInfoView getIivLegumes() {
        return iivLegumes;
    }

    @Override
    public ItemInfoView getIivWallet() {
        return iivWallet;
    }

    @Override
    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public TextView getTvMoney() {
        return tvMoney;
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; it opens the exit confirmation dialog instead.
        finishMethod();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard as the activity is destroyed.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
    }


    @Override
    public void onSucceed(List<String> permissionList) {
        // Only CALL_PHONE is acted on, by opening the call dialog; other granted permissions are
        // ignored.
        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    AppUtil.showCallDialog(this);
                    break;
            }
        }
    }

    @Override
    public void onFailed(List<String> permissionList) {
        // A denied CALL_PHONE shows the no_permissions toast; other denials are ignored.
        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
