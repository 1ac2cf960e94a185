/*
 * Shows the user's printers as a paged, pull-to-refresh RecyclerView, with menus to add a printer
 * or open the print style screen. init wires the list, the add-printer popup and the swipe
 * container, then starts a refresh. onRefresh and the load-more callback ask the injected
 * presenter for a page, using the shared current and size fields. Adding by scan first requests
 * the camera permission. onSucceed then starts the scanner, and onActivityResult parses its JSON
 * and passes the machine code and key to the presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.PrintMineAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerPrintComponent;
import com.cynonex.zzs.zzstore.dagger.components.PrintComponent;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.data.model.CaptureResult;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import java.util.ArrayList;
import java.util.List;

public class PrintMineActivity extends BaseActivity implements PrintContract.MineView,MPermissionHelper.MPermissionListener {

    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.btnAddPrint)
    TextView btnAddPrint;

    /**
     * Built on the first tap of btnAddPrint and reused for every later tap.
     */
    private LinesPopupWindows linesPopupWindows;

    /**
     * Package-private, so PrintMineActivity_MembersInjector in the same package can assign it. It
     * stays null until injection, which is why the paging calls check it.
     */
    PrintPresenter presenter;

    private PrintMineAdapter adapter;

    private PrintComponent component;

    /**
     * Page number of the last request. onRefresh resets it to 1, and each load-more adds one
     * before requesting. With size 10, a refresh followed by two load-mores asks for pages 1, 2
     * and 3, ten items each.
     */
    private int current = 1;
    private int size = 10;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PrintMineActivity.class));
    }

    @Override
    public PrintMineAdapter getAdapter() {
        return adapter;
    }

    @Override
    public TextView getBtnAddPrint() {
        return btnAddPrint;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_mine;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new PrintMineAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);
        // The popup and its two entries are created once. Their lambdas read the linesPopupWindows
        // field, which is already assigned before any entry can be tapped.
        btnAddPrint.setOnClickListener(view -> {
                    if (linesPopupWindows == null) {
                        // This local LinesAdapter shadows the adapter field; the printer list
                        // adapter is untouched.
                        LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
                        adapter.addData("手动添加打印机", o -> {
                            linesPopupWindows.dismiss();
                            AddPrintActivity.launch(this);
                        });
                        // This entry only requests the camera permission; onSucceed or onFailed
                        // continues from there.
                        adapter.addData("扫码添加打印机", o -> {
                            linesPopupWindows.dismiss();
                            MPermissionHelper.initCameraPermission(PrintMineActivity.this, PrintMineActivity.this);
                        });
                        linesPopupWindows = new LinesPopupWindows(this)
                                .setAdapter(adapter);
                    }
                    linesPopupWindows.showAtLocation(llParent);
                });

        // The first callback handles pull-to-refresh and the second handles load-more. Load-more
        // advances current even when presenter is null, in which case no request is sent.
        AppUtil.initSwipeContainer(swipeContainer, i -> onRefresh(), i -> {
            current++;
            if (presenter != null) {
                presenter.printList(current, size);
            }
        });
        // Fires the refresh callback, so the first page loads through onRefresh.
        swipeContainer.autoRefresh();

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // Unlike the add-printer popup, this menu is rebuilt on every tap of the toolbar action.
        // Its single entry opens PrintSettingsActivity and then closes the popup.
        initWhiteToolBar(toolbar, getString(R.string.print_mine), "更多", consumer -> {
            LinesPopupWindows linesPopupWindows = new LinesPopupWindows(this);
            LinesAdapter linesAdapter = new LinesAdapter(this, new ArrayList<>());
            linesAdapter.addData("打印样式", consumer1 -> {
                PrintSettingsActivity.launch(this);
                linesPopupWindows.dismiss();
            });
            linesPopupWindows.setAdapter(linesAdapter);
            linesPopupWindows.showAtLocation(llParent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful edit reloads the list from page 1 through the same refresh path.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            swipeContainer.autoRefresh();
        }

        // REQUEST_ZBAR is the request code used when the scanner is started in onSucceed.
        if (requestCode == Constant.REQUEST_ZBAR && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String result = extras.getString("result");
            // An empty scan result is ignored without feedback. A non-empty one is parsed as JSON
            // into CaptureResult.
            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(result)) {
                Gson gson = new Gson();
                // Any exception from parsing or from speedAu is caught and shown as a short
                // failure toast instead of crashing.
                try {
                    CaptureResult captureResult = gson.fromJson(result, CaptureResult.class);
                    presenter.speedAu(captureResult.getMachineCode(), captureResult.getQrKey());
                } catch (Exception e) {
                    Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFailed(List<String> deniedPermissions) {
        // Only a denied camera permission produces a toast; other denied permissions are ignored.
        for (String permission : deniedPermissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                Toast.makeText(this, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Hides the empty-state view before reloading. Resetting current makes the next load-more
        // request page 2.
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null) {
            presenter.printList(current, size);
        }
    }

    @Override
    public void onSucceed(List<String> grantedPermissions) {
        for (String permission : grantedPermissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                // The scanner's result comes back to onActivityResult under REQUEST_ZBAR.
                startActivityForResult(new Intent(this, CaptureActivity.class), Constant.REQUEST_ZBAR);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the print component from the app component and a module wrapping this activity,
        // then injects this activity's members, presenter among them.
        component = DaggerPrintComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
