/*
 * Shows the specifications the user picked for one product as a list, and submits them either as
 * an immediate purchase or as new entries in the purchase cart. launch packs the list, the product
 * record and the buy flag into the Intent. initParams reads them back, and init then builds the
 * list and button from them, so initParams has to run before init. On submit, buy mode goes to
 * order confirmation, while cart mode sends the entries to the server, posts PurchaseCarEvent and
 * closes. RxBus delete and wallet events can also close the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.AddPurchaseCarStandardAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarStanderdDeleteEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * 描述: 添加进货单分类规格
 */
public class AddPurchaseCarStandardActivity extends BaseActivity {
    /**
     * These views are filled by AddPurchaseCarStandardActivity$$ViewBinder.bind and nulled by its
     * unbind, so they are valid only between the two calls.
     */
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.btnSubmit)
    TextView btnSubmit;
    @butterknife.Bind(R.id.llBottom)
    LinearLayout llBottom;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * Holds the selected specification rows from the intent; the adapter is built from it, but
     * submit reads the adapter's getData instead of this field.
     */
    private ArrayList<CommodityInfo> data;
    /**
     * The product record whose category id and name are stamped on each cart entry in the
     * add-to-cart path.
     */
    private ProductRenovate.PayloadBean.RecordsBean recordsBean;
    private AddPurchaseCarStandardAdapter addPurchaseCarAdapter;
    /**
     * Boxed flag set by getBooleanExtra, which returns false when the extra is absent, so after
     * initParams it is never null.
     */
    private Boolean isBuy;

    /**
     * The extra keys here must match those read in initParams: orderPaymentRecordInfos for the
     * list, bean for the record and buy for the flag.
     */
    public static void launch(Context context, ProductRenovate.PayloadBean.RecordsBean bean,
                              ArrayList<CommodityInfo> list, Boolean buy) {
        Intent intent = new Intent(context, AddPurchaseCarStandardActivity.class);
        intent.putExtra("orderPaymentRecordInfos", list);
        intent.putExtra("bean", bean);
        intent.putExtra("buy", buy);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_purchase_car_standard;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        // Vertical list with a colorGray divider between rows.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.
                VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, 1, 30, AppUtil.getColorId(this, R.color.colorGray)));
        // The adapter is built from the intent list; deletions made inside the adapter show up
        // later through getData.
        addPurchaseCarAdapter = new AddPurchaseCarStandardAdapter(this, data);
        recycler.setAdapter(addPurchaseCarAdapter);
        // Buy mode only changes the button's label and colour; in cart mode the layout's own text
        // and colour stay.
        if (isBuy) {
            btnSubmit.setText("立即购买");
            btnSubmit.setBackgroundColor(AppUtil.getColorId(this, R.color.red_information));
        }
        addDisposable(
                RxView.clicks(btnSubmit).subscribe(o -> {
                    // A null or empty list skips both paths and shows the 请先添加商品 tip instead.
                    ArrayList<CommodityInfo> datas = addPurchaseCarAdapter.getData();
                    if (datas != null && datas.size() > 0) {
                        // The buy path makes no server call: it hands the whole list to order
                        // confirmation and leaves this screen open.
                        if (isBuy) {
                            ConfirmOrderPurchaseActivity.launch(AddPurchaseCarStandardActivity.this, datas);
                        } else {
                            //添加到进货单
                            ArrayList parameter = new ArrayList<>();
                            // Builds one cart entry per selected row, each tagged with the
                            // record's category id and name.
                            for (CommodityInfo info : datas) {
                                parameter.add(CommodityPresenter.getShopCarSend(recordsBean.getSysCategoryId(),
                                        recordsBean.getSysCategoryName(), info));
                            }
                            // The progress dialog is dismissed in both the success callback and
                            // the error callback, so each outcome of the request closes it.
                            AppUtil.showTipsProgress(AddPurchaseCarStandardActivity.this,
                                    "");
                            // getToken supplies the token to shopCarAdds, and the token-expiry
                            // handling, schedulers and lifecycle binding are composed in that
                            // order before subscribing.
                            RxUtil.getToken(
                                    token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, parameter)
                            )
                                    .compose(RxUtil.isTokenExpired())
                                    .compose(RxUtil.applySchedulers())
                                    .compose(AddPurchaseCarStandardActivity.this.bindToLifecycle())
                                    .subscribe(listBaseModel -> {
                                        AppUtil.dismissTipsProgress();
                                        RxBus rxBus = RxBus.getDefault();
                                        // The event is posted before finish, so its subscribers
                                        // can react to the new cart contents.
                                        rxBus.post(new PurchaseCarEvent());
                                        finish();
                                    }, throwable -> {
                                        AppUtil.dismissTipsProgress();
                                        throwable.printStackTrace();
                                        // Only an ApiException has its message toasted; any other
                                        // error is printed and nothing more.
                                        if (throwable instanceof ApiException) {
                                            ApiException apiException = (ApiException) throwable;
                                            Toast.makeText(AddPurchaseCarStandardActivity.this, apiException.message, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                        }
                    } else {
                        AppUtil.showBlackTips(AddPurchaseCarStandardActivity.this,
                                "请先添加商品", R.mipmap.ic_pay_error);
                    }
                }),
                RxBus.getDefault().toObservable(PurchaseCarStanderdDeleteEvent.class).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    if (!isFinishing())
                        if (addPurchaseCarAdapter.getData().size() == 0) finish();
                }),
                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(event -> {
                            // Any WalletInfoEvent closes this screen; isFinishing stops a second
                            // finish call.
                            if (!isFinishing()) finish();
                        })

        );
    }

    @Override
    public void initParams() {
        // These are unchecked casts; a missing extra leaves data or recordsBean null.
        data = (ArrayList<CommodityInfo>) getIntent().
                getSerializableExtra("orderPaymentRecordInfos");
        recordsBean = (ProductRenovate.PayloadBean.RecordsBean) getIntent()
                .getSerializableExtra("bean");
        isBuy = getIntent().getBooleanExtra("buy", false);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"已选规格");
    }

    /**
     * No component is built here, so nothing is injected into this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
