/*
 * Lets the user add a new shipping address, or edit or delete an existing one. The record to edit
 * arrives as a serializable intent extra, and its absence means adding. init fills the form from
 * the record, and a region picker window writes the chosen province, city, area and street into
 * orderAddressInfo and the region row. The toolbar's save action validates the form and passes
 * orderAddressInfo and the record to the presenter, which can read the other inputs through the
 * getters at the end. Delete goes through a confirmation dialog to the presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.SwitchView;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.concurrent.TimeUnit;

public class ShippingAddressEditActivity extends BaseActivity implements AccountContract.ShippingEditView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etClient)
    EditText etClient;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.iivLocal)
    ItemInfoView iivLocal;
    @Bind(R.id.etAddress)
    EditText etAddress;
    @Bind(R.id.ivSwitch)
    SwitchView ivSwitch;
    @Bind(R.id.btnDelete)
    Button btnDelete;

    /**
     * Package-private rather than private, so the members injector in this package can assign it.
     */
    AccountPresenter presenter;

    private AccountComponent component;

    private OrderAddressWindows orderAddressWindows = null;

    /**
     * The record being edited, or null when adding. This decides the title, whether delete is
     * shown and whether the picker is prefilled.
     */
    private UserAddressPage.PayloadBean.RecordsBean bean = null;

    /**
     * The region that save sends. When editing it is prefilled from the record. Otherwise it stays
     * null until the picker is confirmed, so saving a new address without a region is refused.
     */
    private OrderAddressInfo orderAddressInfo;

    /**
     * Creates the picker. When editing, it seeds both the picker and orderAddressInfo from the
     * record's names and ids, so an unchanged region still passes the save check.
     */
    private void initOrderAddressWindows() {
        orderAddressWindows = new OrderAddressWindows(this);
        if (bean != null) {
            orderAddressInfo = new OrderAddressInfo();

            LinkageInfo provinceInfo = new LinkageInfo();
            LinkageInfo cityInfo = new LinkageInfo();
            LinkageInfo areaInfo = new LinkageInfo();
            LinkageInfo streetInfo = new LinkageInfo();

            provinceInfo.setName(bean.getProvince());
            cityInfo.setName(bean.getCity());
            areaInfo.setName(bean.getArea());
            streetInfo.setName(bean.getStreet());

            provinceInfo.setId(bean.getProvinceId());
            cityInfo.setId(bean.getCityId());
            areaInfo.setId(bean.getAreaId());
            streetInfo.setId(bean.getStreetId());

            orderAddressInfo.setProvinceInfo(provinceInfo);
            orderAddressInfo.setCityInfo(cityInfo);
            orderAddressInfo.setAreaInfo(areaInfo);
            orderAddressInfo.setStreetInfo(streetInfo);

            orderAddressWindows.initData(bean.getProvince(), bean.getCity(), bean.getArea(), bean.getStreet());
        } else {
            // When adding, the picker starts with empty selections and orderAddressInfo is left
            // unchanged.
            orderAddressWindows.initData("", "", "", "");
        }

        orderAddressWindows.setConfirmOnClick(view -> {
            // The picker's result replaces any prefilled region. A null result shows a toast and
            // leaves the window open.
            orderAddressInfo = orderAddressWindows.getOrderAddressInfo();
            if (orderAddressInfo != null) {
                // Names are joined without separators, so province P, city C, area A and street S
                // give PCAS. The street is added only when its info is non-null.
                StringBuffer region = new StringBuffer(orderAddressInfo.getProvinceInfo().getName() + orderAddressInfo.getCityInfo().getName() + orderAddressInfo.getAreaInfo().getName());
                if (orderAddressInfo.getStreetInfo() != null) {
                    region.append(orderAddressInfo.getStreetInfo().getName());
                }
                iivLocal.setRightText(region.toString());
                orderAddressWindows.dismiss();
            } else {
                Toast.makeText(this, "请选择位置信息", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void launch(Context context, UserAddressPage.PayloadBean.RecordsBean bean) {
        Intent intent = new Intent(context, ShippingAddressEditActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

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
        return R.layout.activity_shipping_address_edit;
    }

    @Override
    public void initParams() {
        // Read back from the extra that launch stores. It is null when launch was given null or
        // the extra is absent.
        bean = (UserAddressPage.PayloadBean.RecordsBean) getIntent().getSerializableExtra("bean");
    }


    @Override
    public void initToolbar() {
        // Checks run in order: name, phone present, phone format, detailed address, then region.
        // The first failure shows a toast and returns. Only when all pass does the presenter get
        // the region and the record, which is null for a new address.
        initWhiteToolBar(toolbar, bean == null ? "添加收货地址" : "修改收货地址", "保存", o -> {

            if (StringUtil.isEmpty(etClient.getText().toString())) {
                Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
                return;
            }

            String phone = etPhone.getText().toString();
            if (StringUtil.isEmpty(phone)) {
                Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ValidatorUtil.isMobile(phone)) {
                Toast.makeText(this, "请输入正确的联系电话", Toast.LENGTH_SHORT).show();
                return;
            }

            if (StringUtil.isEmpty(etAddress.getText().toString())) {
                Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                return;
            }

            if (orderAddressInfo == null) {
                Toast.makeText(this, "请选择位置信息", Toast.LENGTH_SHORT).show();
                return;
            }

            presenter.userAddressEdit(orderAddressInfo, bean);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        if (bean != null) {
            if (!StringUtil.isEmpty(bean.getLinkName())) {
                etClient.setText(bean.getLinkName());
                etClient.setSelection(bean.getLinkName().length());
            }

            if (!StringUtil.isEmpty(bean.getPhone())) {
                etPhone.setText(bean.getPhone());
            }

            // Joined the same way as on picker confirm, but here the street is also skipped when
            // it is empty, not just when it is null.
            StringBuffer region = new StringBuffer(bean.getProvince() + bean.getCity() + bean.getArea());
            if (!StringUtil.isEmpty(bean.getStreet())) {
                region.append(bean.getStreet());
            }
            iivLocal.setRightText(region.toString());

            etAddress.setText(bean.getDetailAddress());

            ivSwitch.setChecked(bean.isIsDefault());
            if (bean.isIsDefault()) {
                // the default address cannot be switched off here
                ivSwitch.setOnTouchListener((view, event) -> true);
            }

            // Built now when editing, so orderAddressInfo already holds the record's region. When
            // adding, it is built on the first tap of the region row instead.
            initOrderAddressWindows();

            btnDelete.setVisibility(View.VISIBLE);
            // throttleFirst ignores taps within one second of an accepted one, so quick repeated
            // taps open a single dialog. Deletion runs only when the dialog callback reports true.
            RxView.clicks(btnDelete).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> DialogUtils.showDialog(this, "提示", "是否删除该收货地址", "确认", "取消", (dialog, which) -> {
                        if (which) {
                            presenter.userAddressDelete(bean.getId());
                        }
                    }));
        }

        // Shows the picker anchored to the toolbar, creating it on first use if the screen was
        // opened for adding.
        RxView.clicks(iivLocal).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (orderAddressWindows == null) {
                initOrderAddressWindows();
            }
            orderAddressWindows.showAtLocation(toolbar);
        });
    }

    @Override
    public void finish() {
        // Hides the soft keyboard on every path that closes the screen, before the activity
        // finishes.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /**
     * These getters fulfil AccountContract.ShippingEditView and return the bound views themselves,
     * not their text.
     */
    @Override
    public EditText getEtClient() {
        return etClient;
    }

    @Override
    public EditText getEtPhone() {
        return etPhone;
    }

    @Override
    public EditText getEtAddress() {
        return etAddress;
    }

    @Override
    public SwitchView getIvSwitch() {
        return ivSwitch;
    }

    @Override
    public ItemInfoView getIivLocal() {
        return iivLocal;
    }

}
