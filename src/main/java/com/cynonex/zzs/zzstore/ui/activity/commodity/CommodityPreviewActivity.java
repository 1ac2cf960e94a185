/*
 * Shows a read-only vertical list of commodity details handed over by the caller. launch puts the
 * list into the intent, and init reads it back under the same key and gives it to
 * CommodityDetailAdapter. initToolbar applies the white toolbar style with a fixed title.
 * setupActivityComponent is empty, so nothing is injected into this screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityDetailAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import java.util.ArrayList;

import butterknife.Bind;

/**
 * 商品预览
 */
public class CommodityPreviewActivity extends BaseActivity {

    private CommodityDetailAdapter adapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    public static void launch(Context context, ArrayList<CommodityDetailInfo> orderPaymentRecordInfos) {
        Intent intent = new Intent(context, CommodityPreviewActivity.class);
        // The key must match the one read in init; ArrayList is Serializable, so the list travels
        // as a serializable extra.
        intent.putExtra("orderPaymentRecordInfos", orderPaymentRecordInfos);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //订单支付记录的预览数据
        ArrayList<CommodityDetailInfo> orderPaymentRecordInfos = (ArrayList<CommodityDetailInfo>) getIntent().getSerializableExtra("orderPaymentRecordInfos");

        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);

        // The false flag is passed straight through to CommodityDetailAdapter.
        adapter = new CommodityDetailAdapter(this, orderPaymentRecordInfos, false);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.commodity_preview));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
