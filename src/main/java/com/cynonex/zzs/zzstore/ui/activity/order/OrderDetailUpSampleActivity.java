/*
 * Shows the detail screen for one sample application, identified by the id it is launched with.
 * The id is read from the Intent, a pull-to-refresh asks the injected OrderPresenter to load that
 * id, and the presenter fills the screen through the getters, which expose the bound views, the
 * popup window and the adapters. A load runs on first display, on each pull while the scroll view
 * is at its top, and whenever an OrderDetailUpSampleEvent arrives on RxBus. Image paths returned
 * from another screen arrive in onActivityResult and go to presenter.upSampleUpImg under the same
 * id.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderServiceSampleAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDetailUpSampleEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请单详情
 */
public class OrderDetailUpSampleActivity extends BaseActivity implements OrderContract.OrderDetailUpSampleView {
    /**
     * Stores the id under the key "id", which initParams reads back; a null id is stored and later
     * reaches the presenter as it is.
     */
    public static void launch(Context context,String id) {
        Intent intent = new Intent(context, OrderDetailUpSampleActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvCreateDate)
    TextView tvCreateDate;
    @Bind(R.id.llState)
    LinearLayout llState;
    @Bind(R.id.tvSwitAddress)
    TextView tvSwitAddress;
    @Bind(R.id.llShippingTitle)
    LinearLayout llShippingTitle;
    @Bind(R.id.llShippingImage)
    LinearLayout llShippingImage;
    @Bind(R.id.iivContact)
    ItemInfoView iivContact;
    @Bind(R.id.iivContactNumber)
    ItemInfoView iivContactNumber;
    @Bind(R.id.tvContactAddress)
    TextView tvContactAddress;
    @Bind(R.id.llShippingContent)
    LinearLayout llShippingContent;
    @Bind(R.id.recycleService)
    RecyclerView recycleService;
    @Bind(R.id.iivOrderNo)
    ItemInfoView iivOrderNo;
    @Bind(R.id.iivOrderDate)
    ItemInfoView iivOrderDate;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnLeft)
    TextView btnLeft;
    @Bind(R.id.btnRight)
    TextView btnRight;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.iivProgress)
    ItemInfoView iivProgress;
    @Bind(R.id.iivProgressContent)
    ItemInfoView iivProgressContent;
    @Bind(R.id.llProgress)
    LinearLayout llProgress;
    /**
     * Set by the members injector during setupActivityComponent; every load and image call goes
     * through it, so it has to be set before the refresh callback fires.
     */
    OrderPresenter presenter;
    private LinesAdapter linesAdapter;
    private LinesPopupWindows linesPopupWindows;
    private OrderServiceSampleAdapter orderServiceSampleAdapter;
    private String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_up_sample;
    }

    @Override
    public void initParams() {
        id=getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The menu-icon click reads linesPopupWindows at tap time, so it shows the window that
        // init creates rather than the field's value when the toolbar was set up.
        initWhiteToolBar(toolbar,"申请单详情", R.mipmap.icon_more, view -> linesPopupWindows.showAtLocation(llParent));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pull-to-refresh is enabled only while the scroll view sits at its top (scrollY 0); at
        // scrollY 120, for example, a downward drag scrolls the content instead of refreshing.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The null check covers scroll events that arrive after unbind has cleared the field.
            if (swipeContainer != null)
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
        });
        // This callback is the only route to getOrderDetailUpSample here; the first load, every
        // pull and every bus event all reach the presenter through it.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            presenter.getOrderDetailUpSample(id);
        },null);
        // Starts the first load through the callback above instead of calling the presenter
        // directly, so that load shows the refresh indicator as well.
        swipeContainer.autoRefresh();
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        linesPopupWindows = new LinesPopupWindows(this);
        linesPopupWindows.setAdapter(linesAdapter);
        // llParent must get a LayoutTransition from its layout, since getLayoutTransition returns
        // null otherwise and the next line would throw; CHANGING adds animation for children whose
        // size changes, not only those added or removed.
        LayoutTransition layoutTransition = llParent.getLayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        orderServiceSampleAdapter = new OrderServiceSampleAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.setAdapter(orderServiceSampleAdapter);
        // Any OrderDetailUpSampleEvent, whatever it carries, triggers a fresh load for this
        // screen's id; the subscription is handed to the base class through addDisposable.
        addDisposable(RxBus.getDefault().toObservable(OrderDetailUpSampleEvent.class).subscribe(event -> {
            swipeContainer.autoRefresh();
        }));
    }
    @Override
    public void finish() {
        AppUtil.hideSoftInput(this);
        super.finish();
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject sets presenter through the members injector,
        // which first fills the BaseActivity members.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * These getters let the presenter reach the screen through
     * OrderContract.OrderDetailUpSampleView; each bound-view getter returns its field, which is
     * null before bind and after unbind.
     */
    @Override
    public LinearLayout getLlState() {
        return llState;
    }

    @Override
    public TextView getTvState() {
        return tvState;
    }

    @Override
    public TextView getTvCreateDate() {
        return tvCreateDate;
    }

    @Override
    public TextView getTvSwitAddress() {
        return tvSwitAddress;
    }

    @Override
    public TextView getBtnLeft() {
        return btnLeft;
    }

    @Override
    public TextView getBtnRight() {
        return btnRight;
    }

    @Override
    public ItemInfoView getIivContact() {
        return iivContact;
    }

    @Override
    public ItemInfoView getIivContactNumber() {
        return iivContactNumber;
    }

    @Override
    public TextView getTvContactAddress() {
        return tvContactAddress;
    }

    @Override
    public ItemInfoView getIivOrderNo() {
        return iivOrderNo;
    }

    @Override
    public ItemInfoView getIivOrderDate() {
        return iivOrderDate;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinesPopupWindows getLinesPopupWindows() {
        return linesPopupWindows;
    }

    @Override
    public LinesAdapter getLinesAdapter() {
        return linesAdapter;
    }

    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    @Override
    public OrderServiceSampleAdapter getOrderServiceAdapter() {
        return orderServiceSampleAdapter;
    }

    @Override
    public LinearLayout getLlShippingTitle() {
        return llShippingTitle;
    }

    @Override
    public LinearLayout getLlShippingImage() {
        return llShippingImage;
    }

    @Override
    public LinearLayout getLlShippingContent() {
        return llShippingContent;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
    }

    @Override
    public ItemInfoView getIivProgress() {
        return iivProgress;
    }

    @Override
    public ItemInfoView getIivProgressContent() {
        return iivProgressContent;
    }

    @Override
    public LinearLayout getLlProgress() {
        return llProgress;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, any other request code, or a null Intent skips the image
        // call; super runs in every case.
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA_CODE returns one string under "result". It is wrapped in a one-element list so
            // both codes reach upSampleUpImg with a list.
            if (requestCode == Constant.REQUEST_CAMERA_CODE && data != null) {
                // If no "result" extra is present this is null, and the list sent on then holds a
                // single null element.
                String string = data.getStringExtra("result");
                List<String> list = new ArrayList<>();
                list.add(string);
                presenter.upSampleUpImg(id, list);
            }
            else if (requestCode == Constant.REQUEST_LIST_CODE && data != null) {
                // REQUEST_LIST_CODE returns a whole list under "result", which is passed on as it is.
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("result");
                // getStringArrayListExtra returns null when the extra is missing, and that null is
                // passed to the presenter unchanged.
                presenter.upSampleUpImg(id, stringArrayListExtra);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
