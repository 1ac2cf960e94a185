/*
 * Lets the user enter a sale price and an optional original price for every combination of a
 * commodity's sell properties, then publishes the result. initParams reads the commodity and a
 * mode flag from the launching intent. onStart walks the property levels once, recursively
 * building one input row per combination and recording that row's editors in
 * commoditySellSkuInfos. confirm reads those editors back, builds one product item per row and
 * posts them, with the original property list, on RxBus before closing. In state 3 the rows are
 * still built, but focus is disabled and no click subscriptions are made.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellSkuInfo;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptSellPriceEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import io.reactivex.Observable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;

public class SelfCommodityOptSellPriceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.btnConfirm)
    TextView btnConfirm;
    /**
     * Commodity passed in by launch; its existing product items seed the price fields.
     */
    private CommodityInfo info;
    /**
     * One entry per property level; each level's property list contributes one value to every
     * generated row.
     */
    private ArrayList<CommoditySellInfo> list;
    private int state; // 3 为只读
    /**
     * One record per generated row, holding its sku key, sku value and price editors. It stays
     * null until onStart first builds the rows, which also makes it the built-once marker.
     */
    private ArrayList<CommoditySellSkuInfo> commoditySellSkuInfos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity_opt_sell_price;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        btnConfirm.setOnClickListener(v -> confirm());
    }

    @Override
    public void initParams() {
        // Assumes the caller used launch with a non-null commodity, since the next line
        // dereferences it.
        info = (CommodityInfo) getIntent().getSerializableExtra("bean");
        list = info.getCommoditySellInfos();
        // Defaults to 1 when the extra is absent; only the value 3 changes behaviour in this
        // class.
        state = getIntent().getIntExtra("state", 1);
    }

    /**
     * Validates every row before publishing anything. The first row with a blank sale price shows
     * a toast and returns, so no event is posted and the screen stays open. The original price is
     * optional and stays unset when blank.
     */
    public void confirm() {
        ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> items = new ArrayList<>();
        for (CommoditySellSkuInfo commoditySellSkuInfo : commoditySellSkuInfos) {
            MiniProductDetail.PayloadBean.ProductItemsBean productItemsBean = new MiniProductDetail.PayloadBean.ProductItemsBean();
            EditText etCurrentPrice = commoditySellSkuInfo.getEtCurrentPrice();
            EditText etOriginPrice = commoditySellSkuInfo.getEtOriginPrice();
            String currentPriceStr = etCurrentPrice.getText().toString().trim();
            String originPriceStr = etOriginPrice.getText().toString().trim();
            if (!StringUtil.isEmpty(currentPriceStr)) {
                productItemsBean.setSalePrice(Double.parseDouble(currentPriceStr));
                if (!StringUtil.isEmpty(originPriceStr)) {
                    productItemsBean.setOriginalPrice(Double.parseDouble(originPriceStr));
                }
                // Sku key and value are copied from the row, so the published item matches the
                // property combination that produced it.
                productItemsBean.setSkuKey(commoditySellSkuInfo.getSkuKey());
                productItemsBean.setSkuVal(commoditySellSkuInfo.getSkuVal());
                items.add(productItemsBean);
            } else {
                Toast.makeText(this, "请填写完所有必填项", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }
        // Subscribers receive both the priced items, in row order, and the unchanged property
        // list.
        RxBus.getDefault()
                .post(new SelfCommodityOptSellPriceEvent(items, list));
        finish();
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * The state passed here becomes the mode read in initParams; 3 opens the screen without
     * editing handlers.
     */
    public static void launch(Context context, CommodityInfo commodityInfo, int state) {
        Intent intent = new Intent(context, SelfCommodityOptSellPriceActivity.class);
        intent.putExtra("bean", commodityInfo);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rows are built only on the first start. Returning from the background keeps the existing
        // rows and whatever prices were typed into them.
        if (commoditySellSkuInfos != null) {
            return;
        }
        commoditySellSkuInfos = new ArrayList<>();
        llContent.removeAllViews();
        if (list != null && list.size() > 0) {
            // Recursion starts at level 0 with an empty accumulated name, uuid path and key.
            foreachCommoditySellInfo(list.get(0), 0, "", "", "");
        }
    }

    /**
     * Builds the Cartesian product of property values depth-first. At each level the first
     * property's uuid is appended to the key path, and the properties from index 1 on are the
     * choices. Each choice extends the name with '+' and the uuid path with ','; at the last level
     * one row is created per choice. Example: two levels holding three and four properties yield 2
     * × 3 = 6 rows, each keyed by the two levels' first uuids joined by a comma.
     */
    public void foreachCommoditySellInfo(CommoditySellInfo commoditySellInfo,
                                         int index,
                                         String lastPropertyName,
                                         String lastPropertyUuid,
                                         String lastUuid) {
        String currentUuid;
        // An empty lastUuid marks the first level; later levels join with a comma. Each level must
        // hold at least one property for get(0).
        if (StringUtil.isEmpty(lastUuid)) {
            currentUuid = commoditySellInfo.getPropertyInfos()
                    .get(0)
                    .getUuid();
        } else {
            currentUuid = lastUuid + "," + commoditySellInfo.getPropertyInfos()
                    .get(0)
                    .getUuid();
        }
        for (int i = 1; i < commoditySellInfo.getPropertyInfos()
                .size(); i++) {
            CommoditySellInfo.PropertyInfo propertyInfo = commoditySellInfo.getPropertyInfos()
                    .get(i);
            String propertyName = "" + propertyInfo.getValue() + "\"";
            String propertyUuid;
            // At the first level the accumulated name is empty, so the value stands alone with no
            // leading separator.
            if (!StringUtil.isEmpty(lastPropertyName)) {
                propertyName = lastPropertyName + "+" + propertyName;
                propertyUuid = lastPropertyUuid + "," + propertyInfo.getUuid();
            } else {
                propertyUuid = propertyInfo.getUuid();
            }
            int nextIndex = index + 1;
            // A nextIndex past the last level means the combination is complete, so a row is
            // emitted instead of recursing.
            if (nextIndex <= list.size() - 1) {
                foreachCommoditySellInfo(list.get(nextIndex), nextIndex, propertyName, propertyUuid, currentUuid);
            } else {
                initSelfCommodityOptSellPrice(propertyName, propertyUuid, currentUuid);
            }
        }
    }

    /**
     * Inflates one price row for a single combination. name is the display label, value is the
     * comma-joined property uuid path used as the sku value, and key is the comma-joined
     * first-property uuid path used as the sku key. The row is appended both to
     * commoditySellSkuInfos and to llContent, keeping the two in the same order.
     */
    public void initSelfCommodityOptSellPrice(String name, String value, String key) {
        View view = View.inflate(this, R.layout.item_self_commodity_opt_sell_price, null);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        LinearLayout llCurrentPrice = (LinearLayout) view.findViewById(R.id.llCurrentPrice);
        LinearLayout llOriginPrice = (LinearLayout) view.findViewById(R.id.llOriginPrice);
        EditText etCurrentPrice = (EditText) view.findViewById(R.id.etCurrentPrice);
        EditText etOriginPrice = (EditText) view.findViewById(R.id.etOriginPrice);
        AppUtil.initEditPricePoint(etCurrentPrice);
        AppUtil.initEditPricePoint(etOriginPrice);
        // Prefills prices from existing product items whose sku value equals this row's uuid path.
        // If several match, the last one's prices remain; a null price leaves its field empty.
        if (null != info && null != info.getProductItemBeans()) {
            for (MiniProductDetail.PayloadBean.ProductItemsBean productItemsBean : info.getProductItemBeans()) {
                if (value.equals(productItemsBean.getSkuVal())) {
                    if (productItemsBean.getSalePrice() != null) {
                        etCurrentPrice.setText(ValidatorUtil.subZeroAndDot(String.valueOf(productItemsBean.getSalePrice())));
                    }
                    if (productItemsBean.getOriginalPrice() != null) {
                        etOriginPrice.setText(ValidatorUtil.subZeroAndDot(String.valueOf(productItemsBean.getOriginalPrice())));
                    }
                }
            }
        }

        // Read-only rows skip the click subscriptions entirely.
        if (state == 3) {
            etCurrentPrice.setFocusable(false);
            etOriginPrice.setFocusableInTouchMode(false);
        } else {
            // Tapping either the editor or its surrounding row moves the cursor to the end of the
            // trimmed text; an empty field is left alone. Both subscriptions are registered
            // through the base activity's addDisposable.
            addDisposable(
                    Observable.merge(
                            RxView.clicks(etCurrentPrice),
                            RxView.clicks(llCurrentPrice)
                    ).subscribe(o -> {
                        String string = etCurrentPrice.getText()
                                .toString()
                                .trim();
                        if (!StringUtil.isEmpty(string)) {
                            etCurrentPrice.setSelection(string.length());
                        }
                    }),
                    Observable.merge(
                            RxView.clicks(etOriginPrice),
                            RxView.clicks(llOriginPrice)
                    ).subscribe(o -> {
                        String string = etOriginPrice.getText()
                                .toString()
                                .trim();
                        if (!StringUtil.isEmpty(string)) {
                            etOriginPrice.setSelection(string.length());
                        }
                    })
            );
        }

        tvName.setText(name);
        CommoditySellSkuInfo commoditySellSkuInfo = new CommoditySellSkuInfo();
        commoditySellSkuInfo.setName(name);
        commoditySellSkuInfo.setSkuVal(value);
        commoditySellSkuInfo.setSkuKey(key);
        commoditySellSkuInfo.setView(view);
        commoditySellSkuInfo.setEtCurrentPrice(etCurrentPrice);
        commoditySellSkuInfo.setEtOriginPrice(etOriginPrice);
        // The record keeps direct references to the editors, which confirm reads later instead of
        // searching the view tree.
        commoditySellSkuInfos.add(commoditySellSkuInfo);
        llContent.addView(view);
    }
}
