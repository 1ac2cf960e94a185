/*
 * Shows the about page: the app's version, a fixed description, a link to the user agreement and a
 * hotline entry. init fills in the texts and opens the agreement in WebViewActivity on a throttled
 * click. It also hands the hotline view to MPermissionHelper, with this activity as the
 * MPermissionListener. As that listener, onSucceed and onFailed react only to CALL_PHONE: the
 * first shows the call dialog and the second shows a no-permission toast.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AboutMeActivity extends BaseActivity implements AccountContract.AboutMeView, MPermissionHelper.MPermissionListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvVersion)
    TextView tvVersion;
    @Bind(R.id.tvDescription)
    TextView tvDescription;
    @Bind(R.id.llProtocol)
    LinearLayout llProtocol;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    AccountPresenter presenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AboutMeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Any exception from reading the version name is printed and swallowed, so the label keeps
        // whatever text the layout gave it.
        try {
            tvVersion.setText("版本:" + AppUtil.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDescription.setText("示例商城是一套针对家居建材实体零售所开发的服务系统，围绕售前、售中、售后3大环节，实现创客引流、一键分销，商品智能化管理、一键扫码下单，配送安装高效跟踪处理，让实体零售化繁为简，提高人效，突破销售瓶颈，为实体门店零售提供轻盈实效的解决方案。");
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens the agreement page once. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(llProtocol).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> WebViewActivity.launch(AboutMeActivity.this, "示例商城用户协议", Urls.REGISTER_PROTOCOL_URL)));

        MPermissionHelper.initCall(this, this, tvHotLine);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "关于示例商城");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * Walks the granted list and shows the call dialog for each CALL_PHONE entry. Other
     * permissions, and an empty list, do nothing.
     */
    @Override
    public void onSucceed(List<String> grantedPermissions) {
        for (String permission : grantedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    /**
     * Shows the no-permission toast for each denied CALL_PHONE entry. Other denials are ignored.
     */
    @Override
    public void onFailed(List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
