/*
 * Screen for raising the price of an existing order: the user enters an extra amount and a remark,
 * and submitting hands them to OrderPayActivity. launch puts the order id and service type in the
 * intent, and initParams reads them back. init wires the submit click, plus an RxBus subscription
 * that closes the screen on a WalletInfoEvent. tvHotLine is tied to the call-permission flow,
 * whose result comes back through onSucceed or onFailed as a call dialog or a toast.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class OrderIncreaseActivity extends BaseActivity implements OrderContract.OrderIncreaseView,MPermissionHelper.MPermissionListener {
    /**
     * Filled when setupActivityComponent injects this activity.
     */
    OrderPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.etAmount)
    EditText etAmount;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Read from the launching intent's extras; either is null if launch was not used or the extra
     * was absent.
     */
    private String orderId, serviceType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_increase;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        MPermissionHelper.initCall(this, this,tvHotLine);
        AppUtil.initEditPricePoint(etAmount);
        // Both subscriptions are passed to addDisposable in a single call.
        addDisposable(RxView.clicks(btnSubmit).subscribe(o -> {
            // The amount is rejected when the StringUtil.isEmpty check on its text passes or when it
            // parses to zero, so "0" and "0.00" are both refused.
            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etAmount.getText().toString()) || Double.parseDouble(etAmount.getText().toString()) == 0) {
                Toast.makeText(this, "请输入加价金额", Toast.LENGTH_SHORT).show();
                return;
            }

            // The amount is parsed again here. With 12.5 entered, getPayInfo gets serviceType,
            // 12.5, orderId, the fixed type "SERVICEORDERPRICE" and the trimmed remark, which may
            // be empty.
            OrderPayActivity.launch(this, OrderPayInfo.getPayInfo(serviceType, Double.parseDouble(etAmount.getText().toString()), orderId, "SERVICEORDERPRICE", etRemark.getText().toString().trim()));
        }), RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(walletInfoEvent -> {
            // Runs for any WalletInfoEvent posted to the default bus, whatever its contents.
            finish();
        }));
    }


    @Override
    public void initParams() {
        orderId = getIntent().getStringExtra("id");
        serviceType = getIntent().getStringExtra("serviceType");
    }


    /**
     * The extra keys "id" and "serviceType" must match the ones initParams reads.
     */
    public static void launch(Context context, String id,String serviceType) {
        Intent intent = new Intent(context, OrderIncreaseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);
    }


    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "订单加价");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject(this) is what sets presenter, using the app component's bindings and a
        // CommonActivityModule built on this activity.
        DaggerOrderComponent.builder()
                .appComponent(appComponent).commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void onSucceed(List<String> grantedPermissions) {
        // Only CALL_PHONE leads to the call dialog; other granted permissions are ignored, and a
        // duplicate entry would show the dialog twice.
        for (String msg : grantedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(msg)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> deniedPermissions) {
        // Likewise, only a denied CALL_PHONE leads to the no-permissions toast.
        for (String msg : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(msg)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
