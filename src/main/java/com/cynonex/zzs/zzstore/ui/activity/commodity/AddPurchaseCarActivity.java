/*
 * A product-spec screen that adds one or more configured items to the shopping cart or sends them
 * straight to order confirmation. resetCommodity builds a fresh CommodityInfo from the product
 * passed in the intent and fills the views. The listeners in init then keep that info in step with
 * the quantity, charge-way amount, remark and spec selections. On the join button,
 * getCommodityInfo validates the current info and resolves its SKU price, and the item is added to
 * commodityInfos. The list then either goes to ConfirmOrderPurchaseActivity or is posted to the
 * cart service. RxBus events can refresh prices, replace the list or close the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.AttrAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderUnitPriceEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarStanderdDeleteEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class AddPurchaseCarActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tvChangeWay)
    TextView tvChangeWay;
    @Bind(R.id.etChangeWay)
    EditText etChangeWay;
    @Bind(R.id.tvChangeWayUnit)
    TextView tvChangeWayUnit;
    @Bind(R.id.llChangeWay)
    LinearLayout llChangeWay;
    @Bind(R.id.tvChangeUnit)
    TextView tvChangeUnit;
    @Bind(R.id.ivDecrease)
    ImageView ivDecrease;
    @Bind(R.id.etNum)
    EditText etNum;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.ivIncrease)
    ImageView ivIncrease;
    @Bind(R.id.tvChangeUnitName)
    TextView tvChangeUnitName;
    @Bind(R.id.tvMinimumSale)
    TextView tvMinimumSale;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnJoin)
    TextView btnJoin;

    /**
     * The product passed in the "bean" extra. resetCommodity and the cart request both read it, so
     * it must be set before init runs.
     */
    private ProductRenovate.PayloadBean.RecordsBean recordsBean;
    /**
     * Chooses between "buy now", which goes to order confirmation, and "add to cart", which posts
     * to the service. It is read from the "buy" extra.
     */
    private Boolean isBuy = false;
    private AttrAdapter adapter = null;//规格参数
    /**
     * The item currently being edited. resetCommodity replaces it with a new object after each
     * item is added, so earlier list entries are not changed by later edits.
     */
    private CommodityInfo info = new CommodityInfo();
    /**
     * Items collected so far. The delete event can replace it, and onDataChange shows the bottom
     * bar only while it is non-empty.
     */
    private ArrayList<CommodityInfo> commodityInfos=new ArrayList<>();

    /**
     * Builds the charge-way label: "购买" plus the charge-way name, at the 14 size in black. The
     * gray 12-size limit suffix ("限购" plus the limit and the unit name) is added only when three
     * things are true: the item is marked buy-limit, the app's buy-limit info allows it, and the
     * item takes part in an activity.
     */
    private void initChargeWayText() {
        int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.font_14);
        int buyLimitSize = getResources().getDimensionPixelSize(R.dimen.font_12);
        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder("购买" + AppUtil.getChargeWay(info.getChargeWay())).setTextSize(defaultTextSize).setForegroundColor(AppUtil.getColorId(this, R.color.black));
        boolean canBuyLimit = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);
        if (info.isBuyLimit() && canBuyLimit && info.isTakeActivity())//1.显示限购 2.具有限购功能！！！
            tvChangeWay.setText(builder.append(" " + "限购" + info.getRecordsBean().getBuyLimit() + info.getChargeUnitName()).setForegroundColor(AppUtil.getColorId(this, R.color.gray_99)).setTextSize(buyLimitSize).create());
        else
            tvChangeWay.setText(builder.create());
        tvChangeUnit.setText("购买" + info.getBuyUnitName() + "数");
        tvChangeUnitName.setText(info.getBuyUnitName());
    }

    /**
     * Returns null, after showing a toast, when the item can't be submitted. Otherwise it returns
     * the same info object the screen is editing.
     */
    public CommodityInfo getCommodityInfo() {
        try {
            // Resolves the SKU that matches the selected attributes. The price uses
            // currentUserPrice first and falls back to storePrice; if both are null, the earlier
            // price is kept. If no SKU is found, the resulting exception is caught below.
            if (adapter != null) {
                CityProductItemBean.ProductItemBean cityProductItem = OrderPresenter.getCityProductItem(adapter.getData(), info.getCityProductItem());
                if (cityProductItem.getCurrentUserPrice() != null)
                    info.setPrice(cityProductItem.getCurrentUserPrice());
                else if (cityProductItem.getStorePrice() != null)
                    info.setPrice(cityProductItem.getStorePrice());
                if (cityProductItem.getActivityPrice() != null)
                    info.setActivityPrice(cityProductItem.getActivityPrice());
                info.setProductItemBean(cityProductItem);
                info.setPropertysName(cityProductItem.getSkuStr());
                info.setAttrInfos(adapter.getData());
            }
            // Requires a non-empty, non-zero amount in etChangeWay. For example, "0" or "0.0"
            // parses to 0 and is rejected with the label text plus "不能为零".
            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etChangeWay.getText().toString())) {
                Toast.makeText(this, tvChangeWay.getText() + "不能为零", Toast.LENGTH_SHORT).show();
                return null;
            }
            double way = Double.parseDouble(etChangeWay.getText().toString());
            if (way == 0) {
                Toast.makeText(this, tvChangeWay.getText() + "不能为零", Toast.LENGTH_SHORT).show();
                return null;
            }
            info.setChargeWayNum(way);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
            return null;
        }
        return info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_purchase_car;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Positions the bottom bar with a top margin equal to the screen height minus the toolbar,
        // status bar and bar heights. For example, 1920 - 144 - 72 - 150 gives a top margin of
        // 1554 px, which places the bar at the bottom.
        int statusHeight = ScreenUtil.getStatusHeight(this);
        int toolHeight = getResources().getDimensionPixelOffset(R.dimen.tools_height);
        int addPurchaseHeight = getResources().getDimensionPixelOffset(R.dimen.add_purchase_height);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llBottom.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.getScreenHeight(this) - toolHeight - statusHeight - addPurchaseHeight, 0, 0);
        llBottom.setLayoutParams(layoutParams);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        AppUtil.initEditPricePoint(etChangeWay);
        addDisposable(RxTextView.textChanges(etNum).subscribe(charSequence -> {
                    // Empty text is ignored so the user can clear the field while typing.
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString()))
                        return;
                    int n = Integer.parseInt(charSequence.toString());
                    // Clamps the quantity to 1..999 by rewriting the text, which fires this
                    // listener again with a value in range. For example, typing 1500 calls
                    // setNum(999), and the second pass stores 999.
                    if (n < 1)
                        setNum(1);
                    else if (n > 999)
                        setNum(999);
                    else
                        info.setNum(n);
                    AttrPopupWindows.setTvUnitPriceOnly(info, tvUnitPrice);
                }),
                RxTextView.textChanges(etChangeWay).subscribe(charSequence -> {
                    if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(charSequence.toString()))
                        return;
                    info.setChargeWayNum(Double.parseDouble(charSequence.toString()));
                    AttrPopupWindows.setTvUnitPriceOnly(info, tvUnitPrice);
                }),
                RxTextView.textChanges(etRemark).subscribe(charSequence -> info.setRemark(charSequence.toString())),
                RxView.clicks(etNum).subscribe(o -> setNum(info.getNum())),
                RxView.clicks(ivDecrease).subscribe(o -> setNum(info.getNum() - 1)),
                RxView.clicks(ivIncrease).subscribe(o -> setNum(info.getNum() + 1)),
                RxBus.getDefault().toObservable(OrderUnitPriceEvent.class)
                        .subscribe(event -> {
                            AttrPopupWindows.setTvUnitPrice(info, adapter, tvUnitPrice, tvMinimumSale, ivImage);
                            initChargeWayText();
                        }, throwable -> {
                            throwable.printStackTrace();
                            Toast.makeText(this, getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
                        }),
                RxBus.getDefault().toObservable(PurchaseCarEvent.class)
                        .subscribe(event -> {
                            if (!isFinishing())
                                finish();
                        }, Throwable::printStackTrace),
                RxView.clicks(btnJoin).subscribe(o -> {//添加购物车
                    // This local shadows the field. A null return means validation failed and its
                    // toast has already been shown.
                    final CommodityInfo info = getCommodityInfo();
                    if (info != null) {
                        commodityInfos.add(info);
                        // Reset after adding so that the list entry is no longer the object being
                        // edited.
                        resetCommodity();
                        if (isBuy) {//规格页 输入立即购买
                            // The list is passed without being cleared, so it holds every item
                            // added on this screen.
                            ConfirmOrderPurchaseActivity.launch(this, commodityInfos);
                        } else {
                            // Each collected item becomes one request entry, tagged with the
                            // product's category id and name.
                            ArrayList list = new ArrayList<>();
                            for (CommodityInfo i : commodityInfos)
                                list.add(CommodityPresenter.getShopCarSend(recordsBean.getSysCategoryId(), recordsBean.getSysCategoryName(), i));
                            AppUtil.showTipsProgress(this, "");
                            RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, list))
                                    .compose(RxUtil.isTokenExpired())
                                    .compose(RxUtil.applySchedulers())
                                    .compose(bindToLifecycle())
                                    .subscribe(model -> {
                                        AppUtil.dismissTipsProgress();
                                        RxBus.getDefault().post(new PurchaseCarEvent());
                                        finish();
                                    }, e -> {
                                        AppUtil.dismissTipsProgress();
                                        e.printStackTrace();
                                        if (e instanceof ApiException)
                                            Toast.makeText(this, ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                                    });
                        }
                    }
                }),
                RxBus.getDefault().toObservable(PurchaseCarStanderdDeleteEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            commodityInfos = event.getCommodityInfos();
                            onDataChange();
                        }),
                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(event -> {
                            if (!isFinishing())
                                finish();
                        })
        );
        // Builds the first item only after the listeners are attached, so the setText calls in
        // resetCommodity also update info through them.
        resetCommodity();
    }

    @Override
    public void initParams() {
        recordsBean = (ProductRenovate.PayloadBean.RecordsBean) getIntent().getSerializableExtra("bean");
        // The keys "bean" and "buy" must match the ones written in launch.
        isBuy = getIntent().getBooleanExtra("buy", false);
    }

    @Override
    public void initToolbar() {
        // The title, button text and button color all follow isBuy: red for "立即购买", orange for
        // "加入购物车".
        initWhiteToolBar(toolbar, isBuy ? "立即购买" : "加入购物车");
        btnJoin.setText(isBuy ? "立即购买" : "加入购物车");
        btnJoin.setBackgroundColor(isBuy ? getResources().getColor(R.color.red_information) : getResources().getColor(R.color.orange_theme));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    public void onDataChange() {
        if (commodityInfos !=null && commodityInfos.size()>0)
            llBottom.setVisibility(View.VISIBLE);
        else
            llBottom.setVisibility(View.GONE);
    }

    public void resetCommodity() {
        // Rebuilds the item and its attribute adapter from recordsBean with the "P_SALESORDER"
        // type, then clears the remark and charge-way fields and rewrites the quantity.
        info = SelectInstallAdapter.initCommodityInfo(this, recordsBean, "P_SALESORDER");
        AttrPopupWindows.setTvUnitPriceOnly(info, tvUnitPrice);
        loadImage();
        adapter = new AttrAdapter(this, info.getAttrInfos());
        recycler.setAdapter(adapter);
        etChangeWay.setText("");
        etRemark.setText("");//清除一下
        etNum.setText(String.valueOf(info.getNum()));
        AttrPopupWindows.setTvUnitPrice(info, adapter, tvUnitPrice, tvMinimumSale, ivImage);
        // The charge-way row is hidden when the charge way is null or 1. Otherwise it is prefilled
        // only when the stored amount is non-zero.
        if (info.getChargeWay() == null || info.getChargeWay() == 1)
            llChangeWay.setVisibility(View.GONE);
        else {
            llChangeWay.setVisibility(View.VISIBLE);
            double a = 0;
            if (info.getChargeWayNum()!=null)
                a = info.getChargeWayNum();
            if (a == 0)
                etChangeWay.setText("");
            else
                setChangeWayNum(a);
            tvChangeWayUnit.setText(info.getChargeUnitName());
        }
        initChargeWayText();

        // Pressing the charge-way field clears it so the user can type a new amount. Returning
        // false lets the EditText still take focus and place the cursor.
        etChangeWay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                etChangeWay.setText("");
            return false;
        });
    }

    public void setChangeWayNum(Double num) {
        if (num != null) {
            // Double.toString shows whole amounts with a decimal, so 2 appears as "2.0".
            etChangeWay.setText(num.toString());
            etChangeWay.setSelection(etChangeWay.getText().toString().length());//光标移动最后
        }
    }

    /**
     * A null value is ignored. Otherwise it updates info first, then the text, which fires the
     * quantity listener with the same value.
     */
    public void setNum(Integer num) {
        if (num != null) {
            info.setNum(num);
            etNum.setText(num.toString());
            etNum.setSelection(etNum.getText().toString().length());//光标移动最后
        }
    }

    private void loadImage() {
        // Loads the product image as a 300×300 bitmap and shows the default background until it
        // arrives.
        GlideApp.with(this)
                .asBitmap()
                .load(info.getImage())
                .override(300, 300)
                .placeholder(R.mipmap.bg_default)
                .into(ivImage);
    }

    /**
     * Starts the screen with the product and the buy-now flag stored under the extra keys that
     * initParams reads.
     */
    public static void launch(Context context, ProductRenovate.PayloadBean.RecordsBean recordsBean, boolean isBuy) {
        Intent intent = new Intent(context, AddPurchaseCarActivity.class);
        intent.putExtra("bean", recordsBean);
        intent.putExtra("buy", isBuy);
        context.startActivity(intent);
    }
}
