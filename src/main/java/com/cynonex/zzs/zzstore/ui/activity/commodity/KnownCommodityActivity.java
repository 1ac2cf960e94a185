/*
 * Shows a list of selected commodities in one of two modes set by the caller: a view mode with
 * continue-adding and submit buttons, or an edit mode with select-all and delete. Leaving through
 * finishMethod posts an AllCommodityEvent on RxBus with the adapter's data and a result code.
 * Every open instance listens on the bus and swaps in the posted list when the code is 1. This is
 * how an edit-mode screen opened by the Edit action hands its changes back to the view-mode screen
 * it was launched from.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.KnownCommodityAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class KnownCommodityActivity extends BaseActivity implements KnownCommodityAdapter.CheckInterface {

    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;

    private KnownCommodityAdapter adapter;
    private Disposable commodityDisposable;
    /**
     * Defaults to true, but initParams replaces it with the extra, which reads false when the
     * extra is absent.
     */
    private boolean isAtEdit = true;
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();
    private String serviceType = "";

    public static void launch(Context context, ArrayList<CommodityInfo> commodityInfos, boolean isEdit, String serviceType) {
        Intent intent = new Intent(context, KnownCommodityActivity.class);
        intent.putExtra("info", commodityInfos);
        intent.putExtra("isAtEdit", isEdit);
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);
    }

    @butterknife.Bind(R.id.btnAll)
    CheckBox btnAll;
    @butterknife.Bind(R.id.btnDelete)
    TextView btnDelete;
    @butterknife.Bind(R.id.llBottom)
    LinearLayout llBottom;// 管理部分

    @butterknife.Bind(R.id.llBottom1)
    LinearLayout llBottom1;// 完成部分
    @butterknife.Bind(R.id.btnSubmit)
    TextView btnSubmit;// 选好了
    @butterknife.Bind(R.id.btnAdd)
    TextView btnAdd;// 继续添加


    @Override
    public int getLayoutId() {
        return R.layout.activity_known_commodity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        adapter = new KnownCommodityAdapter(this, orderCommodityInfos, serviceType);
        adapter.setCheckInterface(this);
        adapter.setKnown(isAtEdit ? 2 : 1);
        recycler.setAdapter(adapter);

        //添加尾部
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_footer_none, null);
        adapter.setFooterView(inflate);

        // Listens for the events that finishMethod posts. Only result code 1 replaces the field
        // and reloads the adapter, so code 2 leaves this screen's list as it is. The field is
        // updated as well, so a later Edit press forwards the refreshed list.
        commodityDisposable = RxBus.getDefault()
                .toObservable(AllCommodityEvent.class)
                .subscribe(event -> {
                    if (event.getResultCode() == 1) {
                        orderCommodityInfos = event.getOrderCommodityInfos();
                        adapter.refreshData(event.getOrderCommodityInfos());
                    }
                });


        if (isAtEdit) {
            llBottom.setVisibility(View.VISIBLE);
            llBottom1.setVisibility(View.GONE);
            // A CheckBox toggles its checked state before click listeners run, so isChecked() here
            // already gives the new state, and selectAll receives that state.
            RxView.clicks(this.btnAll)
                    .subscribe(v -> adapter.selectAll(btnAll.isChecked()));
            RxView.clicks(this.btnDelete)
                    .subscribe(v -> {
                        // Deletion runs only when the dialog's callback passes true; any other
                        // answer leaves the items as they are.
                        DialogUtils.showDialog(this, "", "是否删除商品？", "确认", "取消", (dialog, which) -> {
                            //确定删除
                            if (which) adapter.selectDelete();
                        });
                    });
        } else {
            llBottom.setVisibility(View.GONE);
            llBottom1.setVisibility(View.VISIBLE);
            // In view mode, continue-adding posts code 1 and submit posts code 2, so only
            // continue-adding makes listening instances reload.
            RxView.clicks(this.btnAdd)
                    .subscribe(v -> finishMethod(1));
            RxView.clicks(this.btnSubmit)
                    .subscribe(v -> finishMethod(2));
        }
    }

    /**
     * Hides the keyboard, posts the adapter's current data with resultCode, and only then calls
     * finish(), so the event carries this screen's final list.
     */
    private void finishMethod(int resultCode) {
        AppUtil.hideSoftInput(this);
        RxBus.getDefault().post(new AllCommodityEvent(adapter.getData(), resultCode));
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initParams() {
        // These three reads must happen before init, which builds the adapter and picks the mode
        // from these values.
        orderCommodityInfos = (ArrayList<CommodityInfo>) getIntent().getSerializableExtra("info");
        isAtEdit = getIntent().getBooleanExtra("isAtEdit", false);
        serviceType = getIntent().getStringExtra("serviceType");
    }

    @Override
    public void initToolbar() {
        String topText = AppUtil.isService(serviceType) ? ("已选" + TipsUtil.getServiceName(serviceType) + "项") : "已选商品";
        if (isAtEdit) {
            initWhiteToolBar(toolbar, topText, "完成", v -> finishMethod(1));
        } else {
            // From view mode, Edit launches a new instance in edit mode with this screen's current
            // list. This screen stays open and picks up the edited list from the bus when that
            // instance finishes with code 1.
            initWhiteToolBar(toolbar, topText, "编辑", v -> KnownCommodityActivity.launch(this, orderCommodityInfos, true, serviceType));
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing stops bus events from reaching this adapter after the screen is gone.
        if (commodityDisposable != null) {
            commodityDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen and posts no AllCommodityEvent, so changes made here are
        // not announced on the bus.
        super.onBackPressed();
    }

    /**
     * The adapter calls this through CheckInterface to keep the select-all box in step with the
     * items. setChecked raises no click, so it does not trigger selectAll again.
     */
    @Override
    public void setCheck(boolean isCheck) {
        btnAll.setChecked(isCheck);
    }

}
