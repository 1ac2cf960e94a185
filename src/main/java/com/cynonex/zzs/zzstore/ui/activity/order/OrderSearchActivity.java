/*
 * Order search screen for one service type, passed in by launch and read back in initParams.
 * initToolbar puts a search box and cancel button into the toolbar and sets the hint by type. A
 * confirmed search starts the refresh layout, whose refresh callback resets to page one; load-more
 * advances the page. load sends each page request to the presenter method matching the service
 * type. The getters expose the search field, list and refresh widgets through the OrderSearchView
 * contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.PinnedHeaderItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class OrderSearchActivity extends BaseActivity implements OrderContract.OrderSearchView{

    /**
     * Built in setupActivityComponent and used there to inject this activity.
     */
    private OrderComponent orderComponent = null;
    /**
     * Package-private so the members injector can assign it; it stays null until injection, which
     * is why load checks it.
     */
    OrderPresenter presenter;

    /**
     * Page number starting at 1, reset by onRefresh and raised by onLoadMore.
     */
    private int current = 1;
    private int size = 10;
    /**
     * initParams overwrites this default with the intent extra, which is null when none was given.
     * load then sends a null type to its final else branch.
     */
    private String serviceType = "ADVANCE";

    private EditText etSearch;
    private TextView btnCancel;

    private OrderListAdapter adapter;


   /**
    * The extra key must match the one initParams reads.
    */
   public static void launch(Context context,String serviceType){

       Intent intent = new Intent(context,OrderSearchActivity.class);
       intent.putExtra("serviceType",serviceType);
       context.startActivity(intent);
   }

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.recycler)
    PinnedHeaderRecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    @Bind(R.id.custom)
    CustomEmptyView custom;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // The module receives this activity, and inject then fills presenter through the generated
        // members injector.
        orderComponent = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        orderComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    public void initParams() {
        // getStringExtra returns null if launch was bypassed and no extra is present.
        serviceType = getIntent().getStringExtra("serviceType");
    }

    @Override
    public void initToolbar() {
        toolbar.setBackgroundColor(AppUtil.getColorId(this,R.color.white));
        // Inflating with the toolbar as root attaches the layout to it, so the findViewById calls
        // below can find etSearch and btnCancel.
        getLayoutInflater().inflate(R.layout.layout_title_search_common,toolbar);
        setSupportActionBar(toolbar);

        etSearch = ((EditText)toolbar.findViewById(R.id.etSearch));
        btnCancel = (TextView)toolbar.findViewById(R.id.btnCancel);

        // Only UP_SAMPLE gets the sample-name hint; any other type, null included, gets the
        // customer hint.
        if("UP_SAMPLE".equals(serviceType)){
            etSearch.setHint("搜索样品名称、订单单号");
        }else {
            etSearch.setHint("可搜索客户姓名、客户手机号、单号");

        }


        // Cancel clicks use throttleFirst, so taps within one second after the first are dropped
        // and finish runs only once for a double tap.
        addDisposable(RxTextView.editorActionEvents(etSearch).subscribe(editorActionEvent -> {
            KeyEvent keyEvent = editorActionEvent.keyEvent();

            // search when the enter or search key is released, or on a keyboard action with no key event
            if (keyEvent == null || keyEvent.getKeyCode()==KeyEvent.KEYCODE_ENTER && keyEvent.getAction()==KeyEvent.ACTION_UP
                    || (keyEvent.getKeyCode()==KeyEvent.KEYCODE_SEARCH && keyEvent.getAction()==KeyEvent.ACTION_UP )) {

                // Trimmed empty input shows a toast and does not search. Other input calls
                // autoRefresh, which reaches onRefresh through the listener set in init.
                if(!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etSearch.getText().toString().trim())){
                    swipeContainer.autoRefresh();
                }else {
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_SHORT).show();
                }

            }
        }) ,RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> finish()));

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The list starts empty and is filled later by the presenter through getAdapter.
        adapter = new OrderListAdapter(this,new ArrayList<>(),serviceType);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recycler.addItemDecoration(new PinnedHeaderItemDecoration());
        recycler.setAdapter(adapter);


        // The refresh callback maps to onRefresh and the load-more callback to onLoadMore.
        AppUtil.initSwipeContainer(swipeContainer, refreshlayout -> onRefresh(), refreshlayout -> onLoadMore());

    }

    /**
     * The page is raised before loading. After a refresh at page 1, the next load-more asks for
     * page 2 with size 10.
     */
    private void onLoadMore() {
        current ++;
        load();
    }

    @Override
    public void onRefresh() {

        // The empty view is hidden before reloading from page 1.
        custom.setVisibility(View.GONE);
        current = 1;
        load();

    }

    /**
     * Does nothing while presenter is null. ADVANCE and SALES do not pass the type on. STORE_ORDER
     * and STORE_ORDER_CFM share one call, and any unmatched type goes to getServiceOrderList.
     */
    private void load() {
        if(presenter!=null) {
            if("ADVANCE".equals(serviceType)){
                presenter.getAdvanceList(current, size);
            }else if("SALES".equals(serviceType)){
                presenter.getSalesList(current, size);
            }else if("P_SALESORDER".equals(serviceType)){
                presenter.getPurchaseOrderList(current, size, serviceType);
            }else if("MEASURE_NEW".equals(serviceType)){
                presenter.getMeasureOrderList(current, size, serviceType);
            }else if("DISTRIBUTION".equals(serviceType)){
                presenter.getDistributionOrderList(current,size,serviceType);
            }else if("NEW_SALE".equals(serviceType)){
                presenter.getNewSaleList(current, size, serviceType);
            }else if("STORE_ORDER".equals(serviceType)||"STORE_ORDER_CFM".equals(serviceType)){
                presenter.getStoreOrderList(current, size, serviceType);
            }else if("UP_SAMPLE".equals(serviceType)){
                presenter.getUpSampleOrderList(current,size,serviceType);
            }else {
                presenter.getServiceOrderList(current, size,serviceType);
            }

        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity closes.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Checked only on ACTION_DOWN. The event is always passed to super, so touches still reach
        // the views after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (AppUtil.isShouldHideInput(v, ev))  {
                AppUtil.hideSoftInput(this);
                etSearch.clearFocus();
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * These getters hand the widgets and adapter to callers through the OrderSearchView contract.
     */
    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public OrderListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public PinnedHeaderRecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public EditText getEtSearch() {
        return etSearch;
    }

    @Override
    public TextView getBtnCancel() {
        return btnCancel;
    }


}
