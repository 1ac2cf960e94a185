/*
 * Shows a fixed list of three print style entries. Tapping an entry opens PrintImageActivity with
 * that entry's title and a preview image resource. init sets up a vertical RecyclerView with
 * dividers, then fills it through initPrintStyle. Nothing is injected, and initParams does
 * nothing.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.PrintSettingsAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.PrintSettingsInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PrintSettingsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.llParent)
    LinearLayout llParent;

    private PrintSettingsAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PrintSettingsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_settings;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter has to exist before initPrintStyle runs, because that method hands its list
        // to adapter.refreshData.
        adapter = new PrintSettingsAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);
        initPrintStyle();
    }

    @Override
    public void initParams() {

    }

    /**
     * Builds the entries in display order. Each click consumer captures this activity, the same
     * title string shown in the row and one image resource, and passes them to
     * PrintImageActivity.launch.
     */
    public void initPrintStyle() {
        List<PrintSettingsInfo> data = new ArrayList<>();
        PrintSettingsInfo orderInfo = new PrintSettingsInfo();
        orderInfo.setTitle("销售单样式");
        orderInfo.setOnClickConsumer(consumer -> PrintImageActivity.launch(this, "销售单样式", R.mipmap.print_sales));
        data.add(orderInfo);
        PrintSettingsInfo advancedInfo = new PrintSettingsInfo();
        advancedInfo.setTitle("销售订单样式");
        advancedInfo.setOnClickConsumer(consumer -> PrintImageActivity.launch(this, "销售订单样式", R.mipmap.print_advance));
        data.add(advancedInfo);
        PrintSettingsInfo sincereInfo = new PrintSettingsInfo();
        sincereInfo.setTitle("收款样式");
        sincereInfo.setOnClickConsumer(consumer -> PrintImageActivity.launch(this, "收款样式", R.mipmap.print_sincere));
        data.add(sincereInfo);

        adapter.refreshData(data);
    }

    @Override
    public void initToolbar() {
        // Only a title is passed, so unlike PrintMineActivity no action text or callback is set on
        // this toolbar.
        initWhiteToolBar(toolbar, "打印样式");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
