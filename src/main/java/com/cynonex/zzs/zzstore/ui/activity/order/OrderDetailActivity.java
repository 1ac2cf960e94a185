/*
 * Shows one order, either a deposit order or a sales order depending on the isAdvance extra, and
 * acts as the view side of OrderDetailContract. It owns the widgets and adapters and hands them
 * out through getters, while the injected OrderDetailPresenter loads the detail. initParams reads
 * the extras; init builds the header, the commodity list and the payment list and then calls
 * refresh, which picks the presenter's deposit or sales request. The toolbar menu and the
 * add-payment button start sharing, printing, cancelling, reactivating, editing or paying through
 * the presenter or other activities. onActivityResult reloads the detail or closes the screen when
 * those return RESULT_OK.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderCommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.PaymentInfoAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.rvPaymentInfo)
    RecyclerView rvPaymentInfo;
    @Bind(R.id.btnSwap)
    TextView btnSwap;
    @Bind(R.id.llPriceInfo)
    LinearLayout llPriceInfo;
    @Bind(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @Bind(R.id.tvRealMoney)
    TextView tvRealMoney;
    @Bind(R.id.ivCompleteOff)
    ImageView ivCompleteOff;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * These header value views are not bound by annotation. initHeader looks them up inside
     * llHeader, so they and their getters stay null until it runs.
     */
    TextView tvOrderSn;
    TextView tvTime;
    TextView tvName;
    TextView tvAddress;
    TextView tvPhone;
    TextView tvSales;


    private OrderCommodityAdapter orderCommodityAdapter;
    private PaymentInfoAdapter paymentInfoAdapter;

    /**
     * Starts as true and is overwritten by initParams from the isAdvance extra, whose default is
     * also true. It selects deposit versus sales in the adapters, the toolbar menu, the price
     * block and refresh.
     */
    private boolean isAdvance = true;
    /**
     * Taken from the sincere extra, which only the four-argument launch sets. refresh sends it
     * with the request it makes and then clears it, so every later reload sends false.
     */
    private boolean isSincere = false;
    private String id;

    private OrderComponent component = null;
    @Bind(R.id.llBar)
    AppBarLayout llBar;

    /**
     * Package-visible so the members injector can assign it. It stays null until
     * setupActivityComponent injects it, and init and refresh both call it.
     */
    OrderDetailPresenter presenter;
    @Bind(R.id.llHeader)
    LinearLayout llHeader;
    @Bind(R.id.flParent)
    FrameLayout flParent;
    @Bind(R.id.btnAddSincere)
    TextView btnAddSincere;

    /**
     * Looks up the header's value views inside llHeader and labels each row, so llHeader must
     * already be bound. Row 1 holds the order number with the time on its right; rows 2 to 5 hold
     * client, address, phone and sales.
     */
    private void initHeader() {

        tvOrderSn = (TextView) llHeader.findViewById(R.id.tvValue1);
        tvTime = (TextView) llHeader.findViewById(R.id.tvRightValue1);
        tvName = (TextView) llHeader.findViewById(R.id.tvValue2);
        tvAddress = (TextView) llHeader.findViewById(R.id.tvValue3);
        tvPhone = (TextView) llHeader.findViewById(R.id.tvValue4);
        tvSales = (TextView) llHeader.findViewById(R.id.tvValue5);

        TextView tvTitle1 = (TextView) llHeader.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) llHeader.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) llHeader.findViewById(R.id.tvTitle3);
        TextView tvTitle4 = (TextView) llHeader.findViewById(R.id.tvTitle4);
        TextView tvTitle5 = (TextView) llHeader.findViewById(R.id.tvTitle5);


        // Rows 4 and 5 are forced visible so the phone and sales rows show whatever visibility the
        // layout gives them.
        llHeader.findViewById(R.id.llLayout4).setVisibility(View.VISIBLE);
        llHeader.findViewById(R.id.llLayout5).setVisibility(View.VISIBLE);

        tvTitle1.setText(R.string.order_sn);
        tvTitle2.setText(getString(R.string.order_client));
        tvTitle3.setText(getString(R.string.order_address));
        tvTitle4.setText(getString(R.string.order_phone));
        tvTitle5.setText(getString(R.string.order_sales));
    }

    /**
     * Builds the payment list with the current isAdvance and gives the adapter the presenter and
     * its sincere info, so presenter must already be injected. It also wires the add-payment
     * button.
     */
    private void initPaymentInfo() {
        paymentInfoAdapter = new PaymentInfoAdapter(this, new ArrayList<>(), isAdvance);
        paymentInfoAdapter.setSincereInfo(presenter.getSincereInfo());
        paymentInfoAdapter.setPresenter(presenter);

        rvPaymentInfo.setHasFixedSize(true);
        rvPaymentInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPaymentInfo.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        rvPaymentInfo.setAdapter(paymentInfoAdapter);

        // throttleFirst passes the first click and drops the others within one second, so a double
        // tap opens AddSincereActivity only once. The sincere info is read at click time, so it
        // reflects the latest load.
        addDisposable(RxView.clicks(btnAddSincere)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AddSincereActivity.launch(this, isAdvance, presenter.getSincereInfo());
                }));
    }

    /**
     * @param isAdvance true 定金单 false 销售单
     */
    public static void launch(Context context, boolean isAdvance, String id) {
        // Starts the detail for result with request code 1000 and no sincere extra, so isSincere
        // ends up false. The context must be an Activity for the cast.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("isAdvance", isAdvance);
        intent.putExtra("id", id);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * Same as the three-argument launch, but it also puts isHideSincere under the sincere extra.
     * That extra becomes isSincere and goes out with the first detail request.
     */
    public static void launch(Context context, boolean isAdvance, String id, boolean isHideSincere) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("isAdvance", isAdvance);
        intent.putExtra("id", id);
        intent.putExtra("sincere", isHideSincere);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * These getters let the presenter reach the widgets and adapters. Each returns its field as it
     * stands, so the header getters return null before initHeader and the adapter getters return
     * null before init.
     */
    @Override
    public TextView getBtnAddSincere() {
        return btnAddSincere;
    }

    @Override
    public TextView getBtnSwap() {
        return btnSwap;
    }

    @Override
    public ImageView getIvCompleteOff() {
        return ivCompleteOff;
    }

    @Override
    public int getLayoutId() {
        // Both order kinds use the same layout; isAdvance only changes what init and the toolbar
        // show.
        return R.layout.activity_advance_detail;
    }

    @Override
    public LinearLayout getLlBottom() {
        return llBottom;
    }

    @Override
    public LinearLayout getLlHeader() {
        return llHeader;
    }

    @Override
    public LinearLayout getLlPriceInfo() {
        return llPriceInfo;
    }

    @Override
    public OrderCommodityAdapter getOrderCommodityAdapter() {
        return orderCommodityAdapter;
    }

    @Override
    public PaymentInfoAdapter getPaymentInfoAdapter() {
        return paymentInfoAdapter;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public RecyclerView getRvPaymentInfo() {
        return rvPaymentInfo;
    }

    @Override
    public MyToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public TextView getTvAddress() {
        return tvAddress;
    }

    @Override
    public TextView getTvName() {
        return tvName;
    }

    @Override
    public TextView getTvOrderAmount() {
        return tvOrderAmount;
    }

    @Override
    public TextView getTvOrderSn() {
        return tvOrderSn;
    }

    @Override
    public TextView getTvPhone() {
        return tvPhone;
    }

    @Override
    public TextView getTvRealMoney() {
        return tvRealMoney;
    }

    @Override
    public TextView getTvRemark() {
        return tvRemark;
    }

    @Override
    public TextView getTvSales() {
        return tvSales;
    }

    @Override
    public TextView getTvTime() {
        return tvTime;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The commodity adapter receives isAdvance at construction, so initParams must have run by
        // now; otherwise the field's initial true is used.
        orderCommodityAdapter = new OrderCommodityAdapter(this, new ArrayList<>(), isAdvance);
        orderCommodityAdapter.setNoSpec(true);

        // initHeader runs before refresh so the header getters return views rather than null when
        // the presenter reads them.
        initHeader();
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.white)));
        recycler.setAdapter(orderCommodityAdapter);

        // Runs after the commodity list and before refresh, so both adapters exist before the
        // first load is requested.
        initPaymentInfo();

        // Example: a deposit order (isAdvance true) hides llPriceInfo and labels btnSwap with
        // swap_sales. A sales order shows the price block and labels the button with
        // complete_order.
        llPriceInfo.setVisibility(isAdvance ? View.GONE : View.VISIBLE);
        btnSwap.setText(isAdvance ? R.string.swap_sales : R.string.complete_order);
        refresh();
    }

    @Override
    public void initParams() {
        // Defaults: a missing isAdvance extra means a deposit order and a missing sincere extra
        // means false. A missing id leaves id null, and refresh passes that null on to the
        // presenter.
        isAdvance = getIntent().getBooleanExtra("isAdvance", true);
        isSincere = getIntent().getBooleanExtra("sincere", false);
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The menu kind is fixed here by isAdvance. Each tap on the toolbar icon builds a fresh
        // popup and adapter, so the entries always read the presenter's latest payload.
        if (isAdvance) {
            initWhiteToolBar(toolbar, getString(R.string.advance_detail), R.mipmap.icon_more, v -> {
                LinesPopupWindows popupWindows = new LinesPopupWindows(this);
                LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
                adapter.addData(getString(R.string.wx_scene_session), data -> {
                    popupWindows.dismiss();
                    // The share URL is the current environment's realm plus the ADVANCE_URL
                    // template, with id formatted into it. The deposit number from the loaded
                    // payload is passed along with it.
                    presenter.downloadPicFromNet(String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.ADVANCE_URL, id), "定金电子单", presenter.getAdvancePayload().getDepositSn(), 0);
                });
                adapter.addData("打印销售订单", data -> {
                    popupWindows.dismiss();
                    presenter.printList(id, "PRINTER_ORDERDEPOSIT");
                });
                adapter.addData("打印收据", data -> {
                    popupWindows.dismiss();
                    AdvanceDetail.PayloadBean payloadBean = presenter.getAdvancePayload();
                    // A payload without receipt bills prints nothing. Otherwise every bill id
                    // becomes a string and all of them go in one PRINTER_RECEIPT job; for bills
                    // with ids 7 and 9 the list is ["7", "9"].
                    if (payloadBean.getOrderReceiptBill() != null) {
                        List<String> list = new ArrayList<>();
                        for (AdvanceDetail.PayloadBean.OrderReceiptBillBean item : payloadBean.getOrderReceiptBill()) {
                            list.add(item.getId() + "");
                        }
                        presenter.printList(list, "PRINTER_RECEIPT");
                    }
                });
                adapter.addData("取消销售订单", data -> {
                    popupWindows.dismiss();

                    // Cancelling goes through a confirm dialog whose callback continues only when
                    // its boolean is true. It then sends 3 with the payload's id and the version
                    // from the last load.
                    DialogUtils.showDialog(this, "", "确认取消销售订单？", "确认", "取消", (dialog, b) -> {
                        if (!b) return;
                        AdvanceDetail.PayloadBean payloadBean = presenter.getAdvancePayload();
                        presenter.cancelOrActivationAdvance(payloadBean.getId(), 3, 0, payloadBean.getVersion());
                    });
                });
                popupWindows.setAdapter(adapter);
                popupWindows.showAtLocation(flParent);
            });
        } else {
            initWhiteToolBar(toolbar, getString(R.string.sales_detail), R.mipmap.icon_more, v -> {
                LinesPopupWindows popupWindows = new LinesPopupWindows(this);
                LinesAdapter adapter;
                // The sales menu is chosen on each tap. While ivCompleteOff is visible, only the
                // reactivate entry is offered, and it sends 1 where the cancel entry sends 3.
                if (ivCompleteOff.getVisibility() == View.VISIBLE) {
                    adapter = new LinesAdapter(this, new ArrayList<>());
                    adapter.addData("重新激活", data -> {
                        popupWindows.dismiss();
                        SalesDetail.PayloadBean payloadBean = presenter.getSalesPayload();
                        presenter.cancelOrActivationSales(payloadBean.getId(), 1, 0, payloadBean.getVersion());
                    });
                } else {
                    adapter = new LinesAdapter(this, new ArrayList<>());
                    adapter.addData(getString(R.string.wx_scene_session), data -> {
                        popupWindows.dismiss();
                        presenter.downloadPicFromNet(String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.SALES_URL, id), "销售电子单", presenter.getSalesPayload().getOrderSn(), 0);
                    });
                    adapter.addData("打印销售单", data -> {
                        popupWindows.dismiss();
                        presenter.printList(id, "PRINTER_ORDER");
                    });
                    adapter.addData("打印全部收据", data -> {
                        popupWindows.dismiss();
                        // Unlike the deposit menu, which builds the receipt id list from the
                        // payload, this entry prints the id list held by the presenter.
                        presenter.printList(presenter.getListId(), "PRINTER_RECEIPT");
                    });
                    adapter.addData("修改订单", data -> {
                        popupWindows.dismiss();
                        SalesDetail.PayloadBean payloadBean = presenter.getSalesPayload();
                        // Editing hands the currently loaded sales payload, not a fresh copy, to
                        // AddOrderActivity together with isAdvance.
                        AddOrderActivity.launch(this, isAdvance, payloadBean);
                    });
                    adapter.addData("取消销售单", data -> {
                        popupWindows.dismiss();
                        DialogUtils.showDialog(this, "", "确认取消销售单？", "确认", "取消", (dialog, b) -> {
                            if (!b) return;
                            SalesDetail.PayloadBean payloadBean = presenter.getSalesPayload();
                            presenter.cancelOrActivationSales(payloadBean.getId(), 3, 0, payloadBean.getVersion());
                        });
                    });
                }
                popupWindows.setAdapter(adapter);
                popupWindows.showAtLocation(flParent);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_ADD_SINCERE returns payment options. The flags choose completion and printing on the next
        // load, and setResult passes RESULT_OK back to the caller of launch.
        if (requestCode == REQUEST_ADD_SINCERE) {
            // Only an OK result counts; if the payment screen is closed any other way, the detail
            // is left as it is.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "付款成功", Toast.LENGTH_SHORT).show();
                // Without data the flags cannot be read, so the plain refresh reloads with every
                // option off. Example: on a sales order, data with cbComplete and cbPrintReceipt
                // true and ids "5" leads to getSalesDetail(id, isSincere, true, false, true, "5").
                // A missing id extra gives null.
                if (data != null) {
                    boolean bComplete = data.getBooleanExtra("cbComplete", false);
                    boolean bPrintSalesOrder = data.getBooleanExtra("cbPrintSalesOrder", false);
                    boolean bPrintReceipt = data.getBooleanExtra("cbPrintReceipt", false);
                    String printIds = data.getStringExtra("cbPrintReceipt_id");
                    setResult(resultCode);
                    refresh(bComplete, bPrintSalesOrder, bPrintReceipt, printIds);
                } else {
                    setResult(resultCode);
                    refresh();
                }
            }
        }
        // REQUEST_ADD_ORDER closes this screen and still reports RESULT_OK to the caller.
        if (requestCode == Constant.REQUEST_ADD_ORDER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == Constant.REQUEST_EDIT_ORDER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            refresh();
        }

        // super runs last, after this screen's own handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh() {
        if (isAdvance) {
            presenter.getAdvanceDetail(id, isSincere);
        } else {
            presenter.getSalesDetail(id, isSincere, false, false, false, "");
        }
        isSincere = false;
    }

    @Override
    public void refresh(boolean complete, boolean salesorder, boolean receipt, String ids) {
        // For a deposit order the four options are dropped and only id and isSincere reach the
        // presenter; only sales orders use them.
        if (isAdvance) {
            presenter.getAdvanceDetail(id, isSincere);
        } else {
            presenter.getSalesDetail(id, isSincere, complete, salesorder, receipt, ids);
        }
        isSincere = false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component from the app component and a CommonActivityModule over this
        // activity. inject then assigns presenter, which init and refresh depend on, so this must
        // run before them.
        component = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        component.inject(this);
    }
}
