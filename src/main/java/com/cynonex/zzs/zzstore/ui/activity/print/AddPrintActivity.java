/*
 * Collects a new printer's remark, terminal code, key and model, then sends the user to a web
 * authorization page. The printer is created once an authorization code comes back. BaseActivity's
 * hooks supply the layout and toolbar, and setupActivityComponent fills presenter. init registers
 * two subscriptions through addDisposable: a throttled submit click that checks two fields and
 * opens the page, and an RxBus listener for PrintCodeEvent that passes the form values and the
 * code to presenter.createPrint. The listener reads the fields when the event arrives, so edits
 * made after submit still reach the request.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerPrintComponent;
import com.cynonex.zzs.zzstore.dagger.components.PrintComponent;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PrintCodeEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.concurrent.TimeUnit;

public class AddPrintActivity extends BaseActivity implements PrintContract.View {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.btnSubmit)
    TextView btnSubmit;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.etMachineCode)
    EditText etMachineCode;
    @Bind(R.id.etMachineKey)
    EditText etMachineKey;
    @Bind(R.id.etPrinterModel)
    EditText etPrinterModel;

    /**
     * Package-private and non-final so that AddPrintActivity_MembersInjector can assign it. It
     * stays null until setupActivityComponent has run inject.
     */
    PrintPresenter presenter;

    private PrintComponent component;

    /**
     * context must be an Activity because it is cast to start this screen for a result. REQUEST_EDIT
     * is the same one the detail screen uses.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AddPrintActivity.class);
        ((Activity) context).startActivityForResult(intent,REQUEST_EDIT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_print;
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.add_print));
    }

    /**
     * Nothing to read: this screen is launched with no extras.
     */
    @Override
    public void initParams() {
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // throttleFirst lets the first click through and drops any others in the next second, so a
        // double tap opens the web page once.
        addDisposable(RxView.clicks(btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(it -> {
            // Only remark and terminal code are required. Both are trimmed, so whitespace alone
            // counts as empty and shows a toast instead of going on.
            if(StringUtil.isEmpty(etRemark.getText().toString().trim())){
                Toast.makeText(this, "请填写备注", Toast.LENGTH_SHORT).show();
                return;
            }
            if(StringUtil.isEmpty(etMachineCode.getText().toString().trim())){
                Toast.makeText(this, "请填写打印机终端号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The page is asked for a code-type response. The second subscription below waits for
            // that code on the bus.
            WebViewActivity.launch(AddPrintActivity.this,"打印机","https://open-api.10ss.net/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://app.example/printSetting&state=1");
        }));
        // The authorization code comes back from the web page; create the printer with it.
        addDisposable(RxBus.getDefault().toObservable(PrintCodeEvent.class)
                .subscribe(event->{
                    // Arguments go in this order: remark, authorization code, terminal code, key,
                    // model. The form values are read without trimming.
                    presenter.createPrint(etRemark.getText().toString(),event.getCode(),etMachineCode.getText().toString(),etMachineKey.getText().toString(),etPrinterModel.getText().toString());
                }));


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a per-activity component on top of the app-wide one. inject fills presenter,
        // which the bus subscription calls.
        component = DaggerPrintComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        component.inject(this);
    }
}
