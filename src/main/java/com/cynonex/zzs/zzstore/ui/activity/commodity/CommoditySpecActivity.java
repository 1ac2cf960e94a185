/*
 * Lets the user enter spec rows for one commodity passed in the intent, showing how many of its
 * total count are covered. initParams reads the CommodityInfo. init builds the adapter from it,
 * gives the adapter the presenter, the parent layout and this activity as its amount callback,
 * shows the counts and asks the presenter for tags. The add button appends a row and recounts. The
 * toolbar's complete action posts the commodity's position and the adapter data as a
 * CommoditySpecEvent on RxBus, hides the keyboard and finishes.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommoditySpecAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySpecEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

public class CommoditySpecActivity extends BaseActivity implements CommodityContract.CommoditySpecView, CommoditySpecAdapter.AmountInterface{

    CommodityPresenter presenter;

    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;

    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;

    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;

    @butterknife.Bind(R.id.tvTitle)
    TextView tvTitle;

    @butterknife.Bind(R.id.tvTotal)
    TextView tvTotal;

    @butterknife.Bind(R.id.tvAddSpec)
    TextView tvAddSpec;

    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;

    private CommoditySpecAdapter adapter;
    private CommodityInfo orderCommodityInfo;
    private CommodityComponent component;

    /**
     * The commodity travels as a serializable extra under "orderCommodityInfo", and initParams
     * reads it back with the same key.
     */
    public static void launch(Context context, CommodityInfo orderCommodityInfo){
        Intent intent = new Intent(context, CommoditySpecActivity.class);
        intent.putExtra("orderCommodityInfo", orderCommodityInfo);
        context.startActivity(intent);
    }


    @Override
    public CommoditySpecAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_spec;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The adapter needs orderCommodityInfo, so initParams must already have run. presenter
        // must also be injected by this point.
        adapter = new CommoditySpecAdapter(this, orderCommodityInfo);
        adapter.setPresenter(presenter);
        adapter.setParent(llParent);
        adapter.setAmountInterface(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                30, AppUtil.getColorId(this, R.color.colorGray)));
        recycler.setAdapter(adapter);

        //添加属性点击事件
        tvAddSpec.setOnClickListener(v -> {

            // After a row is added, the counts are recomputed from the adapter, so the total line
            // tracks the rows.
            adapter.addData();

            //设置数量
            setAmount(adapter.getRealAmount(), orderCommodityInfo.getNum());
        });
        //设置数量
        setAmount(adapter.getRealAmount(), orderCommodityInfo.getNum());

        //查询商品属性
        presenter.selectTags();
    }

    @Override
    public void initParams() {
        orderCommodityInfo = (CommodityInfo) getIntent().getSerializableExtra("orderCommodityInfo");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.commodity_spec), getString(R.string.complete), v -> {

            //发送全局更新事件
            CommoditySpecEvent commoditySpecEvent = new CommoditySpecEvent(orderCommodityInfo.getPosition(), adapter.getData());
            RxBus.getDefault().post(commoditySpecEvent);

            // The keyboard is hidden before finish so it does not stay open over the previous
            // screen.
            AppUtil.hideSoftInput(this);

            finish();
        });
    }

    @Override
    public void setAmount(int realAmount, int totalAmount) {
        // With a total of 5 and a real amount of 3, the title names 5 items and tvTotal reads
        // "3/5件".
        tvTitle.setText("共有" + totalAmount + "件商品，请填写对应的实际数据");
        tvTotal.setText(realAmount + "/" + totalAmount + "件");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The built component is kept in a field as well as used to inject this activity.
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        component.inject(this);
    }
}
