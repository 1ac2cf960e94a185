/*
 * Shows the logged-in account's contact name and username, and sends the user to screens for
 * changing the login password, changing the payment password or managing shipping addresses, or to
 * log out after confirming. BaseActivity drives the hooks: getLayoutId picks the layout,
 * initToolbar sets the title, and init fills the rows and registers click streams through
 * addDisposable. A RESULT_OK coming back to onActivityResult closes this screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.dialog.util.DialogUtils;

import java.util.concurrent.TimeUnit;

public class CurrentSettingsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.tvLogout)
    TextView tvLogout;

    @Bind(R.id.iivLoginPass)
    ItemInfoView iivLoginPass;

    @Bind(R.id.iivPayPass)
    ItemInfoView iivPayPass;

    @Bind(R.id.iivAddress)
    ItemInfoView iivAddress;

    @Bind(R.id.iivName)
    ItemInfoView iivName;

    @Bind(R.id.iivPhone)
    ItemInfoView iivPhone;

    /**
     * No extras are passed, so init gets everything it shows from the application component.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CurrentSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curren_settings;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // When no login info is stored, both rows are set to empty strings rather than keeping
        // whatever the layout held.
        StoreInfoM.PayloadBean payloadBean = AppApplication.getAppComponent().getLoginInfo();
        String name = "";
        String phone = "";
        if (payloadBean != null) {
            name = payloadBean.getLinkName();
            phone = payloadBean.getAccount().getUsername();
        }
        iivName.setRightText(name);
        iivPhone.setRightText(phone);
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap opens one screen rather than two. All four subscriptions are handed to
        // addDisposable together.
        addDisposable(RxView.clicks(iivLoginPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            EditPassSelectorActivity.launch(this, getString(R.string.edit_login_pass));
        }), RxView.clicks(iivPayPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            EditPayPassActivity.launch(this, getString(R.string.edit_pay_pass));
        }), RxView.clicks(iivAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ShippingAddressActivity.launch(this);
        }),RxView.clicks(tvLogout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Logout runs only when the dialog callback reports the OK button. Cancelling leaves
            // the session untouched.
            DialogUtils.showDialog(this, true, DialogUtils.DialogType.Tip, "提示", "确认退出登录吗?", "确认", "取消", true, true, (dialog, isBtnOk) -> {
                if (isBtnOk) {
                    AppApplication.getInstance().logout(this);
                }
            });
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.current_settings));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here. A RESULT_OK from any screen started for a result finishes
        // this activity as well.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
