package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.rxjava.event.ShopCarNumber;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the cart and product screens. Methods cast the view to the narrower contract each
 * one needs.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {

    /**
     * Must be set before any method runs. Every request binds to this view's activity lifecycle.
     */
    CommodityContract.View view;

    @Override
    public void shopCarCount() {
        // Every request here uses the same chain: token, expiry check, thread scheduling, then a
        // lifecycle binding so results arriving after the activity ends are not delivered.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCount(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    Integer shopCarNum = model.getPayload();
                    // A null count leaves the badge and the cart screen untouched. Errors are
                    // dropped the same way.
                    if (shopCarNum != null) {
                        TextView tvShoppingCarNum = null;
                        // Only one badge is resolved, in the order the view types are tested.
                        if (view instanceof CommodityContract.CityEntranceView) {
                            tvShoppingCarNum = ((CommodityContract.CityEntranceView) view).getTvShoppingCarNum();
                        } else if (view instanceof CommodityContract.CityEntranceSecondView) {
                            tvShoppingCarNum = ((CommodityContract.CityEntranceSecondView) view).getTvShoppingCarNum();
                        } else if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                            tvShoppingCarNum = ((CommodityContract.CommodityPurchaseDetailView) view).getTvShoppingCarNum();
                        }else if (view instanceof CommodityContract.PurchaseInventoryView) {
                            tvShoppingCarNum = ((CommodityContract.PurchaseInventoryView) view).getTvShoppingCarNum();
                        }else if (view instanceof CommodityContract.CityEntranceMoreView) {
                            tvShoppingCarNum = ((CommodityContract.CityEntranceMoreView) view).getTvShoppingCarNum();
                        }

                        // This is checked separately from the badge chain above, so a view that is
                        // both a cart view and a badge owner gets the event and the badge update.
                        if (view instanceof CommodityContract.PurchaseCarView) {
                            RxBus.getDefault().post(new ShopCarNumber(String.valueOf(shopCarNum)));
                        }
                        if (tvShoppingCarNum != null) {
                            // INVISIBLE keeps the badge's layout space when the count is 0. Counts
                            // over 99 are capped, e.g. 150 shows "99+" and 99 shows "99".
                            tvShoppingCarNum.setVisibility(shopCarNum == 0 ? View.INVISIBLE : View.VISIBLE);
                            tvShoppingCarNum.setText(shopCarNum > 99 ? "99+" : String.valueOf(shopCarNum));
                        }
                    }
                }, throwable -> {
                });
    }

    @Override
    public void shopCarDeleteProduct() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    ((CommodityContract.PurchaseCarView) view).getBtnAll().setChecked(false);
                    // The list is reloaded from the server after deletion. The select-all box is
                    // cleared first because the reloaded list starts from the server's check
                    // state.
                    shopCarList();
                }, Throwable::printStackTrace);
    }

    @Override
    public void shopCarList() {
        // The cast throws unless the view is a PurchaseCarView. It runs before the progress tip is
        // shown, so a wrong view type never leaves the tip open.
        CommodityContract.PurchaseCarView purchaseCarView = (CommodityContract.PurchaseCarView) view;
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarList(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    // The tip is closed on every outcome, including the empty-payload case, and on
                    // error below.
                    AppUtil.dismissTipsProgress();
                    // With a null payload or category list the tip is closed but the adapter is
                    // not refreshed, so the previous cart contents stay on screen.
                    if (model.getPayload() != null && model.getPayload().getCategoryList() != null) {
                        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();
                        // This limit record is shared through the app component and changed in
                        // place below. It is written to preferences once, after every category has
                        // been processed.
                        BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
                        for (ShopCar.PayloadBean.CategoryListBean categoryListBean : model.getPayload().getCategoryList()) {
                            PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                            purchaseCarCommodityInfo.setShopCarId(categoryListBean.getId());
                            purchaseCarCommodityInfo.setCheck(categoryListBean.getChecked());
                            purchaseCarCommodityInfo.setSysCategoryId(categoryListBean.getCategoryId());
                            purchaseCarCommodityInfo.setSysCategoryName(categoryListBean.getCategoryName());
                            ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                            // Each category must carry a non-null product list.
                            for (ShopCar.PayloadBean.CategoryListBean.ProductListBean product : categoryListBean.getProductList()) {
                                ProductRenovate.PayloadBean.RecordsBean recordsBean = product.getProduct();
                                CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), product.getProduct(), product.getSkuId(), "P_SALESORDER");
                                commodityInfo.setNum(product.getNum());
                                // Specifications are optional. When they are absent, the
                                // charge-way number keeps whatever initCommodityInfo set.
                                if (product.getSpecifications() != null) {
                                    commodityInfo.setChargeWayNum(product.getSpecifications().doubleValue());
                                }
                                commodityInfo.setSelect(product.getChecked());
                                commodityInfo.setShopCarId(product.getId());
                                commodityInfo.setRemark(product.getRemark());

                                if (recordsBean != null) {
                                    boolean isSameProduct = false;
                                    // An existing limit entry with the same product id gets the
                                    // server's bought count and limit. Only the first match is
                                    // updated. Entry ids must be non-null because equals is called
                                    // on them.
                                    for (BuyLimitInfo.BuyLimitItemInfo itemInfo : buyLimitInfo.getInfos()) {
                                        if (itemInfo.getId().equals(recordsBean.getId())) {
                                            itemInfo.setBought(recordsBean.getBought());
                                            itemInfo.setBuyLimit(recordsBean.getBuyLimit());
                                            isSameProduct = true;
                                            break;
                                        }
                                    }

                                    //尚未记录且参与活动的商品，新增限购信息
                                    ActivityBean activity = recordsBean.getActivity();
                                    // A new limit entry is created only for products that are in
                                    // an activity. Other products are not tracked.
                                    if (!isSameProduct && activity != null) {
                                        buyLimitInfo.newInfo(recordsBean.getId(), recordsBean.getBuyLimit(), recordsBean.getBought(), activity.getId());
                                    }
                                }
                                commodityInfos.add(commodityInfo);
                            }
                            purchaseCarCommodityInfo.setCommodityInfos(commodityInfos);
                            purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                        }
                        // The record is saved as JSON so the limit data outlives this screen.
                        SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));
                        // The adapter and the totals are fed the same list so the amounts match
                        // what is shown.
                        purchaseCarView.getAdapter().refreshData(purchaseCarCommodityInfos);
                        purchaseCarView.setNumAmount(purchaseCarCommodityInfos);
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void shopCarUpdateProduct(CommodityInfo commodityInfo) {
        // shopCarSend stays null when the item has no records bean, and that null is what gets
        // sent. The final copy exists so the lambda can capture it.
        ShopCarSend shopCarSend = null;
        if (commodityInfo.getRecordsBean() != null) {
            shopCarSend = getShopCarSend(commodityInfo.getRecordsBean().getSysCategoryId(), commodityInfo.getRecordsBean().getSysCategoryName(), commodityInfo);
        }
        ShopCarSend finalShopCarSend = shopCarSend;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarUpdateProduct(token, finalShopCarSend, commodityInfo.getShopCarId()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    // ShopCarNumber carries either a numeric count (as in shopCarCount) or this
                    // non-numeric text, so subscribers must handle both.
                    RxBus.getDefault().post(new ShopCarNumber("刷新购物车数量"));
                }, Throwable::printStackTrace);
    }

    @Override
    public void showCarDialog(ProductRenovate.PayloadBean.RecordsBean recordsBean) {
        AttrPopupWindows attrPopupWindows = SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), recordsBean, "P_SALESORDER");
        // The left button adds to the cart and closes the popup whether the request succeeds or
        // fails. The right button adds and keeps the popup open for more selections.
        attrPopupWindows.setLeftOnClick("确认选择", v -> {
            CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
            // A null commodity info means the selection is incomplete, and the click does nothing.
            if (commodityInfo != null) {
                AppUtil.hideSoftInput(view.getSupportActivity());
                List<ShopCarSend> shopCarSendList = new ArrayList<>();
                // The add endpoint takes a list, so a single item is wrapped.
                shopCarSendList.add(getShopCarSend(recordsBean.getSysCategoryId(), recordsBean.getSysCategoryName(), commodityInfo));
                RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, shopCarSendList))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(model -> {
                            // PurchaseCarEvent lets cart screens reload after an add.
                            RxBus.getDefault().post(new PurchaseCarEvent());
                            attrPopupWindows.dismiss();
                        }, throwable -> {
                            attrPopupWindows.dismiss();
                            throwable.printStackTrace();
                        });
            }
        });
        attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue));
        attrPopupWindows.setRightOnClick("继续添加", v -> {
            CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
            if (commodityInfo != null) {
                AppUtil.hideSoftInput(view.getSupportActivity());
                List<ShopCarSend> shopCarSendList = new ArrayList<>();
                shopCarSendList.add(getShopCarSend(recordsBean.getSysCategoryId(), recordsBean.getSysCategoryName(), commodityInfo));
                RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, shopCarSendList))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(model -> RxBus.getDefault().post(new PurchaseCarEvent()), Throwable::printStackTrace);
            }
        });
        attrPopupWindows.getBtnRight().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        attrPopupWindows.getBtnRight().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
    }

    @Override
    public void showCarDialog(ProductRenovate.PayloadBean.RecordsBean recordsBean, boolean hasRight) {
        AttrPopupWindows attrPopupWindows = SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), recordsBean, "P_SALESORDER");
        if (hasRight) {
            attrPopupWindows.setLeftOnClick("立即购买", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(view.getSupportActivity());
                    ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                    commodityInfos.add(commodityInfo);
                    // Confirmation is launched with a one-item list, and the popup is closed after
                    // the launch.
                    ConfirmOrderPurchaseActivity.launch(view.getSupportActivity(), commodityInfos);
                    attrPopupWindows.dismiss();
                }
            });
            attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red_information));
            attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        } else {
            attrPopupWindows.setRightOnClick("继续添加", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(view.getSupportActivity());
                    List<ShopCarSend> shopCarSendList = new ArrayList<>();
                    shopCarSendList.add(getShopCarSend(recordsBean.getSysCategoryId(), recordsBean.getSysCategoryName(), commodityInfo));
                    RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, shopCarSendList))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .compose(view.getSupportActivity().bindToLifecycle())
                            .subscribe(model -> RxBus.getDefault().post(new PurchaseCarEvent()), Throwable::printStackTrace);
                }
            });
            attrPopupWindows.getBtnRight().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
            attrPopupWindows.getBtnRight().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));

            attrPopupWindows.setLeftOnClick("确认选择", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(view.getSupportActivity());
                    List<ShopCarSend> shopCarSendList = new ArrayList<>();
                    shopCarSendList.add(getShopCarSend(recordsBean.getSysCategoryId(), recordsBean.getSysCategoryName(), commodityInfo));
                    RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, shopCarSendList))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .compose(view.getSupportActivity().bindToLifecycle())
                            .subscribe(model -> {
                                RxBus.getDefault().post(new PurchaseCarEvent());
                                attrPopupWindows.dismiss();
                            }, throwable -> {
                                attrPopupWindows.dismiss();
                                throwable.printStackTrace();
                            });
                }
            });
            attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue));
            attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        }
        attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
    }

    @Override
    public void updateCityEnrance() {
        GetAdvertingSend getAdvertingSend = new GetAdvertingSend();
        // The banner is requested for the home page location on the Android terminal.
        getAdvertingSend.setAdvertisingLocation("HOME_PAGE_BANNER");
        getAdvertingSend.setShowTerminal("ANDROID");
        // The view must be a CityEntranceView, or this cast throws before any request is made.
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(token, getAdvertingSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    // A null or empty payload hides the banner area, as does an error.
                    if (model.getPayload() != null && model.getPayload().size() > 0) {
                        cityEntranceView.getLlBanner().setVisibility(View.VISIBLE);
                        List<String> images = new ArrayList<>();
                        images.clear();
                        for (int i = 0; i < model.getPayload().size(); i++) {
                            images.add(model.getPayload().get(i).getPictureUrl());
                        }
                        //设置指示点
                        cityEntranceView.getDotView1().removeAllViews();
                        cityEntranceView.getDotView1().setDotSize(20f, 5f);
                        // There is one dot per banner image. The container was emptied just above,
                        // so a repeated load does not append to the old dots.
                        cityEntranceView.getDotView1().initialize(images.size(), 0);
                    } else {
                        cityEntranceView.getLlBanner().setVisibility(View.GONE);
                    }
                }, throwable -> {
                    cityEntranceView.getLlBanner().setVisibility(View.GONE);
                    throwable.printStackTrace();
                });
    }

}
