/*
 * Runs an order-entry screen that collects a customer name, phone, region and street address
 * together with a list of selected goods and their total. init inflates three sub-layouts by hand,
 * attaches two of them to llManager, and registers clicks, text filters and RxBus listeners in a
 * single addDisposable call. Goods chosen on other screens arrive as bus events, replace infos,
 * and pass through orderServiceAddOpt into the adapter, the amount label and a start-price request
 * to the presenter. The presenter answers through setStartPrice and setUserAddressInfo and reaches
 * the widgets through the getters. The next button checks the inputs in a fixed order and hands
 * everything to ConfirmOrderIMSActivity in one AddToConfirmInfo.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderAddServiceAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.AddToConfirmInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.data.model.OrderDropGoods;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AddOrderIMSEvent;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDropGoodsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.FocusedTextView;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view side of OrderContract.AddOrderIMSView; the presenter works on this screen only
 * through the interface methods implemented below.
 */
public class AddOrderIMSActivity extends BaseActivity implements OrderContract.AddOrderIMSView {
    /**
     * Built in setupActivityComponent, where it serves only to inject presenter.
     */
    private OrderComponent component;
    @Inject
    OrderPresenter presenter;

    /**
     * These bound fields are filled by the generated ViewBinder and must stay non-private so that
     * class can assign them.
     */
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.tvAmount)
    TextView tvAmount;
    @butterknife.Bind(R.id.llKnown)
    LinearLayout llKnown;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    @butterknife.Bind(R.id.btnNext)
    Button btnNext;
    @butterknife.Bind(R.id.tvTips)
    FocusedTextView tvTips;
    @butterknife.Bind(R.id.llTips)
    LinearLayout llTips;
    @butterknife.Bind(R.id.llManager)
    LinearLayout llManager;

    /**
     * Created on the first region click and reused afterwards, so its confirm listener is
     * registered only once.
     */
    private OrderAddressWindows orderAddressWindows = null;
    /**
     * Created once in init around the initial empty infos list; later selections reach it through
     * refreshData.
     */
    private OrderAddServiceAdapter addServiceAdapter = null;
    /**
     * Set only from AddOrderIMSEvent, then sent to the presenter, to SelectInstallActivity and
     * into the confirm info.
     */
    private String sysCategoryId = "";//类别ID
    private String sysCategoryName = "";//类别名称
    /**
     * Selected goods; the two goods events replace the whole list, and nothing reaches the adapter
     * until orderServiceAddOpt runs.
     */
    private ArrayList<CommodityInfo> infos = new ArrayList<>();
    /**
     * Stays 0 until the presenter calls setStartPrice; copied unchanged into the confirm info.
     */
    private double startPrice = 0;
    /**
     * Replaced by the intent extra in initParams.
     */
    private String serviceType = "ADVANCE";
    /**
     * Null until the region window is confirmed with a selection; the next button will not
     * continue while it is null.
     */
    private OrderAddressInfo orderAddressInfo;
    /**
     * The views from here down come from layouts inflated in init, not from the binder, so they
     * are null until init has run.
     */
    TextView tvAddTitle;
    TextView tvAddInstall;
    LinearLayout llServiceTips;
    TextView tvServiceTips;
    RelativeLayout rlInstallOpt;
    ImageView ivInstallOpt;
    RecyclerView recycler;
    TextView tvClientTitle;
    ImageView ivClientTitle;
    LinearLayout llContent;
    LinearLayout llClientTitle;
    EditText etClient;
    EditText etPhone;
    ItemInfoView iivLocal;
    TextView tvAddress;
    EditText etAddress;
    ItemInfoView iivContact;
    ItemInfoView iivContactNumber;
    ItemInfoView iivContactAddress;
    TextView tvSwitAddress;
    LinearLayout llShippingImage;
    LinearLayout llShippingContent;
    LinearLayout llShipping;
    LinearLayout llReceivingMethod;


    /**
     * serviceType travels under the same extra key that initParams reads back; both sides must
     * keep that key in step.
     */
    public static void launch(Context context, String serviceType) {
        Intent listIntent = new Intent(context, AddOrderIMSActivity.class);
        listIntent.putExtra("serviceType", serviceType);
        context.startActivity(listIntent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerOrderComponent.builder().appComponent(appComponent).
                commonActivityModule(new CommonActivityModule(this)).build();
        // Injection must happen before init, because every handler there calls presenter.
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order_ims;
    }

    @Override
    public void initParams() {
        // initToolbar and init both read serviceType, so they depend on this having already run.
        serviceType = getIntent().getStringExtra("serviceType");
    }

    /**
     * 初始化toolbar
     */
    @Override
    public void initToolbar() {
        String name = "" + TipsUtil.getServiceName(serviceType) + "";
        initWhiteToolBar(toolbar, name);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void init(Bundle savedInstanceState) {
        //添加服务商品
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so layout params on the XML root are not applied; the view
        // shows only once it is added to llManager below.
        View addView = inflater.inflate(R.layout.layout_order_service_commodity, null);
        tvAddTitle = addView.findViewById(R.id.tvAddTitle);
        tvAddInstall = addView.findViewById(R.id.btnAddInstall);
        llServiceTips = addView.findViewById(R.id.llServiceTips);
        tvServiceTips = addView.findViewById(R.id.tvServiceTips);
        rlInstallOpt = addView.findViewById(R.id.rlInstallOpt);
        ivInstallOpt = addView.findViewById(R.id.ivInstallOpt);
        recycler = addView.findViewById(R.id.recycler);

        //客户信息
        View clientView = inflater.inflate(R.layout.layout_order_client_info, null);
        tvClientTitle = clientView.findViewById(R.id.tvClientTitle);
        ivClientTitle = clientView.findViewById(R.id.ivClientTitle);
        llContent = clientView.findViewById(R.id.llContent);
        llClientTitle = clientView.findViewById(R.id.llClientTitle);
        etClient = clientView.findViewById(R.id.etClient);
        etPhone = clientView.findViewById(R.id.etPhone);
        iivLocal = clientView.findViewById(R.id.iivLocal);
        tvAddress = clientView.findViewById(R.id.tvAddress);
        etAddress = clientView.findViewById(R.id.etAddress);

        //收货地址
        View shippingView = inflater.inflate(R.layout.layout_order_shipping_address, null);
        iivContact = shippingView.findViewById(R.id.iivContact);
        iivContactNumber = shippingView.findViewById(R.id.iivContactNumber);
        iivContactAddress = shippingView.findViewById(R.id.iivContactAddress);
        // Lets a long shipping address wrap over several lines instead of being cut to one.
        iivContactAddress.setRightTextSingleLine(false);
        tvSwitAddress = shippingView.findViewById(R.id.tvSwitAddress);
        llShippingImage = shippingView.findViewById(R.id.llShippingImage);
        llShippingContent = shippingView.findViewById(R.id.llShippingContent);
        llShipping = shippingView.findViewById(R.id.llShipping);
        llReceivingMethod = shippingView.findViewById(R.id.llReceivingMethod);

        //UI预加载
        llClientTitle.setVisibility(View.GONE);
        // With its header set GONE just above, the client section starts open.
        llContent.setVisibility(View.VISIBLE);
        llTips.setVisibility(View.VISIBLE);
        iivLocal.getTvRight().setHint("请选择所在地区");
        iivLocal.setLeftText("");
        tvAddress.setText("");
        // Views are appended in call order, so the client block sits above the goods block.
        llManager.addView(clientView);
        llManager.addView(addView);
        AppUtil.initEditFocus(etAddress);
        AppUtil.initEditFocus(etPhone);
        AppUtil.initEditFocus(etClient);

        iivLocal.setRightTextColor(AppUtil.getColorId(this, R.color.black));
        if (addServiceAdapter == null) {
            addServiceAdapter = new OrderAddServiceAdapter(this, infos, serviceType);
        }

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(addServiceAdapter);

        // One addDisposable call receives every subscription below: the client toggle, the address
        // links, the region window, the goods picker, a tap on llParent that hides the keyboard,
        // the text filters, the goods events, the next button, and a WalletInfoEvent that finishes
        // the screen. The first one toggles the client section, with ivClientTitle selected
        // meaning collapsed.
        addDisposable(RxView.clicks(llClientTitle)
                .subscribe(o -> {
                    if (llContent.getVisibility() == View.VISIBLE) {
                        ivClientTitle.setSelected(true);
                        llContent.setVisibility(View.GONE);
                    } else {
                        ivClientTitle.setSelected(false);
                        llContent.setVisibility(View.VISIBLE);
                    }
                }),


                RxView.clicks(llShippingImage)
                        .subscribe(o -> ShippingAddressEditActivity.launch(this, null)),


                RxView.clicks(tvSwitAddress)
                        .subscribe(o -> ShippingAddressActivity.launch(this)),


                RxBus.getDefault().toObservable(ShippingAddressEvent.class)
                        .subscribe(event -> {
                            // Only states 1 and 2 make the presenter reload the user's address
                            // page; any other state is ignored.
                            if (event.getState() == 1 || event.getState() == 2)
                                presenter.userAddressPage();
                        }),


                RxView.clicks(iivLocal)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            if (orderAddressWindows == null) {
                                orderAddressWindows = new OrderAddressWindows(this);
                                orderAddressWindows.initData("", "", "", "");
                                orderAddressWindows.setConfirmOnClick(v -> {
                                    orderAddressInfo = orderAddressWindows.getOrderAddressInfo();
                                    // A null selection keeps the window open and shows a toast
                                    // instead.
                                    if (orderAddressInfo != null) {
                                        // Joins the names with no separator in the order province,
                                        // city, area, then street only when it exists; for example
                                        // names A, B and C with no street give ABC.
                                        StringBuffer buffer = new StringBuffer();
                                        buffer.append(orderAddressInfo.getProvinceInfo().getName());
                                        buffer.append(orderAddressInfo.getCityInfo().getName());
                                        buffer.append(orderAddressInfo.getAreaInfo().getName());
                                        if (orderAddressInfo.getStreetInfo() != null)
                                            buffer.append(orderAddressInfo.getStreetInfo().getName());
                                        iivLocal.setRightText(buffer.toString());

                                        // If goods are already listed, a region change sends every
                                        // listed record id, with the category, city id and service
                                        // type, to the presenter so it can re-check them for the
                                        // new city.
                                        if (addServiceAdapter.getData() != null && addServiceAdapter.getData().size() > 0) {
                                            ArrayList<String> productID = new ArrayList<>();
                                            for (CommodityInfo commodity : addServiceAdapter.getData()) {
                                                productID.add(commodity.getRecordsBean().getId());
                                            }
                                            presenter.productRenovate(sysCategoryId, orderAddressInfo.getCityInfo().getId(), serviceType, productID);
                                        }
                                        orderAddressWindows.dismiss();
                                    } else Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                });
                            }
                            // Runs on every click, whether the window was just created or is being
                            // reused, and anchors it to the toolbar.
                            orderAddressWindows.showAtLocation(toolbar);
                        }),


                Observable.merge(RxView.clicks(tvAddInstall), RxView.clicks(ivInstallOpt))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // Clicks on the add text and on the icon are merged so one
                            // throttleFirst window covers both. Until a region is chosen, the
                            // picker opens with both city values empty.
                            String contactAddressName = "", contactAddressId = "";
                            if (orderAddressInfo != null) {
                                contactAddressName = orderAddressInfo.getCityInfo().getName();
                                contactAddressId = orderAddressInfo.getCityInfo().getId();
                            }
                            SelectInstallActivity.launch(this, contactAddressName, contactAddressId, serviceType, sysCategoryId, infos);
                        }),


                RxView.clicks(llParent)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> AppUtil.hideSoftInput(this)),

                RxTextView.textChanges(etClient)
                        .subscribe(charSequence -> {
                            // index points at the character just before the cursor; at the very
                            // start of the field it is -1 and the check is skipped.
                            int index = etClient.getSelectionStart() - 1;
                            if (index >= 0) {
                                if (!ValidatorUtil.isChinese(String.valueOf(charSequence.charAt(index)))) {
                                    etClient.getText().delete(charSequence.length() - 1, charSequence.length());
                                } else {
                                    if (ValidatorUtil.isEmojiCharacter(charSequence.charAt(index))) {
                                        etClient.getText().delete(charSequence.toString().indexOf(charSequence.charAt(index)), charSequence.length());
                                    }
                                }
                            }
                        }),

                RxTextView.textChanges(etAddress)
                        .subscribe(charSequence -> {
                            // Uses the same cursor position as the name field, but only emoji
                            // characters lead to a deletion here.
                            int index = etAddress.getSelectionStart() - 1;
                            if (index >= 0) {
                                if (ValidatorUtil.isEmojiCharacter(charSequence.charAt(index))) {
                                    etAddress.getText().delete(charSequence.toString().indexOf(charSequence.charAt(index)), charSequence.length());
                                }
                            }
                        }),


                RxBus.getDefault().toObservable(AddOrderIMSEvent.class)
                        .subscribe(event -> {
                            // The event's list replaces infos outright, so earlier selections not
                            // in it drop out at the next refresh.
                            infos = event.getInfos();
                            sysCategoryId = event.getSysCategoryId();
                            sysCategoryName = event.getSysCategoryName();
                            orderServiceAddOpt();
                        }),


                RxBus.getDefault().toObservable(AllCommodityEvent.class)
                        .subscribe(event -> {
                            // Only result code 3 is applied; other AllCommodityEvent results leave
                            // the list untouched.
                            if (event.getResultCode() == 3) {
                                infos = event.getOrderCommodityInfos();
                                orderServiceAddOpt();
                            }
                        }),

                RxView.clicks(btnNext)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // Checks run in this order and stop at the first failure with a toast:
                            // name present, phone present, phone format, street address present,
                            // region chosen, and at least one listed item.
                            String client = etClient.getText().toString();
                            String phone = etPhone.getText().toString();
                            String address = etAddress.getText().toString();
                            if (StringUtil.isEmpty(client)) {
                                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (StringUtil.isEmpty(phone)) {
                                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!ValidatorUtil.isMobile(phone)) {
                                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (StringUtil.isEmpty(address)) {
                                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (orderAddressInfo == null) {
                                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (addServiceAdapter.getItemCount() <= 0) {
                                Toast.makeText(this, "" + TipsUtil.getServiceName(serviceType) + "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The goods list is read from the adapter, so it matches what is on
                            // screen. The shipping address bean is read back from the presenter,
                            // where setUserAddressInfo stored it.
                            AddToConfirmInfo info = new AddToConfirmInfo();
                            info.setServiceType(serviceType);
                            info.setClientName(client);
                            info.setPhone(phone);
                            info.setOrderAddressInfo(orderAddressInfo);
                            info.setAddress(address);
                            info.setData(addServiceAdapter.getData());
                            info.setStartPrice(startPrice);
                            info.setSysCategoryId(sysCategoryId);
                            info.setSysCategoryName(sysCategoryName);
                            info.setBean(presenter.getUserAddressBean());
                            ConfirmOrderIMSActivity.launch(this, info);
                        }),

                RxBus.getDefault().toObservable(OrderDropGoodsEvent.class)
                .subscribe(event->{
                    // An empty message leaves the list alone; otherwise the text is parsed as a
                    // JSON array, and malformed text makes the JSONArray constructor throw a
                    // JSONException.
                    if (!StringUtil.isEmpty(event.getMessage())) {
                        JSONArray array = new JSONArray(event.getMessage());
                        ArrayList<OrderDropGoods> lists = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            OrderDropGoods goods = new OrderDropGoods();
                            goods.setRenovateId(object.optLong("renovateId") == 0 ? object.optLong("subStanceId") == 0 ? 0 : object.optLong("") : object.optLong(""));
                            lists.add(goods);
                        }
                        if (infos != null && infos.size() > 0) {
                            for (OrderDropGoods goods : lists) {
                                for (int i = 0; i < infos.size(); i++) {
                                    if (goods.getRenovateId().equals(infos.get(i).getRecordsBean().getId())) {
                                        infos.remove(infos.get(i));
                                        break;
                                    }
                                }
                            }
                            // The list is redrawn only when infos held items before the removal
                            // pass.
                            orderServiceAddOpt();
                        }
                    }
                }),


                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(event -> finish()));


    }


    /**
     * Returns null until the first region click creates the window.
     */
    @Override
    public OrderAddressWindows getOrderAddressWindows() {
        return orderAddressWindows;
    }

    @Override
    public OrderAddServiceAdapter getAddServiceAdapter() {
        return addServiceAdapter;
    }

    /**
     * 刷新已选商品列表及金额
     */
    @Override
    public void orderServiceAddOpt() {
        // When there are goods, it shows the list and the add text, hides the empty-state icon,
        // pushes infos into the adapter, recomputes the total and asks the presenter for the start
        // price. A null or empty list hides the tips and the list, shows the icon, and clears both
        // the adapter and the amount.
        if (infos != null && infos.size() > 0) {
            ivInstallOpt.setVisibility(View.GONE);
            tvAddInstall.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            addServiceAdapter.refreshData(infos);
            // Must come after refreshData, because the total is read from the adapter's data, not
            // from infos.
            setTotalAmount();
            presenter.getInitiatePrice(serviceType, sysCategoryId, sysCategoryName);
        } else {
            llServiceTips.setVisibility(View.GONE);
            ivInstallOpt.setVisibility(View.VISIBLE);
            tvAddInstall.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            addServiceAdapter.refreshData(new ArrayList<>());
            tvAmount.setText("");
        }
    }


    /**
     * Sums the adapter's current items through CommodityInfo.getTotalAmount, so it reflects only
     * what refreshData last received, then passes the sum through the two formatting helpers
     * before display.
     */
    private void setTotalAmount() {
        double totalAmount = CommodityInfo.getTotalAmount(addServiceAdapter.getData());
        tvAmount.setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(totalAmount)));
    }


    @Override
    public void setStartPrice(double startPrice) {
        // Only stored here; it reaches the confirm screen through AddToConfirmInfo.
        this.startPrice = startPrice;
    }

    //收货地址
    @Override
    public void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean bean) {
        // A non-null bean is saved on the presenter before it is displayed, so the next button can
        // fetch it with getUserAddressBean. A missing or empty street adds nothing to the address
        // line: province P, city C, area A and detail D with no street give PCAD.
        if (bean != null) {
            presenter.setUserAddressBean(bean);
            iivContact.setLeftText(bean.getLinkName());
            iivContactNumber.setLeftText(bean.getPhone());
            String street = StringUtil.isEmpty(bean.getStreet()) ? "" : bean.getStreet();
            iivContactAddress.setRightText(bean.getProvince() + bean.getCity() + bean.getArea() + street + bean.getDetailAddress());
            llShippingContent.setVisibility(View.VISIBLE);
            tvSwitAddress.setVisibility(View.VISIBLE);
            llShippingImage.setVisibility(View.GONE);
        } else {
            llShippingContent.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space of the switch link in the layout while
            // the add-address image is shown.
            tvSwitAddress.setVisibility(View.INVISIBLE);
            llShippingImage.setVisibility(View.VISIBLE);
            Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This getter and those after it give the presenter direct access to the screen's widgets; the
     * ones for views from the inflated layouts return null before init.
     */
    @Override
    public ItemInfoView getIivContact() {
        return iivContact;
    }

    @Override
    public ItemInfoView getIivContactAddress() {
        return iivContactAddress;
    }

    @Override
    public ItemInfoView getIivContactNumber() {
        return iivContactNumber;
    }

    @Override
    public ImageView getIvInstallOpt() {
        return ivInstallOpt;
    }

    @Override
    public RelativeLayout getRlInstallOpt() {
        return rlInstallOpt;
    }

    @Override
    public LinearLayout getLlKnown() {
        return llKnown;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinearLayout getLlManager() {
        return llManager;
    }

    @Override
    public Button getBtnNext() {
        return btnNext;
    }

    @Override
    public TextView getTvAddInstall() {
        return tvAddInstall;
    }

    @Override
    public LinearLayout getLlServiceTips() {
        return llServiceTips;
    }

    @Override
    public TextView getTvServiceTips() {
        return tvServiceTips;
    }

    @Override
    public TextView getTvSwitAddress() {
        return tvSwitAddress;
    }

    @Override
    public LinearLayout getLlShipping() {
        return llShipping;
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
    public TextView getTvAmount() {
        return tvAmount;
    }

    @Override
    public ItemInfoView getIivLocal() {
        return iivLocal;
    }


    @Override
    public EditText getEtClient() {
        return etClient;
    }

    @Override
    public EditText getEtPhone() {
        return etPhone;
    }

    @Override
    public EditText getEtAddress() {
        return etAddress;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on finger down. If AppUtil.isShouldHideInput accepts the focused view and this
        // event, it hides the keyboard, makes tvTips focusable and clears focus from the three
        // text fields. The event is always passed on to super, so the tap itself is still
        // delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (AppUtil.isShouldHideInput(v, ev)) {
                AppUtil.hideSoftInput(this);
                tvTips.setFocusable(true);
                etClient.clearFocus();
                etPhone.clearFocus();
                etAddress.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
