/*
 * Collects shipping details for the goods chosen on the previous screen and submits them. launch
 * packs the selected goods, the order id and the version into extras, and initParams reads them
 * back. init shows the goods, applies the default company mode and wires the tabs, the add-number
 * link and the send button. switchSend decides which form section is visible. Send passes only the
 * id, the mode flag and the version to the presenter; the typed values stay in the widgets that
 * the getters below return. A CommoditySendEvent on the RxBus finishes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommoditySendConfirmAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySendEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class CommoditySendConfirmActivity extends BaseActivity implements OrderContract.CommoditySendConfirmView {
    /**
     * Set during setupActivityComponent's inject and used by the send click.
     */
    OrderPresenter presenter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.tvAddOrderNo)
    TextView tvAddOrderNo;
    @Bind(R.id.etCompanyName)
    EditText etCompanyName;
    @Bind(R.id.etCompanyNo)
    EditText etCompanyNo;
    @Bind(R.id.llCompanySend)
    LinearLayout llCompanySend;
    @Bind(R.id.llCompanySendChild)
    LinearLayout llCompanySendChild;
    @Bind(R.id.etDeliverName)
    EditText etDeliverName;
    @Bind(R.id.etDeliverPhone)
    EditText etDeliverPhone;
    @Bind(R.id.llCitySend)
    LinearLayout llCitySend;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.btnSend)
    TextView btnSend;
    private String id;
    /**
     * The goods chosen on the previous screen; its size also decides whether the add-number link
     * can appear.
     */
    private ArrayList<CommodityInfo> commodityInfos;
    private CommoditySendConfirmAdapter adapter;
    /**
     * True means the company form is active; it starts true and is sent to newSaleSend as the mode
     * flag.
     */
    private boolean isCompany = true;
    private String version;


    /**
     * An ArrayList is Serializable, so it is stored as a serializable extra and read back under
     * the same key in initParams.
     */
    public static void launch(Context context, ArrayList<CommodityInfo> commodityInfos, String id, String version) {
        Intent intent = new Intent(context, CommoditySendConfirmActivity.class);
        intent.putExtra("orderPaymentRecordInfos", commodityInfos);
        intent.putExtra("id", id);
        intent.putExtra("version", version);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_send_confirm;
    }

    @Override
    public void initParams() {
        // Unchecked cast; the key "orderPaymentRecordInfos" must match the one used in launch.
        commodityInfos = (ArrayList<CommodityInfo>) getIntent().getSerializableExtra("orderPaymentRecordInfos");
        id = getIntent().getStringExtra("id");
        version = getIntent().getStringExtra("version");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "填写发货信息");
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorGray)));
        // The adapter shows the same list that was passed in, so no presenter call is needed to
        // fill it.
        adapter = new CommoditySendConfirmAdapter(this, commodityInfos);
        recycler.setAdapter(adapter);

        // Applies the default company mode before any tab is tapped, so only one form section is
        // visible when the screen opens.
        switchSend(isCompany);

        // Registers the bus listener and the click handlers through addDisposable. Any
        // CommoditySendEvent finishes this screen unless it is already finishing, and the previous
        // screen listens for the same event.
        addDisposable(
                RxBus.getDefault().toObservable(CommoditySendEvent.class).subscribe(result -> {
                    if (!this.isFinishing()) {
                        this.finish();
                    }
                }),

                RxView.clicks(tvLeft).subscribe(v -> {
                    switchSend(true);
                }),
                RxView.clicks(tvRight).subscribe(v -> {
                    switchSend(false);
                }),

                RxView.clicks(tvAddOrderNo).subscribe(v -> {
                    // The limit counts children of llCompanySendChild. With 3 children, one more
                    // row is added, making 4; at 4 or more, a toast is shown and nothing is added.
                    if (llCompanySendChild.getChildCount() >= 4) {
                        Toast.makeText(this, "物流单号上限为五个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each click inflates a new row, and its delete handler below captures that
                    // row, so deleting one row never removes another.
                    View view = View.inflate(this, R.layout.layout_commodity_send_confirm_edit, null);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    EditText etValue = view.findViewById(R.id.etValue);
                    TextView tvDelete = view.findViewById(R.id.tvDelete);
                    tvTitle.setText(getString(R.string.courier_number));
                    etValue.setHint(getString(R.string.tips_commodity_send_company_no));
                    // Deleting asks for confirmation first; only the delete button removes the
                    // row, and cancel just closes the dialog.
                    tvDelete.setOnClickListener(v1 -> {
                        SelfDialog dialog = new SelfDialog(this);
                        dialog.setTitle("提示");
                        dialog.setMessage("是否删除该快递单号", false);
                        dialog.setNoOnclickListener("取消", () -> {
                            dialog.dismiss();
                        });
                        dialog.setYesOnclickListener("删除", () -> {
                            // Removing the row lowers the child count, which lets a new row be
                            // added again under the limit.
                            llCompanySendChild.removeView(view);
                            dialog.dismiss();
                        });
                        dialog.setNoTextColor(R.color.yellow_coupon_type);
                        dialog.setYesTextColor(R.color.red_information);
                        dialog.show();
                    });
                    llCompanySendChild.addView(view);
                }),

                RxView.clicks(btnSend).subscribe(v->{
                    // Sends only the order id, the current mode and the version; the form contents
                    // stay in the widgets exposed by the getters.
                    presenter.newSaleSend(id,isCompany,version);
                })
        );
    }

    // Switches between the company delivery form and the city delivery form
    public void switchSend(boolean isSelect) {
        // The stored flag is what the send click later passes, so it has to change together with
        // the tabs.
        isCompany = isSelect;
        tvLeft.setSelected(isSelect);
        tvRight.setSelected(!isSelect);
        // The add-number link shows only in company mode with at most one item: 1 item in company
        // mode shows it, 2 items hide it, and city mode always hides it.
        if (isSelect && commodityInfos.size() <= 1) {
            tvAddOrderNo.setVisibility(View.VISIBLE);
        } else {
            tvAddOrderNo.setVisibility(View.GONE);
        }
        llCompanySend.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        llCitySend.setVisibility(isSelect ? View.GONE : View.VISIBLE);
    }

    /**
     * These overrides hand out the bound widgets and the adapter; they return null after unbind.
     */
    @Override
    public CommoditySendConfirmAdapter getAdapter() {
        return adapter;
    }

    @Override
    public EditText getEtCompanyName() {
        return etCompanyName;
    }

    @Override
    public EditText getEtCompanyNo() {
        return etCompanyNo;
    }

    @Override
    public LinearLayout getLlCompanySend() {
        return llCompanySend;
    }

    @Override
    public LinearLayout getLlCompanySendChild() {
        return llCompanySendChild;
    }

    @Override
    public EditText getEtDeliverName() {
        return etDeliverName;
    }

    @Override
    public EditText getEtDeliverPhone() {
        return etDeliverPhone;
    }

    @Override
    public LinearLayout getLlCitySend() {
        return llCitySend;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public TextView getBtnSend() {
        return btnSend;
    }
}
