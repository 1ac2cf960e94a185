/*
 * Runs one order form in two modes, advance and sales, chosen by the isAdvance extra. A launch
 * overload starts it for a result, optionally with an advance or sales payload. initParams reads
 * those extras, and init wires the commodity list, the submit branch, the amount dialog, the
 * address picker and the RxBus listeners. The injected AddOrderPresenter does the order work and
 * reads or fills the form through the view getters. setupActivityComponent and initParams must
 * therefore have run before init dereferences presenter and isAdvance. Both the toolbar back icon
 * and the back key leave through finishMethod's confirmation.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderCommodityAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AddOrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySpecEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AllCommodityActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 预付和销售共用的下单界面，通过 isAdvance 切换布局显示
 */
public class AddOrderActivity extends BaseActivity implements AddOrderContract.View {
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;//标题拦
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.tvPayment)
    TextView tvPayment;
    @butterknife.Bind(R.id.etName)
    EditText etName;
    @butterknife.Bind(R.id.etPhone)
    EditText etPhone;
    @butterknife.Bind(R.id.etAddress)
    EditText etAddress;
    @butterknife.Bind(R.id.etGuide)
    EditText etGuide;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.btnAddCommodity)
    TextView btnAddCommodity;
    @butterknife.Bind(R.id.etRemark)
    EditText etRemark;
    @butterknife.Bind(R.id.btnSubmit)
    TextView btnSubmit;

    @butterknife.Bind(R.id.llPriceInfo)
    LinearLayout llPriceInfo;
    @butterknife.Bind(R.id.llPaymentDetails)
    LinearLayout llPaymentDetails;
    @butterknife.Bind(R.id.tvTitle1)
    TextView tvTitle1;
    @butterknife.Bind(R.id.tvValue1)
    TextView tvValue1;
    @butterknife.Bind(R.id.tvRightValue1)
    TextView tvRightValue1;
    @butterknife.Bind(R.id.ivComplete)
    ImageView ivComplete;
    @butterknife.Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @butterknife.Bind(R.id.tvValue2)
    TextView tvValue2;
    @butterknife.Bind(R.id.tvTitle3)
    TextView tvTitle3;
    @butterknife.Bind(R.id.tvValue3)
    TextView tvValue3;
    @butterknife.Bind(R.id.tvRightValue3)
    TextView tvRightValue3;
    @butterknife.Bind(R.id.tvCountMoney)
    TextView tvCountMoney;
    @butterknife.Bind(R.id.tvRealMoney)
    TextView tvRealMoney;
    @butterknife.Bind(R.id.llRealMoney)
    LinearLayout llRealMoney;
    /**
     * Package-private so AddOrderActivity_MembersInjector can assign it. It is null until
     * setupActivityComponent injects.
     */
    AddOrderPresenter presenter;

    private OrderCommodityAdapter adapter;

    /**
     * Replaced in initParams and again whenever an AllCommodityEvent with result code 2 arrives,
     * so the initializer's empty list does not survive initParams.
     */
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();//下单商品

    /**
     * initParams reads this with a default of true, so a launch without the extra opens in advance
     * mode.
     */
    private boolean isAdvance = true;

    /**
     * The launch overloads here set at most one of these, and which one is set decides the sales
     * submit call in init.
     */
    private AdvanceDetail.PayloadBean advancePayload;
    private SalesDetail.PayloadBean salesPayload;

    /**
     * Built in setupActivityComponent, and only inject is called on it here.
     */
    private OrderComponent orderComponent = null;

    /**
     * The cast requires an Activity context. REQUEST_ADD_ORDER is used for a new order or one
     * built from an advance order.
     */
    public static void launch(Context context, boolean isA) {
        // The extra keys must match the ones initParams reads: "isAdvance", "advancePayload" and
        // "salesPayload".
        Intent intent = new Intent(context, AddOrderActivity.class);
        intent.putExtra("isAdvance", isA);
        ((Activity) context).startActivityForResult(intent, Constant.REQUEST_ADD_ORDER);
    }

    /**
     * With isA false, submit turns this advance into a sales order through addSales with the
     * advance id. With isA true the payload is still stored, but submit calls addAdvance.
     */
    public static void launch(Context context, boolean isA, AdvanceDetail.PayloadBean payloadBean) {
        Intent intent = new Intent(context, AddOrderActivity.class);
        intent.putExtra("isAdvance", isA);
        intent.putExtra("advancePayload", payloadBean);
        ((Activity) context).startActivityForResult(intent, Constant.REQUEST_ADD_ORDER);
    }

    /**
     * This overload uses REQUEST_EDIT_ORDER, so the caller can tell an edited sales order apart
     * from the REQUEST_ADD_ORDER launches.
     */
    public static void launch(Context context, boolean isA, SalesDetail.PayloadBean payloadBean) {
        // In sales mode, submit calls editSales with this payload's id and version. An
        // advancePayload would take precedence, but this overload never sets one.
        Intent intent = new Intent(context, AddOrderActivity.class);
        intent.putExtra("isAdvance", isA);
        intent.putExtra("salesPayload", payloadBean);
        ((Activity) context).startActivityForResult(intent, Constant.REQUEST_EDIT_ORDER);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component is built from the app component plus a module given this activity, and
        // inject then fills presenter.
        orderComponent = DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        orderComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        // Both modes share one layout; init makes the differences through visibility and text.
        return R.layout.activity_add_advance_sales;
    }

    @Override
    public void initParams() {
        isAdvance = getIntent().getBooleanExtra("isAdvance", true);
        // getSerializableExtra gives null for an absent key, and the launch overloads here set no
        // "info" extra. Through them, this list is null when init passes it to presenter.setMen.
        orderCommodityInfos = (ArrayList<CommodityInfo>) getIntent().getSerializableExtra("info");
        advancePayload = (AdvanceDetail.PayloadBean) getIntent().getSerializableExtra("advancePayload");
        salesPayload = (SalesDetail.PayloadBean) getIntent().getSerializableExtra("salesPayload");
    }

    @Override
    public void initToolbar() {
        // The title string is picked by mode: add_advance or add_sales.
        initWhiteToolBar(toolbar, getString(isAdvance ? R.string.add_advance : R.string.add_sales));
        // The back icon goes through finishMethod, the same confirmation onBackPressed uses, so
        // neither path closes the screen without it.
        addDisposable(RxView.clicks(ivBarBack).subscribe(o -> finishMethod()));
    }

    public void finishMethod() {
        DialogUtils.showDialog(this, "",
                "是否退出编辑？", "确认", "取消", (b, b2) -> {
                    // Only the confirming choice (b2 true) finishes; cancelling keeps the form and
                    // its input as they were.
                    if (b2) {
                        super.finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 1000 is handled, and that branch expects data to carry a
        // MapSearch under "infos".
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            MapSearch mapSearch = (MapSearch) data.getSerializableExtra("infos");
            // The parts are joined with no separators. For example, province "A", city "B",
            // getAdName "C" and title "D" show as "ABCD".
            etAddress.setText(mapSearch.getProvinceName() + mapSearch.getCityName() + mapSearch.getAdName() + mapSearch.getTitle());
            // The presenter keeps this pick, and a later address tap hands it back to
            // AddressActivity.launch.
            presenter.setMapSearch(mapSearch);
        }
        // super runs for every result, handled here or not, so base-class result handling still
        // applies.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter starts empty; refreshData fills it when the commodity picker posts an
        // AllCommodityEvent.
        adapter = new OrderCommodityAdapter(this, new ArrayList<>(), isAdvance);
        recycler.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls together with the surrounding page instead
        // of on its own.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter.setPresenter(presenter);
        recycler.setAdapter(adapter);
        //添加商品
        RxView.clicks(btnAddCommodity).subscribe(o -> {
                    AllCommodityActivity.launch(this, adapter.getData());
                }
        );
        //确定下单
        btnSubmit.setText(isAdvance ? R.string.order_and_deposit : R.string.affirm_order);
        RxView.clicks(btnSubmit).subscribe(o -> {
            // Advance mode always calls addAdvance. Sales mode prefers advancePayload, then
            // salesPayload (edited with its id and version), and otherwise calls addSales with an
            // empty id.
            if (isAdvance) {
                presenter.addAdvance();
            } else {
                if (advancePayload != null) {
                    //生成销售单
                    presenter.addSales(advancePayload.getId());
                } else if (salesPayload != null) {
                    //编辑销售单
                    presenter.editSales(salesPayload.getId(), salesPayload.getVersion());
                } else {
                    //空数据
                    presenter.addSales("");
                }
            }
        });
        // The price block shows only in sales mode, while the row titles below are set in both
        // modes.
        llPriceInfo.setVisibility(isAdvance ? View.GONE : View.VISIBLE);
        tvTitle1.setText(R.string.advance_wnum);
        tvTitle2.setText(R.string.advance_since);
        tvTitle3.setText(R.string.advance_money);

        // The presenter gets the list from initParams, which can be null. The AllCommodityEvent
        // handler replaces it later.
        presenter.setMen(orderCommodityInfos);
        // Turning off both focus flags keeps the keyboard from opening. The address then changes
        // only through the picker tap and onActivityResult.
        etAddress.setFocusable(false);
        etAddress.setFocusableInTouchMode(false);
        // The real amount starts as the formatted "0" until the user enters one in the dialog.
        tvRealMoney.setText(AppUtil.getSymbolMoney("0"));

        // Both initializers run every time. With the launch overloads here at most one payload is
        // set, so the other call gets null.
        presenter.initAddOrder(advancePayload);
        presenter.initAddOrder(salesPayload);

        //商品属性选择
        addDisposable(RxBus.getDefault().toObservable(CommoditySpecEvent.class)
                .subscribe(commoditySpecEvent -> presenter.optSpec(commoditySpecEvent, isAdvance, adapter.getData())
                ));
        //实际金额
        addDisposable(RxView.clicks(llRealMoney).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("请输入金额");
            // The dialog is prefilled with the shown amount with every "¥" removed, so the user
            // edits the bare number.
            selfDialog.setMessage(tvRealMoney.getText().toString().replaceAll("¥", ""));
            selfDialog.setMessageType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            selfDialog.setYesOnclickListener("确定", () -> {
                // Empty input, or input that ValidatorUtil accepts neither as a float nor as an
                // integer, shows a toast and leaves the dialog open for correction.
                if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(selfDialog.getMessage()) || (!ValidatorUtil.isNumFloat(selfDialog.getMessage()) && !ValidatorUtil.isNum(selfDialog.getMessage()))) {

                    Toast.makeText(this, "添加失败,请正确填写信息", Toast.LENGTH_SHORT).show();
                } else {
                    // Only valid input is stored, reformatted by getSymbolMoney, and only then
                    // does the dialog close.
                    tvRealMoney.setText(AppUtil.getSymbolMoney(selfDialog.getMessage()));
                    selfDialog.dismiss();
                }
            });
            selfDialog.setNoOnclickListener("取消", () -> selfDialog.dismiss());
            selfDialog.show();
        }));
        //地址选择
        addDisposable(RxView.clicks(etAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> AddressActivity.launch(this, presenter.getMapSearch())));
        addDisposable(RxBus.getDefault().toObservable(AllCommodityEvent.class).subscribe(allCommodityEvent -> {
            // Only result code 2 is acted on; any other code leaves the list unchanged.
            if (allCommodityEvent.getResultCode() == 2) {
                // The field, the adapter and the presenter are updated together so all three hold
                // the same selection.
                orderCommodityInfos = allCommodityEvent.getOrderCommodityInfos();
                adapter.refreshData(orderCommodityInfos, isAdvance);
                presenter.setMen(orderCommodityInfos);
            }
        }));
        // Only a fresh order with no payload gets the saved guide name, and a missing preference
        // yields "".
        if (advancePayload == null && salesPayload == null)
            //新增订单时填入已保存的导购
            etGuide.setText((String) SPUtil.getParam(this, Constant.ETGUIDE_NAME, ""));
    }

    /**
     * These getters let the presenter read and write the form's views. Each returns its bound
     * field, which is null before binding.
     */
    @Override
    public EditText getEtGuide() {
        return etGuide;
    }

    @Override
    public TextView getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public TextView getBtnAddCommodity() {
        return btnAddCommodity;
    }

    @Override
    public EditText getEtName() {
        return etName;
    }

    @Override
    public EditText getEtPhone() {
        return etPhone;
    }

    @Override
    public MyToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public AppBarLayout getLlBar() {
        return llBar;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public TextView getTvPayment() {
        return tvPayment;
    }

    @Override
    public EditText getEtAddress() {
        return etAddress;
    }

    @Override
    public EditText getEtRemark() {
        return etRemark;
    }

    /**
     * Returns the same view as getTvRealMoney.
     */
    @Override
    public TextView getEtRealMoney() {
        return tvRealMoney;
    }

    @Override
    public LinearLayout getLlPriceInfo() {
        return llPriceInfo;
    }

    @Override
    public LinearLayout getLlPaymentDetails() {
        return llPaymentDetails;
    }

    @Override
    public TextView getTvTitle1() {
        return tvTitle1;
    }

    @Override
    public TextView getTvRightValue1() {

        return tvRightValue1;
    }

    @Override
    public TextView getTvRightValue3() {
        return tvRightValue3;
    }

    @Override
    public TextView getTvTitle2() {
        return tvTitle2;
    }

    @Override
    public TextView getTvValue2() {
        return tvValue2;
    }

    @Override
    public TextView getTvTitle3() {
        return tvTitle3;
    }

    @Override
    public TextView getTvValue3() {
        return tvValue3;
    }

    @Override
    public LinearLayout getLlRealMoney() {
        return llRealMoney;
    }

    @Override
    public TextView getTvValue1() {
        return tvValue1;
    }

    @Override
    public TextView getTvCountMoney() {
        return tvCountMoney;
    }

    @Override
    public TextView getTvRealMoney() {
        return tvRealMoney;
    }

    @Override
    public ImageView getIvComplete() {
        return ivComplete;
    }

    /**
     * Null until init creates the adapter.
     */
    @Override
    public OrderCommodityAdapter getAdapter() {
        return adapter;
    }

    /**
     * super.onBackPressed is not called, so the back key leaves only after confirming in
     * finishMethod's dialog.
     */
    @Override
    public void onBackPressed() {
        finishMethod();
    }


}
