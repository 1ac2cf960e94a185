/*
 * Edits the attribute groups of a commodity in a list with a header and a footer, and then moves
 * on to the pricing step. initParams takes the CommodityInfo and state from the intent and reads
 * the groups from the info. init gives those groups to a SelfCommodityOptSellAdapter, adds an
 * add-group button, and opens the price screen from the next button. When the price screen posts
 * SelfCommodityOptSellPriceEvent on RxBus, this screen closes. State 3 hides the add-group button.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelfCommodityOptSellAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptSellPriceEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

/**
 * 商品属性
 */
public class SelfCommodityOptSellActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.btnNext)
    TextView btnNext;

    /**
     * Starts as the CommodityInfo's group list and is replaced with the adapter's data when next
     * is tapped.
     */
    private ArrayList<CommoditySellInfo> list;
    private SelfCommodityOptSellAdapter adapter;
    private CommodityInfo info;
    private int state;


    /**
     * @param state 3 只做详情预览
     */
    public static void launch(Context context, CommodityInfo info, int state) {
        Intent intent = new Intent(context, SelfCommodityOptSellActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("bean", info);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity_opt_sell;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        View viewHeader = View.inflate(this, R.layout.layout_self_commodity_sell_header, null);
        View viewFooter = View.inflate(this, R.layout.layout_self_commodity_sell_footer, null);
        ImageView btnAddGroup = (ImageView) viewFooter.findViewById(R.id.btnAddGroup);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SelfCommodityOptSellAdapter(this);
        adapter.setRecycle(recycler);
        adapter.setBtnAddGroup(btnAddGroup);
        recycler.setAdapter(adapter);
        adapter.refreshData(list);
        adapter.setHeaderView(viewHeader);
        adapter.setFooterView(viewFooter);

        if (state == 3) {
            btnAddGroup.setVisibility(View.GONE);
        } else {
            // If there are already 3 or more groups, the button hides before the group is added.
            // Example: with 3 groups, a tap hides the button and adds a 4th group, so no more taps
            // can follow.
            btnAddGroup.setOnClickListener(v -> {
                //已有 3 组及以上时隐藏添加按钮
                if (adapter.getSize() >= 3) {
                    btnAddGroup.setVisibility(View.INVISIBLE);
                }
                adapter.addData();
            });
        }
        // The price screen opens only when isTips returns false, and it gets the same info and
        // state that this screen received.
        btnNext.setOnClickListener(v -> {
            list = adapter.getData();
            if (!adapter.isTips()) {
                SelfCommodityOptSellPriceActivity.launch(this, info, state);
            }
        });

        //更新完价格后就finish
        addDisposable(RxBus.getDefault().toObservable(SelfCommodityOptSellPriceEvent.class).subscribe(selfCommodityOptSellPriceEvent -> finish()));
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "商品属性");
    }

    @Override
    public void initParams() {
        info = (CommodityInfo) getIntent().getSerializableExtra("bean");
        list = info.getCommoditySellInfos();
        // If the "state" extra is absent, state defaults to 1, so the screen is editable.
        state = getIntent().getIntExtra("state", 1);
    }


}
