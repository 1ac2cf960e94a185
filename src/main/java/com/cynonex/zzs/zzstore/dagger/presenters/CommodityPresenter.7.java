package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.AtViewHolder;
import com.cynonex.zzs.zzstore.adapter.CommodityRecommendAdapter;
import com.cynonex.zzs.zzstore.adapter.HomeCommodityAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CityEntranceNewInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySearchInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseInventoryInfo;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectList;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectsVague;
import com.cynonex.zzs.zzstore.data.send.ProductRecommendSend;
import com.cynonex.zzs.zzstore.data.send.ProductSpecialGetSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectListSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsDeleteSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsVagueSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityRecommendMoreActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewLeftGridDecoration;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter shared by several commodity screens. Each method casts view to the sub-interface it
 * needs. Methods without an instanceof guard throw ClassCastException when given another view
 * type. Subscriptions are not kept, because each stream is bound to the activity lifecycle.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {

    /**
     * Must be set before any request method runs, since every one dereferences it for the
     * activity.
     */
    CommodityContract.View view;

    /**
     * Maps a response into typed BaseEntity rows. For CitySpecialColumn, ADVERT_TEMPLET rows with
     * template ONE, TWO or THREE become types 1, 2 and 3, and PRODUCT_TEMPLET rows become type 4.
     * Other rows and other template codes are dropped, so [advert TWO, product, advert with an
     * unknown code] gives [2, 4]. ProductSpecialGet records all become type 1. Any other input
     * returns null.
     */
    public List<BaseEntity> processData(Object data) {
        if (data instanceof CitySpecialColumn) {
            CitySpecialColumn citySpecialColumn = (CitySpecialColumn) data;
            List<CitySpecialColumn.PayloadBean> list = citySpecialColumn.getPayload();
            List<BaseEntity> baseEntities = new ArrayList<>();
            for (CitySpecialColumn.PayloadBean bean : list) {
                BaseEntity model;
                // The type must be non-null here. The template-code checks tolerate null because
                // the constant is the receiver.
                if (bean.getType().equals("ADVERT_TEMPLET")) {
                    if ("ADVERT_TEMPLATE_ONE".equals(bean.getContent().getTemplateCode())) {
                        baseEntities.add(new BaseEntity<>(1, bean));
                    }
                    if ("ADVERT_TEMPLATE_TWO".equals(bean.getContent().getTemplateCode())) {
                        baseEntities.add(new BaseEntity<>(2, bean));
                    }
                    if ("ADVERT_TEMPLATE_THREE".equals(bean.getContent().getTemplateCode())) {
                        baseEntities.add(new BaseEntity<>(3, bean));
                    }
                } else if (bean.getType().equals("PRODUCT_TEMPLET")) {
                    model = new BaseEntity<>(4, bean);
                    baseEntities.add(model);
                }

            }
            return baseEntities;
        } else if (data instanceof ProductSpecialGet) {
            ProductSpecialGet productSpecialGet = (ProductSpecialGet) data;
            List<ProductSpecialGet.PayloadBean.RecordsBean> list = productSpecialGet.getPayload().getRecords();
            List<BaseEntity> baseEntities = new ArrayList<>();
            for (ProductSpecialGet.PayloadBean.RecordsBean bean : list) {
                BaseEntity model;
                model = new BaseEntity<ProductSpecialGet.PayloadBean.RecordsBean>(1, bean);
                baseEntities.add(model);
            }
            return baseEntities;

        }
        return null;
    }

    @Override
    public void productPosters() {
        // The cast happens before subscribing, so a wrong view type fails at once rather than in
        // the callback.
        final CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) this.view;

        // Every request uses the same chain: the token supplier, the token-expiry transformer,
        // scheduling, and then the activity lifecycle binding, which stops results from reaching a
        // screen whose lifecycle has ended.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().productPosters(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(productPosters -> {
                    // The section is shown only when the payload is present and the adapter has
                    // items. The error path hides it too.
                    if (productPosters.getPayload() != null){
                        HomeCommodityAdapter adapter = new HomeCommodityAdapter(view.getSupportActivity(), productPosters.getPayload());
                        cityEntranceView.getRecycleCommodity().setAdapter(adapter);
                        if (adapter != null && adapter.getItemCount() != 0){
                            cityEntranceView.getLlRecycleCommodity().setVisibility(View.VISIBLE);
                    }else{
                            cityEntranceView.getLlRecycleCommodity().setVisibility(View.GONE);
                        }
                    }else{
                        cityEntranceView.getLlRecycleCommodity().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    cityEntranceView.getLlRecycleCommodity().setVisibility(View.GONE);
                    throwable.printStackTrace();
                });
    }

    @Override
    public void productRecommend(String categoryId, String productId, final int curPage) {
        ProductRecommendSend send = new ProductRecommendSend();
        send.setId(categoryId);
        send.setProductId(productId);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(curPage);
        // Recommendations always load 10 per page, whatever page is asked for.
        pageBean.setSize(10);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productRecommend(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRecommend -> {
                    final CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) this.view;
                    // A missing response, payload or record list, or an empty one, hides the whole
                    // recommend block.
                    if (productRecommend == null
                            || productRecommend.getPayload() == null
                            || productRecommend.getPayload().getRecords() == null
                            || productRecommend.getPayload().getRecords().size() <= 0){
                        commodityPurchaseDetailView.getLlRecommend().setVisibility(View.GONE);
                        return;
                    }else{
                        commodityPurchaseDetailView.getLlRecommend().setVisibility(View.VISIBLE);

                            // With 4 grid columns, 4 records fill exactly one row. Only a fifth or
                            // later record shows the "more" entry, which opens the full record
                            // list.
                            if (productRecommend.getPayload().getRecords().size() > 4){
                                commodityPurchaseDetailView.getFlMore().setVisibility(View.VISIBLE);
                                final View.OnClickListener onClickListener = v -> CommodityRecommendMoreActivity.launch(this.view.getSupportActivity(), "推荐搭配", productRecommend.getPayload().getRecords());
                                commodityPurchaseDetailView.getFlMore().setOnClickListener(onClickListener);
                            }else {
                                commodityPurchaseDetailView.getFlMore().setVisibility(View.GONE);
                            }


                        commodityPurchaseDetailView.getRecycleRecommend().setNestedScrollingEnabled(false);
                        commodityPurchaseDetailView.getRecycleRecommend().setHasFixedSize(true);
                        // The grid span of 4 must stay equal to the 4 passed to the adapter and
                        // the "more" threshold above.
                        commodityPurchaseDetailView.getRecycleRecommend().setLayoutManager(new GridLayoutManager(this.view.getSupportActivity(), 4));
                        // RecyclerView keeps its decorations across calls, so the spacing is added
                        // only the first time. Otherwise every reload would stack another
                        // decoration.
                        if (commodityPurchaseDetailView.getRecycleRecommend().getItemDecorationCount() <= 0) {
                            final RecyclerViewLeftGridDecoration recyclerViewLeftGridDecoration = new RecyclerViewLeftGridDecoration(4, 4);
                            commodityPurchaseDetailView.getRecycleRecommend().addItemDecoration(recyclerViewLeftGridDecoration);
                        }

                        final CommodityRecommendAdapter adapter = new CommodityRecommendAdapter(this.view.getSupportActivity(), productRecommend.getPayload().getRecords(), 4);
                        commodityPurchaseDetailView.getRecycleRecommend().setAdapter(adapter);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void productSampleExist(String productId) {
        final CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productSampleExist(token, productId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(r -> {
                    // The apply entry and the sample-process image are always shown or hidden
                    // together.
                    if (r.getPayload()) {
                        commodityPurchaseDetailView.getLlApply().setVisibility(View.VISIBLE);
                        commodityPurchaseDetailView.getIvSampleProcess().setVisibility(View.VISIBLE);
                    } else {
                        commodityPurchaseDetailView.getLlApply().setVisibility(View.GONE);
                        commodityPurchaseDetailView.getIvSampleProcess().setVisibility(View.GONE);
                    }

                }, Throwable::printStackTrace);
    }

    @Override
    public void productSampleList(String productId) {
        final CommodityContract.SampleApplyView sampleApplyView = (CommodityContract.SampleApplyView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productSampleList(token, productId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(productSampleList -> {
                    // Replaces the adapter data with the payload as given.
                    sampleApplyView.getAdapter().refreshData(productSampleList.getPayload());
                }, Throwable::printStackTrace);
    }

    @Override
    public void productSpecialGet(int curPage) {
        ProductSpecialGetSend send = new ProductSpecialGetSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(curPage);
        pageBean.setSize(10);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productSpecialGet(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productSpecialGet -> {
                    if (view instanceof CommodityContract.CityEntranceView){
                        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) this.view;
                        // These swipe-container calls run before the empty check, so they happen
                        // even when a page brings no records.
                        cityEntranceView.getSwipeContainer().c();
                        cityEntranceView.getSwipeContainer().b();
                        if (productSpecialGet.getPayload() == null || productSpecialGet.getPayload().getRecords() == null || productSpecialGet.getPayload().getRecords().size() <= 0)
                            return;

                        // Special products live in the entry of type 5. Records are appended to
                        // every type-5 entry found, and a new one is created only when none
                        // exists. This happens whatever curPage is: an entry holding 10 records
                        // holds 20 after another page of 10.
                        List<CityEntranceNewInfo> cityEntranceNewInfos = cityEntranceView.getAdapter().getData();
                        boolean isContain = false;
                        for (CityEntranceNewInfo info : cityEntranceNewInfos) {
                            if (info.getType() == 5){
                                info.getProductSpecialGets().addAll(productSpecialGet.getPayload().getRecords());
                                isContain = true;
                            }
                        }
                        if (!isContain) {
                            CityEntranceNewInfo info = new CityEntranceNewInfo();
                            info.setType(5);
                            info.getProductSpecialGets().addAll(productSpecialGet.getPayload().getRecords());
                            cityEntranceNewInfos.add(info);
                        }
                        cityEntranceView.getAdapter().notifyDataSetChanged();


                    }else if (view instanceof CommodityContract.PurchasePaySuccessView){
                        CommodityContract.PurchasePaySuccessView purchasePaySuccessView = (CommodityContract.PurchasePaySuccessView) this.view;
                        purchasePaySuccessView.getSwipeContainer().c();
                        purchasePaySuccessView.getSwipeContainer().b();
                        if (productSpecialGet.getPayload() == null || productSpecialGet.getPayload().getRecords() == null || productSpecialGet.getPayload().getRecords().size() <= 0)
                            return;

                        List<ProductSpecialGet.PayloadBean.RecordsBean> recordsBeanList;
                        // Page 1 starts a new list. Later pages append to the adapter's current
                        // list, and that same list is then passed back to refreshData.
                        if (curPage == 1)
                            recordsBeanList = new ArrayList<>();
                        else
                            recordsBeanList = purchasePaySuccessView.getAdapter().getData();

                        if (productSpecialGet.getPayload() == null || productSpecialGet.getPayload().getRecords() == null || productSpecialGet.getPayload().getRecords().size() <= 0)
                            return;

                        recordsBeanList.addAll(productSpecialGet.getPayload().getRecords());

                        purchasePaySuccessView.getAdapter().refreshData(recordsBeanList);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void purchaseCollectList(final int curPage, int pageSize) {
        // Returns silently for any other view type, and no request is sent.
        if (!(view instanceof CommodityContract.PurchaseInventoryView))
            return;

        final CommodityContract.PurchaseInventoryView purchasePaySuccessView = (CommodityContract.PurchaseInventoryView) this.view;
        PurchaseCollectListSend send = new PurchaseCollectListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(curPage);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);

        // The progress tip is dismissed on both the success and the error path.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollectList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollectList -> {
                    AppUtil.dismissTipsProgress();

                    ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> purchaseInventoryCommodityInfos;

                    if (curPage == 1)
                        purchaseInventoryCommodityInfos = new ArrayList<>();
                    else
                        purchaseInventoryCommodityInfos = purchasePaySuccessView.getAdapter().getData();

                    if (purchaseCollectList.getPayload() != null && purchaseCollectList.getPayload().size() > 0) {
                        for (PurchaseCollectList.PayloadBean payloadBean : purchaseCollectList.getPayload()) {
                            // Grouping rule, shown with three items. A (state 1, category X), B
                            // (state 0, category Y) and C (state 1, category X) give [X product
                            // group {A, C}, non-product group {B}]. Product groups match on
                            // category id. The non-product group takes any non-product item
                            // whatever its category, and keeps the id and name of the first item
                            // that created it.
                            boolean isContain = false;
                            // Products go to the group of their category; everything else goes to the single non-product group
                            for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : purchaseInventoryCommodityInfos) {
                                if (payloadBean.getProductState() == 1 && info.getSysCategoryId().equals(payloadBean.getSysCategoryId()) && info.isProduct()) {
                                    info.getCommodityInfos().add(payloadBean);
                                    isContain = true;
                                    break;
                                } else if (payloadBean.getProductState() != 1 && !info.isProduct()) {
                                    info.getCommodityInfos().add(payloadBean);
                                    isContain = true;
                                    break;
                                }
                            }
                            if (!isContain) {
                                PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info = new PurchaseInventoryInfo.PurchaseInventoryCommodityInfo();
                                info.setSysCategoryId(payloadBean.getSysCategoryId());
                                info.setSysCategoryName(payloadBean.getSysCategoryName());
                                info.setProduct(payloadBean.getProductState() == 1);
                                info.getCommodityInfos().add(payloadBean);
                                purchaseInventoryCommodityInfos.add(info);
                            }
                        }
                        // Move the non-product group to the end of the list
                        PurchaseInventoryInfo.PurchaseInventoryCommodityInfo product = null;
                        // The grouping above allows at most one non-product group, so this finds
                        // that one. On later pages new product groups may have been appended after
                        // it, so it is moved to the end again on every load.
                        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : purchaseInventoryCommodityInfos) {
                            if (!info.isProduct()) {
                                product = info;
                            }
                        }
                        if (product != null) {
                            purchaseInventoryCommodityInfos.remove(product);
                            purchaseInventoryCommodityInfos.add(product);
                        }
                    }

                    // This refresh runs even when the payload is empty, so page 1 with no results
                    // clears the list.
                    purchasePaySuccessView.getAdapter().refreshData(purchaseInventoryCommodityInfos);

                    // Counts are updated after the refresh so they reflect the new data.
                    purchasePaySuccessView.setNumAmount();
                }, throwable -> {
                    throwable.printStackTrace();
                    AppUtil.dismissTipsProgress();
                    // Only ApiException messages reach the user. Other errors are only logged.
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Collected state for the detail screen. It starts false and is flipped locally after each
     * request, not read from the server. productCollectId holds the id returned by the last
     * successful add.
     */
    private boolean isExist = false;
    private String productCollectId;

    @Override
    public void purchaseCollects(String productId) {
        PurchaseCollectsSend send = new PurchaseCollectsSend();
        send.setProductId(productId);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollects(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollects -> {
                    if (purchaseCollects.getPayload() != null) {
                        productCollectId = purchaseCollects.getPayload().getId();
                    }
                    // Each successful add flips the state, and the detail screen is updated only
                    // when it is the current view.
                    isExist = !isExist;
                    if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                        CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) view;
                        commodityPurchaseDetailView.switchCollect(isExist);
                    }
                    // The success tip is shown whatever the view type.
                    AppUtil.showBlackTips(this.view.getSupportActivity(), "加入常购成功", R.mipmap.ic_pay_success);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        AppUtil.showBlackTips(view.getSupportActivity(), exception.message, R.mipmap.ic_pay_error);
                    } else {
                        AppUtil.showBlackTips(view.getSupportActivity(), "加入常购失败", R.mipmap.ic_pay_error);
                    }
                });
    }

    @Override
    public void purchaseCollectsDelete(String productId) {
        PurchaseCollectsDeleteSend send = new PurchaseCollectsDeleteSend();
        // The delete request takes a list of ids, so a single id is wrapped.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(productId);
        send.setIds(ids);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollectsDelete(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollects -> {
                    isExist = !isExist;
                    // The payload reports whether the server deleted the entry.
                    if (purchaseCollects.isPayload()) {
                        if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                            CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) view;
                            commodityPurchaseDetailView.switchCollect(isExist);
                        }
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "取消加入常购成功", R.mipmap.ic_pay_success);
                    } else {
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "取消加入常购失败", R.mipmap.ic_pay_error);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    AppUtil.showBlackTips(view.getSupportActivity(), "取消加入常购失败", R.mipmap.ic_pay_error);
                });
    }

    @Override
    public void purchaseCollectsDelete(final ArrayList<PurchaseCollectList.PayloadBean> datas) {
        if (!(view instanceof CommodityContract.PurchaseInventoryView))
            return;

        final CommodityContract.PurchaseInventoryView purchasePaySuccessView = (CommodityContract.PurchaseInventoryView) this.view;
        PurchaseCollectsDeleteSend send = new PurchaseCollectsDeleteSend();
        ArrayList<String> ids = new ArrayList<>();
        // The batch delete sends each row's productCollectId, not its product id. An empty
        // selection sends an empty id list.
        for (PurchaseCollectList.PayloadBean bean : datas) {
            ids.add(bean.getProductCollectId());
        }
        send.setIds(ids);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollectsDelete(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollects -> {
                    if (purchaseCollects.isPayload()) {
                        // On success, the adapter drops its selected rows, the select-all box is
                        // cleared, and the counts are recalculated.
                        purchasePaySuccessView.getAdapter().selectDelete();
                        purchasePaySuccessView.getBtnAll().setChecked(false);
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "删除成功", R.mipmap.ic_pay_success);
                        purchasePaySuccessView.setNumAmount();
                    } else {
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "删除失败", R.mipmap.ic_pay_error);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        AppUtil.showBlackTips(this.view.getSupportActivity(), exception.message, R.mipmap.ic_pay_error);
                    } else {
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "删除失败", R.mipmap.ic_pay_error);
                    }

                });
    }

    @Override
    public void purchaseCollectsVague(String name, final int curPage, final int pageSize) {
        // Returns silently unless the view is the search view.
        if (!(view instanceof CommodityContract.CommoditySearchView))
            return;
        final CommodityContract.CommoditySearchView purchasePaySuccessView = (CommodityContract.CommoditySearchView) this.view;
        PurchaseCollectsVagueSend send = new PurchaseCollectsVagueSend();
        send.setName(name);
        PageBean pageBean = new PageBean();
        pageBean.setSize(pageSize);
        pageBean.setCurrent(curPage);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollectsVague(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollectsVague -> {
                    // Both swipe-container calls run first, whether or not records came back.
                    purchasePaySuccessView.getSwipeContainer().c();
                    purchasePaySuccessView.getSwipeContainer().b();

                    List<CommoditySearchInfo> purchaseInventoryCommodityInfos;
                    if (curPage == 1) {
                        purchaseInventoryCommodityInfos = new ArrayList<>();
                    } else
                        purchaseInventoryCommodityInfos = purchasePaySuccessView.getAdapter().getData();

                    if (purchaseCollectsVague.getPayload() != null && purchaseCollectsVague.getPayload().getRecords() != null
                            && purchaseCollectsVague.getPayload().getRecords().size() > 0) {
                        for (PurchaseCollectsVague.PayloadBean.RecordsBean bean : purchaseCollectsVague.getPayload().getRecords()) {
                            CommoditySearchInfo info = new CommoditySearchInfo();
                            info.setId(bean.getId());
                            info.setName(bean.getName());
                            // Each record becomes a search item with its id, name and a price
                            // derived from its minimum store price.
                            info.setPrice(getUnitPrice(bean.getMinStorePrice(), null));
                            purchaseInventoryCommodityInfos.add(info);
                        }

                    }

                    // While the custom view is visible, the adapter is not refreshed and no footer
                    // is set.
                    if (purchasePaySuccessView.getCustom().getVisibility() == View.VISIBLE)
                        return;

                    purchasePaySuccessView.getAdapter().refreshData(purchaseInventoryCommodityInfos);

                    // The footer flag is true when fewer records than pageSize came back. For
                    // example, pageSize 20 with 7 records marks the last page.
                    purchasePaySuccessView.getAdapter().initFooterView(pageSize > purchaseCollectsVague.getPayload().getRecords().size(),
                            view.getSupportActivity().getString(R.string.at_footer),
                            new AtViewHolder.onFooterListener() {
                                @Override
                                public void onClick() {
                                }

                                @Override
                                public void onReload(int currentPage) {
                                    // Reload repeats the query with the same curPage and pageSize,
                                    // reading the search box's current text.
                                    purchaseCollectsVague(purchasePaySuccessView.getSearchEdit().getText().toString(), curPage, pageSize);
                                }

                                @Override
                                public void onViewBackgroundClick(@NonNull View v) {

                                }
                            });
            }, throwable -> {
                // The error path runs the same swipe-container calls. Only an ApiException message
                // is shown.
                throwable.printStackTrace();
                purchasePaySuccessView.getSwipeContainer().c();
                purchasePaySuccessView.getSwipeContainer().b();
                if (throwable instanceof ApiException){
                    ApiException exception = (ApiException) throwable;
                    AppUtil.showBlackTips(this.view.getSupportActivity(), exception.message, R.mipmap.ic_pay_error);
                }
            });
    }
}
