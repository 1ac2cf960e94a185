/*
 * Drives an order-entry screen through the view contract: it fills the form from an existing sales
 * or deposit order, rebuilds a product's measured detail rows when its specs change, keeps the
 * displayed total in step, and validates and submits the form as a new deposit, a new sales order,
 * a deposit-to-sales conversion or an edit. Each product's measured quantity is computed by
 * ariBottomValue from its detail rows and stored as a string on the CommodityInfo. setMen later
 * reads that string for the total, and getSpecValue recomputes the quantity when sending. The
 * submit methods read the product list back from the adapter, so optSpec or initAddOrder must have
 * put rows there first. The mapSearch field is shared state: the init methods or setMapSearch fill
 * it, and every submit copies its region and address into the request.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.data.send.AddAdvanceSend;
import com.cynonex.zzs.zzstore.data.send.AddAdvanceSend.OrderDepositItemsBean;
import com.cynonex.zzs.zzstore.data.send.AddSalesSend;
import com.cynonex.zzs.zzstore.data.send.AddSalesSend.OrderItemsBean;
import com.cynonex.zzs.zzstore.data.send.AddSalesSend.OrderItemsBean.OrderItemDetailListBean;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySpecEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.dialog.util.DialogUtils;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every Rx subscription below ignores its returned Disposable; each chain is composed with the
 * activity's bindToLifecycle so that it ends with the screen.
 */
@SuppressLint("CheckResult")
public class AddOrderPresenter implements AddOrderContract.Presenter {


    /**
     * All reads and writes of widgets, the product adapter and the hosting activity go through
     * this contract, and the presenter keeps no other UI references.
     */
    private AddOrderContract.View view;
    /**
     * Starts as an empty instance, so the null checks before it only matter after
     * setMapSearch(null); its fields become the province, city, area and address of every request
     * built here.
     */
    private MapSearch mapSearch = new MapSearch();

    public AddOrderPresenter(AddOrderContract.View view) {
        this.view = view;
    }

    /**
     * Replaces the detail rows, spec list and measured quantity of the product at
     * event.getPosition() with values built from the event's specs, then refreshes the adapter
     * (passing isUPdate through) and recomputes the total.
     */
    public void optSpec(CommoditySpecEvent event, boolean isUPdate, ArrayList<CommodityInfo> list) {
        ArrayList<CommoditySpecInfo> mList = event.getList();
        // The event can arrive after the list has shrunk, so an out-of-range position is ignored
        // rather than allowed to throw on get.
        if (event.getPosition() >= list.size()) {
            //对应的商品可能已被删除
            return;
        }
        CommodityInfo productA = list.get(event.getPosition());
        // A fresh list replaces whatever rows the product had, so a spec removed in the event
        // disappears from what is later sent.
        ArrayList<AddSalesSend.OrderItemsBean.OrderItemDetailListBean> orderDetailList = new ArrayList<>();
        double count = 0d;
        for (CommoditySpecInfo spec : mList) {
            AddSalesSend.OrderItemsBean.OrderItemDetailListBean orderDetail = new AddSalesSend.OrderItemsBean.OrderItemDetailListBean();
            orderDetail.setAmount(spec.getNum());
            // Builds the store tag field by appending the id of each selected tag in list order
            // with nothing between them; no tags, or none selected, yields an empty string.
            StringBuffer stringBuffer = new StringBuffer();
            if (spec.getTags() != null && spec.getTags().size() != 0) {
                for (SelectTags.PayloadBean selectTags : spec.getTags()) {
                    if (selectTags.isSelect()) {
                        stringBuffer.append(selectTags.getId()).append("");
                    }
                }
            }
            orderDetail.setStoreTagsId(stringBuffer.toString());
            orderDetail.setWeight(spec.getWeight());
            orderDetail.setWidth(spec.getWidth());
            orderDetail.setLength(spec.getLength());
            // Adds this spec's contribution using the product's charge way; for a charge way other
            // than 2, 3 or 4 the sum stays unchanged, so the stored value is "0.0".
            count = ariBottomValue(count, productA.getChargeWay(), spec);
            orderDetailList.add(orderDetail);
        }
        // Stored as text via String.valueOf, for example 24.0 becomes "24.0", which setMen parses
        // back with Double.parseDouble.
        productA.setBottomValue(String.valueOf(count));
        productA.setCommoditySpecInfos(mList);
        productA.setOrderItemDetailListBeen(orderDetailList);
        // The adapter is refreshed before setMen runs, and both work on the same list instance
        // passed in.
        view.getAdapter().refreshData(list, isUPdate);
        setMen(list);
    }


    /**
     * Sums price times quantity over every product and shows the result in the total field; a null
     * list leaves the field untouched.
     */
    @Override
    public void setMen(ArrayList<CommodityInfo> list) {
        if (list != null) {
            double mon = 0;
            for (CommodityInfo obj : list) {
                // Promotion price wins whenever it is non-null and non-zero; otherwise retail
                // price is used if non-null and non-zero, and a product with neither adds nothing.
                // The quantity is the parsed bottom value when that string is non-empty, else the
                // item count. Example: promotion 10 with bottom value "2.5" gives 25, plus retail
                // 8 with no promotion and count 3 gives 24, for a total of 49.
                if (obj.getPromotionPrice() != null && obj.getPromotionPrice().doubleValue() != 0) {
                    if (StringUtil.isEmpty(obj.getBottomValue())) {
                        mon = ArithUtil.add(mon, ArithUtil.mul(obj.getPromotionPrice().doubleValue(), obj.getNum().intValue()));
                    } else {
                        mon = ArithUtil.add(mon, ArithUtil.mul(obj.getPromotionPrice().doubleValue(), Double.parseDouble(obj.getBottomValue())));
                    }
                } else {
                    if (obj.getRetailPrice() != null && obj.getRetailPrice().doubleValue() != 0) {
                        if (StringUtil.isEmpty(obj.getBottomValue())) {
                            mon = ArithUtil.add(mon, ArithUtil.mul(obj.getRetailPrice().doubleValue(), obj.getNum().intValue()));
                        } else {
                            mon = ArithUtil.add(mon, ArithUtil.mul(obj.getRetailPrice().doubleValue(), Double.parseDouble(obj.getBottomValue())));
                        }
                    }
                }
            }
            // AppUtil.getSymbolMoney formats the sum for display; addSales and editSales later
            // read this same text back as the order total.
            view.getTvCountMoney().setText(AppUtil.getSymbolMoney(mon));
        }
    }

    /**
     * Rebuilds the form and product list from an existing sales order; a null argument leaves the
     * screen as it is.
     */
    @Override
    public void initAddOrder(SalesDetail.PayloadBean orderFormDetail) {
        if (orderFormDetail != null) {
            view.getEtName().setText(orderFormDetail.getClient());
            view.getEtPhone().setText(orderFormDetail.getPhone());
            // The visible address joins province, city, area and street with no separator, while
            // mapSearch keeps the four parts apart so a later submit sends them as separate
            // fields.
            view.getEtAddress().setText(orderFormDetail.getProvince() + orderFormDetail.getCity() + orderFormDetail.getArea() +
                    orderFormDetail.getAddress());
            if (mapSearch != null) {
                mapSearch.setProvinceName(orderFormDetail.getProvince());
                mapSearch.setCityName(orderFormDetail.getCity());
                mapSearch.setAdName(orderFormDetail.getArea());
                mapSearch.setTitle(orderFormDetail.getAddress());
            }
            view.getEtRemark().setText(orderFormDetail.getRemark());
            view.getEtGuide().setText(orderFormDetail.getSeller());
            ArrayList<CommodityInfo> list = new ArrayList<>();
            // Each server order item becomes one CommodityInfo carrying the same fields optSpec
            // sets, so addSales and editSales can send it back.
            if (orderFormDetail.getOrderItems() != null && orderFormDetail.getOrderItems().size() > 0) {
                for (int i = 0; i < orderFormDetail.getOrderItems().size(); i++) {
                    SalesDetail.PayloadBean.OrderItemsBean mOrderItemsBean = orderFormDetail.getOrderItems().get(i);
                    SalesDetail.PayloadBean.OrderItemsBean.ProductBean product = mOrderItemsBean.getProduct();
                    CommodityInfo commodityInfo = new CommodityInfo();
                    commodityInfo.setTitle(product.getName());
                    // A null properties name becomes an empty string instead of being stored as
                    // null.
                    commodityInfo.setPropertysName((mOrderItemsBean.getPropertysName() == null ? "" : mOrderItemsBean.getPropertysName() + ""));
                    // Only the first product picture is used as the list image.
                    if (product.getProductPic() != null && product.getProductPic().size() > 0) {
                        commodityInfo.setImage(product.getProductPic().get(0).getUrl());
                    }
                    commodityInfo.setNum(mOrderItemsBean.getAmount().intValue());
                    commodityInfo.setPromotionPrice(mOrderItemsBean.getProduct().getPromotionPrice());
                    commodityInfo.setRetailPrice(mOrderItemsBean.getProduct().getRetailPrice());
                    commodityInfo.setIsDiscuss(mOrderItemsBean.getProduct().getIsDiscuss());
                    commodityInfo.setChargeUnitName(product.getChargeUnitName());
                    commodityInfo.setChargeUnit(mOrderItemsBean.getProduct().getChargeUnit());
                    commodityInfo.setChargeUnitName(mOrderItemsBean.getProduct().getChargeUnitName());
                    commodityInfo.setChargeWay(mOrderItemsBean.getProduct().getChargeWay());
                    commodityInfo.setChargeWayName(mOrderItemsBean.getProduct().getChargeWayName());
                    commodityInfo.setId(mOrderItemsBean.getProductId());
                    commodityInfo.setPrice(mOrderItemsBean.getPrice());
                    // Sell infos come from the product's property keys via CommodityPresenter, and
                    // getAttr is then called with the info object as filled so far.
                    commodityInfo.setCommoditySellInfos(CommodityPresenter.getCommoditySellInfoList(product.getProductPropertyKey()));
                    commodityInfo.setAttrInfos(CommodityPresenter.getAttr(commodityInfo));
                    // Server detail rows are copied into send-side beans so that a later submit
                    // can pass them unchanged, and the measured quantity is summed the same way
                    // optSpec does it. Without rows, the bottom value and detail list keep
                    // whatever defaults CommodityInfo has.
                    if (mOrderItemsBean.getOrderItemDetailList() != null && mOrderItemsBean.getOrderItemDetailList().size() > 0) {
                        ArrayList<AddSalesSend.OrderItemsBean.OrderItemDetailListBean> orderDetailList = new ArrayList<>();
                        double count = 0.00d;
                        for (SalesDetail.PayloadBean.OrderItemDetailListBean spec : mOrderItemsBean.getOrderItemDetailList()) {
                            AddSalesSend.OrderItemsBean.OrderItemDetailListBean orderDetail = new AddSalesSend.OrderItemsBean.OrderItemDetailListBean();
                            orderDetail.setStoreTagsId(spec.getStoreTagsId());
                            orderDetail.setAmount(spec.getAmount().intValue());
                            orderDetail.setLength(spec.getLength());
                            orderDetail.setWidth(spec.getWidth());
                            orderDetail.setHeight(spec.getHeight());
                            orderDetail.setPiece(spec.getPiece());
                            orderDetail.setPosition(spec.getPosition());
                            orderDetail.setWeight(spec.getWeight());
                            count = ariBottomValue(count, product.getChargeWay(), spec);
                            orderDetailList.add(orderDetail);
                        }
                        commodityInfo.setBottomValue(String.valueOf(count));
                        commodityInfo.setOrderItemDetailListBeen(orderDetailList);
                    }
                    // getCommoditySpecInfos returns an empty list for a null row list, so this
                    // line does not need the guard above.
                    commodityInfo.setCommoditySpecInfos(getCommoditySpecInfos(mOrderItemsBean.getOrderItemDetailList()));
                    list.add(commodityInfo);
                }
            }
            // Both totals come from the server's stored amounts rather than from setMen, so they
            // show what was saved even if prices have changed since.
            view.getTvCountMoney().setText(AppUtil.getSymbolMoney(orderFormDetail.getTotalAmount()));
            view.getTvRealMoney().setText(AppUtil.getSymbolMoney(orderFormDetail.getFinalAmount()));
            view.getAdapter().refreshData(list, false);
            // Sales orders have no payment section, so it is hidden here.
            view.getLlPaymentDetails().setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the form from a deposit order; unlike the sales overload it builds no detail rows
     * or spec lists and recomputes the total locally. A null argument hides the payment section.
     */
    @Override
    public void initAddOrder(AdvanceDetail.PayloadBean orderDepositModel) {
        if (orderDepositModel != null) {
            view.getEtName().setText(orderDepositModel.getClient());
            view.getEtPhone().setText(orderDepositModel.getPhone());
            view.getEtAddress().setText(orderDepositModel.getProvince() +
                    orderDepositModel.getCity() + orderDepositModel.getArea() +
                    orderDepositModel.getAddress());
            if (mapSearch != null) {
                mapSearch.setProvinceName(orderDepositModel.getProvince());
                mapSearch.setCityName(orderDepositModel.getCity());
                mapSearch.setAdName(orderDepositModel.getArea());
                mapSearch.setTitle(orderDepositModel.getAddress());
            }
            view.getEtRemark().setText(orderDepositModel.getRemark());
            view.getEtGuide().setText(orderDepositModel.getSeller());
            ArrayList<CommodityInfo> list = new ArrayList<>();
            // Running total of price times item count over the deposit items, shown once the loop
            // ends.
            double countMon = 0;
            if (orderDepositModel.getOrderDepositItems() != null && orderDepositModel.getOrderDepositItems().size() > 0) {
                for (int i = 0; i < orderDepositModel.getOrderDepositItems().size(); i++) {
                    AdvanceDetail.PayloadBean.OrderDepositItemsBean mOrderDepositItems = orderDepositModel.getOrderDepositItems().get(i);
                    AdvanceDetail.PayloadBean.OrderDepositItemsBean.ProductBean product = mOrderDepositItems.getProduct();
                    CommodityInfo commodityInfo = new CommodityInfo();
                    commodityInfo.setTitle(product.getName());
                    commodityInfo.setPropertysName(mOrderDepositItems.getPropertysName());
                    if (product.getProductPic() != null && product.getProductPic().size() > 0) {
                        commodityInfo.setImage(product.getProductPic().get(0).getUrl());
                    }
                    commodityInfo.setNum(mOrderDepositItems.getAmount().intValue());
                    commodityInfo.setPromotionPrice(mOrderDepositItems.getProduct().getPromotionPrice());
                    commodityInfo.setRetailPrice(mOrderDepositItems.getProduct().getRetailPrice());
                    commodityInfo.setIsDiscuss(mOrderDepositItems.getProduct().getIsDiscuss());
                    commodityInfo.setChargeUnitName(product.getChargeUnitName());
                    commodityInfo.setChargeUnit(mOrderDepositItems.getProduct().getChargeUnit());
                    commodityInfo.setChargeUnitName(mOrderDepositItems.getProduct().getChargeUnitName());
                    commodityInfo.setChargeWay(mOrderDepositItems.getProduct().getChargeWay());
                    commodityInfo.setChargeWayName(mOrderDepositItems.getProduct().getChargeWayName());
                    commodityInfo.setId(mOrderDepositItems.getProductId());
                    commodityInfo.setPrice(mOrderDepositItems.getPrice());
                    list.add(commodityInfo);
                    // Here retail price is chosen first and promotion price is used only when
                    // retail is null, the reverse of setMen, and the quantity is the item amount
                    // rather than a measured value. Example: retail 8, promotion 6, amount 2 adds
                    // 16.
                    if (mOrderDepositItems.getProduct() != null) {
                        if (mOrderDepositItems.getProduct() != null &&
                                mOrderDepositItems.getProduct().getRetailPrice() != null) {
                            BigDecimal price = mOrderDepositItems.getProduct().getRetailPrice();
                            countMon = ArithUtil.add(countMon, ArithUtil.mul(price.doubleValue(), mOrderDepositItems.getAmount().doubleValue()));
                        } else if (mOrderDepositItems.getProduct().getPromotionPrice() != null) {
                            BigDecimal price = mOrderDepositItems.getProduct().getPromotionPrice();
                            countMon = ArithUtil.add(countMon, ArithUtil.mul(price.doubleValue(), mOrderDepositItems.getAmount().doubleValue()));
                        }
                    }
                }
            }
            view.getTvCountMoney().setText(AppUtil.getSymbolMoney(countMon));
            view.getAdapter().refreshData(list, false);
            // The payment section shows the deposit serial number, the creation date, the first
            // receipt's pay item, the deposit amount and the pay way, each formatted through
            // AppUtil.
            view.getLlPaymentDetails().setVisibility(View.VISIBLE);
            view.getTvValue1().setText(orderDepositModel.getDepositSn());
            view.getTvRightValue1().setText(orderDepositModel.getCreateDate());
            // Only the first receipt bill is shown; with no bills the second value field keeps its
            // previous text.
            if (orderDepositModel.getOrderReceiptBill() != null && orderDepositModel.getOrderReceiptBill().size() > 0) {
                view.getTvValue2().setText(AppUtil.getPayItem(orderDepositModel.getOrderReceiptBill().get(0).getPayItem().intValue()));
            }
            view.getTvValue3().setText(AppUtil.getSymbolMoney(orderDepositModel.getDeposit()));
            view.getTvRightValue3().setText(AppUtil.getPayWay(orderDepositModel.getPayWay().intValue()));
        } else {
            view.getLlPaymentDetails().setVisibility(View.GONE);
        }
    }


    /**
     * Returns sum plus one detail row's measured quantity. Rows of three bean types are accepted:
     * for chargeType 2 the addition is length × amount, for 3 it is width × length × amount, and
     * for 4 it is weight × amount. Any other chargeType or object type returns sum unchanged.
     * Example: sum 5, chargeType 3, width 2, length 3, amount 4 gives 5 + 24 = 29. ArithUtil
     * performs each add and multiply.
     */
    public static double ariBottomValue(double sum, int chargeType, Object orderItemDetail) {
        if (orderItemDetail instanceof SalesDetail.PayloadBean.OrderItemDetailListBean) {
            SalesDetail.PayloadBean.OrderItemDetailListBean mOrderItemDetail = (SalesDetail.PayloadBean.OrderItemDetailListBean) orderItemDetail;
            if (2 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mOrderItemDetail.getLength(),
                        mOrderItemDetail.getAmount().doubleValue()));
            } else if (3 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(ArithUtil.mul(mOrderItemDetail.getWidth(),
                        mOrderItemDetail.getLength()), mOrderItemDetail.getAmount().doubleValue()));
            } else if (4 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mOrderItemDetail.getWeight(),
                        mOrderItemDetail.getAmount().doubleValue()));
            }
        } else if (orderItemDetail instanceof CommoditySpecInfo) {
            // Spec infos hold their count in getNum rather than getAmount, but the formula per
            // charge type is the same.
            CommoditySpecInfo mCommoditySpecInfo = (CommoditySpecInfo) orderItemDetail;
            if (2 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mCommoditySpecInfo.getLength(), mCommoditySpecInfo.getNum()));
            } else if (3 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(ArithUtil.mul(mCommoditySpecInfo.getWidth(), mCommoditySpecInfo.getLength()),
                        Double.valueOf(mCommoditySpecInfo.getNum())));
            } else if (4 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mCommoditySpecInfo.getWeight(), Double.valueOf(mCommoditySpecInfo.getNum())));
            }
        } else if (orderItemDetail instanceof AddSalesSend.OrderItemsBean.OrderItemDetailListBean) {
            // Send-side rows, as built by optSpec and initAddOrder, are what getSpecValue feeds
            // through this branch when submitting.
            AddSalesSend.OrderItemsBean.OrderItemDetailListBean mOrderItemDetail = (AddSalesSend.OrderItemsBean.OrderItemDetailListBean) orderItemDetail;
            if (2 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mOrderItemDetail.getLength(),
                        mOrderItemDetail.getAmount().doubleValue()));
            } else if (3 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(ArithUtil.mul(mOrderItemDetail.getWidth(),
                        mOrderItemDetail.getLength()), mOrderItemDetail.getAmount().doubleValue()));
            } else if (4 == chargeType) {
                sum = ArithUtil.add(sum, ArithUtil.mul(mOrderItemDetail.getWeight(),
                        mOrderItemDetail.getAmount().doubleValue()));
            }
        }
        return sum;
    }

    /**
     * Checks that name and address are non-empty and that the phone passes ValidatorUtil.isMobile,
     * then sends a new deposit order built from the form and the adapter's products. Each failed
     * check shows a toast and returns before the progress indicator appears.
     */
    @Override
    public void addAdvance() {
        if (StringUtil.isEmpty(view.getEtName().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(view.getEtAddress().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidatorUtil.isMobile(view.getEtPhone().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtil.showProgress(view.getSupportActivity());
        AddAdvanceSend send = new AddAdvanceSend();
        send.setClient(view.getEtName().getText().toString().trim());
        send.setPhone(view.getEtPhone().getText().toString().trim());
        send.setSeller(view.getEtGuide().getText().toString().trim());
        send.setRemark(view.getEtRemark().getText().toString().trim());
        // The guide name is saved to preferences before the request is sent, so it is kept even if
        // the request fails.
        SPUtil.setParam(view.getSupportActivity(), Constant.ETGUIDE_NAME, view.getEtGuide().getText().toString().trim());


        // Region is first taken from the login info, then overwritten below whenever mapSearch is
        // non-null; the login values therefore remain only after setMapSearch(null).
        send.setProvince(AppApplication.getAppComponent().getLoginInfo().getProvince());
        send.setCity(AppApplication.getAppComponent().getLoginInfo().getCity());
        send.setArea(AppApplication.getAppComponent().getLoginInfo().getArea());
        // Fixed pay way, status and a zero deposit are sent for every new deposit order.
        send.setPayWay(101);
        send.setDepositStatue(1);
        send.setDeposit(new BigDecimal(0));

        // Only id, price, unit, count and properties name go out per product; deposit items carry
        // no detail rows or spec value.
        ArrayList<CommodityInfo> productList = view.getAdapter().getData();
        ArrayList<OrderDepositItemsBean> itemsBeanArrayList = new ArrayList<>();
        for (CommodityInfo mCommodityInfo : productList) {
            OrderDepositItemsBean model = new OrderDepositItemsBean();
            model.setProductId(mCommodityInfo.getId());
            model.setPrice(mCommodityInfo.getPrice());
            model.setChargeUnit(mCommodityInfo.getChargeUnit());
            model.setAmount(mCommodityInfo.getNum());
            model.setPropertysName(mCommodityInfo.getPropertysName());
            itemsBeanArrayList.add(model);
        }

        if (this.mapSearch != null) {
            send.setProvince(this.mapSearch.getProvinceName());
            send.setCity(this.mapSearch.getCityName());
            send.setArea(this.mapSearch.getAdName());
            send.setAddress(this.mapSearch.getTitle());
        }

        send.setOrderDepositItems(itemsBeanArrayList);
        // RxUtil.getToken supplies the token to the service call. The chain is composed with the
        // token-expiry check, the scheduler setup and the activity lifecycle, and responses with a
        // null body or payload are dropped by the filter before subscribe.
        RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService()
                .addAdvance(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(kucunbean -> kucunbean != null && kucunbean.getPayload() != null)
                .subscribe(
                        advance -> {
                            AppUtil.dismissProgress();
                            // The success dialog's callback passes its isPay flag through as the
                            // last launch argument; the second argument is true on this deposit
                            // path. The new order's id comes from the response payload.
                            DialogUtils.showDialog(view.getSupportActivity(), true, DialogUtils.DialogType.Success,
                                    "", "", "", "",
                                    false, false, (onConfirmListener1, isPay) -> {
                                        if (isPay) {
                                            OrderDetailActivity.launch(view.getSupportActivity(), true, advance.getPayload().getId(), true);
                                        } else {
                                            OrderDetailActivity.launch(view.getSupportActivity(), true, advance.getPayload().getId(), false);
                                        }
                                        // RESULT_OK tells the calling screen that an order was
                                        // created before this activity closes.
                                        view.getSupportActivity().setResult(Activity.RESULT_OK);
                                        view.getSupportActivity().finish();
                                    });
                        }, e -> {
                            AppUtil.dismissProgress();
                            // Only ApiException errors show their message; any other error just
                            // dismisses the progress indicator.
                            if (e instanceof ApiException) {
                                ApiException exception = (ApiException) e;
                                Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        });
    }

    /**
     * Returns false for a null or empty row list. Otherwise every row must have a non-null length
     * for charge way 2, non-null width and length for 3, and non-null weight for 4; other charge
     * ways accept any row. Only nulls are checked, so zero values pass.
     */
    private boolean checkSpec(int chargeWay, ArrayList<OrderItemDetailListBean> itemDetailListBeanArrayList) {
        if (itemDetailListBeanArrayList == null || itemDetailListBeanArrayList.size() == 0) {
            return false;
        }
        for (OrderItemDetailListBean mOrderItemDetailListBean : itemDetailListBeanArrayList) {
            if (2 == chargeWay) {
                if (mOrderItemDetailListBean.getLength() == null) {
                    return false;
                }
            } else if (3 == chargeWay) {
                if (mOrderItemDetailListBean.getWidth() == null || mOrderItemDetailListBean.getLength() == null) {
                    return false;
                }
            } else if (4 == chargeWay) {
                if (mOrderItemDetailListBean.getWeight() == null) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Validates the same three fields as addAdvance, builds a sales order from the form and the
     * adapter's products, and sends it either as a new order or, when advanceId is non-empty, as a
     * conversion of that deposit.
     */
    @Override
    public void addSales(String advanceId) {
        if (StringUtil.isEmpty(view.getEtName().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(view.getEtAddress().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidatorUtil.isMobile(view.getEtPhone().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        AddSalesSend send = new AddSalesSend();
        send.setClient(view.getEtName().getText().toString().trim());
        send.setPhone(view.getEtPhone().getText().toString().trim());
        send.setSeller(view.getEtGuide().getText().toString().trim());
        send.setRemark(view.getEtRemark().getText().toString().trim());
        SPUtil.setParam(view.getSupportActivity(), Constant.ETGUIDE_NAME, view.getEtGuide().getText().toString().trim());
        // The total is read from the displayed total text, the final amount from the editable
        // real-money field and the deposit from the third value field. Each must parse as a
        // BigDecimal; otherwise the NumberFormatException thrown below leaves addSales before any
        // request is made.
        String countMoney = view.getTvCountMoney().getText().toString().trim();
        countMoney = StringUtil.isEmpty(countMoney) ? "" : countMoney.replace("", "");
        String realMoney = view.getEtRealMoney().getText().toString().trim();
        realMoney = StringUtil.isEmpty(realMoney) ? "" : realMoney.replace("", "");
        String value_3 = view.getTvValue3().getText().toString().trim();
        value_3 = StringUtil.isEmpty(value_3) ? "" : value_3.replace("", "");
        send.setTotalAmount(new BigDecimal(countMoney));
        send.setFinalAmount(new BigDecimal(realMoney));
        send.setDeposit(new BigDecimal(value_3));
        send.setOrderStatue(1);
        // mapSearch supplies the whole address here; no login-info region is set first, unlike
        // addAdvance.
        if (this.mapSearch != null) {
            send.setProvince(this.mapSearch.getProvinceName());
            send.setCity(this.mapSearch.getCityName());
            send.setArea(this.mapSearch.getAdName());
            send.setAddress(this.mapSearch.getTitle());
        }
        send.setPayWay(101);
        ArrayList<CommodityInfo> productList = view.getAdapter().getData();
        ArrayList<OrderItemsBean> itemsBeanArrayList = new ArrayList<>();
        for (CommodityInfo mCommodityInfo : productList) {
            OrderItemsBean model = new OrderItemsBean();
            model.setProductId(mCommodityInfo.getId());
            model.setPrice(mCommodityInfo.getPrice());
            model.setChargeUnit(mCommodityInfo.getChargeUnit());
            model.setAmount(mCommodityInfo.getNum());
            model.setPropertysName(mCommodityInfo.getPropertysName());
            // specValue is the measured quantity summed afresh over the item's rows, and the rows
            // themselves are sent with it.
            model.setSpecValue(getSpecValue(mCommodityInfo.getChargeWay(), mCommodityInfo.getOrderItemDetailListBeen()));
            model.setOrderItemDetailList(mCommodityInfo.getOrderItemDetailListBeen());
            // Items whose charge way is not 1 must pass checkSpec and report isCanSubmit; the
            // first item that fails shows a toast and aborts the whole submit before the progress
            // indicator is shown.
            if (mCommodityInfo.getChargeWay().intValue() != 1) {
                if (!checkSpec(mCommodityInfo.getChargeWay(), mCommodityInfo.getOrderItemDetailListBeen()) || !mCommodityInfo.isCanSubmit()) {
                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            itemsBeanArrayList.add(model);
        }
        send.setOrderItems(itemsBeanArrayList);
        // Progress is shown only after every check has passed, so early returns never leave it on
        // screen.
        AppUtil.showProgress(view.getSupportActivity());
        // An empty advanceId posts a new sales order; otherwise the deposit id is attached and
        // advanceToSales is called with the same payload.
        if (StringUtil.isEmpty(advanceId)) {
            RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService()
                    .addSales(s, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .filter(kucunbean -> kucunbean != null && kucunbean.getPayload() != null)
                    .subscribe(sales -> {
                        AppUtil.dismissProgress();
                        DialogUtils.showDialog(view.getSupportActivity(), true, DialogUtils.DialogType.Success,
                                "", "", "", "", false, false,
                                (onConfirmListener1, isPay) -> {
                                    if (isPay) {
                                        // The second launch argument is false on both sales paths
                                        // and true on the deposit path.
                                        OrderDetailActivity.launch(view.getSupportActivity(), false, sales.getPayload().getId(), true);
                                    } else {
                                        OrderDetailActivity.launch(view.getSupportActivity(), false, sales.getPayload().getId(), false);
                                    }
                                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                                    view.getSupportActivity().finish();
                                });
                    }, e -> {
                        AppUtil.dismissProgress();
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    });
        } else {
            //订金转商品
            send.setDepositId(advanceId);
            // Unlike the new-order chain this one has no null filter, so the success handler reads
            // the response payload's id directly.
            RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService()
                    .advanceToSales(s, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .subscribe(sales -> {
                        AppUtil.dismissProgress();
                        DialogUtils.showDialog(view.getSupportActivity(), true, DialogUtils.DialogType.Success,
                                "", "", "", "", false, false,
                                (onConfirmListener1, isPay) -> {
                                    if (isPay) {
                                        OrderDetailActivity.launch(view.getSupportActivity(), false, sales.getPayload().getId(), true);
                                    } else {
                                        OrderDetailActivity.launch(view.getSupportActivity(), false, sales.getPayload().getId(), false);
                                    }
                                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                                    view.getSupportActivity().finish();
                                });
                    }, e -> {
                        AppUtil.dismissProgress();
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Folds ariBottomValue over the rows, starting from zero; a null or empty list returns 0.
     * Example with chargeWay 2: rows of length 1.5 × amount 2 and length 3 × amount 1 give 3 + 3 =
     * 6.
     */
    private static double getSpecValue(int chargeWay, List<AddSalesSend.OrderItemsBean.OrderItemDetailListBean> itemDetailBeanList) {
        double value = 0f;
        if (itemDetailBeanList != null && itemDetailBeanList.size() > 0) {
            for (AddSalesSend.OrderItemsBean.OrderItemDetailListBean mOrderItemDetailBeanList : itemDetailBeanList) {
                value = ariBottomValue(value, chargeWay, mOrderItemDetailBeanList);
            }
        }
        return value;
    }

    /**
     * Same validation and payload as addSales, plus the order version, sent to editSales for
     * orderId. Unlike addSales it does not save the guide name, it checks rows and isCanSubmit
     * with separate toasts, and on success it shows a toast and closes without opening the order
     * detail.
     */
    @Override
    public void editSales(String orderId, int version) {
        if (StringUtil.isEmpty(view.getEtName().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(view.getEtAddress().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidatorUtil.isMobile(view.getEtPhone().getText().toString().trim())) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        AddSalesSend send = new AddSalesSend();
        send.setClient(view.getEtName().getText().toString().trim());
        send.setPhone(view.getEtPhone().getText().toString().trim());
        send.setSeller(view.getEtGuide().getText().toString().trim());
        send.setRemark(view.getEtRemark().getText().toString().trim());
        // Totals are read from the same three fields as in addSales, and the same BigDecimal
        // parsing rule applies.
        String countMoney = view.getTvCountMoney().getText().toString().trim();
        countMoney = StringUtil.isEmpty(countMoney) ? "" : countMoney.replace("", "");
        String realMoney = view.getEtRealMoney().getText().toString().trim();
        realMoney = StringUtil.isEmpty(realMoney) ? "" : realMoney.replace("", "");
        String value_3 = view.getTvValue3().getText().toString().trim();
        value_3 = StringUtil.isEmpty(value_3) ? "" : value_3.replace("", "");
        send.setTotalAmount(new BigDecimal(countMoney));
        send.setFinalAmount(new BigDecimal(realMoney));
        send.setDeposit(new BigDecimal(value_3));
        send.setOrderStatue(1);
        if (this.mapSearch != null) {
            send.setProvince(this.mapSearch.getProvinceName());
            send.setCity(this.mapSearch.getCityName());
            send.setArea(this.mapSearch.getAdName());
            send.setAddress(this.mapSearch.getTitle());
        }
        // The version received by this method is sent unchanged with the edit.
        send.setVersion(version);
        send.setPayWay(101);
        ArrayList<CommodityInfo> productList = view.getAdapter().getData();
        ArrayList<OrderItemsBean> itemsBeanArrayList = new ArrayList<>();
        for (CommodityInfo mCommodityInfo : productList) {
            OrderItemsBean model = new OrderItemsBean();
            model.setProductId(mCommodityInfo.getId());
            model.setPrice(mCommodityInfo.getPrice());
            model.setChargeUnit(mCommodityInfo.getChargeUnit());
            model.setAmount(mCommodityInfo.getNum());
            model.setPropertysName(mCommodityInfo.getPropertysName());
            model.setSpecValue(getSpecValue(mCommodityInfo.getChargeWay(), mCommodityInfo.getOrderItemDetailListBeen()));
            model.setOrderItemDetailList(mCommodityInfo.getOrderItemDetailListBeen());
            // Items whose charge way is not 1 are checked in two steps, rows first and then
            // isCanSubmit, and the first failure aborts the whole edit.
            if (mCommodityInfo.getChargeWay().intValue() != 1) {
                if (!checkSpec(mCommodityInfo.getChargeWay(), mCommodityInfo.getOrderItemDetailListBeen())) {
                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mCommodityInfo.isCanSubmit()) {
                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            itemsBeanArrayList.add(model);
        }
        send.setOrderItems(itemsBeanArrayList);
        AppUtil.showProgress(view.getSupportActivity());
        // No null filter is applied here, and the success handler does not read the response at
        // all.
        RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService()
                .editSales(s, orderId, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(sales -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    // RESULT_OK lets the caller refresh after the edit before this activity
                    // closes.
                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                    view.getSupportActivity().finish();
                }, e -> {
                    AppUtil.dismissProgress();
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Returns the live object the submit methods read from, so changes made to it by a caller are
     * sent with the next submit.
     */
    public MapSearch getMapSearch() {
        return mapSearch;
    }

    /**
     * Replaces the address source for later submits; after null, addAdvance falls back to the
     * login region and the sales paths send no address fields.
     */
    public void setMapSearch(MapSearch mapSearch) {
        this.mapSearch = mapSearch;
    }

    /**
     * Converts server detail rows into spec infos, copying weight, width, length, amount (as an
     * int count) and store tag id; height, piece and position are not carried over. A null input
     * yields an empty list.
     */
    public static ArrayList<CommoditySpecInfo> getCommoditySpecInfos(ArrayList<SalesDetail.PayloadBean.OrderItemDetailListBean> body) {
        ArrayList<CommoditySpecInfo> list = new ArrayList<>();
        if (body == null) {
            return list;
        }
        for (SalesDetail.PayloadBean.OrderItemDetailListBean item : body) {
            CommoditySpecInfo info = new CommoditySpecInfo();
            info.setWeight(item.getWeight());
            info.setWidth(item.getWidth());
            info.setLength(item.getLength());
            info.setNum(item.getAmount().intValue());
            info.setStoreTagsId(item.getStoreTagsId());
            list.add(info);
        }
        return list;
    }
}
