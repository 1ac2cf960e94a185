/*
 * Shows one product's distribution detail screen and opens a dialog where the user sets a markup,
 * either as a percentage or as a fixed amount, before creating a distribution. launch packs the
 * product id, record, list position and is_fenxiao label into the intent. initParams reads these
 * back and fills the price and the button state, then init starts the presenter's detail and rate
 * requests and wires the button. The presenter works through the getters for the bound views,
 * stores the rate values through setPersent and setMoneyPersent, and reads the dialog toggles
 * through left and right. The shared type field holds the dialog's mode, and the commit button
 * passes it to presenter.createDetail together with the typed text.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerDistributionComponent;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionCreate;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class DistributionDetailActivity extends BaseActivity implements DistributionContract.DistriutionDetailView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Set by the members injector, not by Butterknife; init calls it, so injection through
     * setupActivityComponent must have happened before init runs.
     */
    DistributionPresenter presenter;
    @Bind(R.id.banner)
    ViewPager banner;
    @Bind(R.id.ll_select_vp)
    LinearLayout ll_select_vp;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;

    @Bind(R.id.iv_video)
    ImageView iv_video;
    /**
     * Product id from the Id extra, used only for the detail request; commit sends the record's
     * own product id instead.
     */
    private String productId;
    @Bind(R.id.dotView)
    DoTView dotView;

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvBrand)
    TextView tvBrand;
    @Bind(R.id.tv_fenxiao)
    TextView tv_fenxiao;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Dialog views, captured again on every dialog bind and click; they are null until the dialog
     * first binds.
     */
    EditText etMoney;

    TextView tvPersent, tvMoney;
    /**
     * Filled by appending in initParams, so it holds a single formatted price only as long as
     * initParams runs once per instance.
     */
    private StringBuffer price = new StringBuffer();
    private String is_fenxiao;
    /**
     * List position from the launching screen, handed back unchanged to createDetail.
     */
    int position;
    SelectNotDistributionPage.Payload.RecordsBean recordsBeans;
    /**
     * Markup mode sent to createDetail: PENCENT while the tv_persent toggle is selected, AMOUNT
     * while tv_money is; each dialog bind resets it to PENCENT.
     */
    String type = "PENCENT";
    /**
     * Rate factor stored by setMoneyPersent; the amount toggle multiplies it with the minimum
     * purchase price to get the minimum amount shown in the tip.
     */
    double money_persent;
    /**
     * Minimum percentage stored by setPersent and shown in the percent tip; as an int field it
     * stays 0 until setPersent is called, so a dialog opened earlier shows 0.
     */
    int persent;
    /**
     * Minimum amount as text, set only when the amount toggle is clicked; getMoneyPersent returns
     * null before that.
     */
    String money;

    /**
     * Writes the keys Infor, Position, Id and Is_fenxiao, which initParams reads back; the record
     * travels as a Serializable extra.
     */
    public static void launch(Context context, String productId, SelectNotDistributionPage.Payload.RecordsBean recordsBean, int position, String is_fenxiao) {
        Intent intent = new Intent(context, DistributionDetailActivity.class);
        intent.putExtra("Infor", recordsBean);
        intent.putExtra("Position", position);
        intent.putExtra("Id", productId);
        intent.putExtra("Is_fenxiao", is_fenxiao);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and an activity module on this
        // activity, then injects this activity, which is what sets presenter.
        DaggerDistributionComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_detail;
    }

    @Override
    public void initParams() {
        // Reads the extras written by launch; a missing Position falls back to 0, while the record
        // and the Is_fenxiao text are dereferenced below and must be present.
        productId = getIntent().getStringExtra("Id");
        position = getIntent().getIntExtra("Position", 0);
        recordsBeans = (SelectNotDistributionPage.Payload.RecordsBean) getIntent().getSerializableExtra("Infor");
        is_fenxiao = getIntent().getStringExtra("Is_fenxiao");
        // When the minimum and maximum purchase prices compare equal, one ￥ price is shown;
        // otherwise the text reads ￥ followed by the minimum, a ~, then ￥ followed by the maximum.
        if (recordsBeans.getMinPurchasePrice() == recordsBeans.getMaxPurchasePrice()) {
            price.append("￥").append(recordsBeans.getMinPurchasePrice());
        } else {
            price.append("￥").append(recordsBeans.getMinPurchasePrice()).append("~").append("￥").append(recordsBeans.getMaxPurchasePrice());
        }
        tvPrice.setText(price.toString());
        // When the incoming label equals the distributed label, the button shows that label in
        // white on gray and is disabled, the same state the RxBus handler below sets.
        if (is_fenxiao.equals("已分销")) {
            tv_fenxiao.setText("已分销");
            tv_fenxiao.setTextColor(getResources().getColor(R.color.white));
            tv_fenxiao.setBackgroundColor(getResources().getColor(R.color.gray_cc));
            tv_fenxiao.setEnabled(false);
        }
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "商品详情");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Nested scrolling is turned off and the size is fixed; the presenter fills the list
        // through getRecycler.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both requests start here, and their replies arrive through this view's getters and the
        // rate setters, so the dialog tips show real minimums only after the rate reply has been
        // stored.
        presenter.miniProductDetail(productId);
        presenter.distributionRate();
        //Mark the product as distributed once a distribution has been created
        addDisposable(RxBus.getDefault().toObservable(DistributionCreate.class).subscribe(distributionCreate -> {
            tv_fenxiao.setText("已分销");
            tv_fenxiao.setTextColor(getResources().getColor(R.color.white));
            tv_fenxiao.setBackgroundColor(getResources().getColor(R.color.gray_cc));
            tv_fenxiao.setEnabled(false);
        }));
        //Open the distribution dialog
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tv_fenxiao).subscribe(o -> {
            // The dialog opens only when isFastClick() returns false; the commit button below uses
            // the same check.
            if (!AppUtil.isFastClick()) {
                // The dialog is 275 by 259 dp converted to pixels, centred, over a background
                // dimmed to 0.6; outside taps do not close it, and in this class only the cancel
                // button dismisses it.
                com.timmy.tdialog.TDialog.Builder builder = new com.timmy.tdialog.TDialog.Builder(getSupportFragmentManager());
                builder.setLayoutRes(R.layout.dialog_fenxiao);
                builder.setWidth(ScreenUtil.dip2px(this, 275));
                builder.setHeight(ScreenUtil.dip2px(this, 259));
                builder.setGravity(Gravity.CENTER);
                builder.setDimAmount(0.6f);
                builder.setCancelableOutside(false);
                builder.setDialogAnimationRes(R.style.mypopwindow_anim_style);
                builder.setOnBindViewListener(new OnBindViewListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void bindView(BindViewHolder holder) {
                        // The dialog shows only the minimum purchase price, even when the record
                        // has a price range.
                        holder.setText(R.id.tv_caigou_price, "￥" + recordsBeans.getMinPurchasePrice());
                        holder.setTextColor(R.id.tv_persent, getResources().getColor(R.color.white));
                        tvPersent = (TextView) holder.getView(R.id.tv_persent);
                        etMoney = (EditText) holder.getView(R.id.et_money);
                        tvMoney = (TextView) holder.getView(R.id.tv_money);
                        // Every bind starts in percent mode, whatever mode was used the last time
                        // the dialog was open.
                        tvPersent.setSelected(true);
                        tvMoney.setSelected(false);
                        type = "PENCENT";
                        AppUtil.openSoftInput(etMoney);
                        if (tvPersent.isSelected()) {
                            holder.setText(R.id.tv_tip, "提示：输入的百分比必须大于" + persent + "%");
                        }
                        // textChanges emits the current text on subscribe and then each edit;
                        // takeUntil ends the stream once et_money detaches, so a closed dialog
                        // leaves no live listener.
                        com.jakewharton.rxbinding2.widget.RxTextView.textChanges((TextView) holder.getView(R.id.et_money))
                                .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(holder.getView(R.id.et_money))).subscribe(charSequence -> {
                            // The input type is reapplied on each text change to match the
                            // selected toggle: digits only in percent mode, digits with a decimal
                            // point in amount mode.
                            if (tvPersent.isSelected()) {
                                etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                            }
                            if (tvMoney.isSelected()) {
                                etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            // Text that starts with a point or a zero is wiped, so typing 05 or .5
                            // as the first characters leaves the field empty.
                            if (charSequence.toString().startsWith(".") || charSequence.toString().startsWith("0")) {
                                etMoney.getText().delete(0, 1);
                                etMoney.setText("");
                                return;
                            }
                            // A second decimal point is removed by deleting the last character, so
                            // 1.2. becomes 1.2.
                            if (charSequence.toString().contains(".")) {
                                if (charSequence.toString().indexOf(".") != charSequence.toString().lastIndexOf(".")) {
                                    etMoney.getText().delete(charSequence.toString().length() - 1, charSequence.toString().length());
                                    return;
                                }
                            }
                            // In percent mode any whole number of 100 or more is cleared and a
                            // toast is shown, so 100 is rejected and 99 is kept.
                            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString()) && tvPersent.isSelected()) {
                                if (Integer.valueOf(charSequence.toString()) >= 100) {
                                    etMoney.setText("");
                                    Tshow.showShort("最大值为100");
                                    return;
                                }
                            }
                            // In amount mode any value above 99999 is cleared and a toast is
                            // shown.
                            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString()) && tvMoney.isSelected()) {
                                if (Double.parseDouble(charSequence.toString()) > 99999) {
                                    etMoney.setText("");
                                    Tshow.showShort("加价金额不能大于99999，请重新输入");
                                    return;
                                }
                            }

                            // This step reads the field's current text and stops when there is no
                            // point or the point comes first; otherwise it deletes a third
                            // decimal, so 12.345 (point at index 2, three decimals) loses index 5
                            // through delete(5, 6) and becomes 12.34.
                            String poststr = etMoney.getText().toString();
                            int posDot = poststr.indexOf(".");
                            if (posDot <= 0) return;//如果没有小数点
                            if (poststr.length() - posDot - 1 > 2) {//如果小数点后面的位数>2 则删除小数点后最后的数字
                                etMoney.getText().delete(posDot + 3, posDot + 4);
                                return;
                            }
                            if (charSequence.toString().startsWith("0")
                                    && charSequence.toString().trim().length() > 1) {
                                if (!charSequence.toString().substring(1, 2).equals(".")) {//如果小数点不在第二位，则删除第一位
                                    etMoney.setText(charSequence.subSequence(1, 2));
                                    etMoney.setSelection(1);
                                    return;
                                }
                            }


                        });
                    }
                });
                // Only these four ids reach onViewClick; other views in the dialog layout get no
                // click handling.
                builder.addOnClickListener(R.id.tv_persent, R.id.tv_money, R.id.tv_cancel, R.id.tv_commit);
                builder.setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, com.timmy.tdialog.TDialog dialog) {
                        // Every click first matches the selection to the current type and reopens
                        // the keyboard; only the two toggle cases then set their own state, so
                        // cancel and commit keep the current mode.
                        etMoney = (EditText) holder.getView(R.id.et_money);
                        tvPersent = (TextView) holder.getView(R.id.tv_persent);
                        tvMoney = (TextView) holder.getView(R.id.tv_money);
                        tvPersent.setSelected("PENCENT".equals(type));
                        tvMoney.setSelected("AMOUNT".equals(type));
                        AppUtil.openSoftInput(etMoney);
                        switch (view.getId()) {
                            case R.id.tv_persent:
                                tvPersent.setSelected(true);
                                tvMoney.setSelected(false);
                                tvPersent.setTextColor(getResources().getColor(R.color.white));
                                tvMoney.setTextColor(getResources().getColor(R.color.yellow_coupon_type));
                                etMoney.setText("");
                                etMoney.setHint("请输入百分比");
                                holder.setText(R.id.tv_sort, "%");
                                holder.setText(R.id.tv_tip, "提示：输入的百分比必须大于" + persent + "%");
                                type = "PENCENT";
                                break;
                            case R.id.tv_money:
                                tvPersent.setSelected(false);
                                tvMoney.setSelected(true);
                                tvPersent.setTextColor(getResources().getColor(R.color.yellow_coupon_type));
                                tvMoney.setTextColor(getResources().getColor(R.color.white));
                                etMoney.setText("");
                                etMoney.setHint("请输入金额");
                                holder.setText(R.id.tv_sort, "元");
                                // The minimum amount is recomputed on each click of this toggle
                                // from the minimum purchase price and money_persent through
                                // ArithUtil.mul1, so it reflects the latest value stored by
                                // setMoneyPersent.
                                money = String.valueOf(ArithUtil.mul1(recordsBeans.getMinPurchasePrice(), money_persent));
                                holder.setText(R.id.tv_tip, "提示：输入的金额必须大于" + money + "元");
                                type = "AMOUNT";
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_commit:
                                if (!AppUtil.isFastClick()) {
                                    AppUtil.hideSoftInput(getSupportActivity());
                                    // Sends the record's product id, the current mode, the raw
                                    // field text, the dialog and the list position; this method
                                    // itself neither compares the text with the minimum in the tip
                                    // nor dismisses the dialog.
                                    presenter.createDetail(String.valueOf(recordsBeans.getProductId()), type, etMoney.getText().toString(), dialog, position);
                                }
                                break;
                        }
                    }
                });
                builder.create().show();

            }
        }));
    }

    /**
     * These getters hand the presenter the views bound by Butterknife, and they return null once
     * the binder's unbind has run.
     */
    @Override
    public RecyclerView getRecycler() {
        return recyclerView;
    }

    @Override
    public TextView getTvName() {
        return tvName;
    }

    @Override
    public TextView getTvBrand() {
        return tvBrand;
    }

    @Override
    public TextView getTvPrice() {
        return tvPrice;
    }

    @Override
    public ViewPager getBanner() {
        return banner;
    }

    @Override
    public LinearLayout getLl_select_vp() {
        return ll_select_vp;
    }

    @Override
    public ImageView getIv_pic() {
        return iv_pic;
    }

    @Override
    public ImageView getIv_video() {
        return iv_video;
    }

    @Override
    public DoTView getDotView() {
        return dotView;
    }

    /**
     * Both rate setters store the value and return it unchanged.
     */
    @Override
    public double setMoneyPersent(double money) {
        this.money_persent = money;
        return money_persent;
    }

    @Override
    public int setPersent(int persent) {
        this.persent = persent;
        return persent;
    }

    /**
     * Returns the last minimum amount computed by the amount toggle, not money_persent itself.
     */
    @Override
    public String getMoneyPersent() {
        return money;
    }

    @Override
    public int getPersent() {
        return persent;
    }

    /**
     * left and right return the dialog's percent and amount toggles from the last bind or click,
     * or null before the dialog first opens.
     */
    @Override
    public TextView left() {
        return tvPersent;
    }

    @Override
    public TextView right() {
        return tvMoney;
    }
}
