/*
 * Lets the user pick products or service items for an order, grouped by category. launch passes
 * the city, service type, category id and already chosen items in the Intent, and initParams reads
 * them back. init asks the presenter for the categories, and initMenu turns a category list into
 * menu rows. Each row owns its own adapter; cutOverMenu marks one row selected, asks the presenter
 * to refresh that row's products and puts its adapter on the shared RecyclerView. Chosen items
 * live in commodityInfos, which RxBus events update, and they are posted back in an
 * AddOrderIMSEvent when the user confirms.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.SelectInstallMenuInfo;
import com.cynonex.zzs.zzstore.data.model.SelectWithMark;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AddOrderIMSEvent;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.rxjava.event.OrderAddServiceEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.KnownCommodityActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectInstallActivity extends BaseActivity implements OrderContract.SelectInstallView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llMenu)
    LinearLayout llMenu;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    //菜单集合
    private ArrayList<SelectInstallMenuInfo> menuList = new ArrayList<>();
    @Bind(R.id.btnKnown)
    TextView btnKnown;
    @Bind(R.id.llKnown)
    LinearLayout llKnown;
    @Bind(R.id.btnCustom)
    TextView btnCustom;
    /**
     * Set by component.inject in setupActivityComponent. It must be in place before init calls
     * selectWithMark and before addMenu hands it to the adapters.
     */
    @Inject
    OrderPresenter presenter;
    private OrderComponent component;
    /**
     * These start as empty strings, but initParams overwrites them with Intent extras, and
     * getStringExtra gives null for a missing extra.
     */
    private String city = "", cityCode = "", serviceType = "";
    /**
     * Holds the index of the selected menu row, taken from the position addMenu gave it; it stays
     * 0 until a row is selected.
     */
    private int currentIndex = 0;
    /**
     * The whole list is replaced in initParams and by an AllCommodityEvent with result code 1. Any
     * other reference to the earlier list stops tracking the choices.
     */
    private ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
    @Bind(R.id.custom)
    CustomEmptyView custom;
    /**
     * Kept in step with the selected row by cutOverMenu. Both the id and the name go out in every
     * AddOrderIMSEvent.
     */
    private String sysCategoryId;
    private String sysCategoryName;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * The item list travels as a Serializable extra, which is why it is typed as an ArrayList. The
     * extra keys must match the ones initParams reads.
     */
    public static void launch(Context context, String city, String cityCode, String serviceType, String sysCategoryId, ArrayList<CommodityInfo> commodityInfos) {
        Intent intent = new Intent(context, SelectInstallActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("sysCategoryId", sysCategoryId);
        intent.putExtra("infos", commodityInfos);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_install;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerOrderComponent
                .builder()       //需要初始化所有参数
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        // Fills presenter; the activity module is given this activity as its argument.
        component.inject(this);
    }

    @Override
    public void initParams() {
        city = getIntent().getStringExtra("city");
        cityCode = getIntent().getStringExtra("cityCode");
        serviceType = getIntent().getStringExtra("serviceType");
        commodityInfos = (ArrayList<CommodityInfo>) getIntent().getSerializableExtra("infos");
        sysCategoryId = getIntent().getStringExtra("sysCategoryId");
        // When no category id came in, the id saved by the last confirm is used. An empty string
        // is used instead if reading it throws, including when the stored value is not a String.
        if (sysCategoryId == null) {
            try {
                sysCategoryId = (String) SPUtil.getParam(this, Constant.SYSCATEGORYID, "");
            } catch (Exception e) {
                sysCategoryId = "";
            }
        }
    }

    @Override
    public ArrayList<SelectInstallMenuInfo> getMenuList() {
        return menuList;
    }

    @Override
    public void initToolbar() {
        // Service types get a title that names the service; anything else gets the generic product
        // title.
        String titleName = AppUtil.isService(serviceType) ? "选择" + TipsUtil.getServiceName(serviceType) + "项" : "选择商品";
        initWhiteToolBar(toolbar, titleName);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycler.addItemDecoration(new RecyclerViewDivider(this,LinearLayoutManager.VERTICAL));
        scrollView.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        // Requests the categories for this service type; the menu rows themselves are built in
        // initMenu.
        presenter.selectWithMark(serviceType);
        // All four subscriptions are handed to addDisposable together. throttleFirst drops any
        // click within one second of the last accepted one, so a double tap acts once.
        addDisposable(
                //已选项
                RxView.clicks(btnKnown).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> KnownCommodityActivity.launch(this, commodityInfos, false, serviceType)),
                //保存类目并提交已选项
                RxView.clicks(btnCustom).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    // Saving the id first lets initParams restore this category the next time none
                    // is passed in.
                    SPUtil.setParam(this, Constant.SYSCATEGORYID, sysCategoryId);
                    RxBus.getDefault().post(new AddOrderIMSEvent(commodityInfos, sysCategoryId, sysCategoryName));
                    finish();
                }),
                //添加商品监听
                RxBus.getDefault().toObservable(OrderAddServiceEvent.class).subscribe(event -> {
                    // Merges an added item. Each entry with the same product id has its quantity
                    // raised, for example 2 already chosen plus 3 added gives 5. If no entry
                    // matches, the item is inserted at the front.
                    boolean isExits = false;
                    for (CommodityInfo commodityInfo : commodityInfos) {
                        CityProductItemBean.ProductItemBean itemBean = commodityInfo.getProductItemBean();
                        // The event's id is the receiver of equals, so the incoming item must
                        // carry a non-null id.
                        if (event.getInfo().getProductItemBean().getId().equals(itemBean.getId())) {
                            commodityInfo.setNum(commodityInfo.getNum() + event.getInfo().getNum());
                            isExits = true;
                        }
                        commodityInfo.setProductItemBean(itemBean);
                    }
                    if (!isExits) {
                        commodityInfos.add(0, event.getInfo());
                    }
                    // Refreshes the button, since its count is derived from the quantities.
                    setBtnKnownText();
                }),
                //修改或提交所有订单
                RxBus.getDefault().toObservable(AllCommodityEvent.class).subscribe(event -> {
                    //修改
                    if (event.getResultCode() == 1) {
                        // An edit that returns no list leaves the current choices untouched and
                        // only shows a failure toast.
                        if (event.getOrderCommodityInfos() == null) {
                            Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        commodityInfos = event.getOrderCommodityInfos();
                        setBtnKnownText();
                    }
                    //提交
                    if (event.getResultCode() == 2) {
                        // A submit sends the event's own list rather than commodityInfos, then
                        // closes this screen.
                        RxBus.getDefault().post(new AddOrderIMSEvent(event.getOrderCommodityInfos(), sysCategoryId, sysCategoryName));
                        finish();
                    }
                }));
    }

    /**
     * Adds one row per payload item, using the loop index as the row's index. It then selects each
     * row whose id matches sysCategoryId, or the first row when none match. An empty payload
     * leaves no row selected and no products requested.
     */
    @Override
    public void initMenu(List<SelectWithMark.PayloadBean> selectWithMarkList) {
        scrollView.setVisibility(View.VISIBLE);
        for (int i = 0; i < selectWithMarkList.size(); i++) {
            addMenu(selectWithMarkList.get(i), i);
        }
        boolean isFind = false;
        // The loop does not stop at a match, so if ids repeat, every matching row gets selected.
        for (SelectInstallMenuInfo menuInfo : menuList) {
            if (menuInfo.getId().equals(sysCategoryId)) {
                cutOverMenu(menuInfo, true);
                isFind = true;
            }
        }
        if (!isFind && menuList.size() > 0) {
            cutOverMenu(menuList.get(0), true);
        }
    }

    /**
     * Inflates one menu row and builds its SelectInstallMenuInfo with a fresh, empty adapter tied
     * to presenter and the city. The row is recorded in menuList and appended to llMenu, so its
     * index, its list position and its on-screen order all agree.
     */
    private void addMenu(SelectWithMark.PayloadBean payloadBean, int position) {
        SelectInstallMenuInfo menuInfo = new SelectInstallMenuInfo();
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.menu_select_install, null);
        final TextView tvName = (TextView) view.findViewById(R.id.tvName);
        final TextView tvNameTips = (TextView) view.findViewById(R.id.tvNameTips);
        final View sign = view.findViewById(R.id.sign);
        tvName.setText(payloadBean.getName());
        // A category without data is still added and can still be selected; only a hint next to
        // the name marks it.
        if (payloadBean.isExistData()) {
            tvNameTips.setVisibility(View.GONE);
        } else {
            tvNameTips.setVisibility(View.VISIBLE);
            tvNameTips.setText("(暂无" + TipsUtil.getServiceName(serviceType) + "服务)");
        }
        // Each row keeps its own adapter, so switching categories swaps adapters on the recycler
        // instead of refilling one list.
        SelectInstallAdapter selectInstallAdapter = new SelectInstallAdapter(this, new ArrayList<>(), serviceType);
        selectInstallAdapter.setPresenter(presenter);
        selectInstallAdapter.setCity(city, cityCode);
        menuInfo.setAdapter(selectInstallAdapter);
        menuInfo.setTvName(tvName);
        menuInfo.setId(payloadBean.getId());
        menuInfo.setSign(sign);
        menuInfo.setIndex(position);
        menuInfo.setLlMenuSelectInstall(view);
        addDisposable(
                RxView.clicks(view).subscribe(o -> {
                    // Tapping the row that is already selected does nothing.
                    if (menuInfo.isSelect()) {
                        return;
                    }
                    //判断一下已选项中是否有数据 有就跳弹窗 提醒是否清空数据
                    if (commodityInfos != null && commodityInfos.size() > 0) {
                        final SelfDialog selfDialog = new SelfDialog(this);
                        selfDialog.setMessage("每张服务单仅可选择一种类目,切换则清空原有选项,是否切换?", false);
                        selfDialog.setYesOnclickListener("切换", () -> {
                            selfDialog.dismiss();
                            commodityInfos.clear();
                            setBtnKnownText();
                            cutOverMenu(menuInfo);
                        });
                        selfDialog.setTitle("提示");
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoOnclickListener("取消", () -> {
                            selfDialog.dismiss();
                        });
                        selfDialog.show();
                    } else {
                        cutOverMenu(menuInfo);
                    }
                })
        );
        menuList.add(menuInfo);
        llMenu.addView(view);
    }

    /**
     * 切换选中的菜单
     *
     * @param menuInfo
     */
    public void cutOverMenu(SelectInstallMenuInfo menuInfo) {
        // Deselects every row, the target included, and then selects the target, so the target is
        // the only row left selected.
        for (SelectInstallMenuInfo info : menuList) {
            cutOverMenu(info, false);
        }
        cutOverMenu(menuInfo, true);
    }

    /**
     * 设置菜单的选中状态
     *
     * @param menuInfo
     * @param select
     */
    public void cutOverMenu(SelectInstallMenuInfo menuInfo, boolean select) {
        // Selecting records the row's index, asks the presenter to refresh that row's products,
        // and makes its id and visible name the current category. It then puts the row's adapter
        // on the shared recycler.
        if (select) {//选中状态
            currentIndex = menuInfo.getIndex();
            presenter.productRenovate(menuInfo, cityCode, serviceType);
            menuInfo.setSelect(true);
            menuInfo.getLlMenuSelectInstall().setBackgroundResource(R.color.white);
            menuInfo.getSign().setBackgroundColor(AppUtil.getColorId(this, R.color.blue));
            sysCategoryId = menuInfo.getId();
            sysCategoryName = menuInfo.getTvName().getText().toString();
            recycler.setAdapter(menuInfo.getAdapter());
            menuInfo.getAdapter().notifyDataSetChanged();
            setBtnKnownText();
        } else {//非选择状态
            // Deselecting only clears the flag and greys the row; the presenter is not called.
            menuInfo.setSelect(false);
            menuInfo.getLlMenuSelectInstall().setBackgroundResource(R.color.colorGray);
            menuInfo.getSign().setBackgroundColor(AppUtil.getColorId(this, R.color.colorGray));
        }
    }

    /**
     * The label counts total quantity, not the number of distinct items.
     */
    public void setBtnKnownText() {
        if (AppUtil.isService(serviceType))
            btnKnown.setText("已选项(" + getKnownNum() + ")");
        else
            btnKnown.setText("已选商品(" + getKnownNum() + ")");
    }

    /**
     * 获取已选项数目通过商品数量
     *
     * @return
     */
    private int getKnownNum() {
        // Sums quantities, for example items with quantities 1 and 3 give 4; an empty list gives
        // 0.
        int knownNum = 0;
        for (CommodityInfo info : commodityInfos) {
            knownNum += info.getNum();
        }
        return knownNum;
    }

    /**
     * Accessors required by OrderContract.SelectInstallView; each returns the field exactly as
     * bound.
     */
    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    /**
     * Reports the index last stored by cutOverMenu when selecting.
     */
    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public LinearLayout getLlMenu() {
        return llMenu;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public LinearLayout getLlBottom() {
        return llBottom;
    }

    @Override
    public LinearLayout getLlKnown() {
        return llKnown;
    }
}
