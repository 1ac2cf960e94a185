/*
 * Shows a paged, pull-to-refresh list of orders for one service type, which comes from the
 * "serviceType" intent extra. The service type decides which toolbar buttons initRight adds,
 * whether initNavigationView unlocks a side drawer of filters and dates, and which presenter
 * method load calls. onRefresh resets the page to 1 and onLoadMore moves to the next page, and
 * both go through load. The OrderContract getters expose the views and adapters, and setCurrent
 * lets the page counter be overwritten. Date pickers, the reset button and the filter grid post
 * OrderFilterEvent, and a subscriber set up in init uses each event to recompute whether the
 * toolbar filter button shows as selected.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderFilterAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.OrderFilterEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;
import com.cynonex.zzs.zzstore.widget.decoration.PinnedHeaderItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;

import butterknife.Bind;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements OrderContract.OrderListView, so the getters at the end of the class are its view
 * contract.
 */
public class OrderListActivity extends BaseActivity implements OrderContract.OrderListView
{
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    PinnedHeaderRecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llLinear)
    LinearLayout llLinear;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.navigationView)
    NavigationView navigationView;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Both adapters start empty in init; only the field reference is held here.
     */
    private OrderListAdapter adapter;
    private OrderFilterAdapter orderFilterAdapter;
    /**
     * The drawer's filter grid, plus the start and end date labels, are found only in the
     * unlocked-drawer branch of initNavigationView. For ADVANCE and SALES they stay null.
     */
    private RecyclerView recycleState;
    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Page number for load. It is 1-based: onRefresh resets it to 1 and onLoadMore increments it
     * before each load.
     */
    private int       current     = 1;
    /**
     * Page size passed to every presenter list call; it is never changed here.
     */
    private int       size        = 10;
    /**
     * initParams replaces this default with the intent extra.
     */
    private String    serviceType = "ADVANCE";
    /**
     * The toolbar filter button built in initRight. Its selected state marks whether a filter or
     * date is active.
     */
    ImageView btnRight2;
    /**
     * Set only by the start picker and cleared by reset. While set, the end picker is limited to
     * this date up to 30 years after it.
     */
    private Date startDate=null;
    /**
     * Set by OrderListActivity_MembersInjector; load does nothing while it is null.
     */
    OrderPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent)
    {
        // Builds the order component from the app component and a module wrapping this activity.
        // inject then runs the members injector, which assigns presenter.
        DaggerOrderComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this))
                            .build().inject(this);
    }

    @Override
    public void initParams()
    {
        // The key "serviceType" must match the one launch puts into the intent.
        serviceType = this.getIntent().getStringExtra("serviceType");
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_order_list;
    }

    @Override
    public void initToolbar()
    {
        // initRight reads serviceType and also assigns btnRight2, which the filter-event
        // subscriber in init uses later.
        List<View> rightViews = initRight(serviceType);
        // The title is the service name from TipsUtil with a fixed one-character suffix appended.
        initWhiteToolBar(toolbar, TipsUtil.getServiceName(serviceType) + "单", rightViews);
    }

    @Override
    public void init(Bundle savedInstanceState)
    {
        // Moves llLinear's content down by the status bar height by setting it as top padding.
        int top = AppUtil.getStatusBarHeight(this);
        llLinear.setPadding(0, top, 0, 0);
        adapter = new OrderListAdapter(this, new ArrayList<>(), serviceType);
        // Created before initNavigationView runs, because that method installs this adapter in the
        // drawer grid and calls one of its init*Filter methods.
        orderFilterAdapter=new OrderFilterAdapter(this,new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new PinnedHeaderItemDecoration());
        recycler.setAdapter(adapter);
        initNavigationView(serviceType);
        // Pull-down runs onRefresh and pull-up runs onLoadMore, so both paths go through load.
        AppUtil.initSwipeContainer(swipeContainer, v -> onRefresh(), v -> onLoadMore());
        // Wallet-info and order-cancel events each trigger autoRefresh, which reloads from page 1.
        // The subscriptions are registered through addDisposable.
        addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(event -> {
            swipeContainer.autoRefresh();
        }), RxBus.getDefault().toObservable(OrderCancelEvent.class).subscribe(event -> {
            swipeContainer.autoRefresh();
        }), RxBus.getDefault().toObservable(OrderFilterEvent.class).subscribe(next -> {
            //有筛选条件时选中筛选按钮
            if(tvStart==null||tvEnd==null)
            {
                return;
            }
            // A filter counts as active if the grid has a selection or either date label has text.
            // For example, picking only a start date already marks the button selected, even
            // though confirm refuses a half range.
            boolean hasFilter=orderFilterAdapter.getSelectInfo()!=null
                    || !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(tvStart.getText().toString())
                    || !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(tvEnd.getText().toString());
            if(btnRight2!=null)
            {
                btnRight2.setSelected(hasFilter);
            }
        }));
        // Starts the first page load as soon as setup finishes.
        swipeContainer.autoRefresh();
    }

    private void initNavigationView(String serviceType)
    {
        // ADVANCE and SALES keep the drawer locked closed and look up no header views. Every other
        // type gets the filter panel.
        if ("ADVANCE".equals(serviceType) || "SALES".equals(serviceType))
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        else
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Header view 0 holds the whole filter panel: the state grid, the date labels and the
            // buttons.
            View headerView = navigationView.getHeaderView(0);
            recycleState = headerView.findViewById(R.id.recycler);
            LinearLayout llParent = headerView.findViewById(R.id.llParent);
            // llParent's own layout params object gets the screen height and is then set on
            // headerView, so both views share that same params instance.
            ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
            layoutParams.height = ScreenUtil.getScreenHeight(this);
            headerView.setLayoutParams(layoutParams);
            // On notched screens, tvState's top margin is set to the status bar height while its
            // other margins are kept.
            if (ImmersionBar.hasNotchScreen(this))
            {
                TextView tvState = headerView.findViewById(R.id.tvState);
                LinearLayout.LayoutParams lp     = (LinearLayout.LayoutParams) tvState
                        .getLayoutParams();
                lp.setMargins(lp.leftMargin, ScreenUtil.getStatusHeight(this), lp.rightMargin,
                              lp.bottomMargin);
                tvState.setLayoutParams(lp);
            }
            recycleState.setHasFixedSize(true);
            // The filter grid has three columns with 32-unit spacing, the same column count passed
            // to the decoration.
            recycleState.setLayoutManager(new GridLayoutManager(this, 3));
            recycleState.addItemDecoration(new GridSpacingItemDecoration(3, 32, false));
            recycleState.setAdapter(orderFilterAdapter);
            // Chooses the filter set for the type. MEASURE and MEASURE_NEW share one set, the two
            // STORE types pass the type through, and any other unlocked type gets the service
            // filter.
            if ("P_SALESORDER".equals(serviceType))
            {
                orderFilterAdapter.initPurchaseFilter();
            }
            else if ("MEASURE".equals(serviceType)||"MEASURE_NEW".equals(serviceType))
            {
                orderFilterAdapter.initMeasureFilter();
            }
            else if ("DISTRIBUTION".equals(serviceType))
            {
                orderFilterAdapter.initDistributionFilter();
            }
            else if("NEW_SALE".equals(serviceType))
            {
                orderFilterAdapter.initSellFilter();
            }
            else if("STORE_ORDER".equals(serviceType)||"STORE_ORDER_CFM".equals(serviceType))
            {
                orderFilterAdapter.initStoreFilter(serviceType);
            }
            else if("UP_SAMPLE".equals(serviceType))
            {
                orderFilterAdapter.initUpSampleFilter();
            }
            else
            {
                orderFilterAdapter.initServiceFilter();
            }
            tvStart = headerView.findViewById(R.id.tvStart);
            tvEnd = headerView.findViewById(R.id.tvEnd);
            Button btnConfirm = headerView.findViewById(R.id.btnConfirm);
            Button btnReset = headerView.findViewById(R.id.btnReset);
            // The start picker is built once. Picking a date stores it in startDate, shows it as
            // yyyy-MM-dd, marks the label selected and posts OrderFilterEvent to refresh the
            // button state.
            TimePickerView pvStart = new TimePickerBuilder(this,
                                                           (date, v) -> {
                                                               startDate=date;
                                                               tvStart.setText(DateUtil.date2Str(date,"yyyy-MM-dd"));
                                                               tvStart.setSelected(true);
                                                               RxBus.getDefault().post(new OrderFilterEvent());
                                                           }).build();
            addDisposable(RxView.clicks(tvStart).subscribe(__ -> {
                pvStart.show();
            }), RxView.clicks(tvEnd).subscribe(__ -> {
                // The end picker is rebuilt on every click, so its range follows the startDate in
                // force at that moment.
                TimePickerBuilder pvEndBuilder=new TimePickerBuilder(this,
                                                               (date, v) -> {
                                                               tvEnd.setText(DateUtil.date2Str(date,"yyyy-MM-dd"));
                                                               tvEnd.setSelected(true);
                                                               RxBus.getDefault().post(new OrderFilterEvent());
                                                           });
                // With a start chosen, end dates are limited to the start date through 30 years
                // after it. Without a start, no range is set.
                if(startDate!=null)
                {
                    Calendar startCalendar=Calendar.getInstance();
                    startCalendar.setTime(startDate);
                    Calendar endCalendar=Calendar.getInstance();
                    endCalendar.setTime(startDate);
                    endCalendar.add(Calendar.YEAR,+30);
                    pvEndBuilder.setRangDate(startCalendar,endCalendar);
                }
                pvEndBuilder.build().show();
            }), RxView.clicks(btnConfirm).subscribe(__ -> {
                // Rejects a half-filled range: if exactly one of the two labels is selected, a
                // toast is shown and the drawer stays open. If both or neither are selected, it
                // goes on.
                if(tvEnd.isSelected()&&!tvStart.isSelected()||!tvEnd.isSelected()&&tvStart.isSelected())
                {
                    Toast.makeText(this,"时间的筛选必须选择一个区间才会生效",Toast.LENGTH_SHORT).show();
                    return;
                }
                // autoRefresh reaches onRefresh through the swipe container, which reloads page 1;
                // the drawer is then closed.
                swipeContainer.autoRefresh();           //刷新
                drawerLayout.closeDrawer(navigationView);
            }), RxView.clicks(btnReset).subscribe(__ -> {
                // Clears the grid selection, startDate and both labels, then posts
                // OrderFilterEvent so the toolbar button state is recomputed.
                orderFilterAdapter.reset();   //重置
                startDate=null;
                tvStart.setText("");
                tvStart.setSelected(false);
                tvEnd.setText("");
                tvEnd.setSelected(false);
                RxBus.getDefault().post(new OrderFilterEvent());
            }));
        }
    }


    private List<View> initRight(String serviceType)
    {
        List<View> views      = new ArrayList<>();
        ImageView  ivSearch   = new ImageView(this);
        // Assigned to both the local variable and the field, so the filter-event subscriber in
        // init can reach this button.
        ImageView  btnRight2  = this.btnRight2 = new ImageView(this);
        ImageView  ivAdd      = new ImageView(this);
        ivSearch.setImageResource(R.mipmap.ic_search);
        btnRight2.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.btn_order_filter));
        ivAdd.setImageResource(R.mipmap.ic_add);
        // All three icons get the same 6dp padding on every side.
        int padding = AppUtil.dp2Px(this, 6);
        ivSearch.setPadding(padding, padding, padding, padding);
        btnRight2.setPadding(padding, padding, padding, padding);
        ivAdd.setPadding(padding, padding, padding, padding);
        // The service type decides which icons appear, in the order they are added. ADVANCE and
        // SALES show only add. REPAIR, INSTALL, MEASURE, MEASURE_NEW and P_SALESORDER show search,
        // filter and add. DISTRIBUTION, the STORE types, NEW_SALE and UP_SAMPLE show search and
        // filter. Any other type shows none. throttleFirst drops further taps within one second of
        // an accepted tap.
        switch (serviceType)
        {
            case "ADVANCE":
                // ADVANCE and SALES both open AddOrderActivity and differ only in the boolean they
                // pass (true here, false for SALES).
                addDisposable(RxView.clicks(ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    AddOrderActivity.launch(OrderListActivity.this, true);
                }));
                views.add(ivAdd);
                break;
            case "SALES":
                addDisposable(RxView.clicks(ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    AddOrderActivity.launch(OrderListActivity.this, false);
                }));
                views.add(ivAdd);
                break;
            case "REPAIR":
            case "INSTALL":
            case "MEASURE":
            case "MEASURE_NEW":
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
                    drawerLayout.openDrawer(navigationView);
                }), RxView.clicks(ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
                    AddOrderIMSActivity.launch(OrderListActivity.this, serviceType);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                views.add(ivAdd);
                break;
            case "P_SALESORDER":
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    drawerLayout.openDrawer(navigationView);
                }), RxView.clicks(ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    // Posts MainCurrentNum(0) before launching MainActivity in a new task.
                    RxBus.getDefault().post(new MainCurrentNum(0));
                    MainActivity.launchNewTask(OrderListActivity.this);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                views.add(ivAdd);
                break;
            case "DISTRIBUTION":
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    drawerLayout.openDrawer(navigationView);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                break;
            case "STORE_ORDER":
            case "STORE_ORDER_CFM":
                // STORE_ORDER_CFM starts with the filter button selected. Any later
                // OrderFilterEvent replaces that state with the computed hasFilter.
                if("STORE_ORDER_CFM".equals(serviceType))
                {
                    btnRight2.setSelected(true);
                }
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    drawerLayout.openDrawer(navigationView);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                break;
            case "NEW_SALE":
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    drawerLayout.openDrawer(navigationView);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                break;
            case "UP_SAMPLE":
                addDisposable(RxView.clicks(ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    OrderSearchActivity.launch(OrderListActivity.this, serviceType);
                }), RxView.clicks(btnRight2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
                    drawerLayout.openDrawer(navigationView);
                }));
                views.add(ivSearch);
                views.add(btnRight2);
                break;
            default:
                break;
        }
        return views;
    }

    @Override
    public void onRefresh()
    {
        // Hides the empty view before loading page 1 again.
        custom.setVisibility(View.GONE);
        current = 1;
        load();
    }


    private void onLoadMore()
    {
        // The page is advanced before the request, so load asks for the next page. setCurrent lets
        // the counter be overwritten from outside.
        current++;
        load();
    }

    private void load()
    {
        if (presenter != null)
        {
            // Dispatches on serviceType. ADVANCE and SALES call without the type, and the others
            // pass it. "MEASURE" matches no branch, so it ends in getServiceOrderList(current, 10,
            // "MEASURE"), while "MEASURE_NEW" has its own call.
            if ("ADVANCE".equals(serviceType))
            {
                presenter.getAdvanceList(current, size);
            }
            else if ("SALES".equals(serviceType))
            {
                presenter.getSalesList(current, size);
            }
            else if ("P_SALESORDER".equals(serviceType))
            {
                presenter.getPurchaseOrderList(current, size, serviceType);
            }
            else if ("MEASURE_NEW".equals(serviceType))
            {
                presenter.getMeasureOrderList(current, size, serviceType);
            }
            else if ("DISTRIBUTION".equals(serviceType))
            {
                presenter.getDistributionOrderList(current, size, serviceType);
            }
            else if ("NEW_SALE".equals(serviceType))
            {
                presenter.getNewSaleList(current, size, serviceType);
            }
            else if ("STORE_ORDER".equals(serviceType)||"STORE_ORDER_CFM".equals(serviceType))
            {
                presenter.getStoreOrderList(current, size, serviceType);
            }
            else if ("UP_SAMPLE".equals(serviceType))
            {
                presenter.getUpSampleOrderList(current, size, serviceType);
            }
            else
            {
                presenter.getServiceOrderList(current, size, serviceType);
            }
        }
    }


    /**
     * Starts the list for the given service type under the extra key that initParams reads back.
     */
    public static void launch(Context context, String serviceType)
    {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Stops any refresh or load-more animation still running when the activity resumes.
        swipeContainer.finishRefresh();
        swipeContainer.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request codes 1000 and REQUEST_ADD_ORDER with RESULT_OK make the same swipeContainer call. Other
        // results only reach super.
        if (requestCode ==
                1000 && resultCode == Activity.RESULT_OK)
        {
            swipeContainer.autoRefresh();
        }
        if (requestCode == Constant.REQUEST_ADD_ORDER && resultCode == Activity.RESULT_OK)
        {
            swipeContainer.autoRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setCurrent(int current)
    {
        this.current = current;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer()
    {
        return swipeContainer;
    }

    @Override
    public CustomEmptyView getCustom()
    {
        return custom;
    }

    @Override
    public OrderListAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    public OrderFilterAdapter getOrderFilterAdapter()
    {
        return orderFilterAdapter;
    }

    /**
     * Returns null for ADVANCE and SALES, since the date labels are found only when the drawer is
     * set up; getTvEnd and getRecycleState behave the same way.
     */
    @Override
    public TextView getTvStart()
    {
        return tvStart;
    }

    @Override
    public TextView getTvEnd()
    {
        return tvEnd;
    }

    @Override
    public DrawerLayout getDrawerLayout()
    {
        return drawerLayout;
    }

    @Override
    public NavigationView getNavigationView()
    {
        return navigationView;
    }

    @Override
    public AppBarLayout getLlBar()
    {
        return llBar;
    }

    @Override
    public PinnedHeaderRecyclerView getRecycler()
    {
        return recycler;
    }

    @Override
    public RecyclerView getRecycleState()
    {
        return recycleState;
    }
}
