/*
 * Shows one printer's details and lets the user rename it, print a test page or delete it. It
 * reports back to its caller whether a rename happened. launch puts title, id, version and code
 * into the intent, initParams reads them back, and init asks the presenter to load the printer by
 * id. Through the DetailView methods, setVersion replaces the version sent with later updates, and
 * four getters expose the display views. A rename sets isEdit, which makes finish return
 * RESULT_OK.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerPrintComponent;
import com.cynonex.zzs.zzstore.dagger.components.PrintComponent;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PrintDetailActivity extends BaseActivity implements PrintContract.DetailView {

    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMachineCode)
    TextView tvMachineCode;
    @Bind(R.id.tvMachineKey)
    TextView tvMachineKey;
    @Bind(R.id.tvPrinterModel)
    TextView tvPrinterModel;
    @Bind(R.id.llTitle)
    LinearLayout llTitle;
    @Bind(R.id.llMachineCode)
    LinearLayout llMachineCode;
    @Bind(R.id.llMachineKey)
    LinearLayout llMachineKey;
    @Bind(R.id.llPrinterModel)
    LinearLayout llPrinterModel;

    /**
     * Package-private so that PrintDetailActivity_MembersInjector can assign it. It stays null
     * until setupActivityComponent has run.
     */
    PrintPresenter presenter;

    private PrintComponent component;
    /**
     * Built on the first tap of the toolbar action and reused after that, so its two menu entries
     * are added only once.
     */
    private LinesPopupWindows linesPopupWindows;
    /**
     * Printer id from the intent. Every presenter call in this class passes it.
     */
    private String id;

    /**
     * 0 unless the intent or setVersion provides a value. updatePrint sends the current value with
     * each rename.
     */
    private int version = 0;
    private String code = "";

    /**
     * mCotext must be an Activity because it is cast. The result returns under REQUEST_EDIT,
     * the same code the add screen uses.
     */
    public static void launch(Context mCotext, String title, String id, int version, String code) {
        Intent intent = new Intent(mCotext, PrintDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("version", version);
        intent.putExtra("code", code);
        ((Activity) mCotext).startActivityForResult(intent,REQUEST_EDIT);
    }

    /**
     * Set only by a rename whose entered text passes the emptiness check; finish turns it into
     * RESULT_OK.
     */
    private boolean isEdit = false;
    @Override
    public void finish() {
        // Without a rename no result is set, so the caller gets the default canceled result.
        if(isEdit){
            setResult(Activity.RESULT_OK);
        }
        super.finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_detail;
    }

    @Override
    public void initToolbar() {
        // The toolbar's extra action opens a popup with two entries: print a test page, and delete
        // the printer.
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"), "更多", it -> {

            if (null == linesPopupWindows) {
                LinesAdapter popupWindowsAdapter = new LinesAdapter(this, new ArrayList<>());
                popupWindowsAdapter.addData("打印测试页", data -> {
                    // linesPopupWindows is assigned below before the popup is first shown, so it
                    // is set by the time an entry can be tapped.
                    presenter.testPrint(id);
                    linesPopupWindows.dismiss();
                });
                popupWindowsAdapter.addData("删除打印机", data -> {
                    // deletePrint runs only when the callback's flag is true. The popup is
                    // dismissed straight away, whatever the dialog's outcome.
                    DialogUtils.showDialog(this, "", "确认删除打印机？","确认","取消", (dialog, which) -> {
                        if(which){
                            presenter.deletePrint(id);
                        }
                    });
                    linesPopupWindows.dismiss();
                });

                linesPopupWindows = new LinesPopupWindows(this)
                        .setAdapter(popupWindowsAdapter);
            }

            linesPopupWindows.showAtLocation(llParent);
        });
    }

    @Override
    public void initParams() {
        id = getIntent().getStringExtra("id");
        // Missing extras fall back to 0 for version and to null for id and code.
        version = getIntent().getIntExtra("version", 0);
         code = getIntent().getStringExtra("code");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The printer is loaded once per init. The rename handler is wired right after and reads
        // tvTitle when tapped, so the dialog starts from whatever title is shown then.
        presenter.selectPrint(id);
        addDisposable(RxView.clicks(llTitle).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    SelfDialog selfDialog = new SelfDialog(this);
                    selfDialog.setTitle("请输入备注名");
                    selfDialog.setMessage(tvTitle.getText().toString());
                    selfDialog.setYesOnclickListener("确定", () -> {
                        // The rename goes ahead only when StringUtil.isEmpty returns false for the entered
                        // text. Otherwise the dialog stays open and a toast asks again.
                        if (!StringUtil.isEmpty(selfDialog.getMessage())) {
                            isEdit = true;
                            // Only the new remark is meaningful here; the other three text
                            // arguments are empty strings. version carries the value last set by
                            // setVersion or read from the intent.
                            presenter.updatePrint(id, selfDialog.getMessage(),"","","",version);
                            // The title changes on screen as soon as the request is issued,
                            // without waiting for any answer from the presenter.
                            tvTitle.setText(selfDialog.getMessage());
                            selfDialog.dismiss();
                        } else {
                            Toast.makeText(this, "请输入备注名", Toast.LENGTH_SHORT).show();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.show();
                }));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerPrintComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build();
        component.inject(this);
    }

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public TextView getTvMachineCode() {
        return tvMachineCode;
    }

    @Override
    public TextView getTvMachineKey() {
        return tvMachineKey;
    }

    @Override
    public TextView getTvPrinterModel() {
        return tvPrinterModel;
    }
}
