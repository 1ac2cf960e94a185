/*
 * Screen for recording a payment against an order, run in one of two modes chosen by the isAdvance
 * extra. launch packs the mode and a SincereInfo into the intent. init reads them back, shows the
 * matching input section, fills the header text, and wires Rx subscriptions that write the typed
 * amount and chosen pay item into that same info object. A submit click hands control to the
 * injected SincerePresenter, which can read the shared state through getSincereInfo and
 * getReceivedAdapter. setupActivityComponent must have run before any click, because presenter is
 * set only by injection.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ReceivedAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.SincerePresenter;
import com.cynonex.zzs.zzstore.data.info.SincereInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AddSincereActivity extends BaseActivity implements SincereContract.View{
    @butterknife.Bind(R.id.btnSubmit)
    TextView btnSubmit;
    @butterknife.Bind(R.id.cbComplete)
    CheckBox cbComplete;
    @butterknife.Bind(R.id.cbPrintReceipt)
    CheckBox cbPrintReceipt;
    @butterknife.Bind(R.id.cbPrintSalesOrder)
    CheckBox cbPrintSalesOrder;
    /**
     * Holds the built Dagger component for the activity's lifetime. It is assigned in
     * setupActivityComponent.
     */
    OrderComponent component;
    @butterknife.Bind(R.id.etAddSincereMoney)
    EditText etAddSincereMoney;
    @butterknife.Bind(R.id.etMoney)
    EditText etMoney;
    /**
     * Shared, mutable request object. It is filled from the intent in init, updated in place by
     * the text watchers and pay-item choices, and read back by the presenter through
     * getSincereInfo.
     */
    private SincereInfo info;
    @butterknife.Bind(R.id.ivComplete)
    ImageView ivComplete;

    /**
     * Created on the first tap of llSincere and reused afterwards, so the option list is built
     * once per activity.
     */
    private LinesPopupWindows linesPopupWindows;
    @butterknife.Bind(R.id.llAdd1)
    LinearLayout llAdd1;
    @butterknife.Bind(R.id.llAdd2)
    LinearLayout llAdd2;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.llCheckBox)
    LinearLayout llCheckBox;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    @butterknife.Bind(R.id.llSincere)
    LinearLayout llSincere;
    /**
     * Set by AddSincereActivity_MembersInjector, not by ButterKnife. It is null until
     * setupActivityComponent has run.
     */
    SincerePresenter presenter;
    /**
     * Created only in sales mode, so getReceivedAdapter returns null in advance mode.
     */
    private ReceivedAdapter receivedAdapter;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.tvPayment)
    TextView tvPayment;
    @butterknife.Bind(R.id.tvRealMoney)
    TextView tvRealMoney;
    @butterknife.Bind(R.id.tvRemark)
    TextView tvRemark;
    @butterknife.Bind(R.id.tvRightValue1)
    TextView tvRightValue1;
    @butterknife.Bind(R.id.tvSincere)
    TextView tvSincere;
    @butterknife.Bind(R.id.tvTitle1)
    TextView tvTitle1;
    @butterknife.Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @butterknife.Bind(R.id.tvTitle3)
    TextView tvTitle3;
    @butterknife.Bind(R.id.tvValue1)
    TextView tvValue1;
    @butterknife.Bind(R.id.tvValue2)
    TextView tvValue2;
    @butterknife.Bind(R.id.tvValue3)
    TextView tvValue3;
    /**
     * True selects the advance layout, llAdd1 with etMoney. False selects the sales layout, with
     * the received list, the pay-item picker and the print check boxes.
     */
    private boolean isAdvance = true;

    /**
     * The context must be an Activity, or the cast throws. The result comes back with
     * REQUEST_ADD_SINCERE. The extra keys must match the ones read in init.
     */
    public static void launch(Context context, boolean isAdvance, SincereInfo info) {
        Intent intent = new Intent(context, AddSincereActivity.class);
        intent.putExtra("isAdvance", isAdvance);
        intent.putExtra("info", info);
        ((Activity) context).startActivityForResult(intent, REQUEST_ADD_SINCERE);
    }

    public int getLayoutId() {
        return R.layout.activity_add_sincere;
    }

    public ReceivedAdapter getReceivedAdapter() {
        return this.receivedAdapter;
    }

    public SincereInfo getSincereInfo() {
        return this.info;
    }

    /**
     * Assumes the ButterKnife fields are already bound and the intent carries a non-null info,
     * since both are dereferenced here without checks.
     */
    public void init(Bundle savedInstanceState) {
        // Defaults to true when the extra is missing, matching the field's initial value.
        this.isAdvance = getIntent().getBooleanExtra("isAdvance", true);
        this.info = (SincereInfo) getIntent().getSerializableExtra("info");
        // 0 and 8 are View.VISIBLE and View.GONE. In advance mode llAdd1 shows while llAdd2 and
        // llCheckBox are gone; in sales mode the reverse holds.
        this.llAdd1.setVisibility(this.isAdvance ? 0 : 8);
        this.llAdd2.setVisibility(this.isAdvance ? 8 : 0);
        this.llCheckBox.setVisibility(this.isAdvance ? 8 : 0);
        this.tvTitle1.setText("订单编号：");
        this.tvTitle2.setText("客户姓名：");
        this.tvTitle3.setText("地   址：");
        this.tvValue1.setText(this.info.getSn());
        this.tvValue2.setText(this.info.getClient());
        // The four parts are joined with no separator, so they print as one unbroken run of text.
        String address = this.info.getProvince() + this.info.getCity() + this.info.getArea() + this.info.getAddress();
        this.tvValue3.setText(address);
        // Each click first calls the presenter method for the current mode, passing the three
        // check-box states in sales mode. It then hides the keyboard for both amount fields,
        // including the one hidden in this mode.
        addDisposable(RxView.clicks(this.btnSubmit).subscribe(o -> {
            if (this.isAdvance) {
                this.presenter.addAdvanceSincere();
            } else {
                this.presenter.addSalesSincere(this.cbComplete.isChecked(), this.cbPrintSalesOrder.isChecked(), this.cbPrintReceipt.isChecked());
            }

            AppUtil.hideSoftInput(this, etAddSincereMoney);
            AppUtil.hideSoftInput(this, etMoney);
        }));
        // Sets the pay way to 101 each time the screen opens, overwriting any value that came in
        // the intent.
        this.info.setPayWay(Integer.valueOf(101));
        // Starts unchecked; only choosing the second pay-item option checks it later.
        cbComplete.setChecked(false);
        if (!this.isAdvance) {
            // The adapter shows the info's received list, so it is built only in sales mode, where
            // the recycler is visible.
            this.receivedAdapter = new ReceivedAdapter(this, this.info.getReceivedInfos());
            this.recycler.setHasFixedSize(true);
            // 1 is vertical orientation, and false keeps the normal item order.
            this.recycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.recycler.addItemDecoration(new RecyclerViewDivider(this, 1));
            this.recycler.setAdapter(this.receivedAdapter);
            this.tvRealMoney.setText(AppUtil.getSymbolMoney(this.info.getFinalAmount()));
            AppUtil.initEditPricePoint(this.etAddSincereMoney);
            // The incoming pay item is unboxed here, so in sales mode info must already carry a
            // pay item, or intValue throws NullPointerException.
            this.tvSincere.setText(AppUtil.getPayItem(this.info.getPayItem().intValue()));
            // Mirrors every accepted edit into the info's amount, so the presenter sees the latest
            // value. The first subscription is on the amount field, the second on the pay-item
            // row.
            addDisposable(RxTextView.textChanges(this.etAddSincereMoney).subscribe(charSequence -> {
                String content = charSequence.toString();
                // ignore input with more than two decimal places
                if (!content.contains(".") || content.substring(content.indexOf("."), content.length()).length() <= 3) {
                    // Example: clearing the field sets the amount to null, and typing 12.5 stores
                    // BigDecimal 12.5. Typing 12.345 fails the check above, so the previous
                    // amount, 12.34, stays in place.
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(content)) {
                        info.setAmount(null);
                    } else {
                        info.setAmount(new BigDecimal(charSequence.toString().trim()));
                    }
                }
            }), RxView.clicks(this.llSincere).subscribe(o -> {
                if (this.linesPopupWindows == null) {
                    LinesAdapter adapter = new LinesAdapter(this, new ArrayList());
                    // Each option writes its pay-item code, shows its label and sets cbComplete.
                    // Only the second option shows and checks the box; the first and third hide
                    // and clear it. The lambdas use linesPopupWindows, which is assigned below;
                    // this works because they run only on an item click, after the window exists.
                    adapter.addData("定金", o1 -> {
                        this.info.setPayItem(Integer.valueOf(1));
                        this.tvSincere.setText("定金");
                        this.cbComplete.setVisibility(View.GONE);
                        this.cbComplete.setChecked(false);
                        this.linesPopupWindows.dismiss();
                    });
                    adapter.addData("尾款", o1 -> {
                        this.info.setPayItem(Integer.valueOf(2));
                        this.tvSincere.setText("尾款");
                        this.cbComplete.setVisibility(View.VISIBLE);
                        this.cbComplete.setChecked(true);
                        this.linesPopupWindows.dismiss();
                    });
                    adapter.addData("全款", o1 -> {
                        this.info.setPayItem(Integer.valueOf(3));
                        this.tvSincere.setText("全款");
                        this.cbComplete.setVisibility(View.GONE);
                        this.cbComplete.setChecked(false);
                        this.linesPopupWindows.dismiss();
                    });
                    this.linesPopupWindows = new LinesPopupWindows(this).setAdapter(adapter);
                }
                // Shown anchored on llParent each time the row is tapped.
                this.linesPopupWindows.showAtLocation(llParent);
            }));
        } else {
            AppUtil.initEditPricePoint(this.etMoney);
            addDisposable(RxTextView.textChanges(this.etMoney).subscribe(charSequence -> {
                String content = charSequence.toString();
                // ignore input with more than two decimal places
                if (!content.contains(".") || content.substring(content.indexOf("."), content.length()).length() <= 3) {
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(content)) {
                        info.setAmount(null);
                    } else {
                        info.setAmount(new BigDecimal(charSequence.toString().trim()));
                    }
                }
            }));
        }
    }

    public void initParams() {
    }

    public void initToolbar() {
        initWhiteToolBar(this.toolbar, getString(R.string.add_sincere));
    }

    /**
     * 设置 ActivityComponent
     */
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component on top of the app component, with a CommonActivityModule
        // bound to this activity. inject then runs the members injector, which fills presenter.
        this.component = DaggerOrderComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build();
        this.component.inject(this);
    }
}
