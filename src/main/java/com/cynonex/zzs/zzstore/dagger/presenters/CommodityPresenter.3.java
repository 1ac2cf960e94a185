package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.NavBarAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CityEntranceNewInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.data.info.IficationInfo;
import com.cynonex.zzs.zzstore.data.info.NavBarInfo;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.data.model.CategorysListChild;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.ProductList;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.send.CreateTagsSend;
import com.cynonex.zzs.zzstore.data.send.ProductListSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.RecyclerPopupWindows;

import i.b.a.a_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Disposables returned by subscribe are never kept. Each chain's lifetime is bounded by
 * bindToLifecycle on the view's activity instead.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {

    /**
     * Every method chooses what to do by testing the runtime type of this field against the
     * contract's view interfaces. A view that matches none of them gets no update.
     */
    CommodityContract.View view;

    //分类列表，选择商品分类
    public void categoryListChildDetail(final String Id, final boolean isShowLoading) {
        if (isShowLoading) AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().categorysListChild(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(categorysListChild -> categorysListChild != null && categorysListChild.getPayload() != null)
                .subscribe(categorysListChild -> {

                    List<IficationInfo> ificationInfos = new ArrayList<>();
                    for (CategorysListChild.PayloadBean payloadBean : categorysListChild.getPayload()) {
                        IficationInfo ificationInfo = new IficationInfo();
                        ificationInfo.setTitle(payloadBean.getName());
                        ificationInfo.setId(payloadBean.getId());
                        ificationInfo.setParentId(payloadBean.getParentId());
                        // Each entry's id must be non-null here. A null Id selects nothing, since
                        // equals(null) is false.
                        if (payloadBean.getId().equals(Id))
                            ificationInfo.setSelector(true);
                        ificationInfos.add(ificationInfo);
                    }
                    if (view instanceof CommodityContract.CommodityEditView) {
                        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) view;
                        // Only with isShowLoading true does the built list reach the screen. With
                        // false the request still runs and its result is dropped.
                        if (isShowLoading) {
                            AppUtil.dismissTipsProgress();
                            IficationAdapter adapter = commodityEditView.getAssortAdapter();
                            adapter.refreshData(ificationInfos);
                            RecyclerPopupWindows window = new RecyclerPopupWindows(view.getSupportActivity())
                                    .setAdapter(adapter)
                                    .setTipsName("选择分类，方便管理商品")
                                    .setAddBtnVisibility(View.VISIBLE)
                                    .setAddBtnName("添加分类")
                                    .setAddOnClick(view -> {
                                        // The lambda parameter named view is the clicked View and
                                        // shadows the field, so the presenter's view must be
                                        // reached through this.view here.
                                        SelfDialog selfDialog = new SelfDialog(this.view.getSupportActivity());
                                        selfDialog.setTitle("提示");
                                        selfDialog.setMessageLength(R.integer.ification_num);
                                        selfDialog.setYesOnclickListener("确定", () -> {
                                            if (!a_2.a(selfDialog.getMessage())) {
                                                // The new category is added under the category taken
                                                // from the logged-in account's info.
                                                addCategorys(selfDialog.getMessage(), AppApplication.getAppComponent().getLoginInfo().getCategory());
                                                // The dialog closes only when a_2.a returns false
                                                // for the entered text. Otherwise it stays open and
                                                // a toast is shown.
                                                selfDialog.dismissDialog();
                                            } else {
                                                Toast.makeText(this.view.getSupportActivity(), "添加失败,请填写信息", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        selfDialog.setNoOnclickListener("取消", () -> {
                                            selfDialog.dismissDialog();
                                        });
                                        selfDialog.show();
                                    });
                            window.setConfirmOnClick(view -> {
                                // A null selection means nothing was picked. The window still
                                // closes and the edit info is left as it was.
                                if (adapter.getSelectorValue() != null) {
                                    commodityEditView.getUiInfo().setCategoryId(adapter.getSelectorValue().getId());
                                    commodityEditView.getUiInfo().setCategoryName(adapter.getSelectorValue().getTitle());
                                    // The chosen entry's parent id is stored as the system
                                    // category id.
                                    commodityEditView.getUiInfo().setSysCategoryId(adapter.getSelectorValue().getParentId());
                                    commodityEditView.getIivAssort().setRightText(adapter.getSelectorValue().getTitle());
                                }
                                window.dismiss();
                            });
                            window.showAtLocation(commodityEditView.getLlCommodity());
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //分类列表，填充分类导航
    public void categorysListChild() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().categorysListChild(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(categorysListChild -> categorysListChild != null && categorysListChild.getPayload() != null)
                .subscribe(categorysListChild -> {
                    List<NavBarInfo> navBarInfos = new ArrayList<>();
                    for (CategorysListChild.PayloadBean payloadBean : categorysListChild.getPayload()) {
                        navBarInfos.add(newNavBarInfo(payloadBean.getName(), payloadBean.getId(), payloadBean.getStoreId()));
                    }
                    NavBarAdapter classifyAdapter;
                    // These three views share the classify adapter. For any other view the built
                    // list is discarded.
                    if (view instanceof CommodityContract.CommodityView) {
                        classifyAdapter = ((CommodityContract.CommodityView) view).getClassifyAdapter();
                    } else if (view instanceof CommodityContract.AllCommodityView) {
                        classifyAdapter = ((CommodityContract.AllCommodityView) view).getClassifyAdapter();
                    } else if (view instanceof CommodityContract.ReplaceCommodityView) {
                        classifyAdapter = ((CommodityContract.ReplaceCommodityView) view).getClassifyAdapter();
                    } else {
                        return;
                    }
                    classifyAdapter.refreshData(navBarInfos);
                }, Throwable::printStackTrace);
    }

    public void citySpecialColumn() {
        // Other view types return before any request is made.
        if (!(view instanceof CommodityContract.CityEntranceView)) return;
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().citySpecialColumn(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(citySpecialColumn -> {
                    List<CityEntranceNewInfo> infos = new ArrayList<>();
                    // An empty or null payload leaves the adapter's old entries in place, yet page
                    // 1 of the special products is still requested below.
                    if (citySpecialColumn.getPayload() != null && citySpecialColumn.getPayload().size() > 0) {
                        for (CitySpecialColumn.PayloadBean payloadBean : citySpecialColumn.getPayload()) {
                            CityEntranceNewInfo info = new CityEntranceNewInfo();
                            info.setCitySpecialColumn(payloadBean);
                            // Advert entries map to types 1 to 3 by template code and product
                            // entries to type 4. Any other entry keeps the type
                            // CityEntranceNewInfo starts with and is still added.
                            if ("ADVERT_TEMPLET".equals(payloadBean.getType())) {
                                // Advert entries must carry non-null content here.
                                if ("ADVERT_TEMPLATE_ONE".equals(payloadBean.getContent().getTemplateCode())) {
                                    info.setType(1);
                                } else if ("ADVERT_TEMPLATE_TWO".equals(payloadBean.getContent().getTemplateCode())) {
                                    info.setType(2);
                                } else if ("ADVERT_TEMPLATE_THREE".equals(payloadBean.getContent().getTemplateCode())) {
                                    info.setType(3);
                                }
                            } else if ("PRODUCT_TEMPLET".equals(payloadBean.getType())) {
                                info.setType(4);
                            }
                            infos.add(info);
                        }
                        cityEntranceView.getAdapter().refreshData(infos);
                    }
                    productSpecialGet(1);
                }, Throwable::printStackTrace);
    }

    /**
     * 获取商品详情
     *
     * @param commodityInfo
     * @param oper          为2时光标移到标题末尾
     */
    public void commodityDetail(CommodityInfo commodityInfo, int oper) {
        // This cast is unchecked, so calling this from any view that is not a CommodityEditView
        // throws ClassCastException.
        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) view;
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService()
                .commodityDetail(token, String.valueOf(commodityInfo.getId())))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    AppUtil.dismissTipsProgress();
                    CommodityInfo info = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), response.getPayload(), "");
                    // The banner event is posted before any field is filled, so subscribers
                    // receive the images even if a later step throws.
                    RxBus.getDefault().post(new CommodityBannerEvent(info.getBannerInfos()));
                    ProductRenovate.PayloadBean.RecordsBean bean = response.getPayload();
                    //商品标题
                    if (!a_2.a(info.getTitle())) {
                        commodityEditView.getEtTitle().setText(info.getTitle());
                        // oper 2 puts the cursor after the last character of the title.
                        if (2 == oper)
                            commodityEditView.getEtTitle().setSelection(info.getTitle().length());
                    }
                    //实际零售价格
                    List<PriceInfo> priceInfos = new ArrayList<>();
                    PriceInfo priceInfo = new PriceInfo();
                    // A missing price becomes an empty string.
                    priceInfo.setActPrice(info.getPromotionPrice() == null ? "" : info.getPromotionPrice().toString());
                    priceInfo.setOriginPrice(info.getRetailPrice() == null ? "" : info.getRetailPrice().toString());
                    // The price counts as customized exactly when isDiscuss is 0.
                    priceInfo.setCustomized(info.getIsDiscuss() == 0);
                    priceInfos.add(priceInfo);
                    commodityEditView.getPriceAdapter().refreshData(priceInfos);
                    //货源渠道
                    List<CommoditySellInfo> commoditySellInfos = info.getCommoditySellInfos();
                    commodityEditView.getSellAdapter().refreshData(commoditySellInfos);
                    commodityEditView.getIivSell().setRightText(commodityEditView.getSellAdapter().getValue());
                    //商品分类
                    String categoryName = bean.getProductCategory() != null && !a_2.a(bean.getProductCategory().getName()) ?
                            bean.getProductCategory().getName() : "";
                    commodityEditView.getIivAssort().setRightText(categoryName);
                    //商品品牌
                    String brandName = bean.getProductBrand() != null && !a_2.a(bean.getProductBrand().getCnName()) ?
                            bean.getProductBrand().getCnName() : "";
                    commodityEditView.getIivBrand().setRightText(brandName);
                    //价格
                    commodityEditView.getIivPrice().getTvRight().setText(commodityEditView.getPriceAdapter().getValue());
                    //计价方式
                    String charageUnit = bean.getChargeWayName() + "(" + bean.getChargeUnitName() + ")";
                    commodityEditView.getIivChargeUnit().setRightText(charageUnit);
                    //货源渠道
                    commodityEditView.getIivSell().getTvRight().setText(commodityEditView.getSellAdapter().getValue());
                    //商品状态
                    commodityEditView.getSwProduct().setChecked(bean.getProductState() == 1);
                    //是否置顶
                    commodityEditView.getSwOverHeader().setChecked(bean.getIsOverhead() == 1 ? true : false);
                    // The info is stored last, so the edit view holds the freshly loaded info that
                    // the category confirm handler later writes into.
                    commodityEditView.setUiInfo(info);
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取商品列表，带分页
     *
     * @param productState 1:线上商城，其它为货架商品
     */
    public void commodityList(int page, int size, int delFlag, int productState) {
        ProductListSend productListSend = new ProductListSend();
        productListSend.setDelFlag(delFlag);
        productListSend.setProductState(productState);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(page);
        pageBean.setSize(size);
        productListSend.setPage(pageBean);

        List<NavBarInfo> navInfos = null, brandInfos = null;
        if (view instanceof CommodityContract.CommodityView) {
            navInfos = ((CommodityContract.CommodityView) view).getClassifyAdapter().getData();
            brandInfos = ((CommodityContract.CommodityView) view).getBrandAdapter().getData();
        } else if (view instanceof CommodityContract.AllCommodityView) {
            navInfos = ((CommodityContract.AllCommodityView) view).getClassifyAdapter().getData();
            brandInfos = ((CommodityContract.AllCommodityView) view).getBrandAdapter().getData();
        } else if (view instanceof CommodityContract.ReplaceCommodityView) {
            navInfos = ((CommodityContract.ReplaceCommodityView) view).getClassifyAdapter().getData();
            brandInfos = ((CommodityContract.ReplaceCommodityView) view).getBrandAdapter().getData();
        }
        // Filters are set only for the three views with classify and brand adapters. For any other
        // view the request carries neither list.
        if (navInfos != null && brandInfos != null) {
            List<String> brandIds = new ArrayList<>();
            List<String> categoryIds = new ArrayList<>();
            // Only selected entries are sent, so with none selected both lists go out empty.
            for (NavBarInfo info : navInfos) if (info.isSelect()) categoryIds.add(info.getId());
            for (NavBarInfo info : brandInfos) if (info.isSelect()) brandIds.add(info.getId());
            productListSend.setCategoryIds(categoryIds);
            productListSend.setBrandIds(brandIds);
        }
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productList(token, productListSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(productList -> productList != null && productList.getPayload() != null)
                .subscribe(response -> {
                    ProductList.PayloadBean bean = response.getPayload();
                    List<CommodityInfo> commodityInfos = new ArrayList<>();
                    // getRecords must be non-null here, since the filter above only checks the
                    // response and its payload.
                    for (ProductRenovate.PayloadBean.RecordsBean record : bean.getRecords()) {
                        CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), record, "");
                        commodityInfos.add(commodityInfo);
                    }
                    if (view instanceof CommodityContract.CommodityView) {
                        CommodityContract.CommodityView commodityView = (CommodityContract.CommodityView) view;
                        //当前显示在线上商城或则货架商品
                        boolean isMicro = productState == 1;
                        if (isMicro) {
                            commodityView.getMicroMallFragment().getSwipeContainer().c();
                            commodityView.getMicroMallFragment().getSwipeContainer().b();
                            // Pages are 1-based: page 1 replaces the list and any later page
                            // appends.
                            if (page != 1) {
                                commodityView.getMicroMallFragment().getAdapter().addData(commodityInfos);
                            } else {
                                commodityView.getMicroMallFragment().getAdapter().refreshData(commodityInfos);
                            }
                        } else {
                            commodityView.getShelfMallFragment().getSwipeContainer().c();
                            commodityView.getShelfMallFragment().getSwipeContainer().b();
                            if (page != 1) {
                                commodityView.getShelfMallFragment().getAdapter().addData(commodityInfos);
                            } else {
                                commodityView.getShelfMallFragment().getAdapter().refreshData(commodityInfos);
                            }
                        }

                        // A page shorter than size is taken as the last one. With size 10, a page
                        // of 4 ends the list. With exactly 20 items, page 2 returns 10 and the
                        // footer stays off until page 3 returns 0.
                        if (size > bean.getRecords().size()) {
                            if (isMicro) {
                                // getSize counts rows after the add or refresh above, so it
                                // includes earlier pages. Only a fully empty list shows the empty
                                // view, and then the method returns without adding a footer.
                                if (commodityView.getMicroMallFragment().getAdapter().getSize() <= 0) {
                                    commodityView.getMicroMallFragment().getAdapter().removeFooterView();
                                    AppUtil.showEmptyView(commodityView.getMicroMallFragment().getCustom(), R.mipmap.bg_no_goods, "商城暂无商品~");
                                    return;
                                }
                                commodityView.getMicroMallFragment().getCustom().setVisibility(View.GONE);
                                commodityView.getMicroMallFragment().getAdapter().setFooterView(LayoutInflater.from(view.getSupportActivity()).inflate(R.layout.layout_footer_none, null));
                            } else {
                                if (commodityView.getShelfMallFragment().getAdapter().getSize() <= 0) {
                                    commodityView.getShelfMallFragment().getAdapter().removeFooterView();
                                    AppUtil.showEmptyView(commodityView.getShelfMallFragment().getCustom(), R.mipmap.bg_no_goods, "商城暂无商品~");
                                    return;
                                }
                                commodityView.getShelfMallFragment().getCustom().setVisibility(View.GONE);
                                commodityView.getShelfMallFragment().getAdapter().setFooterView(LayoutInflater.from(view.getSupportActivity()).inflate(R.layout.layout_footer_none, null));
                            }
                        } else {
                            if (isMicro) {
                                commodityView.getMicroMallFragment().getAdapter().removeFooterView();
                            } else {
                                commodityView.getShelfMallFragment().getAdapter().removeFooterView();
                            }
                        }
                    } else if (view instanceof CommodityContract.AllCommodityView) {
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().c();
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().b();
                        if (page == 1) {
                            ((CommodityContract.AllCommodityView) view).getAdapter().refreshData(commodityInfos);
                        } else {
                            ((CommodityContract.AllCommodityView) view).getAdapter().addData(commodityInfos);
                        }
                        //没有更多商品时显示尾部
                        ((CommodityContract.AllCommodityView) view).getAdapter()
                                .initFooterView(size > bean.getRecords().size(), this.view.getSupportActivity().getString(R.string.at_footer), null);
                        //商品列表为单独替换 or 选择
                    } else if (view instanceof CommodityContract.ReplaceCommodityView) {
                        CommodityContract.ReplaceCommodityView commodity = (CommodityContract.ReplaceCommodityView) view;
                        if (page == 1) commodity.getAdapter().refreshData(commodityInfos);
                        else commodity.getAdapter().addData(commodityInfos);
                        commodity.getSwipeContainer().c();
                        commodity.getSwipeContainer().b();
                        // The footer is shown only for a short page on a non-empty list. This view
                        // has no empty-state image, so an empty list just drops the footer.
                        if (bean.getRecords() != null
                                && size > bean.getRecords().size()
                                && commodity.getAdapter().getSize() > 0) {
                            commodity.getAdapter().setFooterView(LayoutInflater.from(view.getSupportActivity()).inflate(R.layout.layout_footer_none, null));
                        } else {
                            commodity.getAdapter().removeFooterView();
                        }
                    } else if (view instanceof CommodityContract.ShareImageView) {
                        ((CommodityContract.ShareImageView) view).getAdapter().refreshData(commodityInfos);
                    }

                }, throwable -> {
                    // On error both tabs are cleared and both get a retry action, but only the tab
                    // matching productState has its refresh state reset.
                    if (view instanceof CommodityContract.CommodityView) {
                        ((CommodityContract.CommodityView) view).getMicroMallFragment().getAdapter().refreshData(new ArrayList<>());
                        ((CommodityContract.CommodityView) view).getShelfMallFragment().getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(((CommodityContract.CommodityView) view).getShelfMallFragment().getCustom(),
                                view -> ((CommodityContract.CommodityView) this.view).getShelfMallFragment().onRefresh());
                        AppUtil.initNetworkAnomaly(((CommodityContract.CommodityView) view).getMicroMallFragment().getCustom(),
                                view -> ((CommodityContract.CommodityView) this.view).getMicroMallFragment().onRefresh());
                        //当前显示在线上商城或则货架商品
                        boolean isMicro = productState == 1;
                        if (isMicro) {
                            ((CommodityContract.CommodityView) view).getMicroMallFragment().getSwipeContainer().c();
                            ((CommodityContract.CommodityView) view).getMicroMallFragment().getSwipeContainer().b();
                        } else {
                            ((CommodityContract.CommodityView) view).getShelfMallFragment().getSwipeContainer().c();
                            ((CommodityContract.CommodityView) view).getShelfMallFragment().getSwipeContainer().b();
                        }
                    } else if (view instanceof CommodityContract.AllCommodityView) {
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().c();
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().b();
                        // The list is cleared only when the network flag reads false. Otherwise
                        // earlier rows stay under the error view.
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            ((CommodityContract.AllCommodityView) view).getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(((CommodityContract.AllCommodityView) view).getCustom(), view -> ((CommodityContract.AllCommodityView) this.view).onRefresh());
                    } else if (view instanceof CommodityContract.ReplaceCommodityView) {
                        ((CommodityContract.ReplaceCommodityView) view).getSwipeContainer().c();
                        ((CommodityContract.ReplaceCommodityView) view).getSwipeContainer().b();
                        ((CommodityContract.ReplaceCommodityView) view).getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(((CommodityContract.ReplaceCommodityView) view).getCustom(), view -> ((CommodityContract.ReplaceCommodityView) this.view).onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * 创建标签
     */
    public void createTags(String title) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService()
                .createTags(token, new CreateTagsSend(title)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    // The created tag is added only on a CommoditySpecView, and other views
                    // receive nothing.
                    if (view instanceof CommodityContract.CommoditySpecView)
                        ((CommodityContract.CommoditySpecView) view).getAdapter().addTags(response.getPayload());
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
