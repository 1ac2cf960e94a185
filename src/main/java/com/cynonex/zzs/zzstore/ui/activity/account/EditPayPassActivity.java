/*
 * Offers two ways into changing the payment password, but first asks the server whether one is set
 * at all. A row click gets a token through RxUtil.getToken, calls isSetPayPassword, and passes the
 * result through token-expiry handling, scheduling and lifecycle binding. It then opens the
 * matching screen, or shows a dialog that leads to CheckPayPassActivity with false so a password
 * can be set first. ApiException errors show their message in a toast, and every error prints its
 * stack trace.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.concurrent.TimeUnit;

public class EditPayPassActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.llOriginPass)
    LinearLayout llOriginPass;

    @Bind(R.id.llCheckPass)
    LinearLayout llCheckPass;

    /**
     * The title extra is read back in initToolbar.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, EditPayPassActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pay_pass;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both rows share a layout with a tvTitle child, so each label lookup is scoped to its own
        // row.
        TextView tvOriginPass = (TextView) llOriginPass.findViewById(R.id.tvTitle);
        tvOriginPass.setText(getString(R.string.origin_pay_pass_check));
        TextView tvCheckPass = (TextView) llCheckPass.findViewById(R.id.tvTitle);
        tvCheckPass.setText(getString(R.string.check_pay_check));
        addDisposable(RxView.clicks(llOriginPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The compose steps run in this order: expiry handling on the token call, then thread
            // scheduling, then bindToLifecycle, which ties the request to this activity's
            // lifecycle. The one-second throttle drops taps close together, but a click after that
            // window starts a second request even if the first has not returned.
            RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().isSetPayPassword(token))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.bindToLifecycle())
                    .subscribe(isSetPayPassword -> {
                        // isPayload true means a payment password already exists, so the
                        // old-password screen opens. Otherwise the user is asked to set one first.
                        if (isSetPayPassword.isPayload()) {
                            OriginPayPassActivity.launch(this);
                        } else {
                            // A new dialog is built for each response. The confirm button
                            // dismisses it and then opens CheckPayPassActivity with false; the
                            // cancel button only dismisses.
                            SelfDialog selfDialog = new SelfDialog(this);
                            selfDialog.setMessage("提现需要使用支付密码,请先设置", false);
                            selfDialog.setYesOnclickListener("去设置", () -> {
                                selfDialog.dismiss();
                                CheckPayPassActivity.launch(this, false);
                            });
                            selfDialog.setTitle("提示");
                            selfDialog.setNoTextColor(R.color.gray);
                            selfDialog.setYesTextColor(R.color.blue);
                            selfDialog.setNoOnclickListener("取消", () -> {
                                selfDialog.dismiss();
                            });
                            selfDialog.show();
                        }
                    }, e -> {
                        // Only ApiException errors reach the user as a toast. Any other throwable
                        // is just printed.
                        if (e instanceof ApiException) {
                            Toast.makeText(this, ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                    });
        }), RxView.clicks(llCheckPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Same request chain as the first row. Only the branch for an existing password
            // differs.
            RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().isSetPayPassword(token))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.bindToLifecycle())
                    .subscribe(isSetPayPassword -> {
                        if (isSetPayPassword.isPayload()) {
                            // This passes true, where the dialog below passes false, so the two
                            // ways into CheckPayPassActivity are told apart by this flag.
                            CheckPayPassActivity.launch(this, true);
                        } else {
                            SelfDialog selfDialog = new SelfDialog(this);
                            selfDialog.setMessage("提现需要使用支付密码,请先设置", false);
                            selfDialog.setYesOnclickListener("去设置", () -> {
                                selfDialog.dismiss();
                                CheckPayPassActivity.launch(this, false);
                            });
                            selfDialog.setTitle("提示");
                            selfDialog.setNoTextColor(R.color.gray);
                            selfDialog.setYesTextColor(R.color.blue);
                            selfDialog.setNoOnclickListener("取消", () -> {
                                selfDialog.dismiss();
                            });
                            selfDialog.show();
                        }
                    }, e -> {
                        // As in the first row, only ApiException errors show a toast message.
                        if (e instanceof ApiException) {
                            Toast.makeText(this, ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                    });
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // The toolbar title is taken unchanged from the caller's "title" extra.
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
    }
}
