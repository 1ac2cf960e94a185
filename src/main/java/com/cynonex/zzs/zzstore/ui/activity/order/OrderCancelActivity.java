/*
 * Lets the user cancel an order by choosing a reason from a popup list, adding typed text when the
 * reason's type is 2, and submitting. launch puts the order id, service type and version into the
 * intent, and initParams reads them back. init uses those values to fetch the reason list and to
 * send the cancel request through the injected presenter, so it needs initParams to have run
 * first. The getters expose the bound views and the popup objects as required by
 * OrderContract.OrderCancelView. The permission callbacks act only on CALL_PHONE, for the hotline
 * text.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.window.RadioBoxWindows;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 订单->取消订单
 */

public class OrderCancelActivity extends BaseActivity implements OrderContract.OrderCancelView, MPermissionHelper.MPermissionListener {
    @Bind(R.id.iivReason)
    ItemInfoView iivReason;
    @Bind(R.id.etReason)
    EditText etReason;
    @Bind(R.id.llReason)
    LinearLayout llReason;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Package-visible so that OrderCancelActivity_MembersInjector can assign it. It stays null
     * until setupActivityComponent runs the injection.
     */
    OrderPresenter presenter;
    private String serviceType;
    private String orderId;
    private int version;

    /**
     * The extra keys "id", "serviceType" and "version" must match the keys that initParams reads.
     */
    public static void launch(Context context, String id,String serviceType,int version) {
        Intent intent = new Intent(context, OrderCancelActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("serviceType",serviceType);
        intent.putExtra("version",version);
        context.startActivity(intent);
    }

    private RadioBoxWindows radioBoxWindows;
    private RadioBoxAdapter radioBoxAdapter;
    /**
     * Holds the reason last confirmed in the popup, and stays null until the user confirms one. On
     * submit it is checked against the text shown in the reason row.
     */
    private RadioBoxInfo info = null;

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter starts with an empty list. The popup built on it is reused for every reason
        // choice.
        radioBoxAdapter = new RadioBoxAdapter(this, new ArrayList<>());
        radioBoxWindows = new RadioBoxWindows(this, radioBoxAdapter).setTitle("选择取消原因");
        //确认回调 显示选择 判断显示/隐藏取消原因
        radioBoxWindows.setConfirmOnClick(v -> {
            // getSelectInfo can return null. In that case the row and the reason box stay as they
            // were, but the popup still closes.
            info = radioBoxWindows.getSelectInfo();
            if(info != null) {
                iivReason.setLeftText(info.getTitle());
                // The free-text box is shown only for type 2. For example, confirming a type 1
                // reason hides it again.
                llReason.setVisibility(info.getType() == 2 ? View.VISIBLE : View.GONE);
            }
            radioBoxWindows.dismiss();
        });
        //点击取消原因 出现窗口进行选择
        RxView.clicks(iivReason).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The last confirmed reason, which may still be null, goes to the adapter before the
            // popup opens anchored at the toolbar.
            radioBoxAdapter.refill(info);
            radioBoxWindows.showAtLocation(toolbar);
        });
        //设置可进行点击拨打电话
        MPermissionHelper.initCall(this, this, tvHotLine);
        // Purchase orders ("P_SALESORDER") fetch their reasons without an order id. Every other
        // service type, including a null one, fetches them by orderId.
        if("P_SALESORDER".equals(serviceType)){
            presenter.purchaseCancelReason();
        }else{
            presenter.orderCancelReason(orderId);
        }
        //点击提交申请
        RxView.clicks(btnSubmit).subscribe(o -> {
            String reasonDes = iivReason.getTvLeft().getText().toString();
            //判断选择情况
            if (info == null || !info.getTitle().equals(reasonDes)) {
                Toast.makeText(this, "请选择取消原因", Toast.LENGTH_SHORT).show();
            } else {
                // Only type 2 checks the typed reason, through StringUtil.isEmpty; other types submit without
                // it.
                if (info.getType() == 2 && StringUtil.isEmpty(etReason.getText().toString())) {
                    Toast.makeText(this, "请输入取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    // Routes by service type: "P_SALESORDER" goes to cancelPurchaseOrder,
                    // "MEASURE_NEW" goes to cancelServiceOrderV2, and anything else goes to
                    // cancelServiceOrder. All three receive the same orderId, serviceType, version
                    // and info.
                    if("P_SALESORDER".equals(serviceType)){
                        presenter.cancelPurchaseOrder(orderId,serviceType,version,info);
                    }else{
                        if ("MEASURE_NEW".equals(serviceType)) {
                            presenter.cancelServiceOrderV2(orderId,serviceType,version,info);
                        } else {
                            presenter.cancelServiceOrder(orderId,serviceType,version,info);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initParams() {
        serviceType = getIntent().getStringExtra("serviceType");
        orderId = getIntent().getStringExtra("id");
        // When the "version" extra is absent, version falls back to 0.
        version = getIntent().getIntExtra("version",0);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "取消订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject runs OrderCancelActivity_MembersInjector, which fills the BaseActivity members
        // and then sets presenter.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * The bound views returned here are null after unbind, and the popup getters return null until
     * init has built the popup and adapter.
     */
    @Override
    public ItemInfoView getIivReason() {
        return iivReason;
    }

    @Override
    public EditText getEtReason() {
        return etReason;
    }

    @Override
    public LinearLayout getLlReason() {
        return llReason;
    }

    @Override
    public TextView getTvHotLine() {
        return tvHotLine;
    }

    @Override
    public RadioBoxWindows getRadioBoxWindows() {
        return radioBoxWindows;
    }

    @Override
    public RadioBoxAdapter getRadioBoxAdapter() {
        return radioBoxAdapter;
    }

    @Override
    public void onSucceed(List<String> grantedPermissions) {
        // Shows the call dialog once for each CALL_PHONE entry in the granted list. Other granted
        // permissions are ignored.
        for (String one : grantedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(one)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> deniedPermissions) {
        // Shows the no-permission toast only for a denied CALL_PHONE. Other denials are ignored.
        for (String one : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(one)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
