/*
 * Drives the store app's order screens: order lists and searches, order details, creation of
 * measure, service, purchase and sample orders, cancellation, and payment. Each method casts the
 * shared view to the OrderContract sub-interface it needs, fills a request, sends it through
 * RxUtil.getToken bound to the activity lifecycle, and writes the reply into that view.
 * serviceType is set when a service or measure detail loads and is read by its menu and pay
 * actions. userAddressBean must be set before purchase or sample orders are sent, and
 * purchaseCarCommodityInfos holds the cart grouped by category. Order creation uploads remark
 * images first, submits from the upload callback, then opens OrderPayActivity.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderDetail;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.data.model.OrderPurchaseDetail;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;
import com.cynonex.zzs.zzstore.data.send.ConfirmReceiptSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleCancelSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import com.cynonex.zzs.zzstore.utils.StringUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.text.SpannableStringBuilder;
import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.WxPayInfo;
import com.cynonex.zzs.zzstore.data.model.PayResult;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.send.AccountVipPaySend;
import com.cynonex.zzs.zzstore.data.send.AddMeasureOrderSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDropGoodsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AliPayUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import io.reactivex.Observable;
import java.math.BigDecimal;
import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.send.AddPurchaseSend;
import com.cynonex.zzs.zzstore.data.send.AddServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.BackPaymentSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarDeleteManyProductSend;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarRefreshEvent;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.info.ProductSampleInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.AdvanceList;
import com.cynonex.zzs.zzstore.data.model.GetDistributionOrderList;
import com.cynonex.zzs.zzstore.data.send.AdvanceListSend;
import com.cynonex.zzs.zzstore.data.send.CancelPurchaseOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderV2Send;
import com.cynonex.zzs.zzstore.data.send.CreateUpExampleOrderSend;
import com.cynonex.zzs.zzstore.data.send.GetDistributionOrderListSend;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.StringProxy;
import android.support.v4.content.ContextCompat;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderList;
import com.cynonex.zzs.zzstore.data.model.NewSaleList;
import com.cynonex.zzs.zzstore.data.send.GetInitiatePriceSend;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderListSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleListSend;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;
import android.text.TextUtils;
import android.widget.TextView;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderDetailSend;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateActivity;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.data.info.OrderPaymentRecordInfo;
import com.cynonex.zzs.zzstore.data.model.OrderDetailStore;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity;
import com.cynonex.zzs.zzstore.data.info.AddToConfirmInfo;
import com.cynonex.zzs.zzstore.data.send.GetProductCouponSend;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateUpSampleActivity;
import java.util.concurrent.atomic.AtomicReference;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract.OrderListView;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract.OrderSearchView;
import com.cynonex.zzs.zzstore.data.model.GetPurchaseOrderList;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderList;
import com.cynonex.zzs.zzstore.data.model.SalesList;
import com.cynonex.zzs.zzstore.data.send.GetPurchaseOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetServiceOrderListSend;
import com.cynonex.zzs.zzstore.data.send.SalesListSend;
import android.graphics.drawable.Drawable;
import com.cynonex.zzs.zzstore.data.model.GetStoreOrderList;
import com.cynonex.zzs.zzstore.data.model.GetUpSampleOrderList;
import com.cynonex.zzs.zzstore.data.send.GetStoreOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetUpSampleOrderListSend;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.widget.view.PopEnterPassword;
import java.util.AbstractList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import android.view.LayoutInflater;
import android.widget.EditText;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.SelectInstallMenuInfo;
import com.cynonex.zzs.zzstore.data.model.MySubscribe;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason1;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.ProductSelectLimits;
import com.cynonex.zzs.zzstore.data.send.MySubscribeSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleSendSend;
import com.cynonex.zzs.zzstore.data.send.OfflinePaymentSend;
import com.cynonex.zzs.zzstore.data.send.ProductRenovateSend;
import com.cynonex.zzs.zzstore.data.send.ProductSelectLimitsSend;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySendEvent;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.data.model.SelectWithMark;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.send.PurchaseOtherPaymentSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.PurchaseWalletPaymentSend;
import com.cynonex.zzs.zzstore.data.send.ServiceLegumesPaySend;
import com.cynonex.zzs.zzstore.data.send.ServiceOrderPayV2Send;
import com.cynonex.zzs.zzstore.rxjava.event.OrderAddServiceEvent;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;
import com.cynonex.zzs.zzstore.data.send.UpSamplePaySend;
import com.cynonex.zzs.zzstore.data.send.UpSampleUpImgSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressPageSend;
import com.cynonex.zzs.zzstore.data.send.WalletPaySend;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDetailUpSampleEvent;

/**
 * Lint's CheckResult warning is silenced for the whole class because none of its subscribe calls
 * keep the returned Disposable. Network streams end through bindToLifecycle. The RxView click
 * streams and the Observable.just hops to the main thread are left to run on their own.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    /**
     * Service type handed to OrderIncreaseActivity, OrderCancelActivity and the pay page. It
     * starts as the empty string. It is overwritten by setServiceType, by getOrderDetailMeasure
     * (MEASURE_NEW when the data type is NEW_DATA, otherwise the order's type) and by
     * getOrderDetailService. Menu actions built before a detail loads would therefore carry the
     * empty value.
     */
    private String serviceType = "";//传给支付页面的服务类型
    /**
     * Delivery or receive address chosen on a confirm screen, null until setUserAddressBean is
     * called. While it is null, addPurchaseOrder refuses to submit and shows a toast.
     * createUpExampleOrder reads its fields directly, so the screen must set it before calling
     * that method.
     */
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;
    /**
     * Cart grouped by system category; each entry holds a category id, an optional cart id and its
     * CommodityInfo list. shopCarLookProduct replaces it from the cart reply, and
     * getProductUsable(ArrayList) builds it from the screen's items when it is empty.
     * addPurchaseOrder and the purchase coupon totals pass it to
     * CommodityInfo.getPurchaseTotalAmount together with the chosen coupon.
     */
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();

    /**
     * The screen this presenter talks to. Most methods cast it to a narrower OrderContract view.
     * Those that cast without an instanceof check throw ClassCastException when called from
     * another screen, so each such method may only be used by the screen type it casts to.
     */
    OrderContract.View view;

    /**
     * Binds the presenter to one screen. setView can swap the screen later, and every later
     * request reads the field at the moment it runs or responds.
     */
    public OrderPresenter(OrderContract.View view) {
        this.view = view;
    }

    /**
     * Confirms receipt of a purchase order. On success it reloads the purchase detail with
     * isPaySuccess false, so the page shows the fresh state without the pay-success tip. An
     * ApiException shows its message as a short toast; any other error is only printed.
     */
    private void confirmReceipt( String orderId) {
        ConfirmReceiptSend confirmSend = new ConfirmReceiptSend();
        confirmSend.setId(orderId);
        // Request pipeline used throughout the class. RxUtil.getToken hands the access token to
        // the lambda that builds the service call. RxUtil.isTokenExpired and
        // RxUtil.applySchedulers are applied in that order. The activity's bindToLifecycle from
        // RxLifecycle then ends the stream at the matching lifecycle event, so a late reply is
        // dropped instead of reaching a closed screen.
        RxUtil
                .getToken(token -> AppApplication.getAppComponent().getOrderService().confirmReceipt(token, confirmSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getMeasureOrderModel -> {
                    // Re-fetching the detail rebuilds the menu, buttons and state text, so the
                    // confirm-receipt button is gone once the reloaded state is no longer RECEIPT.
                    getOrderDetailPurchase1(orderId, false);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = ((ApiException) throwable);
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * @param productPropertyKeyBeans
     * @param attrNames               通过单个规格名获取规格列表
     * @return
     */
    public static ArrayList<AttrInfo> getAttrs(List<ProductPropertyKeyBean> productPropertyKeyBeans, String[] attrNames) {
        // Builds one AttrInfo per property key, titled with the key name. Its grid holds one entry
        // per property value, in server order. The result is a new list; the input beans are only
        // read.
        ArrayList<AttrInfo> attrInfos = new ArrayList<>();
        for (int i = 0; i < productPropertyKeyBeans.size(); i++) {
            ProductPropertyKeyBean productPropertyKeyBean = productPropertyKeyBeans.get(i);
            AttrInfo attrInfo = new AttrInfo();
            attrInfo.setTitle(productPropertyKeyBean.getKeyName());
            ArrayList<AttrInfo.AttrGridInfo> attrGridInfos = new ArrayList<>();
            for (int j = 0; j < productPropertyKeyBean.getProductPropertyValue().size(); j++) {
                ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValueBean = productPropertyKeyBean.getProductPropertyValue().get(j);
                AttrInfo.AttrGridInfo attrGridInfo = new AttrInfo.AttrGridInfo();
                attrGridInfo.setName(productPropertyValueBean.getValueName());
                // Selection rule: with no attrNames, the first value of every key is selected.
                // Otherwise the value whose name equals attrNames[i] for the same key index i is
                // selected, and keys at or beyond attrNames.length get no selection. Example: keys
                // Colour [red, blue] and Size [S, M] with attrNames {"blue"} select blue and leave
                // Size with nothing; with null they select red and S.
                if ((attrNames == null && j == 0) || (attrNames != null && attrNames.length > i && productPropertyValueBean.getValueName().equals(attrNames[i]))) {
                    attrGridInfo.setSelect(true);
                }
                attrGridInfos.add(attrGridInfo);
            }
            attrInfo.setGridInfos(attrGridInfos);
            attrInfos.add(attrInfo);
        }
        return attrInfos;
    }


    /**
     * @param attrInfos
     * @param cityProductItemBeans 通过规格列表获取 单个单品信息
     * @return
     */
    public static CityProductItemBean.ProductItemBean getCityProductItem(ArrayList<AttrInfo> attrInfos, List<CityProductItemBean> cityProductItemBeans) {
        // Turns the current selection into a SKU string by taking the selected grid name of each
        // AttrInfo in order and joining them with commas. A group with nothing selected adds no
        // name but still gets its comma, so groups red, (none), L give "red,,L". A null or empty
        // list gives the empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (attrInfos != null && attrInfos.size() > 0) {
            for (int i = 0; i < attrInfos.size(); i++) {
                for (AttrInfo.AttrGridInfo attrGridInfo : attrInfos.get(i).getGridInfos()) {
                    if (attrGridInfo.isSelect()) {
                        stringBuffer.append(attrGridInfo.getName());
                        break;
                    }
                }
                if (i != attrInfos.size() - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        String sku = stringBuffer.toString();
        // Shortcut: when the list holds a single city entry with exactly one product item, that
        // item is returned without comparing the SKU. A product with a single SKU therefore
        // matches whatever the selection is.
        if (cityProductItemBeans != null && cityProductItemBeans.size() == 1 && cityProductItemBeans.get(0).getProductItem() != null && cityProductItemBeans.get(0).getProductItem().size() == 1) {
            return cityProductItemBeans.get(0).getProductItem().get(0);
        } else {
            // General case: a linear scan over every city entry and every product item. It returns
            // the first item whose skuValStr equals the built string, or the first item for which
            // both the built string and its skuValStr count as empty under StringUtil.isEmpty. The
            // order of the server list decides between equal candidates.
            Iterator<CityProductItemBean> iterator = cityProductItemBeans.iterator();
            while (iterator.hasNext()) {
                Iterator<CityProductItemBean.ProductItemBean> iterator1 = iterator.next().getProductItem().iterator();
                while (iterator1.hasNext()) {
                    CityProductItemBean.ProductItemBean productItemBean = iterator1.next();
                    //如果都是空的
                    if (StringUtil.isEmpty(sku) && StringUtil.isEmpty(productItemBean.getSkuValStr())) {
                        return productItemBean;
                    }
                    if (sku.equals(productItemBean.getSkuValStr())) {
                        return productItemBean;
                    }
                }
            }
        }
        // No match yields a new empty ProductItemBean rather than null. Callers such as
        // productRenovate always store an object, but its id, price and SKU fields are unset.
        return new CityProductItemBean.ProductItemBean();
    }

    /**
     * @param productBean 分销取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailDistributionCommodity(OrderDetailDistribution.PayloadBean.ProductBean productBean) {
        // Maps one distribution order product to the CommodityInfo used by the detail list
        // adapter. A missing specification becomes a charge-way number of 0.
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setPrice(productBean.getProductPrice());
        commodityInfo.setPropertysName(productBean.getProductSkuValue());
        commodityInfo.setTitle(productBean.getProductName());
        commodityInfo.setNum(productBean.getProductNum());
        commodityInfo.setRemark(productBean.getRemark());
        commodityInfo.setChargeWayNum(productBean.getProductSpecification()==null?0:productBean.getProductSpecification().doubleValue());
        if (productBean.getProductChargeUnitId() != null) {
            // The charge way is the first character of the charge unit id read as an integer; an
            // id of 205 gives charge way 2. A first character that is not a digit makes
            // Integer.parseInt throw NumberFormatException. A null id leaves the charge way unset.
            commodityInfo.setChargeWay(Integer.parseInt(productBean.getProductChargeUnitId().toString().substring(0, 1)));
        }
        commodityInfo.setChargeUnit(productBean.getProductChargeUnitId());
        commodityInfo.setChargeUnitName(productBean.getProductChargeUnitName());
        commodityInfo.setImage(productBean.getProductImg());
        commodityInfo.setLogisticsType(productBean.getLogisticsType());
        return commodityInfo;
    }

    /**
     * @param productBean 新销售取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailNewSaleCommodity(NewSaleDetail.PayloadBean.ProductBean productBean) {
        // Maps a new-sale product the same way as the distribution mapping, with two differences.
        // It also copies the product id, which newSaleSend later sends as the list of products to
        // ship. It carries the express delivery type instead of the logistics type.
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setId(productBean.getId());
        commodityInfo.setPrice(productBean.getProductPrice());
        commodityInfo.setPropertysName(productBean.getProductSkuValue());
        commodityInfo.setTitle(productBean.getProductName());
        commodityInfo.setNum(productBean.getProductNum());
        commodityInfo.setRemark(productBean.getRemark());
        commodityInfo.setChargeWayNum(productBean.getProductSpecification()==null?0:productBean.getProductSpecification().doubleValue());
        if (productBean.getProductChargeUnitId() != null) {
            // Same first-digit rule as the distribution mapping: unit id 107 gives charge way 1.
            commodityInfo.setChargeWay(Integer.parseInt(productBean.getProductChargeUnitId().toString().substring(0, 1)));
        }
        commodityInfo.setChargeUnit(productBean.getProductChargeUnitId());
        commodityInfo.setChargeUnitName(productBean.getProductChargeUnitName());
        commodityInfo.setImage(productBean.getProductImg());
        commodityInfo.setExpressDeliveryType(productBean.getExpressDeliveryType());
        return commodityInfo;
    }

    /**
     * @param purchaseDetailProduct 采购取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailPurchaseCommodity(OrderPurchaseDetail.PayloadBean.ProductBean purchaseDetailProduct) {
        // Maps a purchase order product. Unlike the other two mappings, it takes chargeWay and its
        // name straight from the bean instead of deriving them from the unit id. It also carries
        // the activity price, activity state, per-item activity discount and estimated ship date.
        CommodityInfo commodityInfo = new CommodityInfo();

        commodityInfo.setPrice(purchaseDetailProduct.getPrice());

        commodityInfo.setActivityPrice(purchaseDetailProduct.getActivityPrice());
        commodityInfo.setPropertysName(purchaseDetailProduct.getPropertyNames());
        commodityInfo.setTitle(purchaseDetailProduct.getProductName());
        commodityInfo.setNum(purchaseDetailProduct.getProductNums());
        commodityInfo.setRemark(purchaseDetailProduct.getRemark());
        // A null product unit is shown as 0. Otherwise the BigDecimal is converted with
        // doubleValue, so digits beyond double precision are lost at this point.
        commodityInfo.setChargeWayNum(purchaseDetailProduct.getProductUnit()==null?0:purchaseDetailProduct.getProductUnit().doubleValue());
        commodityInfo.setChargeWay(purchaseDetailProduct.getChargeWay());
        commodityInfo.setChargeWayName(purchaseDetailProduct.getChargeWayName());
        commodityInfo.setChargeUnit(purchaseDetailProduct.getChargeUnit());
        commodityInfo.setChargeUnitName(purchaseDetailProduct.getChargeUnitName());
        commodityInfo.setImage(purchaseDetailProduct.getPicUrl());
        commodityInfo.setActivityState(purchaseDetailProduct.getActivityState());
        commodityInfo.setSingleActivityPreferencesMoney(purchaseDetailProduct.getSingleActivityPreferencesMoney());
        commodityInfo.setLogisticsType(purchaseDetailProduct.getLogisticsType());
        commodityInfo.setEstimatedShipDate(purchaseDetailProduct.getEstimatedShipDate());
        return commodityInfo;
    }

    /**
     * Rebuilds the measure detail's overflow menu and state bar. It clears the lines adapter first
     * so repeated loads do not stack menu entries. It then adds a price-increase entry in every
     * state and a cancel entry only for early states.
     */
    private void initOrderMeasureState(GetMeasureOrderDetail.PayloadBean payloadBean) {
        if (view instanceof OrderContract.OrderDetailMeasureView) {
            OrderContract.OrderDetailMeasureView orderDetailMeasureView = ((OrderContract.OrderDetailMeasureView) view);
            orderDetailMeasureView.getLinesAdapter().clearAll();
            orderDetailMeasureView.getIvBarRight().setVisibility(View.VISIBLE);
            // An order counts as locked only when isLock is exactly 1; a null isLock is treated as
            // unlocked.
            boolean isLock = payloadBean.getIsLock() != null && payloadBean.getIsLock() == 1;

            orderDetailMeasureView.getLinesAdapter().addData("", v -> {
                orderDetailMeasureView.getLinesPopupWindows().dismiss();
                // Complete or locked orders get a dialog instead of the increase page. The message
                // is the completion notice only for an unlocked COMPLETE order; for a locked order
                // it is the empty string. Any other state launches OrderIncreaseActivity with the
                // MEASURE_NEW type.
                if ("COMPLETE".equals(payloadBean.getState()) || isLock) {
                    String msg = isLock ? "" : "COMPLETE".equals(payloadBean.getState()) ? "该订单已过加价时效，不支持加价!" : "";
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage(msg, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.show();
                } else {
                    OrderIncreaseActivity.launch(view.getSupportActivity(), payloadBean.getId(), "MEASURE_NEW");
                }
            });
            // Cancelling is offered only while the order is WAIT_PAY, WAIT_TAKE, WAIT_CFM_ENV or
            // WAIT_APPT, and only when it is not locked. The cancel page receives the order id,
            // the MEASURE_NEW type and the order version.
            if ("WAIT_PAY".equals(payloadBean.getState()) ||
                    "WAIT_TAKE".equals(payloadBean.getState()) ||
                    "WAIT_CFM_ENV".equals(payloadBean.getState()) ||
                    "WAIT_APPT".equals(payloadBean.getState())) {
                if (!isLock) {
                    orderDetailMeasureView.getLinesAdapter().addData("", v -> {
                        orderDetailMeasureView.getLinesPopupWindows().dismiss();
                        OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), "MEASURE_NEW", payloadBean.getVersion());
                    });
                }
            }


            // Locked orders turn the state bar red and blank out the state and date text. Tapping
            // the bar opens a dialog showing the server's exceptionInfo in blue-buttoned form.
            if (isLock) {
                String exceptionInfo = payloadBean.getExceptionInfo();
                orderDetailMeasureView.getLlState().setBackgroundResource(R.color.order_tips_bg_red);
                orderDetailMeasureView.getTvState().setText("");
                orderDetailMeasureView.getTvState().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red_information));
                orderDetailMeasureView.getTvCreateDate().setText("");
                RxView.clicks(orderDetailMeasureView.getLlState()).subscribe(aVoid -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setMessage(exceptionInfo, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.setTitle("");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                });
            } else {
                // Unlocked orders show the state name from TipsUtil and the creation date, both in
                // white. The bar is grey for CANCEL and blue otherwise; an empty creation date
                // shows as nothing.
                orderDetailMeasureView.getTvState().setText("" + TipsUtil.getStateName(payloadBean.getState()));
                orderDetailMeasureView.getTvCreateDate().setText(StringUtil.isEmpty(payloadBean.getCreateDate())?"":payloadBean.getCreateDate());
                orderDetailMeasureView.getTvState().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                orderDetailMeasureView.getTvCreateDate().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                orderDetailMeasureView.getLlState().setBackgroundResource("CANCEL".equals(payloadBean.getState()) ? R.color.gray_99 : R.color.blue);
            }
        }
    }

    /**
     * Shows or hides the new-sale detail's menu icon. When cancelling is allowed, it adds a cancel
     * entry whose confirm button sends the cancellation. getOrderDetailNewSale passes true only
     * for WAIT_SHIP orders.
     */
    private void initOrderNewSaleState(NewSaleDetail.PayloadBean payloadBean, boolean isCanCancel) {
        if (view instanceof OrderContract.OrderDetailNewSaleView) {
            OrderContract.OrderDetailNewSaleView orderDetailNewSaleView = ((OrderContract.OrderDetailNewSaleView) view);
            if (isCanCancel) {
                orderDetailNewSaleView.getIvBarRight().setVisibility(View.VISIBLE);
                orderDetailNewSaleView.getLinesAdapter().addData("", v -> {
                    orderDetailNewSaleView.getLinesPopupWindows().dismiss();
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage("确认取消订单？请与客户双方协商一致后再进行此操作",false);
                    selfDialog.setNoOnclickListener("", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setNoTextColor(R.color.blue);
                    selfDialog.setYesOnclickListener("", () -> {
                        // The cancellation is sent with cancel type PRODUCTOWNER and the order id
                        // from the loaded detail.
                        NewSaleCancelSend newSaleCancelSend = new NewSaleCancelSend();
                        newSaleCancelSend.setCancelType("PRODUCTOWNER");
                        newSaleCancelSend.setOrderId(payloadBean.getId());
                        // This request reads the access token straight from the app component
                        // instead of going through RxUtil.getToken. It then uses the same expiry,
                        // scheduler and lifecycle transformers as the rest of the class.
                        AppApplication.getAppComponent().getOrderService().newSaleCancel(AppApplication.getAppComponent().getAccessToken(), newSaleCancelSend)
                                .compose(RxUtil.isTokenExpired())
                                .compose(RxUtil.applySchedulers())
                                .compose(view.getSupportActivity().bindToLifecycle())
                                .subscribe(baseResponseModel -> {
                                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                    // On success, the swipe container's autoRefresh starts the
                                    // screen's pull-to-refresh so the detail can be reloaded with
                                    // the new state.
                                    orderDetailNewSaleView.getSwipeContainer().autoRefresh();
                                }, throwable -> {
                                    // Errors show a toast and are printed. The error is not
                                    // inspected for an ApiException message here.
                                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                    throwable.printStackTrace();
                                });
                        // The dialog closes as soon as the request is started, without waiting for
                        // the reply.
                        selfDialog.dismiss();
                    });
                    selfDialog.setYesTextColor(R.color.red_information);
                    selfDialog.show();
                });

            } else {
                // Orders that cannot be cancelled hide the menu icon entirely.
                orderDetailNewSaleView.getIvBarRight().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the purchase detail's menu entries. getOrderDetailPurchase1 clears the lines adapter
     * before calling this. It passes dispatch for COMPLETE orders and cancel for WAIT_PAY orders.
     */
    private void initOrderPurchaseState(OrderPurchaseDetail.PayloadBean payloadBean, boolean isCanDispatch, boolean isCanCancel) {
        if (view instanceof OrderContract.OrderDetailPurchaseView) {
            OrderContract.OrderDetailPurchaseView orderDetailPurchaseView = ((OrderContract.OrderDetailPurchaseView) view);

            if (isCanDispatch) {
                orderDetailPurchaseView.getLinesAdapter().addData("查看配送信息", v -> {
                    orderDetailPurchaseView.getLinesPopupWindows().dismiss();
                    // The dispatch page receives OrderPatchInfo.getOrderPatchInfos built from the
                    // loaded payload.
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            }
            if (isCanCancel) {
                orderDetailPurchaseView.getLinesAdapter().addData("", v -> {
                    orderDetailPurchaseView.getLinesPopupWindows().dismiss();
                    // The cancel page receives the order id, the P_SALESORDER type and the order
                    // version; cancelPurchaseOrder accepts such a version and puts it in its
                    // request.
                    OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), "P_SALESORDER", payloadBean.getVersion());
                });
            }

        }
    }


    /**
     * 初始化订单状态
     *
     * @param payloadBean
     * @param isCanIncrease
     * @param isCanCancel
     * @param isShowIncreaseReason
     */
    private void initOrderState(GetServiceOrderDetail.PayloadBean payloadBean, boolean isCanIncrease, boolean isCanCancel, boolean isShowIncreaseReason) {
        // Fills the service detail's menu and tips area from three flags chosen by
        // getOrderDetailService. The increase and cancel entries pass the serviceType field, which
        // getOrderDetailService assigns before calling this.
        if (view instanceof OrderContract.OrderDetailIMSView) {
            OrderContract.OrderDetailIMSView orderDetailIMSView = ((OrderContract.OrderDetailIMSView) view);
            if (isCanIncrease) {
                orderDetailIMSView.getLinesAdapter().addData("", v -> {
                    orderDetailIMSView.getLinesPopupWindows().dismiss();
                    OrderIncreaseActivity.launch(view.getSupportActivity(), payloadBean.getId(), serviceType);
                });
            }
            if (isCanCancel) {
                orderDetailIMSView.getLinesAdapter().addData("", v -> {
                    orderDetailIMSView.getLinesPopupWindows().dismiss();
                    OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), serviceType, payloadBean.getVersion());
                });
            }
            // When the increase reason is shown, a hotline tip is added to the tips area and
            // tapping the area opens a dialog with the exception content. getOrderDetailService
            // empties the tips area before each call, so the tip is not repeated.
            if (isShowIncreaseReason) {
                // A missing exceptionInfo gives an empty message instead of dereferencing null.
                String msg = payloadBean.getExceptionInfo() == null ? "" : payloadBean.getExceptionInfo().getContent();
                orderDetailIMSView.addTips(this.view.getSupportActivity().getString(R.string.contact_hotline) + ",点击查看原因。");
                RxView.clicks(orderDetailIMSView.getLlTips()).subscribe(aVoid -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setMessage(msg, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.setTitle("");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                });

            }
        }
    }

    /**
     * 初始化上样状态
     *
     * @param payloadBean
     */
    private void initOrderUpSampleState(UpSampleDetail.PayloadBean payloadBean) {
        // Sets the sample detail's menu and two bottom buttons from the sample state.
        // PENDING_REVIEW and HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT show only the menu, with a dispatch
        // entry. WAIT_UPLOAD_EXAMPLE_PRODUCT shows a dispatch button and an upload button. Every
        // other state hides all three.
        if (view instanceof OrderContract.OrderDetailUpSampleView) {
            OrderContract.OrderDetailUpSampleView orderDetailUpSampleView = ((OrderContract.OrderDetailUpSampleView) view);
            if ("PENDING_REVIEW".equals(payloadBean.getState()) || "HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getIvBarRight().setVisibility(View.VISIBLE);
                // Clearing first keeps a reload from adding a second dispatch entry.
                orderDetailUpSampleView.getLinesAdapter().clearAll();
                orderDetailUpSampleView.getLinesAdapter().addData("查看配送信息", v -> {
                    orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            } else {
                orderDetailUpSampleView.getIvBarRight().setVisibility(View.GONE);
            }
            // The left dispatch button exists only while the sample waits for upload; it opens the
            // same dispatch page as the menu entry.
            if ("WAIT_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getBtnLeft().setVisibility(View.VISIBLE);
                orderDetailUpSampleView.getBtnLeft().setText("查看配送信息");
                orderDetailUpSampleView.getBtnLeft().setOnClickListener(v -> {
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            } else {
                orderDetailUpSampleView.getBtnLeft().setVisibility(View.GONE);
            }
            // The same waiting state also gets the upload button on the right, and other states
            // hide it.
            if ("WAIT_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getBtnRight().setVisibility(View.VISIBLE);
                orderDetailUpSampleView.getBtnRight().setText("上传上样图片");
                // The upload button first explains the review step in a dialog. Confirming it
                // replaces the menu entries with two picture sources and shows the lines popup as
                // a picker menu at the screen's parent layout.
                orderDetailUpSampleView.getBtnRight().setOnClickListener(v -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage("请上传样品已在店铺陈列的图片，上传成功后将进行人工审核", false);
                    selfDialog.setNoOnclickListener("", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setNoTextColor(R.color.gray_99);
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.setYesOnclickListener("", () -> {
                        selfDialog.dismiss();
                        // The lines adapter is reused: its entries are cleared and the two picker
                        // entries take their place. In this state the menu icon is hidden, so the
                        // popup is only reached through this dialog.
                        orderDetailUpSampleView.getLinesAdapter().clearAll();
                        orderDetailUpSampleView.getLinesAdapter().addData("", view1 -> {
                            orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                            // Album picker: multi-select of up to three images, no camera tile, no
                            // crop, and selections not remembered. It is styled with a white
                            // status bar and the app's blue title bar, and started with request
                            // code 0x00a6.
                            ISListConfig.Builder configBuilder = new ISListConfig.Builder();
                            configBuilder.multiSelect(true);
                            configBuilder.rememberSelected(false);
                            configBuilder.statusBarColor(Color.WHITE);
                            configBuilder.btnTextColor(AppUtil.getColorId(view.getSupportActivity(),R.color.blue));
                            configBuilder.backResId(R.mipmap.icon_back);
                            configBuilder.title("");
                            configBuilder.titleColor(Color.WHITE);
                            configBuilder.titleBgColor(AppUtil.getColorId(view.getSupportActivity(),R.color.blue));
                            configBuilder.cropSize(1, 1, 189, 135);
                            configBuilder.needCamera(false);
                            configBuilder.needCrop(false);
                            configBuilder.maxNum(3);
                            ISListConfig imagePickerConfig = configBuilder.build();
                            ISNav.getInstance().toListActivity(view.getSupportActivity(), imagePickerConfig, 0x00a6);
                        });
                        orderDetailUpSampleView.getLinesAdapter().addData("", view1 -> {
                            orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                            // The second source asks for camera permission through
                            // MPermissionHelper first. It opens the picker only from the granted
                            // callback, with selections remembered, no camera tile and request
                            // code 0x00a5.
                            MPermissionHelper.initCameraPermission(view.getSupportActivity(), new MPermissionHelper.PermissionGrant() {
                                @Override
                                public void onPermissionGranted(int requestCode) {
                                    ISListConfig.Builder configBuilder = new ISListConfig.Builder();
                                    configBuilder.multiSelect(true);
                                    configBuilder.rememberSelected(true);
                                    configBuilder.needCamera(false);
                                    ISListConfig imagePickerConfig = configBuilder.build();
                                    ISNav.getInstance().toListActivity(view.getSupportActivity(), imagePickerConfig, 0x00a5);
                                }
                            });
                        });
                        orderDetailUpSampleView.getLinesPopupWindows().showAtLocation(orderDetailUpSampleView.getLlParent());
                    });
                    selfDialog.show();
                });
            } else {
                orderDetailUpSampleView.getBtnRight().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finishes a payment request. Data in the payload means a third-party step: flag 1 parses it
     * as WxPayInfo JSON and calls WeChat through WeChatUtil, and flag 2 hands the string to Alipay
     * through AliPayUtil. Flags 3 and 4 finish at once. An empty or missing payload is treated as
     * already paid.
     */
    private void payResult(PayResult payResult, int payFlag) {
        if (payResult.getPayload() != null && !StringUtil.isEmpty(payResult.getPayload().getData())) {
            if (payFlag == 1) {
                // Gson fills WxPayInfo from the JSON string. The timestamp and package values come
                // from its fields named timestampX and packageX.
                WxPayInfo wxPayInfo = new Gson().fromJson(payResult.getPayload().getData(), WxPayInfo.class);
                WeChatUtil.getInstance(view.getSupportActivity()).wxPay(wxPayInfo.getAppid(), wxPayInfo.getPartnerid(), wxPayInfo.getPrepayid(),
                        wxPayInfo.getNoncestr(), wxPayInfo.getTimestampX(), wxPayInfo.getPackageX(), wxPayInfo.getSign());
            } else if (payFlag == 2) {
                AliPayUtil.getInstance(view.getSupportActivity()).aliPay(view.getSupportActivity(), payResult.getPayload().getData(), map -> {
                    // Only an Alipay resultStatus of "9000" finishes the page and posts the
                    // success WalletInfoEvent. Any other status keeps the page open with an error
                    // tip asking the user to retry.
                    if (map.get("resultStatus").equals("9000")) {
                        view.getSupportActivity().finish();
                        RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                    } else {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付失败,请重试", R.mipmap.ic_pay_error);
                    }
                });
            } else if (payFlag == 3 || payFlag == 4) {
                // Wallet and bean payments need no client step, so the page closes and the success
                // event is posted. A flag outside 1 to 4 with data present does nothing at all.
                view.getSupportActivity().finish();
                RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
            }
        } else {
            // Without payload data the order is treated as paid, whatever the flag: the page
            // closes and the success WalletInfoEvent is posted.
            view.getSupportActivity().finish();
            RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
        }
    }

    /**
     * Writes the purchase confirm screen's subtotal and amount. bigDecimal is the goods total.
     * actualOrderMoney is the total after the chosen coupon, or null when no coupon applies, in
     * which case the amount equals the subtotal. Example: goods 120 with a coupon total of 100
     * show a subtotal of 120 and an amount of 100.
     */
    public static void setConfirmOrderPurchaseAmountMoney(OrderContract.ConfirmOrderPurchaseView view,ArrayList<CommodityInfo> data,
                                                BigDecimal bigDecimal, BigDecimal actualOrderMoney) {
        // The discount appended to the subtotal comes from CommodityInfo.getCountDerateMoney over
        // the listed items, separately from the coupon.
        Double money = CommodityInfo.getCountDerateMoney(data);
        SpannableStringUtil.Builder tvSubtotalBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil
                .getBigDecimalMoney(bigDecimal)))
                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));

        SpannableStringUtil.Builder tvAmountBuilder;
        // The amount prefers the coupon-adjusted total; both branches colour it orange.
        if (actualOrderMoney != null) {
            tvAmountBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(actualOrderMoney.doubleValue()))))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        }
        else {
            tvAmountBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(bigDecimal.doubleValue()))))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        }

        // A non-zero discount appends "(已减 …)" after the orange subtotal, in the 12 sp font size
        // resource and grey. A zero discount shows the subtotal alone.
        if (money.doubleValue() != 0.0) {
            SpannableStringBuilder subtotalText = tvSubtotalBuilder.append("(已减" + AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(money)) + ")")
                    .setTextSize(view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.gray_99)).create();
            view.getTvSubtotal().setText(subtotalText);

        } else {
            view.getTvSubtotal().setText(tvSubtotalBuilder.create());
        }

        view.getTvAmount().setText(tvAmountBuilder.create());

    }

    /**
     * Shows a payment failure tip with the error icon. An ApiException with a non-empty message
     * shows that message; anything else shows the generic tips_pay_error string. Most payment
     * methods here use it for their error path.
     */
    private void showPayErrorBlackTips(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (!StringUtil.isEmpty(apiException.message)) {
                AppUtil.showBlackTips(view.getSupportActivity(), apiException.message, R.mipmap.ic_pay_error);
                return;
            }
        }
        AppUtil.showBlackTips(view.getSupportActivity(), view.getSupportActivity().getString(R.string.tips_pay_error), R.mipmap.ic_pay_error);

    }

    //  账户预存款支付
    @Override
    public void accountVipPay(String serviceOrderId) {
        // Pays a service order from the account's pre-paid balance. The pay flag picks the payment
        // type: 1 sends WXPAY, 2 sends ALIPAY, and any other flag sends no type.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        AccountVipPaySend pay = new AccountVipPaySend();
        pay.setOrderId(serviceOrderId);
        int payFlag = orderPayView.getPayFlag();
        if (payFlag == 1) {
            pay.setPaymentType("WXPAY");
        } else if (payFlag == 2) {
            pay.setPaymentType("ALIPAY");
        }

        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().accountVipPay(token, pay))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payResult -> {
                    AppUtil.dismissTipsProgress();
                    // The flag is read again when the reply arrives, instead of reusing the value
                    // captured when the request was built.
                    payResult(payResult, orderPayView.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void addMeasureOrder() {
        // Creates a measure order from the confirm screen. It copies store, customer and address
        // fields, the chosen coupon, the items and the remark. It then uploads remark images and
        // submits only from the upload success callback. A reply with a total opens the pay page
        // for that amount.
        OrderContract.ConfirmOrderView confirmOrderMeasureView = (OrderContract.ConfirmOrderView) view;
        // Store name and phone come from the logged-in store. The phone is the account username
        // and stays unset when the account is missing.
        StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
        AddMeasureOrderSend send = new AddMeasureOrderSend();

        send.setType(AppUtil.getServiceType(confirmOrderMeasureView.getInfo().getServiceType()));
        send.setStoreName(info.getStoreName());
        if (info.getAccount() != null) {
            send.setStorePhone(info.getAccount().getUsername());
        }
        send.setCustomerName(confirmOrderMeasureView.getIivClientName().getTvRight().getText().toString());
        send.setCustomerPhone(confirmOrderMeasureView.getIivPhone().getTvRight().getText().toString());
        send.setDetailAddress(confirmOrderMeasureView.getInfo().getAddress());

        // With an OrderAddressInfo present, its province, city and area must all be non-null
        // because their names and ids are read unconditionally; the street is optional.
        if (confirmOrderMeasureView.getInfo().getOrderAddressInfo() != null) {
            send.setProvince(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getCityInfo().getId());
            send.setArea(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getAreaInfo().getId());
            if (confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo() != null) {
                send.setStreet(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        send.setCategory(confirmOrderMeasureView.getInfo().getSysCategoryId());

        // A coupon id is sent only when the selected radio entry carries a coupon payload. The "no
        // coupon" entry that getProductUsable appends has only a title, so choosing it sends no
        // coupon.
        if (confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo() != null
                && confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo().getPayloadBean() != null) {
            send.setCouponStoreId(confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo().getPayloadBean().getId());
        }

        ArrayList<AddMeasureOrderSend.ProductBean> productList = new ArrayList<>();
        for (CommodityInfo info1 : confirmOrderMeasureView.getInfo().getData()) {

            AddMeasureOrderSend.ProductBean productBean = new AddMeasureOrderSend.ProductBean();
            productBean.setRemark(info1.getRemark());
            productBean.setNums(info1.getNum());
            // An item without a resolved ProductItemBean is sent with its remark and count only.
            // With one, its RecordsBean must be non-null because the renovate id is read from it.
            if (info1.getProductItemBean() != null) {
                productBean.setPropertyValue(info1.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info1.getProductItemBean().getSkuKey());
                productBean.setPrice(String.valueOf(info1.getPrice()));
                productBean.setProductName(info1.getTitle());
                productBean.setRenovateId(info1.getRecordsBean().getId());
                productBean.setSkuId(info1.getProductItemBean().getId());
                if (info1.getChargeWay() != null) {
                    // Charge way 1 is sent as is and every other non-null value becomes 2; a 3 is
                    // sent as 2. A null charge way stays unset.
                    productBean.setChargeWay(info1.getChargeWay().equals(1) ? info1.getChargeWay() : 2);
                }
                // The specification count is sent as String.valueOf of a double, so 2 goes out as
                // "2.0".
                productBean.setSpecificationNum(String.valueOf(info1.getChargeWayNum()));
                productBean.setChargeUnitName(info1.getChargeUnitName());
                productBean.setChargeUnit(info1.getChargeUnit());
            }
            productList.add(productBean);
        }
        send.setProduct(productList);


        send.setRemark(confirmOrderMeasureView.getEtRemark().getText().toString());
        // Image names are derived from the local URLs with OSSUtil.createImageName before the
        // upload starts. The request carries only these names.
        ArrayList<String> nameList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo confirmOrderInfo : confirmOrderMeasureView.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            nameList.add(OSSUtil.createImageName(confirmOrderInfo.getUrl()));
        }
        send.setImgList(nameList);

        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        // The order request starts only inside onSuccess, so no order is sent when OSSUtil reports
        // a failed upload. The progress tip shown just above stays up until one of the callbacks
        // dismisses it.
        OSSUtil.uploadImages(confirmOrderMeasureView.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onSuccess() {
                //上传图片成功
                RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().addMeasureOrder(token, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(order -> {
                            AppUtil.dismissTipsProgress();
                            // Success needs a payload with a total. The pay page then gets the
                            // screen's service type, the total as a double, the order id and the
                            // SERVICEORDERPAY scene; anything else shows the order-failed toast.
                            if (order != null && order.getPayload() != null && order.getPayload().getTotalMoney() != null) {
                                confirmOrderMeasureView.setOrderId(order.getPayload().getId());
                                // The order id is stored on the screen and an argument-free
                                // WalletInfoEvent is posted before the pay page opens.
                                RxBus.getDefault().post(new WalletInfoEvent());
                                OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo(confirmOrderMeasureView
                                        .getInfo().getServiceType(), Double.valueOf(order.getPayload().getTotalMoney().doubleValue()), order.getPayload().getId(),
                                        "SERVICEORDERPAY"));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            AppUtil.dismissTipsProgress();
                            if (throwable instanceof ApiException) {
                                final ApiException apiException = (ApiException) throwable;
                                // Code 220016 carries a JSON array in the message. Each element's
                                // name is joined with "、" into the dialog text, so
                                // [{"name":"A"},{"name":"B"}] gives "A、B". Acknowledging posts
                                // OrderDropGoodsEvent with the raw message and closes the screen.
                                if (apiException.code == 220016) {
                                    try {
                                        final SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                                        JSONArray jsonArray = new JSONArray(apiException.message);
                                        StringBuffer sb = new StringBuffer();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            sb.append(json.optString("name") + (i == jsonArray.length() - 1 ? "" : "、"));
                                        }
                                        selfDialog.setMessage("创建订单失败，{" + sb.toString() + "}已下架，将被移除，请重新选择服务项。", false);
                                        selfDialog.setYesOnclickListener("知道了", () -> {
                                            selfDialog.dismiss();
                                            RxBus.getDefault().post(new OrderDropGoodsEvent(apiException.message));
                                            view.getSupportActivity().finish();
                                        });
                                        selfDialog.show();
                                    } catch (Exception e) {
                                        // A message that is not a JSON array is only printed, so
                                        // no dialog appears for that code. Other codes get no
                                        // dialog either.
                                        e.printStackTrace();
                                    }
                                }
                            }


                            throwable.printStackTrace();
                        });
            }

            @Override
            public void onFailure() {
                // Routing through observeOn(mainThread) runs the progress dismissal and the toast
                // on the Android main thread, whichever thread invokes onFailure.
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }
        });
    }

    /**
     * Creates a purchase order, type P_SALESORDER with tag store, from the purchase confirm
     * screen. It needs userAddressBean for delivery and computes the price with the chosen coupon.
     * It then uploads remark images, submits, asks for the cart deletion and opens the pay page.
     * Two server codes get dialogs that close the screen.
     */
    public void addPurchaseOrder() {
        AddPurchaseSend send = new AddPurchaseSend();
        OrderContract.ConfirmOrderPurchaseView activity = ((OrderContract.ConfirmOrderPurchaseView)view);
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        send.setStoreName(AppApplication.getAppComponent().getLoginInfo().getStoreName());
        // The store phone reads getAccount().getUsername() without a null check, so the logged-in
        // store must have an account here.
        send.setStorePhone(AppApplication.getAppComponent().getLoginInfo().getAccount().getUsername());
        send.setOrderTag("store");
        send.setOrderType("P_SALESORDER");
        // Customer name, phone and address are the trimmed text of the screen's input fields.
        send.setCustomerName(activity.getEtClient().getText().toString().trim());
        send.setCustomerPhone(activity.getEtPhone().getText().toString().trim());
        send.setDetailAddress(activity.getEtAddress().getText().toString().trim());
        if (activity.getOrderAddressInfo() != null) {
            send.setProvince(activity.getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(activity.getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(activity.getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(activity.getOrderAddressInfo().getCityInfo().getId());
            send.setArea(activity.getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(activity.getOrderAddressInfo().getAreaInfo().getId());
            if (activity.getOrderAddressInfo().getStreetInfo() != null) {
                send.setStreet(activity.getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(activity.getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        // Category id and name are taken from the first item's RecordsBean only; an empty item
        // list leaves them unset.
        if (activity.getAdapter().getData() != null && activity.getAdapter().getData().size() > 0) {
            send.setCategoryId(activity.getAdapter().getData().get(0).getRecordsBean().getSysCategoryId());
            send.setCategoryName(activity.getAdapter().getData().get(0).getRecordsBean().getSysCategoryName());
        }

        BigDecimal totalPrice;
        // The price sent is the coupon-adjusted total from CommodityInfo.getPurchaseTotalAmount,
        // given the items, the coupon and the cart groups in purchaseCarCommodityInfos. Without a
        // coupon payload, the plain total of the items is used.
        if (activity.getRadioBoxAdapter().getSelectInfo() != null && activity.getRadioBoxAdapter()
                .getSelectInfo().getPayloadBean() != null) {
            GetProductCoupon.PayloadBean payloadBean = activity.getRadioBoxAdapter().getSelectInfo().getPayloadBean();
            send.setCouponId(payloadBean.getId());
            totalPrice = CommodityInfo
                    .getPurchaseTotalAmount(activity.getAdapter().getData(), payloadBean, purchaseCarCommodityInfos);
        } else {
            totalPrice = CommodityInfo.getPurchaseTotalAmount(activity.getAdapter().getData());
        }
        send.setPrice(totalPrice);


        ArrayList<AddPurchaseSend.ProductBean> product = new ArrayList<>();
        for (CommodityInfo info : activity.getAdapter().getData()) {
            AddPurchaseSend.ProductBean productBean = new AddPurchaseSend.ProductBean();
            productBean.setRemark(info.getRemark());	//商品备注
            productBean.setProductNums(info.getNum());	//商品购买数量
            // The unit goes through String.valueOf so the BigDecimal holds the decimal as printed.
            // 0.1 becomes exactly 0.1, whereas new BigDecimal(0.1) would hold
            // 0.1000000000000000055511151231257827021181583404541015625.
            productBean.setProductUnit(new BigDecimal(String.valueOf(info.getChargeWayNum())));
            // Items without a resolved SKU carry only remark, count and unit. The rest need both
            // ProductItemBean and RecordsBean, and getPrice must be non-null because toString is
            // called on it.
            if (info.getProductItemBean() != null) {
                productBean.setProductName(info.getTitle());
                productBean.setCategoryChildId(info.getRecordsBean().getCategoryId());
                productBean.setCategoryChildName(info.getRecordsBean().getCategoryName());
                productBean.setPropertyValue(info.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info.getProductItemBean().getSkuKeyStr());
                productBean.setPropertyNames(info.getProductItemBean().getSkuStr());
                productBean.setSubStanceId(info.getRecordsBean().getId());
                productBean.setSkuId(info.getProductItemBean().getId());	//规格ID
                productBean.setChargeUnit(info.getRecordsBean().getChargeUnit());
                productBean.setChargeWay(info.getChargeWay());
                productBean.setPrice(info.getPrice().toString());	//商品价格
                // Category and product link ids are sent as explicit nulls.
                productBean.setCategoryLinkId(null);
                productBean.setProductLinkId(null);
                productBean.setSysCategoryId(info.getSysCategoryId());
                productBean.setSysCategoryName(info.getSysCategoryName());
                // A non-null activity state is copied, with the activity id only when the item
                // takes part in the activity. A null state is sent as 0.
                if (info.getActivityState() != null) {
                    productBean.setActivityState(info.getActivityState());
                    if (info.isTakeActivity()) {
                        productBean.setActivityId(info.getActivityId());
                    }
                } else {
                    productBean.setActivityState(0);
                }

            }
            product.add(productBean);
        }
        send.setProduct(product);
        send.setRemark(activity.getEtRemark().getText().toString());
        ArrayList<String> imgList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo info : activity.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            imgList.add(OSSUtil.createImageName(info.getUrl()));
        }
        send.setImgList(imgList);
        // 设置收货信息
        if (userAddressBean != null) {
            // Delivery fields all come from userAddressBean: detail address, province, city, area
            // and street with their ids, plus phone and contact name.
            send.setDeliveryDetailAddress(userAddressBean.getDetailAddress());
            send.setDeliveryProvinceId(userAddressBean.getProvinceId());
            send.setDeliveryProvince(userAddressBean.getProvince());
            send.setDeliveryCityId(userAddressBean.getCityId());
            send.setDeliveryCity(userAddressBean.getCity());
            send.setDeliveryAreaId(userAddressBean.getAreaId());
            send.setDeliveryArea(userAddressBean.getArea());
            send.setDeliveryStreetId(userAddressBean.getStreetId());
            send.setDeliveryStreet(userAddressBean.getStreet());
            send.setDeliveryPhone(userAddressBean.getPhone());
            send.setDeliveryCustomer(userAddressBean.getLinkName());

        } else {
            // A missing delivery address stops here with a toast. This happens after the request
            // is built but before the progress tip and upload, so nothing is sent.
            Toast.makeText(view.getSupportActivity(), "请选择收货信息", Toast.LENGTH_SHORT).show();
            return;
        }


        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        OSSUtil.uploadImages(activity.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                Observable.just("")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }

            @Override
            public void onSuccess() {
                RxUtil.getToken(s -> AppApplication.getAppComponent()
                        .getOrderService()
                        .addPurchase(s, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(purchaseM -> {
                            AppUtil.dismissTipsProgress();
                            if (purchaseM != null && purchaseM.getPayload() != null) {
                                activity.setOrderId(purchaseM.getPayload().getId());
                                // On success the cart deletion is fired without waiting, and its
                                // result is ignored. The pay page opens at once with the total,
                                // the order id, the SERVICEORDERPAY scene and the server's
                                // illegalTips.
                                shopCarDeleteProduct();
                                OrderPayActivity.launch(view.getSupportActivity(),OrderPayInfo.getPayMessageInfo(
                                        "P_SALESORDER", purchaseM.getPayload().getTotalMoney(), purchaseM.getPayload().getId(),
                                        "SERVICEORDERPAY", purchaseM.getPayload().getIllegalTips()));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {

                            AppUtil.dismissTipsProgress();

                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                switch (e.code) {
                                    // Code 2300010 carries a JSON object whose dropList array
                                    // describes the removed products. Their productName values are
                                    // joined with "、" for the dialog text, and each entry's
                                    // subStanceIdString is collected as a string.
                                    case 2300010:
                                        try {
                                            SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                            JSONObject response = new JSONObject(e.message);
                                            JSONArray dropList = response.optJSONArray("dropList");
                                            StringBuffer dropNames = new StringBuffer();

                                            ArrayList<String> dropData = new ArrayList<>();
                                            for (int i = 0; i < dropList.length(); i++) {
                                                JSONObject data = dropList.optJSONObject(i);
                                                dropNames.append(data.optString("productName"))
                                                        .append(i == dropList.length() - 1 ? "" : "、");
                                                dropData.add(data.optString("subStanceIdString"));
                                            }

                                            ArrayList<ShopCarDeleteManyProductSend> sends = new ArrayList<>();
                                            for (PurchaseCarInfo.PurchaseCarCommodityInfo carCommodityInfo : purchaseCarCommodityInfos) {
                                                for (CommodityInfo commodityInfo : carCommodityInfo.getCommodityInfos()) {
                                                    for (String id : dropData) {
                                                        Long newId = Long.valueOf(id);
                                                        if (commodityInfo.getRecordsBean().getId()
                                                                .equals(newId)) {
                                                            ShopCarDeleteManyProductSend send1 =
                                                                    new ShopCarDeleteManyProductSend();
                                                            send1.setCategoryLinkId(carCommodityInfo
                                                                    .getShopCarId());
                                                            send1.setProductLinkId(commodityInfo
                                                                    .getShopCarId());
                                                            sends.add(send1);
                                                        }
                                                    }
                                                }
                                            }

                                            dialog.setMessage("创建订单失败，{" + dropNames.toString() + "}已下架，将被移除，请重新选择商品。", false);
                                            dialog.setYesOnclickListener("知道了", () -> {
                                                dialog.dismiss();
                                                // Acknowledging posts PurchaseCarRefreshEvent and
                                                // closes the confirm screen.
                                                RxBus.getDefault().post(new PurchaseCarRefreshEvent());
                                                view.getSupportActivity().finish();
                                            });
                                            dialog.show();
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        break;
                                    // Code 2300012 shows the server message as is and closes the
                                    // screen on acknowledge. Any other code falls through to
                                    // printing only.
                                    case 2300012:
                                        SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                        dialog.setMessage(e.message, false);
                                        dialog.setYesOnclickListener("知道了", () -> {
                                            dialog.dismiss();
                                            view.getSupportActivity().finish();
                                        });
                                        dialog.show();
                                        break;
                                }

                            }

                            throwable.printStackTrace();
                        });
            }
        });


    }

    /**
     * Creates an install or other service order; the flow matches addMeasureOrder. Some request
     * fields differ: storeId, couponId, name, skuKeyStr and img. The success check needs only a
     * payload, not a total.
     */
    public void addServiceOrder() {

        OrderContract.ConfirmOrderView confirmOrderView = (OrderContract.ConfirmOrderView)view;

        StoreInfoM.PayloadBean payloadBean = AppApplication.getAppComponent().getLoginInfo();
        AddServiceOrderSend send = new AddServiceOrderSend();
        send.setType(AppUtil.getServiceType(confirmOrderView.getInfo().getServiceType()));
        send.setStoreId(payloadBean.getId());
        send.setStoreName(payloadBean.getStoreName());
        if (payloadBean.getAccount() != null) {
            send.setStorePhone(payloadBean.getAccount().getUsername());

        }
        send.setCustomerName(confirmOrderView.getIivClientName().getTvRight().getText().toString());
        send.setCustomerPhone(confirmOrderView.getIivPhone().getTvRight().getText().toString());
        // getAddress() must be non-null because toString is called on it.
        send.setDetailAddress(confirmOrderView.getInfo().getAddress().toString());
        if (confirmOrderView.getInfo().getOrderAddressInfo() != null) {
            send.setProvince(confirmOrderView.getInfo().getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(confirmOrderView.getInfo().getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(confirmOrderView.getInfo().getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(confirmOrderView.getInfo().getOrderAddressInfo().getCityInfo().getId());
            send.setArea(confirmOrderView.getInfo().getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(confirmOrderView.getInfo().getOrderAddressInfo().getAreaInfo().getId());
            if (confirmOrderView.getInfo().getOrderAddressInfo().getStreetInfo() != null) {

                send.setStreet(confirmOrderView.getInfo().getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(confirmOrderView.getInfo().getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        send.setCategory(confirmOrderView.getInfo().getSysCategoryId());
        if (confirmOrderView.getRadioBoxAdapter().getSelectInfo() != null && confirmOrderView.getRadioBoxAdapter()
                .getSelectInfo().getPayloadBean() != null) {
            send.setCouponId(confirmOrderView.getRadioBoxAdapter().getSelectInfo().getPayloadBean().getId());
        }
        ArrayList<AddServiceOrderSend.ProductBean> product = new ArrayList<>();
        for (CommodityInfo info : confirmOrderView.getInfo().getData()) {
            AddServiceOrderSend.ProductBean productBean = new AddServiceOrderSend.ProductBean();
            productBean.setRemark(info.getRemark());
            productBean.setNums(info.getNum());
            if (info.getProductItemBean() != null) {
                productBean.setPropertyValue(info.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info.getProductItemBean().getSkuKeyStr());
                productBean.setPrice(String.valueOf(info.getPrice()));
                productBean.setName(info.getTitle());
                productBean.setRenovateId(info.getRecordsBean().getId());
                productBean.setSkuId(info.getProductItemBean().getId());
                if (info.getChargeWay() != null) {
                    // charge way 1 is passed on, every other one is sent as 2
                    productBean.setChargeWay(
                            info.getChargeWay().equals(Integer.valueOf(1)) ? info.getChargeWay().intValue() : 2);
                }
                // As in addMeasureOrder, the specification count is String.valueOf of the double
                // value, so 3 goes out as "3.0".
                productBean.setSpecificationNum(String.valueOf(info.getChargeWayNum()));
            }

            product.add(productBean);
        }
        send.setProduct(product);
        send.setRemark(confirmOrderView.getEtRemark().getText().toString());
        ArrayList<String> imgList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo info : confirmOrderView.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            imgList.add(OSSUtil.createImageName(info.getUrl()));
        }
        send.setImg(imgList);


        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        OSSUtil.uploadImages(confirmOrderView.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                Observable.just("")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }

            @Override
            public void onSuccess() {
                RxUtil.getToken(token -> AppApplication.getAppComponent()
                        .getOrderService()
                        .addServiceOrder(token, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(order -> {
                            AppUtil.dismissTipsProgress();
                            // A payload is enough for success. Its total is passed to
                            // OrderPayInfo.getPayInfo as returned, together with the screen's
                            // service type and the new order id.
                            if (order != null && order.getPayload() != null) {
                                confirmOrderView.setOrderId(order.getPayload().getId());
                                RxBus.getDefault().post(new WalletInfoEvent());
                                OrderPayActivity.launch(view.getSupportActivity(),OrderPayInfo.getPayInfo(
                                        confirmOrderView.getInfo().getServiceType(), order.getPayload().getTotalMoney(),
                                        order.getPayload().getId(), "SERVICEORDERPAY"));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {

                            AppUtil.dismissTipsProgress();

                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                // Same 220016 handling as addMeasureOrder. A JSON array of name
                                // objects becomes a "、"-joined list in the dialog, and
                                // acknowledging posts OrderDropGoodsEvent with the raw message and
                                // finishes.
                                if (e.code == 220016) {
                                    try {
                                        SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                        JSONArray response = new JSONArray(e.message);
                                        StringBuffer dropNames = new StringBuffer();
                                        for (int i = 0; i < response.length(); i++) {
                                            JSONObject data = response.optJSONObject(i);
                                            dropNames.append(data.optString("name"))
                                                    .append(i == response.length() - 1 ? "" : "、");
                                        }
                                        dialog.setMessage("创建订单失败，{" + dropNames.toString() + "}已下架，将被移除，请重新选择服务项。", false);
                                        dialog.setYesOnclickListener("知道了", () -> {
                                            dialog.dismiss();
                                            RxBus.getDefault().post(new OrderDropGoodsEvent(e.message));
                                            view.getSupportActivity().finish();
                                        });
                                        dialog.show();
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                }
                            }

                            throwable.printStackTrace();
                        });
            }
        });
    }

    /**
     * Pays an order by the back-payment route on the pay screen. SERVICEORDERPAY sends the single
     * order id in an array. SERVICEORDERPRICE sends the order id, added amount and reason. Any
     * other scene sends a request with none of these set. The outcome goes through payResult.
     */
    public void backPayment(String scenes) {
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView)view;
        OrderPayInfo orderPayInfo = orderPayView.getOrderPayInfo();
        BackPaymentSend send = new BackPaymentSend();
        if (scenes.equals("SERVICEORDERPAY")) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(orderPayInfo.getOrderId());
            send.setOrderIdArray(ids);
            send.setScenes(scenes);
            // Pay way is 1 for flag 1 and 2 for every other flag, so flags 2, 3 and 4 all send 2.
            send.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
        } else if (scenes.equals("SERVICEORDERPRICE")) {
            send.setScenes(scenes);
            send.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
            send.setReason(orderPayInfo.getReason());
            send.setAddMoney(orderPayInfo.getTotalMoney());
            send.setOrderId(orderPayInfo.getOrderId());
        }

        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");
        RxUtil.getToken(s -> AppApplication.getAppComponent()
                .getOrderService()
                .backPayment(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(result -> {
                    AppUtil.dismissTipsProgress();
                    // payResult runs with the flag as read when the reply arrives.
                    payResult(result, orderPayView.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * Part of the equals contract: equals asks the other object whether it accepts this one. A
     * subclass that overrides canEqual therefore keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrderPresenter;
    }

    /**
     * Cancels a purchase order with the given id and version. radioBoxInfo must be non-null,
     * because its type and title are read without a check.
     */
    public void cancelPurchaseOrder(String id, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelPurchaseOrderSend cancelPurchaseOrderSend = new CancelPurchaseOrderSend();
        cancelPurchaseOrderSend.setId(id);
        cancelPurchaseOrderSend.setVersion(version);
        String content;
        // Type 2 marks the "其他原因" entry that purchaseCancelReason appends, so the reason is the
        // typed text. Any other entry sends its title.
        if (radioBoxInfo.getType() == 2) {
            content = orderCancelView.getEtReason().getText().toString();
        } else {
            content = radioBoxInfo.getTitle();
        }
        cancelPurchaseOrderSend.setCancelOrderReason(content);
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().cancelPurchaseOrder(token, cancelPurchaseOrderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(cancelPurchaseOrder -> {
                    AppUtil.dismissTipsProgress();
                    // The payload is a Boolean. True shows a success toast, closes the screen and
                    // posts OrderCancelEvent; false keeps the screen open with a failure toast.
                    if (cancelPurchaseOrder.getPayload()) {
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    } else {
                        Toast.makeText(this.view.getSupportActivity(), "订单取消失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Cancels a service order. A null radioBoxInfo means nothing was chosen and shows a prompt.
     * Otherwise the request carries client type 2, the mapped order type, the version and the
     * reason.
     */
    public void cancelServiceOrder(String orderId, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelServiceOrderSend cancelServiceOrderSend = new CancelServiceOrderSend();
        cancelServiceOrderSend.setClientType(2);
        cancelServiceOrderSend.setOrderId(orderId);
        cancelServiceOrderSend.setOrderType(AppUtil.getServiceType(serviceType));
        cancelServiceOrderSend.setVersion(version);
        if (radioBoxInfo != null) {
            // The argument only gates the call; the reason comes from the adapter's current
            // selection, which must be non-null when the argument is. A type 2 entry sends the
            // typed text, any other its title.
            RadioBoxInfo selectInfo = orderCancelView.getRadioBoxAdapter().getSelectInfo();
            String cancelReason;
            if (selectInfo.getType() == 2) {
                cancelReason = orderCancelView.getEtReason().getText().toString();
            } else {
                cancelReason = selectInfo.getTitle();
            }
            cancelServiceOrderSend.setCancelReason(cancelReason);
            AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
            RxUtil.getToken(token ->
                    AppApplication.getAppComponent().getOrderService().cancelServiceOrder(token, cancelServiceOrderSend))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle())
                    .subscribe(cancelServiceOrder -> {
                        AppUtil.dismissTipsProgress();
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                        }
                        throwable.printStackTrace();
                    });
        } else {
            Toast.makeText(this.view.getSupportActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second version of service cancellation, with role STORE and order service type SERVICE. A
     * null choice shows the same prompt as the first version.
     */
    public void cancelServiceOrderV2(String orderId, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelServiceOrderV2Send send = new CancelServiceOrderV2Send();
        send.setOrderId(orderId);
        send.setOrderServiceType("SERVICE");
        send.setRoleType("STORE");
        if (radioBoxInfo != null) {
            // The chosen entry's dict code goes in cancelReason and the display text in
            // contentReason. The "其他原因" entry from orderCancelReason carries dict code
            // SERVICE_OTHER_REASON, and its text comes from the input field.
            send.setCancelReason(radioBoxInfo.getDictCode());
            RadioBoxInfo selectInfo = orderCancelView.getRadioBoxAdapter().getSelectInfo();
            String cancelReason;
            if (selectInfo.getType() == 2) {
                cancelReason = orderCancelView.getEtReason().getText().toString();
            } else {
                cancelReason = selectInfo.getTitle();
            }
            send.setContentReason(cancelReason);
            AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
            RxUtil.getToken(token ->
                    AppApplication.getAppComponent().getOrderService().cancelServiceOrderV2(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle())
                    .subscribe(cancelServiceOrder -> {
                        AppUtil.dismissTipsProgress();
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                        }
                        throwable.printStackTrace();
                    });
        } else {
            Toast.makeText(this.view.getSupportActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads a page of advance orders into the list screen. Records become rows with a date header
     * inserted whenever the day changes. Page 1 replaces the list and later pages append.
     */
    public void getAdvanceList(int current, int size) {
        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
        AdvanceListSend send = new AdvanceListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        // Replies that are null or have no payload are removed by the filter and never reach the
        // subscriber, so neither rows nor footer change for them.
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().advanceList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(pageResponseParams -> pageResponseParams != null && pageResponseParams.getPayload() != null)
                .subscribe(advanceList -> {
                    orderListView.getSwipeContainer().finishRefresh();
                    orderListView.getSwipeContainer().finishLoadMore();
                    List<AdvanceList.PayloadBean.RecordsBean> records = advanceList.getPayload().getRecords();
                    List<OrderListInfo> data = new ArrayList<>();
                    // dateStr tracks the last day shown in this page. It starts empty, so the
                    // first record of every page gets a header. Records on days A, A, B give
                    // header A, row, row, header B, row.
                    String dateStr = "";
                    for (AdvanceList.PayloadBean.RecordsBean bean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(bean.getId());
                        orderListInfo.setClient(bean.getClient());
                        orderListInfo.setSerial(bean.getDepositSn()); //预约单序列号
                        orderListInfo.setAmount(String.valueOf(ValidatorUtil.getTwoDecimalPlaces(bean.getDeposit())));//预约单金额
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each item is described as its name, then its properties in brackets when
                        // present, then "×" and the amount, with items joined by commas. Sofa with
                        // Grey ×2 and Lamp ×1 give "Sofa(Grey)×2,Lamp×1". A missing product adds
                        // no name but keeps the rest.
                        for (int i = 0; i < bean.getOrderDepositItems().size(); i++) {
                            AdvanceList.PayloadBean.RecordsBean.OrderDepositItemsBean childBean = bean.getOrderDepositItems().get(i);
                            if (childBean.getProduct() != null)
                                stringBuffer.append(childBean.getProduct().getName()); //商品名称
                            if (!StringUtil.isEmpty(childBean.getPropertysName())) { //如果商品属性不为空
                                stringBuffer.append("(");
                                stringBuffer.append(childBean.getPropertysName());
                                stringBuffer.append(")");
                            }
                            stringBuffer.append("×");
                            stringBuffer.append(childBean.getAmount()); //商品的数量
                            if (i != bean.getOrderDepositItems().size() - 1)
                                stringBuffer.append(",");
                        }
                        orderListInfo.setDescription(stringBuffer.toString()); //商品描述信息
                        // The creation time string is parsed by DateUtil.str2Date and reformatted
                        // to yyyy-MM-dd. That string is both the row date and the header grouping
                        // key.
                        String newDate = DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd");//创建日期
                        orderListInfo.setCreateDate(newDate);
                        if (!dateStr.equals(newDate)) {
                            dateStr = newDate;
                            OrderListInfo dateShowInfo = new OrderListInfo();
                            dateShowInfo.setShowCreateDate(true);
                            dateShowInfo.setCreateDate(orderListInfo.getCreateDate());
                            data.add(dateShowInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        data.add(orderListInfo);
                    }

                    // Page 1 replaces the adapter's rows; any later page is appended under the
                    // existing ones.
                    if (current == 1) {
                        orderListView.getAdapter().refreshData(data);
                    } else {
                        orderListView.getAdapter().addData(data);
                    }
                    // A page shorter than the requested size marks the end: size 10 with 7 records
                    // passes true to initFooterView together with the at_footer string. The footer
                    // helper is built from this presenter and the list view.
                    orderListView.getAdapter().initFooterView(size > records.size(), this.view.getSupportActivity().getString(R.string.at_footer), new OrderListSalesOrderFooter(this, orderListView));
                }, throwable -> {
                    // On error the list is emptied and the custom area shows the network anomaly
                    // view, whose retry calls the screen's onRefresh.
                    orderListView.getSwipeContainer().finishRefresh();
                    orderListView.getSwipeContainer().finishLoadMore();
                    orderListView.getAdapter().refreshData(new ArrayList<>());
                    AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    throwable.printStackTrace();
                });
    }
    /**
     * Loads distribution orders for either the list screen, using its date and state filters, or
     * the search screen, using its keyword. The reply becomes dated rows written to whichever
     * screen is attached.
     */
    public void getDistributionOrderList(int current, int size, String serviceType) {
        GetDistributionOrderListSend send = new GetDistributionOrderListSend();
        if (this.view instanceof OrderContract.OrderListView) { //获取服务工单列表
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
            if (orderListView.getTvStart().isSelected()) {
                // A picked start day D is sent as "D 00:00:00" and a picked end day as "D
                // 23:59:59", so the range covers both whole days. A date label counts as picked
                // only when its TextView is selected.
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            // The state filter sends the selected entry's flag; no selection sends no state.
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (this.view instanceof OrderContract.OrderSearchView) { //服务工单搜索
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) this.view;
            send.setConditionText(orderSearchView.getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().getDistributionOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(orderList -> {
                    List<GetDistributionOrderList.PayloadBean.RecordsBean> records = orderList.getPayload().getRecords();
                    List<OrderListInfo> data = new ArrayList<>();
                    String dateStr = "";
                    for (GetDistributionOrderList.PayloadBean.RecordsBean bean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(bean.getId());
                        orderListInfo.setClient(bean.getCustomerName());
                        orderListInfo.setSerial(bean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            GetDistributionOrderList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            // The description joins each product's name, with its SKU value in
                            // brackets when present, separated by commas; the last product gets
                            // none. Products A with red and B give "A(red),B".
                            if (!StringUtil.isEmpty(productBean.getProductSkuValue())) {
                                stringBuilder.append(productBean.getProductName());
                                stringBuilder.append("(");
                                stringBuilder.append(productBean.getProductSkuValue());
                                stringBuilder.append(")");
                                if (i != bean.getProduct().size() - 1) {
                                    stringBuilder.append(",");
                                } else {
                                    stringBuilder.append("");
                                }
                            } else {
                                stringBuilder.append(productBean.getProductName());
                                if (i != bean.getProduct().size() - 1) {
                                    stringBuilder.append(",");
                                } else {
                                    stringBuilder.append("");
                                }
                            }
                        }
                        orderListInfo.setDescription(stringBuilder.toString());
                        String newDate = DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd");
                        orderListInfo.setCreateDate(newDate);
                        orderListInfo.setState(bean.getState());
                        if (!dateStr.equals(newDate)) {
                            dateStr = newDate;
                            OrderListInfo dateShowInfo = new OrderListInfo();
                            dateShowInfo.setShowCreateDate(true);
                            dateShowInfo.setCreateDate(orderListInfo.getCreateDate());
                            data.add(dateShowInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        data.add(orderListInfo);
                    }

                    if (this.view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(data);
                        } else {
                            orderListView.getAdapter().addData(data);
                        }
                        // The page end is judged against the raw record count, not against the row
                        // count with headers.
                        orderListView.getAdapter().initFooterView(size > orderList.getPayload().getRecords().size(), this.view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceEmptyFooter(this, orderListView, serviceType));
                    } else if (this.view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView searchView = (OrderContract.OrderSearchView) this.view;
                        searchView.getSwipeContainer().finishRefresh();
                        searchView.getSwipeContainer().finishLoadMore();
                        // The search adapter is given the current keyword before its rows are set.
                        searchView.getAdapter().setKeywords(searchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            searchView.getAdapter().refreshData(data);
                        } else {
                            searchView.getAdapter().addData(data);
                        }
                        searchView.getAdapter().initFooterView(size > orderList.getPayload().getRecords().size(), this.view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    if (this.view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // Code 1000001 shows an empty view reading "暂无" plus the service name plus
                        // "单~" instead of the network anomaly view. It returns before the stack
                        // trace is printed.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        } else {
                            AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                        }
                    } else if (this.view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView searchView = (OrderContract.OrderSearchView) this.view;
                        searchView.getSwipeContainer().finishRefresh();
                        searchView.getSwipeContainer().finishLoadMore();
                        searchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(searchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        } else {
                            AppUtil.initNetworkAnomaly(searchView.getCustom(), v -> searchView.onRefresh());
                        }
                    }
                    throwable.printStackTrace();
                });
    }
    /**
     * Creates a sample order. userAddressBean must already be set: its id, contact name and phone
     * become the placing store's details, and its parts form the receive address. A reply with a
     * payload stores the order id and opens the pay page as UP_SAMPLE with the SERVICEORDERPAY
     * scene.
     */
    public void createUpExampleOrder() {
        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView) view;
        CreateUpExampleOrderSend createUpExampleOrderSend = new CreateUpExampleOrderSend();
        createUpExampleOrderSend.setAddressId(userAddressBean.getId());
        createUpExampleOrderSend.setCity(userAddressBean.getCity());
        createUpExampleOrderSend.setCityId(userAddressBean.getCityId());
        createUpExampleOrderSend.setPlaceOrderStoreName(userAddressBean.getLinkName());
        createUpExampleOrderSend.setPlaceOrderStorePhone(userAddressBean.getPhone());
        // The receive address is province, city, area, street and detail concatenated in that
        // order through StringProxy.appendNoNull.
        String address = StringProxy.build()
                .appendNoNull(userAddressBean.getProvince())
                .appendNoNull(userAddressBean.getCity())
                .appendNoNull(userAddressBean.getArea())
                .appendNoNull(userAddressBean.getStreet())
                .appendNoNull(userAddressBean.getDetailAddress())
                .toString();
        createUpExampleOrderSend.setReceiveAddress(address);
        createUpExampleOrderSend.setProvince(userAddressBean.getProvince());
        createUpExampleOrderSend.setProvinceId(userAddressBean.getProvinceId());
        createUpExampleOrderSend.setCity(userAddressBean.getCity());
        createUpExampleOrderSend.setCityId(userAddressBean.getCityId());
        createUpExampleOrderSend.setArea(userAddressBean.getArea());
        createUpExampleOrderSend.setAreaId(userAddressBean.getAreaId());
        List<CreateUpExampleOrderSend.ItemListBean> commodityInfos = new ArrayList<>();
        for (CommodityInfo commodityInfo : confirmOrderSampleView.getAdapter().getData()) {
            CreateUpExampleOrderSend.ItemListBean itemListBean = new CreateUpExampleOrderSend.ItemListBean();
            // Every item must carry a ProductSampleInfo, whose product id, name and sample id are
            // read directly; each item is sent with a count of "1" and its remark.
            ProductSampleInfo productSampleInfo = commodityInfo.getProductSampleInfo();
            itemListBean.setItemNum("1");
            itemListBean.setProductId(productSampleInfo.getProductId());
            itemListBean.setProductName(productSampleInfo.getName());
            itemListBean.setProductSampleId(productSampleInfo.getId());
            itemListBean.setRemark(commodityInfo.getRemark());
            commodityInfos.add(itemListBean);
        }
        createUpExampleOrderSend.setItemList(commodityInfos);
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "请稍等");
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().createUpExampleOrder(token, createUpExampleOrderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(createUpExampleOrder -> {
                    AppUtil.dismissTipsProgress();
                    // A reply without a payload only dismisses the progress tip. An ApiException
                    // shows its message as a toast.
                    if (createUpExampleOrder != null && createUpExampleOrder.getPayload() != null) {
                        confirmOrderSampleView.setOrderId(createUpExampleOrder.getPayload().getId());
                        OrderPayInfo orderPayInfo = OrderPayInfo.getPayInfo("UP_SAMPLE",
                                createUpExampleOrder.getPayload().getTotalMoney(),
                                createUpExampleOrder.getPayload().getId(),
                                "SERVICEORDERPAY");
                        OrderPayActivity.launch(this.view.getSupportActivity(), orderPayInfo);
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Equality covers the view, serviceType, userAddressBean and the cart groups, compared through
     * their getters with null equal only to null. These fields change while the presenter runs, so
     * two presenters can stop being equal later.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderPresenter)) {
            return false;
        }
        OrderPresenter other = (OrderPresenter) o;
        // canEqual is asked of the other object, so a subclass can refuse equality with a plain
        // OrderPresenter.
        if (!other.canEqual(this)) {
            return false;
        }
        OrderContract.View thisView = getView();
        OrderContract.View otherView = other.getView();
        if (thisView == null ? otherView != null : !thisView.equals(otherView)) {
            return false;
        }
        String thisServiceType = getServiceType();
        String otherServiceType = other.getServiceType();
        if (thisServiceType == null ? otherServiceType != null : !thisServiceType.equals(otherServiceType)) {
            return false;
        }
        UserAddressPage.PayloadBean.RecordsBean thisAddress = getUserAddressBean();
        UserAddressPage.PayloadBean.RecordsBean otherAddress = other.getUserAddressBean();
        if (thisAddress == null ? otherAddress != null : !thisAddress.equals(otherAddress)) {
            return false;
        }
        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> thisInfos = getPurchaseCarCommodityInfos();
        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> otherInfos = other.getPurchaseCarCommodityInfos();
        if (thisInfos == null ? otherInfos != null : !thisInfos.equals(otherInfos)) {
            return false;
        }
        return true;
    }

    /**
     * Fetches the starting price for the service type and category on the add-service screen and
     * shows it in a tip prefixed by hint1. The shown amount is the larger of the items' total and
     * the starting price. Start 150 with total 120 shows 150; total 200 shows 200.
     */
    @Override
    public void getInitiatePrice(String serviceType, final String sysCategoryId, final String hint1) {
        final OrderContract.AddOrderIMSView view = (OrderContract.AddOrderIMSView) this.view;
        GetInitiatePriceSend send = new GetInitiatePriceSend();
        send.setServiceType(AppUtil.getServiceType(serviceType));
        send.setSysCategoryId(sysCategoryId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "查询起步价中");
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().getInitiatePrice(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getInitiatePrice -> {
                    AppUtil.dismissTipsProgress();
                    // The items' total is computed when the reply arrives, from the adapter's data
                    // at that moment.
                    double total = CommodityInfo.getTotalAmount(view.getAddServiceAdapter().getData());
                    if (getInitiatePrice != null && getInitiatePrice.getPayload() != null) {
                        view.getLlServiceTips().setVisibility(View.VISIBLE);
                        view.getTvServiceTips().setText(AppUtil.getSymbolMoney("提示:" + hint1 + TipsUtil.getServiceName(serviceType) + "的起步价为", ValidatorUtil.getBigDecimalMoney(getInitiatePrice.getPayload().getStartPrice())));
                        view.setStartPrice(getInitiatePrice.getPayload().getStartPrice());
                        // A total equal to the starting price takes the else branch and shows the
                        // starting price, which is the same value.
                        if (total > getInitiatePrice.getPayload().getStartPrice())
                            view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(total)));
                        else
                            view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(getInitiatePrice.getPayload().getStartPrice())));
                    } else {
                        // With no starting price in the reply, 0 is stored, the tip is hidden and
                        // the plain total is shown. Errors only dismiss the progress tip and leave
                        // the amount as it was.
                        view.setStartPrice(0.0);
                        view.getLlServiceTips().setVisibility(View.GONE);
                        view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(total)));
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads measure orders of this store, with list type 1 and the mapped service type, into the
     * list or search screen. It uses the same filters and dated rows as the other lists, and node
     * state and data type are carried for the adapter.
     */
    @Override
    public void getMeasureOrderList(int pageIndex, int pageSize, final String serviceType) {
        GetMeasureOrderListSend send = new GetMeasureOrderListSend();
        send.setListType(1);
        send.setType(AppUtil.getServiceType(serviceType));
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());//当前商家id
        if (view instanceof OrderContract.OrderListView) {
            final OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected())
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            if (orderListView.getTvEnd().isSelected())
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (view instanceof OrderContract.OrderSearchView) {
            send.setConditionText(((OrderContract.OrderSearchView) view).getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().getMeasureOrderList(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(measureOrderList -> {
                    List<GetMeasureOrderList.PayloadBean.RecordsBean> list = measureOrderList.getPayload().getRecords();
                    List<OrderListInfo> infos = new ArrayList<>();
                    String dateTime = "";
                    for (GetMeasureOrderList.PayloadBean.RecordsBean bean : list) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getCustomerName());
                        info.setSerial(bean.getSn());
                        info.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        //拼接描述
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            GetMeasureOrderList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            if (!StringUtil.isEmpty(productBean.getPropertyValue())) {
                                // The description joins product names, with the property value in
                                // brackets when present, comma-separated; the last item gets no
                                // comma.
                                builder.append(productBean.getProductName()).append("(").append(productBean.getPropertyValue()).append(")").append(i != bean.getProduct().size() - 1 ? "," : "");
                            } else {
                                builder.append(productBean.getProductName()).append(i != bean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        info.setDescription(builder.toString());
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd"));
                        // isLock 1 replaces the server state with EXCEPTION, so the row shows the
                        // exception state whatever the order's own state is.
                        info.setState(bean.getIsLock() == 1 ? "EXCEPTION" : bean.getState());
                        info.setNodeState(bean.getNodeState());
                        info.setDataType(bean.getDataType());
                        if (!dateTime.equals(info.getCreateDate())) {
                            dateTime = info.getCreateDate();
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            infos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        infos.add(info);
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (pageIndex == 1)
                            orderListView.getAdapter().refreshData(infos);
                        else
                            orderListView.getAdapter().addData(infos);
                        orderListView.getAdapter().initFooterView(pageSize > measureOrderList.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceIMSFooter(this, orderListView, serviceType));
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1)
                            orderSearchView.getAdapter().refreshData(infos);
                        else
                            orderSearchView.getAdapter().addData(infos);
                        orderSearchView.getAdapter().initFooterView(pageSize > list.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        // In the search screen the old rows are cleared only when
                        // NetworkConnectChangedReceiver.netWorkState is false; otherwise they stay
                        // under the anomaly view.
                        if (!NetworkConnectChangedReceiver.netWorkState)
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), v -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads new-sale orders into the list or search screen. It uses the same filters, dated rows
     * and paging as the other lists, with the SKU value in brackets in each description and the
     * server state shown as is.
     */
    @Override
    public void getNewSaleList(int pageIndex, int pageSize, final String serviceType) {
        NewSaleListSend send = new NewSaleListSend();
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected())
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            if (orderListView.getTvEnd().isSelected())
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (view instanceof OrderContract.OrderSearchView) {
            send.setConditionText(((OrderContract.OrderSearchView) view).getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().newSaleList(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(newSaleList -> {
                    List<NewSaleList.PayloadBean.RecordsBean> list = newSaleList.getPayload().getRecords();
                    List<OrderListInfo> infos = new ArrayList<>();
                    String dateTime = "";
                    for (NewSaleList.PayloadBean.RecordsBean bean : list) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getCustomerName());
                        info.setSerial(bean.getSn());
                        info.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        //拼接描述
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            NewSaleList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            if (!StringUtil.isEmpty(productBean.getProductSkuValue())) {
                                builder.append(productBean.getProductName()).append("(").append(productBean.getProductSkuValue()).append(")").append(i != bean.getProduct().size() - 1 ? "," : "");
                            } else {
                                builder.append(productBean.getProductName()).append(i != bean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        info.setDescription(builder.toString());
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd"));
                        info.setState(bean.getState());
                        if (!dateTime.equals(info.getCreateDate())) {
                            dateTime = info.getCreateDate();
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            infos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        infos.add(info);
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (pageIndex == 1)
                            orderListView.getAdapter().refreshData(infos);
                        else
                            orderListView.getAdapter().addData(infos);
                        orderListView.getAdapter().initFooterView(pageSize > newSaleList.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceEmptyFooterAlt(this, orderListView, serviceType));
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1)
                            orderSearchView.getAdapter().refreshData(infos);
                        else
                            orderSearchView.getAdapter().addData(infos);
                        orderSearchView.getAdapter().initFooterView(pageSize > list.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // Code 1000001 shows the empty view and returns. Other errors show the
                        // network anomaly view with a retry.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), v -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getOrderDetailDistribution(final String orderId) {
        // Loads a distribution order detail; other screens return at once. Empty text fields fall
        // back to "—", "无" or "暂无".
        if (!(view instanceof OrderContract.OrderDetailDistributionView)) return;
        final OrderContract.OrderDetailDistributionView orderDetailDistributionView = (OrderContract.OrderDetailDistributionView) view;
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().orderDetailDistribution(o, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailDistribution -> {
                    orderDetailDistributionView.getSwipeContainer().finishRefresh();
                    final OrderDetailDistribution.PayloadBean payloadBean = orderDetailDistribution.getPayload();
                    //根据后台订单的状态判断是否需要显示Button
                    if ("HAD_SHIP".equals(payloadBean.getState()) || "RECEIPT".equals(payloadBean.getState()) || "COMPLETE".equals(payloadBean.getState())) {
                        // Only HAD_SHIP, RECEIPT and COMPLETE show the button, labelled for
                        // delivery info and opening OrderDispatchActivity; other states hide it.
                        // Below it, WAIT_PAY reads "订单待收款" and other states "订单" plus the state
                        // name, and CANCEL turns the bar grey.
                        orderDetailDistributionView.getBtnPay().setVisibility(View.VISIBLE);
                        orderDetailDistributionView.getBtnPay().setText("查看配送信息");
                        //查看配送信息
                        RxView.clicks(orderDetailDistributionView.getBtnPay()).subscribe(o -> OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean)));
                    } else {
                        orderDetailDistributionView.getBtnPay().setVisibility(View.GONE);
                    }
                    //状态文本显示
                    orderDetailDistributionView.getTvState().setText("WAIT_PAY".equals(payloadBean.getState()) ? "订单待收款" : "订单" + TipsUtil.getStateName(payloadBean.getState()));
                    //显示创建时间
                    orderDetailDistributionView.getTvCreateDate().setText(StringUtil.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                    //根据订单状态显示状态条颜色
                    orderDetailDistributionView.getLlState().setBackgroundResource("CANCEL".equals(payloadBean.getState()) ? R.color.gray_trans : R.color.blue);
                    //联系人
                    orderDetailDistributionView.getIivContact().setRightText(StringUtil.isEmpty(payloadBean.getCustomerName()) ? "—" : payloadBean.getCustomerName());
                    //联系人号码
                    orderDetailDistributionView.getIivContactNumber().setRightText(StringUtil.isEmpty(payloadBean.getCustomerPhone()) ? "—" : payloadBean.getCustomerPhone());
                    //联系人地址
                    orderDetailDistributionView.getTvContactAddress().setText(StringUtil.isEmpty(payloadBean.getCustomerAddress()) ? "—" : payloadBean.getCustomerAddress());
                    //动态设置联系人的右侧Drawable
                    orderDetailDistributionView.getIivContactNumber().setRightTextDrawable(ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_customer_phone));
                    //设置联系人号码的可点击事件
                    MPermissionHelper.initCall(view.getSupportActivity(), new CallPhonePermissionListener(this, payloadBean), orderDetailDistributionView.getIivContactNumber());
                    //商品列表
                    if (payloadBean.getProduct() != null) {
                        // Products map through getOrderDetailDistributionCommodity; a null list
                        // leaves the adapter as it was. After the list come the total, the
                        // commission in orange, and a divider hidden only when both amounts are
                        // null.
                        ArrayList<CommodityInfo> infos = new ArrayList<>();
                        for (OrderDetailDistribution.PayloadBean.ProductBean productBean : payloadBean.getProduct())
                            infos.add(getOrderDetailDistributionCommodity(productBean));
                        orderDetailDistributionView.getOrderServiceAdapter().refreshData(infos);
                    }
                    //商品合计
                    orderDetailDistributionView.getIivCountAmount().setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payloadBean.getTotalMoney()))).create());
                    //订单佣金
                    orderDetailDistributionView.getIivOrderCommission().setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payloadBean.getCommission()))).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme)).create());
                    //展开或关闭佣金条目的分隔线
                    orderDetailDistributionView.getSpilt().setVisibility(payloadBean.getTotalMoney() == null && payloadBean.getCommission() == null ? View.GONE : View.VISIBLE);
                    //order id
                    orderDetailDistributionView.getIivOrderNo().setRightText(StringUtil.isEmpty(payloadBean.getSn()) ? "暂无" : payloadBean.getSn());
                    //order date
                    orderDetailDistributionView.getIivOrderDate().setRightText(StringUtil.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getOrderDetailMeasure(String orderId, boolean showPaySuccess) {
        // Loads a measure order detail and fills the whole page; other screens return at once.
        // showPaySuccess adds the pay-success tip before the page is filled.
        if (!(view instanceof OrderContract.OrderDetailMeasureView)) {
            return;
        }
        OrderContract.OrderDetailMeasureView orderDetailMeasureView
                = (OrderContract.OrderDetailMeasureView) view;
        GetMeasureOrderDetailSend send = new GetMeasureOrderDetailSend();
        send.setRoleType("STORE");
        send.setOrderId(orderId);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().getMeasureOrderDetail(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(commissionOrderDetail -> {
                    orderDetailMeasureView.getSwipeContainer().finishRefresh();
                    if (showPaySuccess) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    GetMeasureOrderDetail.PayloadBean data = commissionOrderDetail.getPayload();
                    // serviceType becomes MEASURE_NEW for NEW_DATA orders and the order's own type
                    // otherwise. The pay button below reads the field when tapped.
                    serviceType = "NEW_DATA".equals(data.getDataType())?"MEASURE_NEW":data.getType();
                    String serviceName = TipsUtil.getServiceName(data.getType());
                    String barTitle = serviceName + "单详情";
                    orderDetailMeasureView.getTvBarTitle().setText(barTitle);
                    // initOrderMeasureState rebuilds the menu and the state bar from this payload.
                    initOrderMeasureState(data);
                    // WAIT_PAY shows the pay button for the total as a double. SECURE_DAY and
                    // COMPLETE show a measurement-data button only when a worker is assigned.
                    // Other states hide the button.
                    if ("WAIT_PAY".equals(data.getState())) {
                        orderDetailMeasureView.getBtnPay().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnPay().setText("支付订单");
                        RxView.clicks(orderDetailMeasureView.getBtnPay())
                                .subscribe(o -> {
                                    OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo(serviceType,
                                            data.getTotalMoney().doubleValue(),
                                            data.getId(), "SERVICEORDERPAY"));
                                });
                    } else if ("SECURE_DAY".equals(data.getState()) || "COMPLETE".equals(data.getState())) {
                        // Without a worker, the button's visibility is not touched in this branch.
                        if (data.getWorker() != null) {
                            orderDetailMeasureView.getBtnPay().setVisibility(View.VISIBLE);
                            orderDetailMeasureView.getBtnPay().setText("查看测量数据");
                            // The measurement page address is the environment's other base URL
                            // from Urls plus a fixed path. The order id, role STORE, category and
                            // worker id are added as query values, and the page opens in
                            // WebViewActivity.
                            RxView.clicks(orderDetailMeasureView.getBtnPay())
                                    .subscribe(o -> {
                                        //查看测量数据
                                        String viewDataUrl = Urls.getBaseOtherUrl(AppApplication.getAppComponent().getEnvironmentInt()) +
                                                "measuring-tools/h5/measurements/listByOrder?orderId="
                                                + data.getId() + "&role=STORE&categoryId=" + data.getCategory() + "&workerId=" + data.getWorker().getWorkerId();
                                        WebViewActivity.launch(view.getSupportActivity(), "查看测量数据", viewDataUrl);
                                    });
                        }
                    } else {
                        orderDetailMeasureView.getBtnPay().setVisibility(View.GONE);
                    }

                    //联系信息
                    orderDetailMeasureView.getIivContact().setRightText(StringUtil.isEmpty(data.getCustomerName()) ? "—" : data.getCustomerName());
                    orderDetailMeasureView.getIivContactNumber().setRightText(StringUtil.isEmpty(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());
                    // The address joins province, city, area, street and customer address with no
                    // separator, skipping parts StringUtil calls empty; all empty gives "—". The
                    // StringProxy address further down replaces this text.
                    StringBuilder builder = new StringBuilder();
                    if (!StringUtil.isEmpty(data.getProvince())) {
                        builder.append(data.getProvince());
                    }
                    if (!StringUtil.isEmpty(data.getCity())) {
                        builder.append(data.getCity());
                    }
                    if (!StringUtil.isEmpty(data.getArea())) {
                        builder.append(data.getArea());
                    }
                    if (!StringUtil.isEmpty(data.getStreet())) {
                        builder.append(data.getStreet());
                    }
                    if (!StringUtil.isEmpty(data.getCustomerAddress())) {
                        builder.append(data.getCustomerAddress());
                    }
                    orderDetailMeasureView.getTvContactAddress().setText(StringUtil.isEmpty(builder.toString()) ? "—" : builder.toString());


                    //进度
                    if (data.getServiceNode() != null && data.getServiceNode().size() > 0) {
                        orderDetailMeasureView.getLlProgress().setVisibility(View.VISIBLE);
                        // Only the first service node is summarised, on one line ellipsised at the
                        // end. Tapping the block opens NodeStateActivity with the full node list.
                        GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean stateTrajectoryBean = data.getServiceNode().get(0);
                        orderDetailMeasureView.getIivProgress().setRightText(stateTrajectoryBean.getCreateDate());
                        orderDetailMeasureView.getIivProgressContent().getTvLeft().setSingleLine(true);
                        orderDetailMeasureView.getIivProgressContent().getTvLeft().setEllipsize(TextUtils.TruncateAt.END);
                        orderDetailMeasureView.getIivProgressContent().setLeftText(stateTrajectoryBean.getContent());
                        orderDetailMeasureView.getLlProgress()
                                .setOnClickListener(v ->
                                        NodeStateActivity.launch(view.getSupportActivity(), data.getServiceNode()));
                    } else {
                        orderDetailMeasureView.getLlProgress().setVisibility(View.GONE);
                    }

                    //套餐
                    if (data.getServiceOrderItemList() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (GetMeasureOrderDetail.PayloadBean.ServiceOrderItemListBean bean :
                                data.getServiceOrderItemList()) {
                            // Package items come from CommodityInfo.getOrderDetailCommodity, one
                            // per item; a null list leaves the adapter unchanged.
                            commodityInfos.add(CommodityInfo.getOrderDetailCommodity(bean));
                        }
                        orderDetailMeasureView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    //服务总金额
                    orderDetailMeasureView.getIivCountAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderDetailMeasureView.getIivCountAmount()
                            .setRightText(AppUtil.getSymbolMoney(ValidatorUtil
                                    .getTwoDecimalPlaces(data.getServiceMoney())));
                    //优惠券
                    if (data.getCoupon() != null) {
                        // With a coupon, RadioBoxInfo.getCouponStr formats the coupon amount and
                        // coupon; without one, the un_use_coupon text is shown.
                        orderDetailMeasureView.getIivFavorable()
                                .setRightText(RadioBoxInfo.
                                        getCouponStr(data.getCouponAmount(), data.getCoupon()));
                    } else {
                        orderDetailMeasureView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));
                    }

                    //加价、其他金额
                    orderDetailMeasureView.getLlOtherAmount().removeAllViews();
                    //加价、其他总金额
                    if (data.getStoreChargeDetail() != null && data.getStoreChargeDetail().size() > 0) {
                        // The container was emptied just before, so a reload does not stack rows.
                        // Non-null charge amounts are summed with ArithUtil.add; 20 and 15.5 give
                        // 35.5, shown as the other-amount total. Each charge then gets its own
                        // inflated row with its content and amount.
                        orderDetailMeasureView.getLlOtherAmount().setVisibility(View.VISIBLE);
                        Double totalValue = 0d;
                        for (GetMeasureOrderDetail.PayloadBean.StoreChargeDetailBean storeChargeDetail
                                : data.getStoreChargeDetail()) {
                            if (storeChargeDetail.getAmount() != null) {
                                totalValue = ArithUtil.add(totalValue, storeChargeDetail.getAmount().doubleValue());
                            }
                        }
                        orderDetailMeasureView.getIivOtherAmount()
                                .setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(totalValue)));
                        for (int i = 0; i < data.getStoreChargeDetail().size(); i++) {
                            GetMeasureOrderDetail.PayloadBean.StoreChargeDetailBean storeChargeDetail
                                    = data.getStoreChargeDetail().get(i);
                            View inflate = View.inflate(view.getSupportActivity(), R.layout.layout_price_increase, null);
                            inflate.setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.transparent));
                            TextView tvPrice = inflate.findViewById(R.id.tvPriceIncrease);
                            TextView tvName = inflate.findViewById(R.id.tvName);
                            tvName.setText(storeChargeDetail.getContent());
                            tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(storeChargeDetail.getAmount())));
                            orderDetailMeasureView.getLlOtherAmount().addView(inflate);
                        }
                    } else {
                        // With no store charges, the rows are hidden and 0.00 is shown.
                        orderDetailMeasureView.getLlOtherAmount().setVisibility(View.GONE);
                        orderDetailMeasureView.getIivOtherAmount().setRightText(AppUtil.getSymbolMoney("0.00"));
                    }

                    //订单总价
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(data.getTotalMoney())));


                    //订单备注
                    if (StringUtil.isEmpty(data.getRemark()) && (data.getImgList() == null
                            || data.getImgList().size() == 0)) {
                        // The remark block is hidden only when both the remark text and the image
                        // list are empty. Otherwise each part shows itself when present.
                        orderDetailMeasureView.getLlRemark().setVisibility(View.GONE);
                    } else {
                        if (StringUtil.isEmpty(data.getRemark())) {
                            orderDetailMeasureView.getTvRemark().setVisibility(View.GONE);
                        } else {
                            orderDetailMeasureView.getTvRemark().setVisibility(View.VISIBLE);
                            orderDetailMeasureView.getTvRemark().setText(data.getRemark());
                        }
                        if (data.getImgList() != null && data.getImgList().size() > 0) {
                            ArrayList<ConfirmOrderImsRemarkInfo> imsRemarkInfos = new ArrayList<>();
                            for (String imsRemarkUrl : data.getImgList()) {
                                ConfirmOrderImsRemarkInfo ins = new ConfirmOrderImsRemarkInfo();
                                ins.setUrl(imsRemarkUrl);
                                imsRemarkInfos.add(ins);
                            }
                            orderDetailMeasureView.getConfirmOrderIMSRemarkAdapter().refreshData(imsRemarkInfos);
                        }
                    }

                    //客户姓名
                    orderDetailMeasureView.getIivContact().setVisibility(StringUtil.isEmpty(data.getCustomerName()) ? View.GONE : View.VISIBLE);
                    // Contact name and phone are set again here, now also hiding each row when its
                    // value is empty.
                    orderDetailMeasureView.getIivContact().setRightText(StringUtil.isEmpty(data.getCustomerName()) ? "—" : data.getCustomerName());
                    //客户电话
                    orderDetailMeasureView.getIivContactNumber().setVisibility(StringUtil.isEmpty(data.getCustomerPhone()) ? View.GONE : View.VISIBLE);
                    orderDetailMeasureView.getIivContactNumber().setRightText(StringUtil.isEmpty(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());

                    // This address uses the detail address instead of the customer address and
                    // replaces the text set earlier; the row hides when it is empty.
                    StringProxy detailAddressStringProxy = StringProxy.build()
                            .appendNoNull(data.getProvince())
                            .appendNoNull(data.getCity())
                            .appendNoNull(data.getArea())
                            .appendNoNull(data.getStreet())
                            .appendNoNull(data.getDetailAddress());
                    String detailAddressStr = detailAddressStringProxy.toString();

                    //客户地址
                    orderDetailMeasureView.getTvContactAddress().setVisibility(StringUtil.isEmpty(detailAddressStr) ? View.GONE : View.VISIBLE);
                    orderDetailMeasureView.getTvContactAddress().setText(detailAddressStr);

                    //分割线
                    if (StringUtil.isEmpty(data.getCustomerName())
                            && StringUtil.isEmpty(data.getCustomerPhone())
                            && StringUtil.isEmpty(detailAddressStr)) {
                        orderDetailMeasureView.getSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getSpilt().setVisibility(View.VISIBLE);
                    }

                    //客户昵称
                    if (StringUtil.isEmpty(data.getCustomerNickname())) {
                        // An empty nickname hides its row; likewise an empty e-shop number hides
                        // that row just below.
                        orderDetailMeasureView.getIivClientName().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getIivClientName().setRightText(data.getCustomerNickname());
                    }
                    //淘宝sn
                    if (StringUtil.isEmpty(data.getEshopSn())) {
                        orderDetailMeasureView.getIivTBSn().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getIivTBSn().setRightText(data.getEshopSn());
                    }
                    // The divider is decided twice. This second check, on the nickname and e-shop
                    // number rows, is the one that stays: it hides only when both rows are gone.
                    if (orderDetailMeasureView.getIivClientName().getVisibility() == View.GONE
                            && orderDetailMeasureView.getIivTBSn().getVisibility() == View.GONE) {
                        orderDetailMeasureView.getSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getSpilt().setVisibility(View.VISIBLE);
                    }
                    //订单编号
                    orderDetailMeasureView.getIivOrderNo().setRightText(StringUtil.isEmpty(data.getSn())
                            ? "暂无" : data.getSn());

                    //订单时间
                    orderDetailMeasureView.getIivOrderDate().setRightText(StringUtil.isEmpty(data.getCreateDate()) ? "无" : data.getCreateDate());
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getOrderDetailNewSale(String orderId) {
        // Loads a new-sale order detail and fills the page; other screens return at once.
        if (!(view instanceof OrderContract.OrderDetailNewSaleView)) {
            return;
        }
        OrderContract.OrderDetailNewSaleView orderDetailMeasureView
                = (OrderContract.OrderDetailNewSaleView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().newSaleDetail(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailResponseBean -> {
                    orderDetailMeasureView.getSwipeContainer().finishRefresh();
                    NewSaleDetail.PayloadBean data = orderDetailResponseBean.getPayload();
                    // Cancelling is offered only for WAIT_SHIP orders.
                    initOrderNewSaleState(data, "WAIT_SHIP".equals(data.getState()));

                    // HAD_SHIP, RECEIPT and COMPLETE show the dispatch button on the left; other
                    // states hide it.
                    if ("HAD_SHIP".equals(data.getState())
                            || "RECEIPT".equals(data.getState())
                            || "COMPLETE".equals(data.getState())) {
                        orderDetailMeasureView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnLeft().setText("查看配送信息");
                        RxView.clicks(orderDetailMeasureView.getBtnLeft())
                                .subscribe(o -> OrderDispatchActivity
                                        .launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(data)));
                    } else {
                        orderDetailMeasureView.getBtnLeft().setVisibility(View.GONE);
                    }

                    // WAIT_SHIP and HAD_SHIP show the ship button, which opens
                    // CommoditySendActivity with the order id and version.
                    if ("WAIT_SHIP".equals(data.getState())
                            || "HAD_SHIP".equals(data.getState())) {
                        orderDetailMeasureView.getBtnRight().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnRight().setText("商品发货");
                        RxView.clicks(orderDetailMeasureView.getBtnRight())
                                .subscribe(o -> CommoditySendActivity
                                        .launch(view.getSupportActivity(), data.getId(), data.getVersion()));
                    } else {
                        orderDetailMeasureView.getBtnRight().setVisibility(View.GONE);
                    }

                    //状态
                    if ("WAIT_PAY".equals(data.getState())) {
                        // WAIT_PAY reads "订单待收款"; other states read "订单" plus the state name.
                        orderDetailMeasureView.getTvState().setText("订单待收款");
                    } else {
                        orderDetailMeasureView.getTvState()
                                .setText("订单" + TipsUtil.getStateName(data.getState()));
                    }
                    //订单创建时间
                    orderDetailMeasureView.getTvCreateDate().setText(StringUtil.isEmpty(data.getCreateDate()) ? "无" : data.getCreateDate());

                    //状态背景
                    if ("CANCEL".equals(data.getState())) {
                        orderDetailMeasureView.getLlState()
                                .setBackgroundResource(R.color.gray_trans);
                    } else {
                        orderDetailMeasureView.getLlState()
                                .setBackgroundResource(R.color.blue);
                    }
                    //客户姓名
                    orderDetailMeasureView.getIivContact()
                            .setRightText(StringUtil.isEmpty(data.getCustomerName()) ? "—" : data.getCustomerName());
                    //客户电话
                    orderDetailMeasureView.getIivContactNumber()
                            .setRightText(StringUtil.isEmpty(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());
                    //客户地址
                    orderDetailMeasureView.getTvContactAddress()
                            .setText(StringUtil.isEmpty(data.getCustomerAddress()) ? "—" : data.getCustomerAddress());

                    //拨打电话按钮
                    orderDetailMeasureView.getIivContactNumber()
                            .setRightTextDrawable(android.support.v4.content.ContextCompat
                                    .getDrawable(view.getSupportActivity(), R.mipmap.icon_customer_phone));
                    // Tapping the phone row goes through MPermissionHelper.initCall, and only a
                    // granted permission places the call to the customer phone.
                    MPermissionHelper.initCall(view.getSupportActivity(), new MPermissionHelper.OnPermissionGranted() {
                        @Override
                        public void onPermissionGranted() {
                            MPermissionHelper.call(view.getSupportActivity(), data.getCustomerPhone());
                        }
                    }, orderDetailMeasureView.getIivContactNumber());
                    //商品
                    if (data.getProduct() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (NewSaleDetail.PayloadBean.ProductBean productBean :
                                data.getProduct()) {
                            CommodityInfo commodity = getOrderDetailNewSaleCommodity(productBean);
                            // Each mapped item is also given the order state.
                            commodity.setState(data.getState());//state字段
                            commodityInfos.add(commodity);
                        }
                        orderDetailMeasureView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    //商品总金额
                    SpannableStringUtil.Builder spannableStringBuilder =
                            SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(data.getTotalMoney())));
                    // The goods total uses getBigDecimalMoney. Freight is a fixed 0.00, and the
                    // order total below is the raw total money in orange_500.
                    orderDetailMeasureView.getIivCountAmount()
                            .setRightText(spannableStringBuilder.create());

                    //商品运费
                    orderDetailMeasureView.getIivFreightAmount().setRightText(AppUtil.getSymbolMoney("0.00"));
                    //订单总价
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(data.getTotalMoney()))
                                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_500)).create());

                    //制作人信息
                    if (data.getMakerInfo() != null) {
                        // When maker info is present, the commission shows in orange and the
                        // maker's name and phone show separated by a space. Without it, both rows
                        // are hidden.
                        orderDetailMeasureView.getIivOrderCommission().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getIivMaker().setVisibility(View.VISIBLE);
                        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(data.getCommission())));
                        builder.setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                        orderDetailMeasureView.getIivOrderCommission()
                                .setRightText(builder.create());
                        orderDetailMeasureView.getIivMaker().setRightText(data.getMakerInfo().getName() + " " + data.getMakerInfo().getPhone());
                    } else {
                        orderDetailMeasureView.getIivOrderCommission().setVisibility(View.GONE);
                        orderDetailMeasureView.getIivMaker().setVisibility(View.GONE);
                    }


                    //订单编号
                    orderDetailMeasureView.getIivOrderNo().setRightText(StringUtil.isEmpty(data.getSn())
                            ? "暂无" : data.getSn());

                    //订单时间
                    orderDetailMeasureView.getIivOrderDate()
                            .setRightText(StringUtil.isEmpty(data.getCreateDate()) ? "无" : data.getCreateDate());

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    public void getOrderDetailPurchase1(String masterId, boolean isPaySuccess) {
        // Loads a purchase order detail; masterId is the order id, and isPaySuccess adds the
        // pay-success tip. confirmReceipt calls this again after a receipt is confirmed.
        if (!(view instanceof OrderContract.OrderDetailPurchaseView)) {
            return;
        }
        OrderContract.OrderDetailPurchaseView orderDetailPurchaseView = (OrderContract.OrderDetailPurchaseView) this.view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderDetailPurchase(token, masterId))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailPurchase -> {
                    orderDetailPurchaseView.getSwipeContainer().finishRefresh();
                    //若支付成功添加回弹提示
                    if (isPaySuccess) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    OrderPurchaseDetail.PayloadBean payload = orderDetailPurchase.getPayload();
                    // The menu is cleared before initOrderPurchaseState adds entries, so every
                    // reload starts from an empty menu.
                    orderDetailPurchaseView.getLinesAdapter().clearAll();
                    // WAIT_PAY gets a cancel entry and COMPLETE a dispatch entry. Any other state
                    // hides the menu icon with INVISIBLE, which keeps its space in the bar.
                    if ("WAIT_PAY".equals(payload.getState())) {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.VISIBLE);
                        initOrderPurchaseState(payload, false, true);
                    } else if ("COMPLETE".equals(payload.getState())) {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.VISIBLE);
                        initOrderPurchaseState(payload, true, false);
                    } else {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.INVISIBLE);
                    }
                    // WAIT_PAY pays the total as a P_SALESORDER. DELIVERY and RECEIPT show
                    // dispatch on the left, and RECEIPT adds a confirm-receipt button on the
                    // right. Other states hide both buttons.
                    if ("WAIT_PAY".equals(payload.getState())) {
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailPurchaseView.getBtnLeft().setText("支付订单");
                        RxView.clicks(orderDetailPurchaseView.getBtnLeft()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo("P_SALESORDER", Double.valueOf(payload.getTotalMoney().doubleValue()), payload.getId(), "SERVICEORDERPAY")));
                    } else if ("DELIVERY".equals(payload.getState()) || "RECEIPT".equals(payload.getState())) {
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailPurchaseView.getBtnLeft().setText("查看配送信息");
                        RxView.clicks(orderDetailPurchaseView.getBtnLeft()).subscribe(o -> OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payload)));
                        orderDetailPurchaseView.getBtnRight().setVisibility(View.GONE);
                        if ("RECEIPT".equals(payload.getState())) {
                            orderDetailPurchaseView.getBtnRight().setVisibility(View.VISIBLE);
                            orderDetailPurchaseView.getBtnRight().setText("确认收货");
                            // Confirming receipt asks first. The confirm choice calls
                            // confirmReceipt and closes the dialog; cancel only closes it.
                            RxView.clicks(orderDetailPurchaseView.getBtnRight()).subscribe(o -> {
                                SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                                selfDialog.setTitle("提示");
                                selfDialog.setMessage("确认收到全部商品?\n如有售后问题请及时联系客服");
                                selfDialog.setYesOnclickListener("确认收货", () -> {
                                    confirmReceipt(masterId);
                                    selfDialog.dismiss();
                                });
                                selfDialog.setYesTextColor(R.color.red_information);
                                selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                                selfDialog.setNoTextColor(R.color.blue);
                                selfDialog.show();

                            });
                        }
                    } else {
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.GONE);
                        orderDetailPurchaseView.getBtnRight().setVisibility(View.GONE);
                    }
                    orderDetailPurchaseView.getTvState().setText("订单" + TipsUtil.getStateName(payload.getState()));
                    // The bar's date is the update date, not the creation date, with "无" when
                    // empty.
                    orderDetailPurchaseView.getTvCreateDate().setText(StringUtil.isEmpty(payload.getUpdateDate()) ? "无" : payload.getUpdateDate());
                    orderDetailPurchaseView.getLlState().setBackgroundResource("CANCEL".equals(payload.getState()) ? R.color.gray_trans : R.color.blue);
                    orderDetailPurchaseView.getIivContact().setRightText(StringUtil.isEmpty(payload.getDeliveryCustomer()) ? "—" : payload.getDeliveryCustomer());
                    orderDetailPurchaseView.getIivContactNumber().setRightText(StringUtil.isEmpty(payload.getDeliveryPhone()) ? "—" : payload.getDeliveryPhone());
                    // The delivery address parts are joined with no separator. Parts for which
                    // StringUtil.isEmpty is true are skipped, and "—" is shown when all of them are.
                    StringBuilder addressBuffer = new StringBuilder();
                    if (!StringUtil.isEmpty(payload.getDeliveryProvince())) {
                        addressBuffer.append(payload.getDeliveryProvince());
                    }
                    if (!StringUtil.isEmpty(payload.getDeliveryCity())) {
                        addressBuffer.append(payload.getDeliveryCity());
                    }
                    if (!StringUtil.isEmpty(payload.getDeliveryArea())) {
                        addressBuffer.append(payload.getDeliveryArea());
                    }
                    if (!StringUtil.isEmpty(payload.getDeliveryStreet())) {
                        addressBuffer.append(payload.getDeliveryStreet());
                    }
                    if (!StringUtil.isEmpty(payload.getDeliveryDetailAddress())) {
                        addressBuffer.append(payload.getDeliveryDetailAddress());
                    }
                    orderDetailPurchaseView.getTvContactAddress().setText(StringUtil.isEmpty(addressBuffer.toString()) ? "—" : addressBuffer.toString());
                    // A flat product list is used when present. Without one, products of every
                    // child order are flattened into one list, skipping child orders that have
                    // none. Each item gets the parent's state.
                    if (payload.getProduct() != null) {//普通订单生成列表
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (OrderPurchaseDetail.PayloadBean.ProductBean productBean : payload.getProduct()) {
                            CommodityInfo commodityInfo = getOrderDetailPurchaseCommodity(productBean);
                            commodityInfo.setState(payload.getState());
                            commodityInfos.add(commodityInfo);
                        }
                        orderDetailPurchaseView.getOrderServiceAdapter().refreshData(commodityInfos);
                    } else if (payload.getChildOrder() != null) {//分单生成列表
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (OrderPurchaseDetail.PayloadBean.ChildOrderBean childOrderBean : payload.getChildOrder()) {
                            if (childOrderBean.getProduct() != null) {
                                for (OrderPurchaseDetail.PayloadBean.ProductBean productBean : childOrderBean.getProduct()) {
                                    CommodityInfo commodityInfo = getOrderDetailPurchaseCommodity(productBean);
                                    commodityInfo.setState(payload.getState());
                                    commodityInfos.add(commodityInfo);
                                }
                            }
                        }
                        orderDetailPurchaseView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    // The goods total gets "(已减 …)" appended when the activity discount is present
                    // and not zero. The other amount is a fixed 0.
                    SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payload.getProductMoney())));
                    if (payload.getActivityPreferencesMoney() != null && payload.getActivityPreferencesMoney().doubleValue() != 0.0) {
                        builder.append("(已减").append(AppUtil.getSymbolMoney(payload.getActivityPreferencesMoney())).append(")");
                    }
                    orderDetailPurchaseView.getIivCountAmount().setRightText(builder.create());
                    orderDetailPurchaseView.getIivOtherAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(0.0))));
                    orderDetailPurchaseView.getIivOrderAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    // The order total is shown in orange through getTwoDecimalPlaces.
                    orderDetailPurchaseView.getIivOrderAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(payload.getTotalMoney())));
                    if (payload.getCouponInfo() != null && payload.getCouponInfo().size() > 0) {
                        // Only the first coupon in couponInfo is shown.
                        orderDetailPurchaseView.getIivFavorable().setRightText(RadioBoxInfo.getCouponStr(payload.getCouponMoney(), payload.getCouponInfo().get(0)));
                    } else {
                        orderDetailPurchaseView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));
                    }
                    if (StringUtil.isEmpty(payload.getRemark()) && (payload.getImgList() == null || payload.getImgList().size() == 0)) {
                        orderDetailPurchaseView.getLlRemark().setVisibility(View.GONE);
                    } else {
                        if (StringUtil.isEmpty(payload.getRemark())) {
                            orderDetailPurchaseView.getTvRemark().setVisibility(View.GONE);
                        } else {
                            orderDetailPurchaseView.getTvRemark().setVisibility(View.VISIBLE);
                            orderDetailPurchaseView.getTvRemark().setText(payload.getRemark());
                        }
                        if (payload.getImgList() != null && payload.getImgList().size() > 0) {
                            ArrayList<ConfirmOrderImsRemarkInfo> imageInfos = new ArrayList<>();
                            for (String img : payload.getImgList()) {
                                ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                                imageInfo.setUrl(img);
                                imageInfos.add(imageInfo);
                            }
                            orderDetailPurchaseView.getConfirmOrderIMSRemarkAdapter().refreshData(imageInfos);
                        }
                    }
                    //订单联系人
                    orderDetailPurchaseView.getIivClientName().setVisibility(StringUtil.isEmpty(payload.getCustomerName()) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivClientName().setRightText(StringUtil.isEmpty(payload.getCustomerName()) ? "" : payload.getCustomerName());

                    orderDetailPurchaseView.getIivClientPhone().setVisibility(StringUtil.isEmpty(payload.getCustomerPhone()) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivClientPhone().setRightText(StringUtil.isEmpty(payload.getCustomerPhone()) ? "" : payload.getCustomerPhone());

                    // The customer's own address, joined through StringProxy, shows in its own
                    // row, separate from the delivery address above.
                    String address = StringProxy.build().appendNoNull(payload.getProvince())
                            .appendNoNull(payload.getCity())
                            .appendNoNull(payload.getArea())
                            .appendNoNull(payload.getStreet())
                            .appendNoNull(payload.getDetailAddress()).toString();
                    orderDetailPurchaseView.getIivDetailAddress().setVisibility(StringUtil.isEmpty(address) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivDetailAddress().setRightText(address);

                    // The divider is hidden only when the name, phone and address all give true
                    // from StringUtil.isEmpty.
                    if (StringUtil.isEmpty(payload.getCustomerName()) && StringUtil.isEmpty(payload.getCustomerPhone()) && StringUtil.isEmpty(address)) {
                        orderDetailPurchaseView.getOrderSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailPurchaseView.getOrderSpilt().setVisibility(View.VISIBLE);
                    }

                    orderDetailPurchaseView.getIivOrderNo().setRightText(StringUtil.isEmpty(payload.getSn()) ? "暂无" : payload.getSn());
                    orderDetailPurchaseView.getIivOrderDate().setRightText(StringUtil.isEmpty(payload.getCreateDate()) ? "无" : payload.getCreateDate());
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 订单详情 服务
     */
    public void getOrderDetailService(String orderId, boolean isRefresh) {
        // Loads a service order detail and fills the page; other screens return at once. isRefresh
        // true adds the pay-success tip.
        if (!(view instanceof OrderContract.OrderDetailIMSView)) {
            return;
        }
        OrderContract.OrderDetailIMSView orderView = (OrderContract.OrderDetailIMSView) view;
        RxUtil.getToken(accessToken ->
                AppApplication.getAppComponent().getOrderService()
                        .getServiceOrderDetail(accessToken, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getServiceOrderDetail -> {
                    orderView.getSwipeContainer().finishRefresh();
                    if (isRefresh) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    // The tips area is emptied first because initOrderState may add a hotline tip.
                    orderView.getLlTips().removeAllViews();
                    GetServiceOrderDetail.PayloadBean payloadBean = getServiceOrderDetail.getPayload();
                    // serviceType is assigned before initOrderState, whose increase and cancel
                    // entries pass it on.
                    serviceType = payloadBean.getType();
                    String titleName = TipsUtil.getServiceName(payloadBean.getType()) + "单详情";
                    orderView.getTvBarTitle().setText(titleName);
                    // The top-right button is made invisible for COMPLETE and CANCEL orders and
                    // for orders tagged STAFF.
                    if ("COMPLETE".equals(payloadBean.getState()) || "STAFF".equals(payloadBean.getOrderTag())
                            || "CANCEL".equals(payloadBean.getState())) {
                        orderView.getBtnBarRight1().setVisibility(View.INVISIBLE);
                    }else {
                        orderView.getBtnBarRight1().setVisibility(View.VISIBLE);
                    }
                    orderView.getLinesAdapter().clearAll();
                    // Menu table: locked or EXCEPTION gives increase plus the reason tip, and
                    // WAIT_APPT or WAIT_TAKE give increase and cancel. RUNNING gives increase and
                    // cancel only at node WAIT_APPT or WAIT_CFM_ENV, else increase alone. WAIT_CFM
                    // gives increase, WAIT_PAY gives cancel, and every other state gives nothing.
                    if (payloadBean.getIsLock() == 1 || "EXCEPTION".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, false, true);
                    } else if ("WAIT_APPT".equals(payloadBean.getState()) || "WAIT_TAKE".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, true, false);
                    } else if ("RUNNING".equals(payloadBean.getState())) {
                        if ("WAIT_APPT".equals(payloadBean.getNodeState())
                                || "WAIT_CFM_ENV".equals(payloadBean.getNodeState())) {
                            initOrderState(payloadBean, true, true, false);
                        } else {
                            initOrderState(payloadBean, true, false, false);
                        }
                    } else if ("WAIT_CFM".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, false, false);
                    } else if ("WAIT_PAY".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, false, true, false);
                    } else {
                        initOrderState(payloadBean, false, false, false);
                    }

                    orderView.getIivOrderNo().setRightText(payloadBean.getSn());
                    // The third-party order number row shows only when the number is non-null.
                    if (payloadBean.getEshopSn() != null) {
                        orderView.getIivThirdNo().setRightText(payloadBean.getEshopSn());
                        orderView.getIivThirdNo().setVisibility(View.VISIBLE);
                    }else {
                        orderView.getIivThirdNo().setVisibility(View.GONE);
                    }
                    orderView.getIivOrderState().setRightText(TipsUtil.getStateName(payloadBean.getState()));
                    orderView.getIivClientName().setRightText(payloadBean.getCustomerName());
                    orderView.getIivPhone().setRightText(payloadBean.getCustomerPhone());
                    orderView.getIivAddress().setRightText(payloadBean.getCustomerAddress());

                    // The service information block appears only when a node state exists.
                    if (!StringUtil.isEmpty(payloadBean.getNodeState())) {
                        orderView.getLlServiceInfo().setVisibility(View.VISIBLE);
                        orderView.getIivServiceNode().setRightText(TipsUtil.getStateName(payloadBean.getNodeState()));
                        GetServiceOrderDetail.PayloadBean.OrderServiceLogBean orderServiceLogBean = payloadBean.getOrderServiceLog();
                        // Visit time falls back to "暂无". When there is no visit date but a failure
                        // text exists, the appointment failure text is shown instead.
                        String homeTime = StringUtil.isEmpty(payloadBean.getVisitDate()) ? "暂无" : payloadBean.getVisitDate();
                        if (orderServiceLogBean != null) {
                            orderView.getIivCustomerReviews().setRightText(StringUtil.isEmpty(orderServiceLogBean.getCustomerAccess()) ? "暂无" : orderServiceLogBean.getCustomerAccess());
                            if (StringUtil.isEmpty(payloadBean.getVisitDate()) && !StringUtil.isEmpty(orderServiceLogBean.getApptFailContent())) {
                                homeTime = payloadBean.getOrderServiceLog().getApptFailContent();
                            }
                            // Completion photos appear only when the service log has images;
                            // otherwise the photo list is hidden.
                            if (orderServiceLogBean.getImgUrl() != null && orderServiceLogBean.getImgUrl().size() > 0) {
                                orderView.getRecycleCompletion().setVisibility(View.VISIBLE);
                                ArrayList<ConfirmOrderImsRemarkInfo> imageInfos = new ArrayList<>();
                                for (GetServiceOrderDetail.PayloadBean.OrderServiceLogBean.ImgUrlBean imgUrlBean : orderServiceLogBean.getImgUrl()) {
                                    ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                                    imageInfo.setUrl(imgUrlBean.getImgUrl());
                                    imageInfos.add(imageInfo);
                                }
                                orderView.getCompleteInfoAdapter().refreshData(imageInfos);
                            } else {
                                orderView.getRecycleCompletion().setVisibility(View.GONE);
                            }

                        } else {
                            orderView.getRecycleCompletion().setVisibility(View.GONE);
                            orderView.getIivCustomerReviews().setRightText("暂无");
                        }
                        orderView.getIivHomeTime().setRightText(homeTime);
                        String completeTime = !StringUtil.isEmpty(payloadBean.getUploadPicDate()) ? payloadBean.getUploadPicDate() : "暂无";
                        orderView.getIivCompletion().setRightText(completeTime);

                    } else {
                        orderView.getLlServiceInfo().setVisibility(View.GONE);
                    }

                    // Only the first worker-vain record is shown, with its content and time.
                    if (payloadBean.getWorkerVain() != null && payloadBean.getWorkerVain().size() > 0) {
                        orderView.getLlMaster().setVisibility(View.VISIBLE);
                        orderView.getIivLocationAddress().setRightText(payloadBean.getWorkerVain().get(0).getContent());
                        orderView.getIivTime().setRightText(payloadBean.getWorkerVain().get(0).getCreateDate());
                    } else {
                        orderView.getLlMaster().setVisibility(View.GONE);
                    }

                    if (payloadBean.getProduct() != null) {
                        List<CommodityInfo> list = new ArrayList<>();
                        for (GetServiceOrderDetail.PayloadBean.ProductBean productItemBean : payloadBean.getProduct()) {
                            CommodityInfo commodityInfo = new CommodityInfo();
                            // Each product is wrapped in a CommodityInfo whose new ProductItemBean
                            // carries the price as current user price and the property key and
                            // value strings.
                            CityProductItemBean.ProductItemBean product = new CityProductItemBean.ProductItemBean();
                            product.setCurrentUserPrice(productItemBean.getPrice());
                            product.setSkuKeyStr(productItemBean.getPropertyKey());
                            product.setSkuValStr(productItemBean.getPropertyValue());
                            commodityInfo.setTitle(productItemBean.getProductName());
                            commodityInfo.setProductItemBean(product);
                            commodityInfo.setNum(productItemBean.getNums());
                            commodityInfo.setRemark(productItemBean.getRemark());
                            commodityInfo.setChargeUnitName(productItemBean.getChargeUnitName());
                            commodityInfo.setChargeWay(productItemBean.getChargeWay());
                            // A non-empty specification string is parsed with Double.parseDouble;
                            // text that is not a number would throw NumberFormatException inside
                            // the subscriber.
                            if (!StringUtil.isEmpty(productItemBean.getSpecificationNum())) {
                                commodityInfo.setChargeWayNum(Double.parseDouble(productItemBean.getSpecificationNum()));
                            }
                            list.add(commodityInfo);
                        }
                        orderView.getOrderServiceAdapter().refreshData(list);
                    }

                    orderView.getIivCountAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderView.getIivCountAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(payloadBean.getServiceMoney())));//服务总计

                    if (payloadBean.getCouponInfo() != null && payloadBean.getCouponInfo().size() > 0) {
                        orderView.getIivFavorable().setRightText(RadioBoxInfo.getCouponStr(payloadBean.getCouponMoney(), payloadBean.getCouponInfo().get(0)));
                    } else {
                        orderView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));

                    }
                    // Other money falls back to "0.00" when null.
                    orderView.getTvOtherMoney().setText(AppUtil.getSymbolMoney(payloadBean.getOtherMoney() != null ? ValidatorUtil.getTwoDecimalPlaces(payloadBean.getOtherMoney()) : "0.00"));

                    // Both price areas are reset before the adds are read, so a reload does not
                    // keep old rows.
                    orderView.getLlPriceIncrease().removeAllViews();
                    orderView.getLlPriceDifference().setVisibility(View.GONE);
                    if (payloadBean.getOrderPriceAdds() != null && payloadBean.getOrderPriceAdds().size() > 0) {
                        for (int i = 0; i < payloadBean.getOrderPriceAdds().size(); i++) {
                            GetServiceOrderDetail.PayloadBean.OrderPriceAddsBean orderPriceAddsBean = payloadBean.getOrderPriceAdds().get(i);
                            // Entries other than ADDPRICE set the single price-difference row, so
                            // with several such entries the last one's amount is shown. ADDPRICE
                            // entries each get an inflated row.
                            if (!"ADDPRICE".equals(orderPriceAddsBean.getOrderType()))   {
                                orderView.getLlPriceDifference().setVisibility(View.VISIBLE);
                                orderView.getTvPriceDifference().setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(orderPriceAddsBean.getAddMoney())));
                            }else {
                                View otherMoneyView = View.inflate(view.getSupportActivity(), R.layout.layout_price_increase, null);
                                TextView tvPriceIncrease = otherMoneyView.findViewById(R.id.tvPriceIncrease);
                                tvPriceIncrease.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(orderPriceAddsBean.getAddMoney())));
                                orderView.getLlPriceIncrease().addView(otherMoneyView);
                            }
                        }
                    }

                    String orderDate = StringUtil.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate();
                    orderView.getIivCreateDate().setRightText(orderDate);
                    String createBy = StringUtil.isEmpty(payloadBean.getStoreName()) ? "无" : payloadBean.getStoreName();

                    orderView.getIivCreateBy().setRightText(createBy);
                    String remark = !StringUtil.isEmpty(payloadBean.getRemark()) ? payloadBean.getRemark() : "无";
                    orderView.getTvRemark().setText(remark);

                    if (payloadBean.getImgList() != null && payloadBean.getImgList().size() > 0) {
                        ArrayList<ConfirmOrderImsRemarkInfo> imageInfos = new ArrayList<>();
                        for (String url : payloadBean.getImgList()) {
                            ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                            imageInfo.setUrl(url);
                            imageInfos.add(imageInfo);
                        }
                        orderView.getConfirmOrderIMSRemarkAdapter().refreshData(imageInfos);
                    }

                    orderView.getIivOrderPay().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    // The payment area hides when there are neither payment nor refund bills;
                    // otherwise each kind that exists shows its row.
                    if ((payloadBean.getOrderServiceBills() == null || payloadBean.getOrderServiceBills().size() <= 0)
                            && (payloadBean.getBackMoneyBills() == null || payloadBean.getBackMoneyBills().size() <= 0)) {
                        orderView.getLlOrderPay().setVisibility(View.GONE);
                    } else {
                        if (payloadBean.getOrderServiceBills() != null && payloadBean.getOrderServiceBills().size() > 0) {
                            orderView.getLlOrderPay().setVisibility(View.VISIBLE);
                            orderView.getIivOrderPay().setVisibility(View.VISIBLE);
                            ArrayList<OrderPaymentRecordInfo> records = new ArrayList<>();
                            // Payments are summed as BigDecimal; 100 and 50.5 give 150.5. Tapping
                            // the row opens the records titled "支付记录".
                            BigDecimal count = new BigDecimal(0);
                            for (GetServiceOrderDetail.PayloadBean.OrderServiceBillsBean orderServiceBillsBean : payloadBean.getOrderServiceBills()) {
                                OrderPaymentRecordInfo paymentRecordInfo = new OrderPaymentRecordInfo();
                                count = count.add(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setAmount(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setCreateDate(orderServiceBillsBean.getCreateDate());
                                paymentRecordInfo.setOrderType(orderServiceBillsBean.getPayItem());
                                paymentRecordInfo.setPayWay(orderServiceBillsBean.getPayWay());
                                paymentRecordInfo.setReceiptBillSn(orderServiceBillsBean.getReceiptBillSn());
                                paymentRecordInfo.setRemark(orderServiceBillsBean.getRemark());
                                records.add(paymentRecordInfo);
                            }
                            orderView.getIivOrderPay().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(count)));
                            RxView.clicks(orderView.getIivOrderPay()).subscribe(o -> OrderPaymentRecordActivity.launch(view.getSupportActivity(), "支付记录", records));
                        }

                        if (payloadBean.getBackMoneyBills() != null && payloadBean.getBackMoneyBills().size() > 0) {
                            orderView.getLlOrderPay().setVisibility(View.VISIBLE);
                            orderView.getIivOrderReimburse().setVisibility(View.VISIBLE);
                            ArrayList<OrderPaymentRecordInfo> records = new ArrayList<>();
                            // Refunds are summed as doubles with ArithUtil.add, skipping null
                            // amounts. Each record is marked refunded for the record page titled
                            // "退款记录".
                            double count = 0;
                            for (GetServiceOrderDetail.PayloadBean.BackMoneyBillsBean orderServiceBillsBean : payloadBean.getBackMoneyBills()) {
                                OrderPaymentRecordInfo paymentRecordInfo = new OrderPaymentRecordInfo();
                                paymentRecordInfo.setAmount(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setCreateDate(orderServiceBillsBean.getCreateDate());
                                paymentRecordInfo.setOrderType(orderServiceBillsBean.getPayItem());
                                paymentRecordInfo.setPayWay(orderServiceBillsBean.getPayWay());
                                paymentRecordInfo.setReceiptBillSn(orderServiceBillsBean.getReceiptBillSn());
                                paymentRecordInfo.setRemark(orderServiceBillsBean.getRemark());
                                paymentRecordInfo.setRefunded(true);
                                records.add(paymentRecordInfo);
                                if (orderServiceBillsBean.getAmount() != null) {
                                    count = ArithUtil.add(count, orderServiceBillsBean.getAmount().doubleValue());
                                }
                            }
                            orderView.getIivOrderReimburse().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(count)));
                            RxView.clicks(orderView.getIivOrderReimburse()).subscribe(o -> OrderPaymentRecordActivity.launch(view.getSupportActivity(), "退款记录", records));
                        }
                    }
                    // The bottom total appears only when the total money is non-null.
                    if (payloadBean.getTotalMoney() != null) {
                        orderView.getTvCountAmount().setText(AppUtil.getSymbolMoney("订单总计:", ValidatorUtil.getTwoDecimalPlaces(payloadBean.getTotalMoney())));
                    }
                    // Only WAIT_PAY shows the pay button. It pays the total with the serviceType
                    // field as read when tapped.
                    if ("WAIT_PAY".equals(payloadBean.getState())  ) {
                        orderView.getBtnPay().setVisibility(View.VISIBLE);
                        RxView.clicks(orderView.getBtnPay()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(),
                                OrderPayInfo.getPayInfo(serviceType, payloadBean.getTotalMoney().doubleValue(), payloadBean.getId(), "SERVICEORDERPAY")));
                    } else {
                        orderView.getBtnPay().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 订单详情 店铺
     */
    public void getOrderDetailStore(String id) {
        // Loads a store order detail; other screens return at once.
        if (!(view instanceof OrderContract.OrderDetailStoreView)) {
            return;
        }
        OrderContract.OrderDetailStoreView orderView = (OrderContract.OrderDetailStoreView) view;
        RxUtil.getToken(accessToken -> AppApplication.getAppComponent().getOrderService().orderDetailStore(accessToken, id))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailStore -> {
                    orderView.getSwipeContainer().finishRefresh();
                    OrderDetailStore.PayloadBean payload = orderDetailStore.getPayload();

                    // Only WAIT_CFM shows a pay button. It pays the commission, not the total, as
                    // a STORE_ORDER in the MINIPROGRAMOFFLINEORDER scene.
                    if ("WAIT_CFM".equals(payload.getState())) {
                        orderView.getTvState().setText("订单待确认");
                        orderView.getBtnPay().setVisibility(View.VISIBLE);
                        orderView.getBtnPay().setText("支付成交佣金");
                        RxView.clicks(orderView.getBtnPay()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo("STORE_ORDER", payload.getCommission().doubleValue(), payload.getId(), "MINIPROGRAMOFFLINEORDER")));

                    } else {
                        orderView.getTvState().setText("订单" + TipsUtil.getStateName(payload.getState()));
                        orderView.getBtnPay().setVisibility(View.GONE);
                    }

                    // The update date is preferred. The create date is shown when StringUtil.isEmpty holds for
                    // the update date.
                    String time = StringUtil.isEmpty(payload.getUpdateDate()) ? payload.getCreateDate() : payload.getUpdateDate();
                    orderView.getTvCreateDate().setText(time);
                    if ("CANCEL".equals(payload.getState())) {
                        orderView.getLlState().setBackgroundResource(R.color.gray_trans);
                    }else {
                        orderView.getLlState().setBackgroundResource(R.color.blue);
                    }
                    orderView.getTvPhone().setText(payload.getCustomerPhone());
                    // Tapping the phone goes through the call-permission helper, with a listener
                    // built from this presenter and the payload.
                    MPermissionHelper.initCall(view.getSupportActivity(), new CallPhonePermissionStoreListener(this, payload), orderView.getTvPhone());

                    // The picture adapter is refreshed only when the list is non-null.
                    if (payload.getPics() != null) {
                        orderView.getAdapter().refreshData(payload.getPics());
                    }
                    SpannableStringUtil.Builder countAmount = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(payload.getTotalMoney()));
                    orderView.getIivCountAmount().setRightText(countAmount.create());

                    // The rate is multiplied by 100 with ArithUtil.mul and formatted by
                    // ValidatorUtil.subZeroAndDot before "%" is added; 0.125 becomes 12.5 before
                    // formatting.
                    orderView.getIivPercent().setRightText(ValidatorUtil.subZeroAndDot(ArithUtil.mul(payload.getStoreRate(), 100d)) + "%");
                    SpannableStringUtil.Builder serviceCommission = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(payload.getCommission())).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderView.getIivOrderCommission().setRightText(serviceCommission.create());
                    // The order number and date fall back to "暂无" and "无" respectively when StringUtil.isEmpty
                    // holds for them.
                    orderView.getIivOrderNo().setRightText(StringUtil.isEmpty(payload.getSn()) ? "暂无" : payload.getSn());
                    String orderDate = StringUtil.isEmpty(payload.getCreateDate()) ? "无" : payload.getCreateDate();
                    orderView.getIivOrderDate().setRightText(orderDate);
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    public void getOrderDetailUpSample(String order_id) {
        // Loads a sample order detail for either the detail screen or the review-progress screen.
        // The screen check happens when the reply arrives, so the request is sent for any screen.
        RxUtil.getToken(header -> AppApplication.getAppComponent().getOrderService().upSampleDetail(header, order_id))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(upSampleDetail -> {
                  if (view instanceof OrderContract.OrderDetailUpSampleView) {
                      OrderContract.OrderDetailUpSampleView orderDetailUpSampleView = (OrderContract.OrderDetailUpSampleView) view;
                      orderDetailUpSampleView.getSwipeContainer().finishRefresh();
                      UpSampleDetail.PayloadBean payloadBean = upSampleDetail.getPayload();
                      // State actions are set first; the CANCEL branch below then hides both
                      // bottom buttons again.
                      initOrderUpSampleState(payloadBean);
                      orderDetailUpSampleView.getTvState().setText("样品" + TipsUtil.getStateName(payloadBean.getState()));
                      orderDetailUpSampleView.getTvCreateDate().setText(StringUtil.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                      if ("CANCEL".equals(payloadBean.getState())) {
                          //订单取消
                          orderDetailUpSampleView.getLlState().setBackgroundResource(R.color.gray_trans);
                          orderDetailUpSampleView.getBtnLeft().setVisibility(View.GONE);
                          orderDetailUpSampleView.getBtnRight().setVisibility(View.GONE);
                      } else {
                          orderDetailUpSampleView.getLlState().setBackgroundResource(R.color.blue);
                      }
                      // Review progress shows the first record on one line ellipsised at the end,
                      // red when the review state is REVIEW_REJECTION. Tapping the block or the
                      // line opens NodeStateUpSampleActivity with the order id.
                      if (payloadBean.getReviewScheduleResponseBody() != null &&
                          payloadBean.getReviewScheduleResponseBody().getRecords() != null &&
                          payloadBean.getReviewScheduleResponseBody().getRecords().size() > 0) {
                          orderDetailUpSampleView.getLlProgress().setVisibility(View.VISIBLE);
                          UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.RecordsBean recordsBean = payloadBean.getReviewScheduleResponseBody().getRecords().get(0);
                          orderDetailUpSampleView.getIivProgress().setRightText(recordsBean.getCreateDate());
                          orderDetailUpSampleView.getIivProgressContent().getTvLeft().setSingleLine(true);
                          orderDetailUpSampleView.getIivProgressContent().getTvLeft().setEllipsize(TextUtils.TruncateAt.END);
                          orderDetailUpSampleView.getIivProgressContent().setLeftText(recordsBean.getContent());
                          if ("REVIEW_REJECTION".equals(payloadBean.getReviewScheduleResponseBody().getReviewState())) {
                              orderDetailUpSampleView.getIivProgressContent().getTvLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red_information));
                          } else {
                              orderDetailUpSampleView.getIivProgressContent().getTvLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black));
                          }
                          orderDetailUpSampleView.getLlProgress().setOnClickListener(v -> NodeStateUpSampleActivity.launch(view.getSupportActivity(), payloadBean.getId()));
                          orderDetailUpSampleView.getIivProgressContent().setOnClickListener(v -> NodeStateUpSampleActivity.launch(view.getSupportActivity(), payloadBean.getId()));
                      } else {
                          orderDetailUpSampleView.getLlProgress().setVisibility(View.GONE);
                      }
                      orderDetailUpSampleView.getIivContact().setRightText(StringUtil.isEmpty(payloadBean.getPlaceOrderStoreName()) ? "—" : payloadBean.getPlaceOrderStoreName());
                      orderDetailUpSampleView.getIivContactNumber().setRightText(StringUtil.isEmpty(payloadBean.getPlaceOrderStorePhone()) ? "—" : payloadBean.getPlaceOrderStorePhone());
                      orderDetailUpSampleView.getTvContactAddress().setText(StringUtil.isEmpty(payloadBean.getReceiveAddress()) ? "—" : payloadBean.getReceiveAddress());
                      // Sample items map through CommodityInfo.getOrderDetailCommodity and each
                      // takes the order state; a null list leaves the adapter unchanged.
                      if (payloadBean.getItemList() != null) {
                          ArrayList<CommodityInfo> data = new ArrayList<>();
                          for (UpSampleDetail.PayloadBean.ItemListBean item : payloadBean.getItemList()) {
                              CommodityInfo commodityInfo = CommodityInfo.getOrderDetailCommodity(item);
                              commodityInfo.setState(payloadBean.getState());
                              data.add(commodityInfo);
                          }
                          orderDetailUpSampleView.getOrderServiceAdapter().refreshData(data);
                      }
                      orderDetailUpSampleView.getIivOrderNo().setRightText(StringUtil.isEmpty(payloadBean.getSn()) ? "暂无" : payloadBean.getSn());
                      orderDetailUpSampleView.getIivOrderDate().setRightText(StringUtil.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                  } else if (view instanceof OrderContract.NodeStateUpSampleView) {
                      OrderContract.NodeStateUpSampleView nodeStateUpSampleView = (OrderContract.NodeStateUpSampleView) view;
                      // The progress screen receives the whole payload and binds it itself.
                      nodeStateUpSampleView.bindData(upSampleDetail.getPayload());
                  }
              }, throwable -> {
                  AppUtil.dismissProgress();
                  throwable.printStackTrace();
              });
    }
    
    public void getProductUsable(AddToConfirmInfo addToConfirmInfo) {
        // Loads usable coupons for a service order being confirmed and sets the coupon choice,
        // price difference and payable amount. The item total lives in an AtomicReference because
        // the callbacks must read it and may raise it to the starting price, and a lambda cannot
        // reassign a local.
        AtomicReference<Double> atomicReference_productAmount = new AtomicReference<>(Double.valueOf(CommodityInfo.getTotalAmount(addToConfirmInfo.getData())));
        GetProductCouponSend couponInfo = new GetProductCouponSend();
        couponInfo.setCategoryId(String.valueOf(addToConfirmInfo.getSysCategoryId()));
        // The coupon query uses the larger of item total and starting price, so total 120 with
        // start 150 asks with 150. The BigDecimal is built from the string form to keep the
        // printed decimal.
        couponInfo.setProductAmount(atomicReference_productAmount.get() < addToConfirmInfo.getStartPrice() ? new BigDecimal(String.valueOf(addToConfirmInfo.getStartPrice())) : new BigDecimal(String.valueOf(atomicReference_productAmount.get())));
        couponInfo.setServiceType(AppUtil.getServiceType(addToConfirmInfo.getServiceType()));
    
        // The query holds a single entry with one category, one amount and the mapped service
        // type.
        final ArrayList<GetProductCouponSend> productCouponSends = new ArrayList<>();
        productCouponSends.add(couponInfo);
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(header -> AppApplication.getAppComponent().getAccountService().getProductCoupon(header, productCouponSends))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(getProductCoupon -> {
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  if (getProductCoupon != null && getProductCoupon.getPayload() != null) {
                      for (int i = 0; i < getProductCoupon.getPayload().size(); i++) {
                          GetProductCoupon.PayloadBean payloadBean = getProductCoupon.getPayload().get(i);
                          RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                          radioBoxInfo.setPayloadBean(payloadBean);
                          radioBoxInfos.add(radioBoxInfo);
                      }
                  }
                  // A "no coupon" entry with only a title is appended after the returned coupons.
                  // The list therefore always ends with it, and has more than one entry exactly
                  // when coupons were returned.
                  RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                  radioBoxInfo.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  radioBoxInfos.add(radioBoxInfo);
                  
                  if (view instanceof OrderContract.ConfirmOrderView) {
                      OrderContract.ConfirmOrderView confirmOrderView = (OrderContract.ConfirmOrderView) view;
                      // Below the starting price, the difference is shown (start 150 with total
                      // 120 shows 30) and the starting price text is set. The amount used from
                      // here on becomes the starting price.
                      if (addToConfirmInfo.getStartPrice() > atomicReference_productAmount.get()) {
                          confirmOrderView.getLlPriceDifference().setVisibility(View.VISIBLE);
                          confirmOrderView.getTvPriceDifference().setText(AppUtil.getSymbolMoney(ArithUtil.sub(addToConfirmInfo.getStartPrice(), atomicReference_productAmount.get())));
                          confirmOrderView.getTvStartingPrice().setText(AppUtil.getSymbolMoney(addToConfirmInfo.getSysCategoryName() + "起步价:  ", addToConfirmInfo.getStartPrice()));
                          atomicReference_productAmount.set(addToConfirmInfo.getStartPrice());
                      } else {
                          confirmOrderView.getLlPriceDifference().setVisibility(View.GONE);
                      }
                      // With coupons, the first is preselected and its text and resulting amount
                      // are shown, with an amount below zero shown as 0. Without coupons, the
                      // no-coupon entry is selected and the amount is shown as is.
                      if (radioBoxInfos.size() > 1) {
                          final RadioBoxInfo boxInfo = radioBoxInfos.get(0);
                          boxInfo.setSelect(true);
                          confirmOrderView.getIivFavorable().setRightText(boxInfo.getCouponStr(atomicReference_productAmount.get()));
                          double totalAmount = boxInfo.getTotalAmount(atomicReference_productAmount.get());
                          confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(totalAmount < 0 ? 0 : totalAmount)));
                      } else {
                          radioBoxInfos.get(radioBoxInfos.size() - 1).setSelect(true);
                          confirmOrderView.getIivFavorable().setRightText(radioBoxInfo.getTitle());
                          confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(atomicReference_productAmount.get())));
                      }
                      confirmOrderView.getRadioBoxAdapter().refreshData(radioBoxInfos);
                  }
              }, throwable -> {
                  // On error the only choice is "no coupon", selected. The amount shown is the
                  // item total computed before the request, without the starting-price raise.
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  RadioBoxInfo title = new RadioBoxInfo();
                  title.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  title.setSelect(true);
                  radioBoxInfos.add(title);
                  if (view instanceof OrderContract.ConfirmOrderView) {
                      OrderContract.ConfirmOrderView confirmOrderView = (OrderContract.ConfirmOrderView) view;
                      confirmOrderView.getIivFavorable().setRightText(title.getTitle());
                      confirmOrderView.getRadioBoxAdapter().refreshData(radioBoxInfos);
                      confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(atomicReference_productAmount.get())));
                  }
                  if (throwable instanceof ApiException) {
                      ApiException throwable1 = (ApiException) throwable;
                      Toast.makeText(view.getSupportActivity(), throwable1.message, Toast.LENGTH_SHORT).show();
                  }
              });
    }
    
    public void getProductUsable(final ArrayList<CommodityInfo> data) {
        // Purchase variant: loads coupons per category for the items being confirmed, wires the
        // coupon window's confirm button and shows the payable amount.
        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView_v = (OrderContract.ConfirmOrderPurchaseView) view;
        AtomicReference<BigDecimal> atomicReference_productAmount_purchase_v = new AtomicReference<>(CommodityInfo.getPurchaseTotalAmount(data));
        
        ArrayList<GetProductCouponSend> productCouponSends = new ArrayList<>();
        // The cart groups are built from the items only when none exist yet; groups already loaded
        // by shopCarLookProduct are kept.
        if (purchaseCarCommodityInfos == null || purchaseCarCommodityInfos.size() == 0) {
            if (data != null && data.size() > 0) {
                // Group the commodities by their system category
                purchaseCarCommodityInfos = new ArrayList<>();
                // Groups follow first-seen category order: items A(c1), B(c2), C(c1) give groups
                // c1 [A, C] and c2 [B].
                List<String> sysCategoryIds = listSysCategoryId(data);
                for (int i = 0; i < sysCategoryIds.size(); i++) {
                    PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                    purchaseCarCommodityInfo.setSysCategoryId(sysCategoryIds.get(i));
                    for (int k = 0; k < data.size(); k++) {
                        if (data.get(k).getSysCategoryId().equals(sysCategoryIds.get(i))) {
                            purchaseCarCommodityInfo.getCommodityInfos().add(data.get(k));
                        }
                    }
                    purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                }
            }
        }
        // There is one coupon query per group, with the group's own total and the P_SALESORDER
        // type.
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo_temp : purchaseCarCommodityInfos) {
            GetProductCouponSend couponInfo = new GetProductCouponSend();
            couponInfo.setCategoryId(String.valueOf(purchaseCarCommodityInfo_temp.getSysCategoryId()));
            couponInfo.setProductAmount(CommodityInfo.getPurchaseTotalAmount(purchaseCarCommodityInfo_temp.getCommodityInfos()));
            couponInfo.setServiceType("P_SALESORDER");
            productCouponSends.add(couponInfo);
        }
    
        // The plain total is formatted before the request so the error path can show it.
        AtomicReference<CharSequence> atomicReference_totalAmount = new AtomicReference<>(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(atomicReference_productAmount_purchase_v.get())));
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(header -> AppApplication.getAppComponent().getAccountService().getProductCoupon(header, productCouponSends))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(getProductCoupon -> {
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  if (getProductCoupon != null && getProductCoupon.getPayload() != null) {
                      for (int i = 0; i < getProductCoupon.getPayload().size(); i++) {
                          GetProductCoupon.PayloadBean payloadBean = getProductCoupon.getPayload().get(i);
                          RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                          radioBoxInfo.setPayloadBean(payloadBean);
                          radioBoxInfos.add(radioBoxInfo);
                      }
                  }
                  RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                  radioBoxInfo.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  radioBoxInfos.add(radioBoxInfo);
    
                  // Purchase orders never show a starting-price difference.
                  confirmOrderPurchaseView_v.getLlPriceDifference().setVisibility(View.GONE);
                  // Each press of the window's confirm recomputes the coupon-adjusted total from
                  // the current selection, shows it as the amount and closes the window. The
                  // favourable text is written twice; the one from the selected entry, written
                  // last, is what stays.
                  confirmOrderPurchaseView_v.getRadioBoxWindows().setConfirmOnClick(v -> {
                      RadioBoxInfo selectInfo = confirmOrderPurchaseView_v.getRadioBoxAdapter().getSelectInfo();
                      BigDecimal totalAmount = CommodityInfo.getPurchaseTotalAmount(data);
                      BigDecimal amountTemp = CommodityInfo.getPurchaseTotalAmount(data, selectInfo.getPayloadBean(), purchaseCarCommodityInfos);
                      if (radioBoxInfo != null) {
                          confirmOrderPurchaseView_v.getIivFavorable().setRightText(radioBoxInfo.getCouponStr(totalAmount, amountTemp));
                      }
                      confirmOrderPurchaseView_v.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(amountTemp)));
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(selectInfo.getCouponStr(atomicReference_productAmount_purchase_v.get(), amountTemp));
                      confirmOrderPurchaseView_v.getRadioBoxWindows().dismiss();
                  });
                  // With coupons, the first is preselected and setConfirmOrderPurchaseAmountMoney
                  // gets both the plain and the coupon total. Without coupons, the no-coupon entry
                  // is selected and only the plain total is passed.
                  if (radioBoxInfos.size() > 1) {
                      final RadioBoxInfo boxInfo = radioBoxInfos.get(0);
                      boxInfo.setSelect(true);
                      BigDecimal bigDecimal = CommodityInfo.getPurchaseTotalAmount(data, boxInfo.getPayloadBean(), purchaseCarCommodityInfos);
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(boxInfo.getCouponStr(atomicReference_productAmount_purchase_v.get(), bigDecimal));
                      setConfirmOrderPurchaseAmountMoney(confirmOrderPurchaseView_v, data, atomicReference_productAmount_purchase_v.get(), bigDecimal);
                  } else {
                      radioBoxInfos.get(radioBoxInfos.size() - 1).setSelect(true);
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(radioBoxInfo.getTitle());
                      setConfirmOrderPurchaseAmountMoney(confirmOrderPurchaseView_v, data, atomicReference_productAmount_purchase_v.get(), null);
                  }
                  confirmOrderPurchaseView_v.getRadioBoxAdapter().refreshData(radioBoxInfos);
              }, throwable -> {
                  // On error only the no-coupon entry remains, and the plain total formatted
                  // before the request is shown.
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  RadioBoxInfo title = new RadioBoxInfo();
                  title.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  title.setSelect(true);
                  radioBoxInfos.add(title);
    
                  confirmOrderPurchaseView_v.getIivFavorable().setRightText(title.getTitle());
                  confirmOrderPurchaseView_v.getRadioBoxAdapter().refreshData(radioBoxInfos);
                  confirmOrderPurchaseView_v.getTvAmount().setText(atomicReference_totalAmount.get());
    
                  if (throwable instanceof ApiException) {
                      ApiException throwable1 = (ApiException) throwable;
                      Toast.makeText(view.getSupportActivity(), throwable1.message, Toast.LENGTH_SHORT).show();
                  }
              });
    }
    
    public ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> getPurchaseCarCommodityInfos() {
        return purchaseCarCommodityInfos;
    }

    public void getPurchaseOrderList(final int pageIndex, final int pageSize, final String orderStatus) {
        // Loads purchase orders of this store into the list or search screen, with dated rows and
        // paging.
        final GetPurchaseOrderListSend send = new GetPurchaseOrderListSend();
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        if (view instanceof OrderListView) {
            OrderListView view = (OrderListView) OrderPresenter.this.view;
            // Here the picked days are sent exactly as they appear in the labels, with no time of
            // day appended, through setStartDate and setEndDate.
            if (view.getTvStart().isSelected()) {
                send.setStartDate(view.getTvStart().getText().toString().trim());
            }
            if (view.getTvEnd().isSelected()) {
                send.setEndDate(view.getTvEnd().getText().toString().trim());
            }
            if (view.getOrderFilterAdapter().getSelectInfo() != null) {
                send.setState(view.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderSearchView) {
            OrderSearchView view = (OrderSearchView) OrderPresenter.this.view;
            send.setConditionText(view.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .getPurchaseOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    List<GetPurchaseOrderList.PayloadBean.RecordsBean> records = response.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    String date = "";
                    for (GetPurchaseOrderList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        // The client column prefers the delivery customer, then the customer name,
                        // then the empty string.
                        if (StringUtil.isEmpty(recordsBean.getDeliveryCustomer())) {
                            if (StringUtil.isEmpty(recordsBean.getCustomerName())) {
                                orderListInfo.setClient("");
                            } else {
                                orderListInfo.setClient(recordsBean.getCustomerName());
                            }
                        } else {
                            orderListInfo.setClient(recordsBean.getDeliveryCustomer());
                        }

                        orderListInfo.setSerial(recordsBean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        // The server's products-name string is used as the description without
                        // further formatting.
                        orderListInfo.setDescription(recordsBean.getProductsName());
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        orderListInfo.setState(recordsBean.getState());
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (pageIndex == 1) {
                            orderListView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderListView.getAdapter().addData(orderListInfoList);
                        }
                        // Both screens get a footer helper here, each built with this presenter,
                        // its view and the order status.
                        orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceFooterWithCity(this, orderListView, orderStatus));
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfoList);
                        }
                        orderSearchView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderSearchServiceFooter(this, orderSearchView, orderStatus));
                    }
                }, podError -> {
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view1 -> orderListView.onRefresh());
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        // Search rows are cleared on error only when the network flag reports no
                        // connection; the anomaly view with retry is shown either way.
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view1 -> orderSearchView.onRefresh());
                    }
                    podError.printStackTrace();
                });
    }

    /**
     * 售货订单列表
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getSalesList(final int pageIndex, final int pageSize) {
        // Loads sales orders into the list screen only; the view is cast to OrderListView without
        // a check. Null replies and replies without a payload are filtered out before the
        // subscriber.
        final OrderListView orderListView = (OrderListView) view;
        final SalesListSend send = new SalesListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .salesList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(salesListResult -> salesListResult != null && salesListResult.getPayload() != null)
                .subscribe(salesListResult -> {
                    orderListView.getSwipeContainer().finishRefresh();
                    orderListView.getSwipeContainer().finishLoadMore();
                    List<SalesList.PayloadBean.RecordsBean> records = salesListResult.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    String date = "";
                    for (SalesList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        StringBuffer description = new StringBuffer();
                        // Each record's items are described as name, properties in brackets when
                        // present, "×" and amount, comma-separated, as in the advance list.
                        for (int i = 0; i < recordsBean.getOrderItems().size(); i++) {
                            SalesList.PayloadBean.RecordsBean.OrderItemsBean orderItemsBean = recordsBean.getOrderItems().get(i);
                            if (orderItemsBean.getProduct() != null) {
                                description.append(orderItemsBean.getProduct().getName());
                            }
                            if (!StringUtil.isEmpty(orderItemsBean.getPropertysName())) {
                                description.append("(");
                                description.append(orderItemsBean.getPropertysName());
                                description.append(")");
                            }
                            description.append("×");
                            description.append(orderItemsBean.getAmount());
                            if (i != recordsBean.getOrderItems().size() - 1) {
                                description.append(",");
                            }
                        }
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getClient());
                        orderListInfo.setSerial(recordsBean.getOrderSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getFinalAmount()));
                        orderListInfo.setDescription(description.toString());
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (pageIndex == 1) {
                        orderListView.getAdapter().refreshData(orderListInfoList);
                    } else {
                        orderListView.getAdapter().addData(orderListInfoList);
                    }
                    orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListSaleFooter(this, orderListView));
                }, throwable -> {
                    orderListView.getSwipeContainer().finishRefresh();
                    orderListView.getSwipeContainer().finishLoadMore();
                    // The list is emptied on error only when the network flag reports no
                    // connection; the anomaly view with retry is shown either way.
                    if (!NetworkConnectChangedReceiver.netWorkState) {
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                    }
                    AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    throwable.printStackTrace();
                });
    }

    /**
     * 获取服务订单列表
     *
     * @param pageIndex
     * @param pageSize
     * @param orderStatus
     */
    public void getServiceOrderList(final int pageIndex, final int pageSize, final String orderStatus) {
        // Loads service orders of this store. The orderStatus argument is used as the service type
        // and mapped through AppUtil.getServiceType, and the client type is the string "2".
        final GetServiceOrderListSend send = new GetServiceOrderListSend();
        send.setClientType("2");
        send.setOrderType(AppUtil.getServiceType(orderStatus));
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        if (view instanceof OrderListView) {
            OrderListView view = (OrderListView) OrderPresenter.this.view;
            if (view.getTvStart().isSelected()) {
                send.setStartTime(view.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (view.getTvEnd().isSelected()) {
                send.setEndTime(view.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            if (view.getOrderFilterAdapter().getSelectInfo() != null) {
                send.setState(view.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderSearchView) {
            OrderSearchView view = (OrderSearchView) OrderPresenter.this.view;
            send.setConditionText(view.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .getServiceOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    List<GetServiceOrderList.PayloadBean.RecordsBean> records = response.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    String date = "";
                    for (GetServiceOrderList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getCustomerName());
                        orderListInfo.setSerial(recordsBean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        StringBuilder description = new StringBuilder();
                        for (int i = 0; i < recordsBean.getProduct().size(); i++) {
                            GetServiceOrderList.PayloadBean.RecordsBean.ProductBean productBean = recordsBean.getProduct().get(i);
                            if (!StringUtil.isEmpty(productBean.getPropertyValue())) {
                                description.append(productBean.getProductName()).append("(").append(productBean.getPropertyValue()).append(")").append(i != recordsBean.getProduct().size() - 1 ? "," : "");
                            } else {
                                description.append(productBean.getProductName()).append(i != recordsBean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        orderListInfo.setDescription(description.toString());
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        // Locked records are shown as EXCEPTION, as in the measure list.
                        orderListInfo.setState(recordsBean.getIsLock() == 1 ? "EXCEPTION" : recordsBean.getState());
                        orderListInfo.setNodeState(recordsBean.getNodeState());
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (pageIndex == 1) {
                            orderListView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderListView.getAdapter().addData(orderListInfoList);
                        }
                        orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceIMSFooterAlt(this, orderListView, orderStatus));
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfoList);
                        }
                        orderSearchView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, podError -> {
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }
                    podError.printStackTrace();
                });
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * 获取店铺订单列表
     *
     * @param current     页数
     * @param size        每页条数
     * @param serviceType 订单类型
     */
    public void getStoreOrderList(int current, int size, String serviceType) {
        // Loads store orders into the list or search screen; rows carry the customer phone and
        // have no description.
        GetStoreOrderListSend storeOrderListSend = new GetStoreOrderListSend();
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected()) {
                storeOrderListSend.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                storeOrderListSend.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null) {
                storeOrderListSend.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderContract.OrderSearchView) {
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
            storeOrderListSend.setConditionText(orderSearchView.getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        storeOrderListSend.setPage(pageBean);
        // The explicit type argument fixes getToken's result as GetStoreOrderList for the lambdas
        // below.
        RxUtil.<GetStoreOrderList>getToken(token -> AppApplication.getAppComponent().getOrderService().getStoreOrderList(token, storeOrderListSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getStoreOrderListBaseBean -> {
                    List<GetStoreOrderList.PayloadBean.RecordsBean> dataList = getStoreOrderListBaseBean.getPayload().getRecords();
                    List<OrderListInfo> orderListInfos = new ArrayList<>();
                    //加载数据
                    String createDate = "";
                    for (GetStoreOrderList.PayloadBean.RecordsBean recordsBean : dataList) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getCustomerName());
                        orderListInfo.setPhone(recordsBean.getCustomerPhone());
                        orderListInfo.setSerial(recordsBean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        orderListInfo.setState(recordsBean.getState());
                        if (!createDate.equals(orderListInfo.getCreateDate())) {
                            createDate = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfos.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfos.add(orderListInfo);
                    }

                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderListView.getAdapter().addData(orderListInfos);
                        }
                        orderListView.getAdapter().initFooterView(size > getStoreOrderListBaseBean.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListStoreFooter(this, orderListView, serviceType));
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfos);
                        }
                        orderSearchView.getAdapter().initFooterView(size > getStoreOrderListBaseBean.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new OrderSearchServiceEmptyFooter(this, orderSearchView, serviceType));
                    }

                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // Code 1000001 shows the empty view, with the store picture on the list
                        // screen and the service-order picture on the search screen.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_order_store, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }

                    throwable.printStackTrace();
                });
    }

    /**
     * 获取上样订单列表
     *
     * @param current     页数
     * @param size        每页条数
     * @param serviceType 订单类型
     */
    public void getUpSampleOrderList(int current, int size, String serviceType) {
        // Loads sample orders; rows take the placing store's name and phone. The search keyword
        // goes in the content field instead of conditionText.
        GetUpSampleOrderListSend getUpSampleOrderListSend = new GetUpSampleOrderListSend();
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected()) {
                getUpSampleOrderListSend.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                getUpSampleOrderListSend.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null) {
                getUpSampleOrderListSend.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderContract.OrderSearchView) {
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
            getUpSampleOrderListSend.setContent(orderSearchView.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        getUpSampleOrderListSend.setPage(pageBean);
        RxUtil.<GetUpSampleOrderList>getToken(token -> AppApplication.getAppComponent().getOrderService().getUpSampleOrderList(token, getUpSampleOrderListSend))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getUpSampleOrderListBaseBean -> {
                    List<GetUpSampleOrderList.PayloadBean.RecordsBean> dataList = getUpSampleOrderListBaseBean.getPayload().getRecords();
                    List<OrderListInfo> orderListInfos = new ArrayList<>();
                    //加载数据
                    String createDate = "";
                    // A null record list yields an empty page instead of an error.
                    if (dataList != null) {
                        for (GetUpSampleOrderList.PayloadBean.RecordsBean recordsBean : dataList) {
                            OrderListInfo orderListInfo = new OrderListInfo();
                            orderListInfo.setId(recordsBean.getId());
                            orderListInfo.setClient(recordsBean.getPlaceOrderStoreName());
                            orderListInfo.setPhone(recordsBean.getPlaceOrderStorePhone());
                            orderListInfo.setSerial(recordsBean.getSn());
                            // The amount is used as returned, without two-decimal formatting.
                            orderListInfo.setAmount(recordsBean.getTotalMoney());
                            StringBuffer stringBuffer = new StringBuffer();
                            // Product names are concatenated with no separator: A and B give "AB".
                            for (GetUpSampleOrderList.PayloadBean.RecordsBean.ItemListBean getUpSampleOrderListItemListBean : recordsBean.getItemList()) {
                                stringBuffer.append(getUpSampleOrderListItemListBean.getProductName());
                            }
                            orderListInfo.setDescription(stringBuffer.toString());
                            orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                            orderListInfo.setState(recordsBean.getState());
                            if (!createDate.equals(orderListInfo.getCreateDate())) {
                                createDate = orderListInfo.getCreateDate();
                                OrderListInfo dateInfo = new OrderListInfo();
                                dateInfo.setShowCreateDate(true);
                                dateInfo.setCreateDate(orderListInfo.getCreateDate());
                                orderListInfos.add(dateInfo);
                            }
                            orderListInfo.setShowCreateDate(false);
                            orderListInfos.add(orderListInfo);
                        }
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderListView.getAdapter().addData(orderListInfos);
                        }
                        orderListView.getAdapter().initFooterView(size > orderListInfos.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderListServiceBenefitFooter(this, orderListView, serviceType));
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfos);
                        }
                        orderSearchView.getAdapter().initFooterView(size > orderListInfos.size(), view.getSupportActivity().getString(R.string.at_footer), new OrderSearchServiceBenefitFooter(this, orderSearchView, serviceType));
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().finishRefresh();
                        orderListView.getSwipeContainer().finishLoadMore();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_order_store, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().finishRefresh();
                        orderSearchView.getSwipeContainer().finishLoadMore();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * 获取当前地址
     */
    public UserAddressPage.PayloadBean.RecordsBean getUserAddressBean() {
        return userAddressBean;
    }

    public OrderContract.View getView() {
        return view;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, with multiplier 59 and 43 for null, so equal
        // presenters hash alike; with every field null the result would be 21100921. The hash
        // changes as the fields change, so a presenter kept in a hash set must not change state
        // meanwhile.
        OrderContract.View view = getView();
        int result = (view == null ? 43 : view.hashCode()) + 59;
        String serviceType = getServiceType();
        result = result * 59 + (serviceType == null ? 43 : serviceType.hashCode());
        UserAddressPage.PayloadBean.RecordsBean userAddressBean = getUserAddressBean();
        result = result * 59 + (userAddressBean == null ? 43 : userAddressBean.hashCode());
        AbstractList<?> purchaseCarCommodityInfos = getPurchaseCarCommodityInfos();
        return result * 59 + (purchaseCarCommodityInfos != null ? purchaseCarCommodityInfos.hashCode() : 43);
    }

    /**
     * 检测是否设置过支付密码
     */
    public void isSetPayPassword(String payToken) {
        // Checks whether a wallet pay password exists before a wallet or bean payment. If it does,
        // a password popup opens, and its confirm calls matchPayPassword with the entered password
        // and payToken, which that method reads as the pay type. If not, a dialog leads to
        // CheckPayPassActivity.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().isSetPayPassword(token))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(isSetPayPasswordBaseBean -> {
                    AppUtil.dismissTipsProgress();
                    if (isSetPayPasswordBaseBean.isPayload()) {
                        PopEnterPassword popEnterPassword = new PopEnterPassword(view.getSupportActivity());
                        popEnterPassword.setOnYesClickListener(password -> matchPayPassword(password, payToken));
                        popEnterPassword.showAtLocation(orderPayView.getLlContent());
                    } else {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setMessage("使用钱包支付需要设置支付密码，请先设置", false);
                        selfDialog.setYesOnclickListener("去设置", () -> {
                            selfDialog.dismiss();
                            CheckPayPassActivity.launch(view.getSupportActivity(), false);
                        });
                        selfDialog.setTitle("提示");
                        selfDialog.setNoTextColor(R.color.gray);
                        selfDialog.setYesTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", () -> {
                            selfDialog.dismiss();
                        });
                        selfDialog.show();
                    }

                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });

    }

    /**
     * 查询拓豆余额
     */
    public void legumesBalance() {

        // Reads the bean balance for the pay screen, stores it on the view, and makes the bean
        // option usable only when it covers the order.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().legumesBalance(token))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()) .filter(baseBean -> baseBean != null && baseBean.getPayload() != null)
                .subscribe(legumesBalanceBaseBean -> {
                    if (view instanceof OrderContract.OrderPayView) {
                        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
                        if (legumesBalanceBaseBean.getPayload() != null && legumesBalanceBaseBean.getPayload().getPeas() != null) {
                            // The balance arrives in hundredths and is divided by 100 with
                            // ArithUtil.div, so 2500 becomes 25.0.
                            double money = ArithUtil.div(Double.parseDouble(legumesBalanceBaseBean.getPayload().getPeas().toString()), 100);
                            ((OrderContract.OrderPayView) view).setZadou(money);
                            String bigDecimalMoney = ValidatorUtil.getBigDecimalMoney(money);
                            orderPayView.getIivLegumes().getTvLeftLayer().setText("当前余额:  " + bigDecimalMoney);
                            // A total above the balance shows the unavailable icon and a "余额不足"
                            // toast on tap. Otherwise the available icon is shown, and a tap
                            // switches to pay flag 4, throttled to one tap per second.
                            if (orderPayView.getOrderPayInfo().getTotalMoney() > money) {
                                Drawable drawable = ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_my_zadou);
                                orderPayView.getIivLegumes().setIconDrawable(drawable);
                                RxView.clicks(orderPayView.getIivLegumes()).subscribe(aVoid -> {
                                    Toast.makeText(view.getSupportActivity(), "余额不足", Toast.LENGTH_SHORT).show();
                                });
                            } else {
                                Drawable drawable = ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_pay_zadou_available);
                                orderPayView.getIivLegumes().setIconDrawable(drawable);
                                RxView.clicks(orderPayView.getIivLegumes()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                                    orderPayView.switchPay(4);
                                });
                            }
                        }
                    }

                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }

    //合并相同的类别
    public List<String> listSysCategoryId(ArrayList<CommodityInfo> orderCommodityInfoArrayList) {
        // Returns the distinct system category ids in first-seen order: items in c1, c2, c1, c3
        // give [c1, c2, c3]. HashSet.add returns false for a repeat, which is what skips it, and a
        // null id is kept once.
        List<String> sysCategoryIds = new ArrayList<>();
        for (int i = 0; i < orderCommodityInfoArrayList.size(); i++) {
            sysCategoryIds.add(orderCommodityInfoArrayList.get(i).getSysCategoryId());
        }
        List<String> listWithoutDup = new ArrayList<>();
        Set<String> strsSet = new HashSet<>();
        for (String str : sysCategoryIds) {
            //如果没有出现就能添加成功
            if (strsSet.add(str)) {
                listWithoutDup.add(str);
            }
        }
        return listWithoutDup;
    }

    public void matchPayPassword(String password, String payType) {
        // Verifies the wallet password, sent as its MD5 from MD5Util, then dispatches the payment
        // by payType and pay flag. Any request error is reported as a wrong password.
        AppUtil.showTipsProgress(view.getSupportActivity(),"提交中");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService()
                .matchPayPassword(token, MD5Util.encrypt(password)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payPasswordModel -> {
                    if(view instanceof OrderContract.OrderPayView){
                        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
                        if(payPasswordModel.isPayload()){//验证通过
                            // The progress tip is dismissed once the password passes. The payment
                            // methods called next dismiss it again when they finish, and
                            // upSamplePay shows its own.
                            AppUtil.dismissTipsProgress();
                            OrderPayInfo orderPayInfo = orderPayView.getOrderPayInfo();
                            // Dispatch: P_SALESORDER goes to purchaseWalletPayment with pay mode
                            // 1, and UP_SAMPLE to upSamplePay. Otherwise MEASURE_NEW goes to
                            // serviceOrderV2Pay for either flag, flag 4 to serviceLegumesPay, and
                            // any other flag to walletPay. Those last two get pay mode 1 and the
                            // pay info's scene, id, total and reason.
                            if("P_SALESORDER".equals(payType)){//采购订单支付
                                purchaseWalletPayment(orderPayView.getPayFlag(),1,orderPayInfo.getOrderId());
                                return;
                            }
                            if("UP_SAMPLE".equals(payType)){//采购升样支付
                                upSamplePay();
                                return;
                            }
                            //非采购订单支付
                            if(4 == orderPayView.getPayFlag()) {//乐豆支付
                                if("MEASURE_NEW".equals(payType)){//量房2.0支付
                                    serviceOrderV2Pay();
                                    return;
                                }
                                serviceLegumesPay(orderPayInfo.getPayScenes(),1,orderPayInfo.getOrderId(),orderPayInfo.getTotalMoney(),orderPayInfo.getReason());
                            }else {
                                if("MEASURE_NEW".equals(payType)){//量房2.0钱包支付
                                    serviceOrderV2Pay();
                                    return;
                                }
                                walletPay(orderPayInfo.getPayScenes(),1,orderPayInfo.getOrderId(),orderPayInfo.getTotalMoney(),orderPayInfo.getReason());
                            }

                        }else {//验证失败
                            AppUtil.showBlackTips(this.view.getSupportActivity(),"密码错误", R.mipmap.ic_pay_error);
                            AppUtil.dismissTipsProgress();
                        }
                    }
                },e->{
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(),"密码错误", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }

    public void mySubscribe(int page) {
        // Loads the store's subscriptions in pages of ten into the subscription list, grouped
        // under date headers.
        OrderContract.SubscribeListView subscribeListView = (OrderContract.SubscribeListView) view;
        MySubscribeSend orderSend = new MySubscribeSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(page);
        pageBean.setSize(10);
        orderSend.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().mySubscribe(token, orderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(mySubscribe->{
                    subscribeListView.getSwipeContainer().finishLoadMore();
                    subscribeListView.getSwipeContainer().finishRefresh();
                    // Refresh and load-more are finished before the null checks, so an empty reply
                    // just stops the spinners.
                    if(mySubscribe==null || mySubscribe.getPayload()==null){
                        return;
                    }
                    if(mySubscribe.getPayload().getRecords()==null ){
                        return;
                    }
                    List<MySubscribe.PayloadBean.RecordsBean> orderInfos = mySubscribe.getPayload().getRecords();

                    List<OrderListInfo> modelInfos = new ArrayList<>();
                    String createDate = "";
                    for (MySubscribe.PayloadBean.RecordsBean bean:orderInfos) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getUsername());
                        info.setPhone(bean.getPhone());
                        info.setDescription(bean.getProductName());
                        info.setCreateDateAll(bean.getArrivingStore());
                        // The arrival time is parsed with the pattern yyyy-MM-dd HH:mm. The full
                        // string is kept for the row, and the day part groups the headers.
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getArrivingStore(),"yyyy-MM-dd HH:mm"),"yyyy-MM-dd"));
                        if(!createDate.equals(info.getCreateDate())){
                            createDate = info.getCreateDate();
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            modelInfos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        modelInfos.add(info);
                    }

                    if(page==1){
                        subscribeListView.getAdapter().refreshData(modelInfos);
                    }else {
                        subscribeListView.getAdapter().addData(modelInfos);
                    }

                    // The page size read back from pageBean decides the end: fewer than 10 records
                    // means the last page.
                    subscribeListView.getAdapter().initFooterView(pageBean.getSize() > orderInfos.size(),this.view.getSupportActivity().getString(R.string.at_footer),new SubscribeEmptyFooter(this, subscribeListView));

                },e->{
                    e.printStackTrace();
                });
    }





    public void myWalletInfo() {
        // Reads the wallet balance for the pay screen. A null amount counts as 0 and other amounts
        // are divided by 100, so 12345 becomes 123.45. The wallet option toasts "余额不足" when the
        // total is higher; otherwise a tap switches to pay flag 3, at most once per second.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView)view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().myWalletInfo(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(myWalletModel -> {
                    Double amount = (myWalletModel.getPayload().getAmount() == null) ? 0 : ArithUtil.div( myWalletModel.getPayload().getAmount(),100);
                    orderPayView.getIivWallet().getTvLeftLayer().setText(AppUtil.getSymbolMoney("当前余额:  ", ValidatorUtil.getTwoDecimalPlaces(amount)));
                    if(orderPayView.getOrderPayInfo().getTotalMoney()>amount){
                        RxView.clicks(orderPayView.getIivWallet()).subscribe(x -> Toast.makeText(this.view.getSupportActivity(),"余额不足",Toast.LENGTH_SHORT).show());
                    }else {
                        RxView.clicks(orderPayView.getIivWallet()).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe(x -> orderPayView.switchPay(3));
                    }

                },e->{
                        if(e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            Toast.makeText(this.view.getSupportActivity(),apiException.message,Toast.LENGTH_SHORT).show();
                        }
                    e.printStackTrace();
                });
    }

    public void newSaleSend(String orderId, boolean isCompanySend, String version) {
        // Ships a new-sale order from the send-confirm screen, by express company or by the
        // merchant's own delivery. Validation failures toast and return before any progress tip or
        // request. A successful send posts CommoditySendEvent.
        OrderContract.CommoditySendConfirmView commoditySendConfirmView = (OrderContract.CommoditySendConfirmView) view;
        NewSaleSendSend newSaleSendSend = new NewSaleSendSend();
        newSaleSendSend.setOrderId(orderId);
        List<String> productIds = new ArrayList<>();
        // Every product in the adapter's data is sent by id; a null data list sends an empty id
        // list.
        if(commoditySendConfirmView.getAdapter().getData()!=null){
            for (CommodityInfo info : commoditySendConfirmView.getAdapter().getData()) {
                productIds.add(info.getId());
            }
        }
        newSaleSendSend.setProductIds(productIds);
        List<String> informations = new ArrayList<>();
        if(isCompanySend){//公司配送
            newSaleSendSend.setType("EXPRESS_DELIVERY");//快递制送
            // Express delivery needs a company name and at least one tracking number. Numbers come
            // from the main field and the etValue field of each added row, and blank numbers are
            // skipped.
            String companyName = commoditySendConfirmView.getEtCompanyName().getText().toString().trim();
            if(StringUtil.isEmpty(companyName)){
                Toast.makeText(this.view.getSupportActivity(),"请输入公司名称",Toast.LENGTH_SHORT).show();
                return;
            }
            newSaleSendSend.setLogisticsName(companyName);
            String companyNo = commoditySendConfirmView.getEtCompanyNo().getText().toString();
            if(!StringUtil.isEmpty(companyNo)){
                informations.add(companyNo);
            }
            if(commoditySendConfirmView.getLlCompanySendChild().getChildCount()!=0){
                for (int i = 0;i<commoditySendConfirmView.getLlCompanySendChild().getChildCount();i++){
                    String kdNo = ((EditText) commoditySendConfirmView.getLlCompanySendChild().getChildAt(i).findViewById(R.id.etValue)).getText().toString();
                    if(!StringUtil.isEmpty(kdNo)){
                        informations.add(kdNo);
                    }
                }
            }
            if(informations.size()==0){
                Toast.makeText(this.view.getSupportActivity(),"请输入快递单号",Toast.LENGTH_SHORT).show();
                return;
            }
        }else {//商家配送
            // Merchant delivery needs a deliverer name and a phone, and the phone is sent as the
            // only information entry.
            newSaleSendSend.setType("LOGISTICS");//物流配送
            String deliverName = commoditySendConfirmView.getEtDeliverName().getText().toString().trim();
            if(StringUtil.isEmpty(deliverName)){
                Toast.makeText(this.view.getSupportActivity(),"请输入配送人名称",Toast.LENGTH_SHORT).show();
                return;
            }
            newSaleSendSend.setLogisticsName(deliverName);
            String deliverPhone = commoditySendConfirmView.getEtDeliverPhone().getText().toString();
            if(!StringUtil.isEmpty(deliverPhone)){
                informations.add(deliverPhone);
            }
            if(informations.size()==0){
                Toast.makeText(this.view.getSupportActivity(),"请输入联系号码",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        newSaleSendSend.setInformation(informations);
        // The order version passed in is sent with the shipment.
        newSaleSendSend.setVersion(version);
        AppUtil.showTipsProgress(view.getSupportActivity(),"");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().newSaleSend(token,newSaleSendSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(ResultStringModel->{
                    AppUtil.dismissTipsProgress();
                    RxBus.getDefault().post(new CommoditySendEvent());
                },e->{
                    AppUtil.dismissTipsProgress();
                    if(e instanceof ApiException){
                        ApiException apiException = (ApiException) e;
                        Toast.makeText(this.view.getSupportActivity(),apiException.message,Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    public void offlinePayment() {
        // Pays a store order offline through the pay screen. Pay way is 1 for flag 1 and 2
        // otherwise, and the reply goes through payResult.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        OfflinePaymentSend offlinePaymentSend = new OfflinePaymentSend();
        OrderPayInfo info = orderPayView.getOrderPayInfo();
        offlinePaymentSend.setOfflineOrderId(info.getOrderId());
        offlinePaymentSend.setPaysceneType("1");
        offlinePaymentSend.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
        offlinePaymentSend.setProductType(info.getPayScenes());
        offlinePaymentSend.setProductName("门店订单支付");//商品名字
        // The amount is the Double concatenated with an empty string, so 12.5 is sent as "12.5"
        // and 100 as "100.0".
        offlinePaymentSend.setTotalAmount(info.getTotalMoney()+"");//支付金额
        AppUtil.showTipsProgress(view.getSupportActivity(),"支付中");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService()
                .offlinePayment(token,offlinePaymentSend)).compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(
                        payResult -> {
                            AppUtil.dismissTipsProgress();
                            payResult(payResult,orderPayView.getPayFlag());
                        },
                        e->{
                            AppUtil.dismissTipsProgress();
                            showPayErrorBlackTips(e);
                            e.printStackTrace();
                        }
                );
    }

    public void orderCancelReason(String orderId) {
        // Loads service cancel reasons for an order, with the OLD_DATA variant, into the cancel
        // screen's radio list, keeping each reason's dict code.
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderCancelReason(token,orderId,"OLD_DATA"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderCancelReason1 -> {
                    if(orderCancelReason1.getPayload()!=null){
                        List<OrderCancelReason1.PayloadBean> list = orderCancelReason1.getPayload();
                        ArrayList<RadioBoxInfo> infos = new ArrayList<>();
                        for (OrderCancelReason1.PayloadBean reason:list) {
                            RadioBoxInfo info = new RadioBoxInfo();
                            info.setTitle(reason.getDictName());
                            info.setDictCode(reason.getDictCode());
                            infos.add(info);
                        }
                        // Whenever a payload arrives, an "其他原因" entry of type 2 with dict code
                        // SERVICE_OTHER_REASON is appended last; type 2 is what makes the cancel
                        // methods read the free-text field. A null payload leaves the list
                        // untouched.
                        RadioBoxInfo info = new RadioBoxInfo();
                        info.setTitle("其他原因");
                        info.setType(2);
                        info.setDictCode("SERVICE_OTHER_REASON");
                        infos.add(info);
                        orderCancelView.getRadioBoxAdapter().refreshData(infos);
                    }
                },e->{
                    e.printStackTrace();
                });
    }

    public void productRenovate(SelectInstallMenuInfo info, String cityCode,String serviceType) {
        // Loads one page of service items for a category tab on the install-selection screen. The
        // menu info object carries its own page, size, tab index and adapter, so each tab pages on
        // its own.
        OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
        selectInstallView.getCustom().setVisibility(View.GONE);
        ProductRenovateSend sendModel = new ProductRenovateSend();
        sendModel.setServiceType(AppUtil.getServiceType(serviceType));
        sendModel.setCityCode(cityCode);
        // City SKUs are requested for the given city code and the mapped service type.
        sendModel.setCitySku(true);
        sendModel.setSysCategoryId(info.getId());
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(info.getCurrent());
        pageBean.setSize(info.getSize());
        sendModel.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().productRenovate(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate->{
                    selectInstallView.getSwipeContainer().finishRefresh();
                    selectInstallView.getSwipeContainer().finishLoadMore();
                    //校验是否是当前分类
                    if(info.getIndex()!=selectInstallView.getCurrentIndex()){
                        // A reply for a tab that is no longer current is dropped after the
                        // spinners stop, so a slow page cannot overwrite the visible tab.
                        return;
                    }
                    // On page 1 the refresh listener is rebound to this tab, resetting it to page
                    // 1, and the tab's adapter is put on the shared RecyclerView.
                    if(info.getCurrent()==1) {
                        //下拉刷新
                        selectInstallView.getSwipeContainer().setOnRefreshListener((OnRefreshListener) r -> {
                            info.setCurrent(1);
                            productRenovate(info, cityCode,serviceType);
                        });
                        selectInstallView.getRecycler().setAdapter(info.getAdapter());
                    }
                    //加载更多
                    selectInstallView.getSwipeContainer().setOnLoadMoreListener((OnLoadMoreListener) r -> {
                            // The load-more listener is rebound on every reply, to fetch the next
                            // page of this tab.
                            info.setCurrent(info.getCurrent()+1);
                            productRenovate(info, cityCode,serviceType);
                    });
                    List<ProductRenovate.PayloadBean.RecordsBean> records = productRenovate.getPayload().getRecords();
                    if(info.getCurrent()==1){//重新加载数据
                        info.getAdapter().refreshData(records);
                    }else {
                        info.getAdapter().addData(records);
                    }
                    //说明已经到最后一页
                    if(pageBean.getSize()>records.size()){
                        // A short page is the last one. If the adapter has items, the empty view
                        // is hidden and the none footer is set; with no items, the footer is
                        // removed and the empty view for the category is shown.
                        if(info.getAdapter().getSize()>0){
                             selectInstallView.getCustom().setVisibility(View.GONE);
                             info.getAdapter().setFooterView(LayoutInflater.from(this.view.getSupportActivity()).inflate(R.layout.layout_footer_none,null));
                        }else {
                             info.getAdapter().removeFooterView();
                             AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods,"该类目暂无服务项目");
                        }
                    }else {
                         info.getAdapter().removeFooterView();
                    }

                },e->{
                     selectInstallView.getSwipeContainer().finishRefresh();
                     selectInstallView.getSwipeContainer().finishLoadMore();
                    e.printStackTrace();
                });
    }

    public void productRenovate(String sysCategoryId, String cityCode,String serviceType, ArrayList<String> includeIds) {
        // Resolves city SKUs again for items already on the add-service screen. Everything is
        // asked for in one page of 999, limited to includeIds.
        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView) view;
        ProductRenovateSend sendModel = new ProductRenovateSend();
        sendModel.setServiceType(AppUtil.getServiceType(serviceType));
        sendModel.setCityCode(cityCode);
        sendModel.setCitySku(true);
        sendModel.setSysCategoryId(sysCategoryId);
        sendModel.setIncludeIds(includeIds);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(999);
        sendModel.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().productRenovate(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate->{
                    List<ProductRenovate.PayloadBean.RecordsBean> records = productRenovate.getPayload().getRecords();
                    ArrayList<CommodityInfo> list = addOrderIMSView.getAddServiceAdapter().getData();
                    // Each returned record updates the first listed item with the same records id:
                    // getCityProductItem re-picks its ProductItemBean from its own attribute
                    // selection. Unmatched items keep what they had. The adapter is then refreshed
                    // and orderServiceAddOpt is called.
                    for (ProductRenovate.PayloadBean.RecordsBean bean:records) {
                        for (CommodityInfo info:list) {
                            if(bean.getId().equals(info.getRecordsBean().getId())){
                                info.setProductItemBean(getCityProductItem(info.getAttrInfos(),bean.getCityProductItem()));
                                break;
                            }
                        }
                    }
                    addOrderIMSView.getAddServiceAdapter().refreshData(list);
                    addOrderIMSView.orderServiceAddOpt();

                },e->{
                   e.printStackTrace();
                });
    }

    public void productSelectLimits(ArrayList<CommodityInfo> list) {
        // Refreshes buy limits for the stored limit entries and saves them. It then refreshes the
        // purchase confirm screen with the given items or, when none are given, loads the cart.
        AppUtil.showTipsProgress(view.getSupportActivity(),"");
        ProductSelectLimitsSend sendModel = new ProductSelectLimitsSend();
        List<ProductSelectLimitsSend.ProductLimitsBean> productLimits = new ArrayList<>();
        BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
        ArrayList<BuyLimitInfo.BuyLimitItemInfo> infos = buyLimitInfo.getInfos();
        for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : infos) {
            ProductSelectLimitsSend.ProductLimitsBean bean = new ProductSelectLimitsSend.ProductLimitsBean();
            bean.setActivityId(buyLimitItemInfo.getActivityId());
            bean.setSubstanceId(buyLimitItemInfo.getId());
            productLimits.add(bean);
        }
        sendModel.setProductLimits(productLimits);
        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().productSelectLimits(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productSelectLimits->{
                    if(productSelectLimits!=null && productSelectLimits.getPayload()!=null){
                        for (ProductSelectLimits.PayloadBean payloadBean:productSelectLimits.getPayload()) {
                            for(BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : infos){
                                // An entry is updated only when both the substance id and the
                                // activity id match; its bought count and limit come from the
                                // reply.
                                if(payloadBean.getSubstanceId().equals(buyLimitItemInfo.getId()) && payloadBean.getActivityId().equals(buyLimitItemInfo.getActivityId())){
                                    buyLimitItemInfo.setBought(payloadBean.getBought());
                                    buyLimitItemInfo.setBuyLimit(payloadBean.getBuyLimit());
                                }
                            }
                        }
                        buyLimitInfo.setInfos(infos);
                        // The updated limit info is persisted under Constant.BUYLIMIT_INFO with
                        // SPUtil.
                        SPUtil.setParam(view.getSupportActivity(),Constant.BUYLIMIT_INFO,buyLimitInfo);

                    }
                    // With items, the progress tip is dismissed here; otherwise shopCarLookProduct
                    // dismisses it when the cart reply arrives.
                    if(list!=null && list.size()>0){
                        AppUtil.dismissTipsProgress();
                        confirmOrderPurchaseView.refreshCommodityAndMoney(list);
                    }else {
                        shopCarLookProduct();
                    }

                },e->{
                    e.printStackTrace();
                });
    }

    public void purchaseCancelReason() {
        // Loads purchase cancel reasons into the cancel screen and appends the type 2 "其他原因"
        // entry, which makes cancelPurchaseOrder read the free-text field. No dict codes are set
        // here.
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCancelReason(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderCancelReason->{
                    if(orderCancelReason.getPayload()!=null && orderCancelReason.getPayload().getSysDictList()!=null){
                        List<OrderCancelReason.PayloadBean.SysDictListBean> list = orderCancelReason.getPayload().getSysDictList();
                        ArrayList<RadioBoxInfo> infos = new ArrayList<>();
                        for (OrderCancelReason.PayloadBean.SysDictListBean reason:list) {
                            RadioBoxInfo info = new RadioBoxInfo();
                            info.setTitle(reason.getDictName());
                            infos.add(info);
                        }
                        RadioBoxInfo info = new RadioBoxInfo();
                        info.setTitle("其他原因");
                        info.setType(2);
                        infos.add(info);
                        orderCancelView.getRadioBoxAdapter().refreshData(infos);
                    }
                },e->{
                    e.printStackTrace();
                });
    }

    /**
     * 他人购买支付
     * 参数：
     *     orderId,  //销售单id
     *     payMod,//支付模式
     *     payWay,//付款方式：1微信2支付宝
     *     productType   //SALESORDERPAY（商家采购单购买）
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseOtherPayment() {
        // Starts a third-party payment of a purchase order for the pay screen. The single order id
        // goes in a list, pay mode and scene type are 1, and pay way is 1 for flag 1 and 2
        // otherwise. The reply goes through payResult.
        final OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        PurchaseOtherPaymentSend send = new PurchaseOtherPaymentSend();
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayView.getOrderPayInfo().getOrderId());
        send.setOrderId(orderIds);
        send.setPayMod(1);
        send.setPaysceneType(1);
        send.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
        send.setProductType("SALESORDERPAY");
        send.setProductName("销售单(商家采购单)支付");
        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseOtherPayment(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    AppUtil.dismissTipsProgress();
                    payResult(payment, orderPayView.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * 商品详情--规格选项(选装和维保)
     * 弹出选择窗口，类型『P_SALESORDER』
     * <p>
     * 参数
     * singleProductId 选装商品id
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseSelectDetail(String singleProductId) {
        // Loads one purchase item's city detail and opens the attribute popup built by
        // SelectInstallAdapter for P_SALESORDER. Saving posts OrderAddServiceEvent with the chosen
        // commodity and closes the popup; a null commodity leaves it open.
        PurchaseSelectDetailCitySend send = new PurchaseSelectDetailCitySend();
        send.setId(singleProductId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissTipsProgress();
                    if (model != null) {
                        if (model.getPayload() != null) {
                            final ProductRenovate.PayloadBean.RecordsBean productBean = model.getPayload();
                            final AttrPopupWindows attrPopupWindows =
                                    SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), productBean, "P_SALESORDER");
                            attrPopupWindows.setRightOnClick("保存商品", v -> {
                                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                                if (commodityInfo != null) {
                                    AppUtil.hideSoftInput(view.getSupportActivity());
                                    RxBus.getDefault().post(new OrderAddServiceEvent(commodityInfo));
                                    attrPopupWindows.dismiss();
                                }
                            });
                            attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }


    /**
     * 商品详情--浏览商品图片
     * <p>
     * 参数
     * singleProductId 选装商品id
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseSelectDetailImage(String singleProductId) {

        // Loads a product's pictures and opens BrowsePicturesActivity at the first one. A product
        // with no pictures gets a toast instead.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetail(token, singleProductId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate -> {
                    AppUtil.dismissTipsProgress();
                   if (productRenovate!=null){
                       if (productRenovate.getPayload() != null) {

                           ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> browsePicturesInfos = new ArrayList<>();
                           for (ProductPicBean productPicBean : productRenovate.getPayload().getProductPic()) {
                               BrowsePicturesActivity.BrowsePicturesInfo browsePicturesInfo = new BrowsePicturesActivity.BrowsePicturesInfo();
                               browsePicturesInfo.setPicUrl(productPicBean.getUrl());
                               browsePicturesInfos.add(browsePicturesInfo);
                           }
                           if (browsePicturesInfos.size() > 0) {
                               BrowsePicturesActivity.launch(view.getSupportActivity(), browsePicturesInfos,0,false);
                           } else {
                               Toast.makeText(view.getSupportActivity(), "暂无商品浏览图", Toast.LENGTH_SHORT).show();
                           }
                       }
                   }

                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }


    /**
     * 商家采购单钱包支付
     * 参数：
     * payWay 支付方式
     * payMod 支付模式
     * orderId  销售单ID
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseWalletPayment(int payWay, int paymod, String orderId) {
        // Pays purchase orders from the wallet with the given pay way and mode for the single
        // order id, as SALESORDERPAY in scene type 1. No progress tip is shown here. Success
        // dismisses any open tip, closes the page and posts the success WalletInfoEvent; an
        // ApiException message is shown as a tip.
        PurchaseWalletPaymentSend send = new PurchaseWalletPaymentSend();
        send.setPayWay(payWay);
        send.setPayMod(paymod);
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        send.setOrderId(orderIds);
        send.setPaysceneType(1);
        send.setProductType("SALESORDERPAY");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseWalletPayment(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    AppUtil.dismissTipsProgress();
                    view.getSupportActivity().finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        AppUtil.showBlackTips(view.getSupportActivity(), apiException.message, R.mipmap.ic_pay_error);
                    }
                    throwable.printStackTrace();
                });
    }


    /**
     * 确认订单-选择安装页获取商品列表
     */
    @SuppressLint("CheckResult")
    @Override
    public void saleCommoditySendList(String salesOrderId) {
        // Loads the products of a sales order for the ship screen using the new-sale mapping, and
        // selects them all by default. Errors are only printed.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().saleCommoditySendList(token, salesOrderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productBean -> {
                    final OrderContract.CommoditiySendView commoditySendView = (OrderContract.CommoditiySendView) view;
                    if (productBean != null && productBean.getPayload() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (NewSaleDetail.PayloadBean.ProductBean newSaleCommodityInfo : productBean.getPayload()) {
                            CommodityInfo commodityInfo = getOrderDetailNewSaleCommodity(newSaleCommodityInfo);
                            commodityInfos.add(commodityInfo);
                        }

                        commoditySendView.getAdapter().refreshData(commodityInfos);
                        //默认全选
                        commoditySendView.getAdapter().selectAll(true);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 城市特殊分类菜单
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectCitySpecialCategory() {
        // Loads the city's special categories for this merchant into the purchase-selection menu.
        // selectProductAttributesAndLabel calls it after its own reply, whether that reply
        // succeeds or fails.
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectCitySpecialCategory(token, merchantId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectPurchaseView) {
                        ((OrderContract.SelectPurchaseView) view).initMenu(model.getPayload());
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 商品属性以及标签
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectProductAttributesAndLabel() {
        // Loads product attributes and labels into the purchase-selection screen, then chains
        // selectCitySpecialCategory, so the two menus load one after the other. On error the
        // second load still runs; on success it runs only for the purchase-selection screen.
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectProductAttributesAndLabel(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectPurchaseView) {
                        OrderContract.SelectPurchaseView selectPurchaseView = (OrderContract.SelectPurchaseView) view;
                        selectPurchaseView.getScrollView().setVisibility(View.VISIBLE);
                        selectPurchaseView.getCustom().setVisibility(View.GONE);
                        selectPurchaseView.initMenu(model);
                        selectCitySpecialCategory();
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    selectCitySpecialCategory();
                    throwable.printStackTrace();
                });
    }

    /**
     * 确认订单-查询商家已开通的主营类目
     *
     * @param serviceName 服务名称
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectPurchaseMark(String serviceName) {
        // Loads the merchant's main categories and shows the selection menu if any category has
        // data. Otherwise an empty view lists the categories without data.
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().selectPurchaseMark(token, merchantId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectInstallView) {
                        final OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("您的主营类目:");
                        boolean isOpen = false;
                        if (model.getPayload() != null) {
                            for (int i = 0; i < model.getPayload().size(); i++) {
                                final SelectWithMark.PayloadBean openServiceBean = model.getPayload().get(i);
                                // Categories with data only set the flag. Those without data are
                                // added to the message followed by "、", or "," for the last one,
                                // so A and B without data give "您的主营类目:A、B,暂未开通…服务".
                                if (openServiceBean.isExistData()) {
                                    isOpen = true;
                                } else {
                                    stringBuffer.append(openServiceBean.getName());
                                    stringBuffer.append(i == model.getPayload().size() - 1 ? "," : "、");
                                }
                            }
                        }
                        stringBuffer.append("暂未开通" + TipsUtil.getServiceName(serviceName) + "服务");
                        if (isOpen) {
                            selectInstallView.initMenu(model.getPayload());
                            selectInstallView.getScrollView().setVisibility(View.VISIBLE);
                            selectInstallView.getLlBottom().setVisibility(View.VISIBLE);
                            selectInstallView.getCustom().setVisibility(View.GONE);
                        } else {
                            AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods, stringBuffer.toString());
                            selectInstallView.getScrollView().setVisibility(View.GONE);
                            selectInstallView.getLlBottom().setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 确认订单-按服务类型查询商家已开通的主营类目
     *
     * @param serviceName 服务名称
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectWithMark(String serviceName) {
        // Same as selectPurchaseMark, but the categories are queried for the mapped service type.
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().selectWithMark(token, merchantId,
                        AppUtil.getServiceType(serviceName)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectInstallView) {
                        final OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("您的主营类目:");
                        boolean isOpen = false;
                        if (model.getPayload() != null) {
                            for (int i = 0; i < model.getPayload().size(); i++) {
                                final SelectWithMark.PayloadBean openServiceBean = model.getPayload().get(i);
                                if (openServiceBean.isExistData()) {
                                    isOpen = true;
                                } else {
                                    stringBuffer.append(openServiceBean.getName());
                                    stringBuffer.append(i == model.getPayload().size() - 1 ? "," : "、");
                                }
                            }
                        }
                        stringBuffer.append("暂未开通" + TipsUtil.getServiceName(serviceName) + "服务");
                        if (isOpen) {
                            selectInstallView.initMenu(model.getPayload());
                            selectInstallView.getScrollView().setVisibility(View.VISIBLE);
                            selectInstallView.getLlBottom().setVisibility(View.VISIBLE);
                            selectInstallView.getCustom().setVisibility(View.GONE);
                        } else {
                            AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods, stringBuffer.toString());
                            selectInstallView.getScrollView().setVisibility(View.GONE);
                            selectInstallView.getLlBottom().setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 服务单豆支付
     * payScene 支付场景。SERVICEORDERPAY=服务单支付。SERVICEORDERPRICE=服务单加价
     * wayType 支付方式
     * orderId 服务单订单id
     * addPrice 加价金额
     * reason 加价原因
     */
    @SuppressLint("CheckResult")
    @Override
    public void serviceLegumesPay(String payScene, int wayType, String orderId, Double addPrice, String reason) {
        // Pays a service order or its price increase with beans. SERVICEORDERPAY sends scene 1
        // with the id in an array, and SERVICEORDERPRICE sends scene 2 with the id, added price
        // and reason. Other scenes set none of these. No progress tip is shown here; the reply
        // dismisses one left open.
        ServiceLegumesPaySend send = new ServiceLegumesPaySend();
        if ("SERVICEORDERPAY".equals(payScene)) { //服务单订单支付
            send.setPayScenes(1);
            ArrayList<String> orderIds = new ArrayList<>();
            orderIds.add(orderId);
            send.setOrderIdArray(orderIds);
        } else if ("SERVICEORDERPRICE".equals(payScene)) { //服务单订单加价
            send.setPayScenes(2);
            send.setOrderId(orderId);
            send.setAddPrice(addPrice);
            send.setReason(reason);
        }

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceLegumesPay(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    AppUtil.dismissTipsProgress();
                    view.getSupportActivity().finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * 订单支付-支付
     * <p>
     * payFlag：1=WECHAT，2=ALI，3=WALLET，4=ZA_BEAN
     * 3、4 直接扣款，其余走第三方支付
     */
    @SuppressLint("CheckResult")
    @Override
    public void serviceOrderV2Pay() {
        final OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        ServiceOrderPayV2Send send = new ServiceOrderPayV2Send();
        // Flags 1 to 4 map to WECHAT, ALI, WALLET and ZA_BEAN; any other flag leaves the pay way
        // unset.
        switch (orderPayView.getPayFlag()) {
            case 1:
                send.setPayWay("WECHAT");
                break;
            case 2:
                send.setPayWay("ALI");
                break;
            case 3:
                send.setPayWay("WALLET");
                break;
            case 4:
                send.setPayWay("ZA_BEAN");
                break;
        }

        send.setPaysceneType("APP");
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayView.getOrderPayInfo().getOrderId());
        send.setOrderIds(orderIds);
        send.setReason(orderPayView.getOrderPayInfo().getReason());
        send.setAliPayRedirectUrl("");
        // The amount is String.valueOf of the Double total, so 88 becomes "88.0".
        send.setAmount(String.valueOf(orderPayView.getOrderPayInfo().getTotalMoney()));
        // The pay scene picks the pay item: SERVICEORDERPAY sends PAY_ORDER and SERVICEORDERPRICE
        // sends PAY_ADD_PRICE.
        if ("SERVICEORDERPAY".equals(orderPayView.getOrderPayInfo().getPayScenes())) { //服务单订单支付
            send.setPayItem("PAY_ORDER");
        } else if ("SERVICEORDERPRICE".equals(orderPayView.getOrderPayInfo().getPayScenes())) { //服务单订单加价
            send.setPayItem("PAY_ADD_PRICE");
        }

        // Wallet and bean payments use the serviceOrderPayV2T call and finish at once on success.
        // The third-party flags use serviceOrderPayV2 and go through payResult for the client
        // step.
        if(orderPayView.getPayFlag()==3||orderPayView.getPayFlag()==4){
            RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceOrderPayV2T(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .subscribe(model -> {
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                       RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        showPayErrorBlackTips(throwable);
                        throwable.printStackTrace();
                    });

        }else{
            RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceOrderPayV2(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .subscribe(payment -> {
                        AppUtil.dismissTipsProgress();
                        payResult(payment, orderPayView.getPayFlag());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        showPayErrorBlackTips(throwable);
                        throwable.printStackTrace();
                    });
        }


    }

    public void setPurchaseCarCommodityInfos(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos) {
        // Replaces the cart groups. An empty list makes getProductUsable(ArrayList) rebuild them
        // from its items.
        this.purchaseCarCommodityInfos = purchaseCarCommodityInfos;
    }

    @Override
    public void setView(OrderContract.View view) {
        this.view = view;
    }

    @Override
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserAddressBean(UserAddressPage.PayloadBean.RecordsBean userAddressBean) {
        this.userAddressBean = userAddressBean;
    }


    /**
     * 删除购物车中的商品-删除单个商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarDeleteProduct() {
        // Sends the cart deletion request with only the token; the reply is ignored and errors are
        // printed. addPurchaseOrder calls it after an order is created.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {

                }, Throwable::printStackTrace);
    }

    /**
     * 删除购物车中的商品-删除多个商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarDeleteManyProduct(ArrayList<ShopCarDeleteManyProductSend> sends) {
        // Deletes the given cart lines and closes the screen on success.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteManyProduct(token, sends))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    view.getSupportActivity().finish();
                }, Throwable::printStackTrace);
    }

    /**
     * 查看购物车中的商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarLookProduct() {
        // Loads the cart. On the purchase confirm screen, it rebuilds purchaseCarCommodityInfos
        // with one group per category and passes the flattened item list to
        // refreshCommodityAndMoney.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarLookProduct(token, true))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(shopCar -> {
                    // Dismisses the progress tip that productSelectLimits left open.
                    AppUtil.dismissTipsProgress();
                    if (view instanceof OrderContract.ConfirmOrderPurchaseView) {
                        if (shopCar.getPayload() != null && shopCar.getPayload().getCategoryList() != null) {
                            purchaseCarCommodityInfos = new ArrayList<>();
                            ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                            for (ShopCar.PayloadBean.CategoryListBean categoryListBean : shopCar.getPayload().getCategoryList()) {
                                PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                                purchaseCarCommodityInfo.setShopCarId(categoryListBean.getId());
                                purchaseCarCommodityInfo.setCheck(categoryListBean.getChecked());
                                purchaseCarCommodityInfo.setSysCategoryId(categoryListBean.getCategoryId());
                                purchaseCarCommodityInfo.setSysCategoryName(categoryListBean.getCategoryName());
                                ArrayList<CommodityInfo> commodityInfo = new ArrayList<>();
                                for (ShopCar.PayloadBean.CategoryListBean.ProductListBean productListBean1 : categoryListBean.getProductList()) {
                                    // Each cart product becomes a CommodityInfo through
                                    // SelectInstallAdapter.initCommodityInfo for its SKU. It then
                                    // takes the cart's count, the specification when present, the
                                    // checked flag, the cart line id and the remark.
                                    CommodityInfo commodityInfo1 = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), productListBean1.getProduct(),
                                            productListBean1.getSkuId(), "P_SALESORDER");
                                    commodityInfo1.setNum(productListBean1.getNum());
                                    if (productListBean1.getSpecifications()!=null){
                                        commodityInfo1.setChargeWayNum(productListBean1.getSpecifications().doubleValue());
                                    }
                                    commodityInfo1.setSelect(productListBean1.getChecked());
                                    commodityInfo1.setShopCarId(productListBean1.getId());
                                    commodityInfo1.setRemark(productListBean1.getRemark());
                                    commodityInfo.add(commodityInfo1);
                                }
                                purchaseCarCommodityInfo.setCommodityInfos(commodityInfo);
                                commodityInfos.addAll(commodityInfo);
                                purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                            }
                            ((OrderContract.ConfirmOrderPurchaseView) view).refreshCommodityAndMoney(commodityInfos);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public String toString() {
        return "OrderPresenter(view=" + this.getView() + ", serviceType=" + this.getServiceType() + ", userAddressBean=" + this.getUserAddressBean() + ", purchaseCarCommodityInfos=" + this.getPurchaseCarCommodityInfos() + ")";
    }

    /**
     * 上样支付
     */
    public void upSamplePay() {

        // Pays a sample order for the pay screen with the single order id. Flags 1 to 4 map to
        // WECHAT, ALI, WALLET and ZA_BEAN, and other flags send no pay way. The reply goes through
        // payResult.
        OrderContract.OrderPayView payView = (OrderContract.OrderPayView)view;

        UpSamplePaySend send = new UpSamplePaySend();

        OrderPayInfo orderPayInfo = payView.getOrderPayInfo();
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayInfo.getOrderId());
        send.setOrderIds(orderIds);

        //支付方式
        int payFlag = payView.getPayFlag();
        switch (payFlag){
            case 1:
                send.setPayWay("WECHAT");
                break;
            case 2:
                send.setPayWay("ALI");
                break;
            case 3:
                send.setPayWay("WALLET");
                break;
            case 4:
                send.setPayWay("ZA_BEAN");
                break;
        }

        AppUtil.showTipsProgress(view.getSupportActivity(),"支付中");

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().upSamplePay(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payResult -> {
                    AppUtil.dismissTipsProgress();
                    payResult(payResult,payView.getPayFlag());
                },throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });

    }

    /**
     * 上样上传图片
     */
    public void upSampleUpImg(String orderId, List<String> imageList) {
        // Uploads sample display pictures. Each local path becomes an ImageInfo for OSSUtil and a
        // generated image name for the request, and the request runs only after OSSUtil reports
        // success.
        UpSampleUpImgSend send = new UpSampleUpImgSend();
        send.setOrderId(orderId);

        List<String> imageNames = new ArrayList<>();
        List<ImageInfo> imageInfos = new ArrayList<>();
        for(String imagePath:imageList){
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setUrl(imagePath);
            imageInfos.add(imageInfo);
            imageNames.add(OSSUtil.createImageName(imagePath));
        }
        send.setImages(imageNames);

        AppUtil.showTipsProgress(view.getSupportActivity(),"");

        OSSUtil.uploadImages(imageInfos, new OSSUtil.Callback() {
            @Override
            public void onSuccess() {

                RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().upSampleUpImg(token,send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(baseModel -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(),"上传成功",Toast.LENGTH_SHORT).show();

                            // OrderDetailUpSampleEvent is posted after the success toast.
                            RxBus.getDefault().post(new OrderDetailUpSampleEvent());
                        },throwable -> {
                            AppUtil.dismissTipsProgress();
                            throwable.printStackTrace();
                        });

            }

            @Override
            public void onFailure() {
                // Failure is moved to the main thread before the tip is dismissed and the toast is
                // shown.
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }
        });

    }

    /**
     * 获取默认地址
     */
    public void userAddressPage() {

        // Finds the default address in one page of up to 999 addresses and hands it to whichever
        // of the three confirm screens is attached.
        UserAddressPageSend send = new UserAddressPageSend();

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(999);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().userAddressPage(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(userAddressPage -> {
                    if(this.view instanceof OrderContract.AddOrderIMSView){
                        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    // The first record flagged default is passed and the method
                                    // returns. No default, an empty list or no payload passes
                                    // null.
                                    if(recordsBean.isIsDefault()){
                                        addOrderIMSView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        addOrderIMSView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderPurchaseView){
                        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    if(recordsBean.isIsDefault()){
                                        confirmOrderPurchaseView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        confirmOrderPurchaseView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderSampleView){
                        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    if(recordsBean.isIsDefault()){
                                        confirmOrderSampleView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        confirmOrderSampleView.setUserAddressInfo(null);
                    }
                },throwable -> {
                    // Errors toast an ApiException message and pass null to the attached screen.
                    if(throwable instanceof ApiException){
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(),apiException.message,Toast.LENGTH_SHORT).show();
                    }
                    if(this.view instanceof OrderContract.AddOrderIMSView){
                        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView)view;
                        addOrderIMSView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderPurchaseView){
                        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView)view;
                        confirmOrderPurchaseView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderSampleView){
                        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView)view;
                        confirmOrderSampleView.setUserAddressInfo(null);
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * 钱包余额支付
     * @param payScenes  支付场景(SERVICEORDERPAY为1,其余为2)
     */
    public void walletPay(String payScenes, Integer payMode, String orderId, Double addPrice, String reason) {

        // Pays from the wallet with the given mode, order id, added price and reason. No progress
        // tip is shown here; the reply dismisses any open one. Success closes the page and posts
        // the success WalletInfoEvent.
        WalletPaySend send = new WalletPaySend();

        // Scene 1 for SERVICEORDERPAY and 2 for anything else; payScenes must be non-null because
        // equals is called on it.
        send.setPayScenes(payScenes.equals("SERVICEORDERPAY")?1:2);
        send.setPayMode(payMode);
        send.setOrderId(orderId);
        send.setAddPrice(addPrice);
        send.setReason(reason);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().walletPay(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(walletPay -> {

                    AppUtil.dismissTipsProgress();
                    view.getSupportActivity().finish();

                    RxBus.getDefault().post(new WalletInfoEvent(1,"支付成功",R.mipmap.ic_pay_success));
                },throwable -> {
                    AppUtil.dismissTipsProgress();

                    // An ApiException with a message shows that message; any other error shows the
                    // generic pay error text.
                    if(throwable instanceof ApiException&&!StringUtil.isEmpty(((ApiException)throwable).message)){
                        ApiException apiException = (ApiException)throwable;
                        AppUtil.showBlackTips(view.getSupportActivity(),apiException.message,R.mipmap.ic_pay_error);
                    }else {
                        AppUtil.showBlackTips(view.getSupportActivity()
                                ,view.getSupportActivity().getString(R.string.tips_pay_error),R.mipmap.ic_pay_error);
                    }

                    throwable.printStackTrace();
                });

    }
}
