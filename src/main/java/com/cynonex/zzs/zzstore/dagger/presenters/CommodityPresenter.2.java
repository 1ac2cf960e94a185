package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.IficationInfo;
import com.cynonex.zzs.zzstore.data.info.NavBarInfo;
import com.cynonex.zzs.zzstore.data.model.BrandsList;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.send.AddBrandsSend;
import com.cynonex.zzs.zzstore.data.send.AddCategorysSend;
import com.cynonex.zzs.zzstore.data.send.CommodityOperateSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityAddSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.RecyclerPopupWindows;
import d.h.a.j;
import d.n.a.b_2;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import i.b.a.a_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter shared by several view contracts. Each method casts this.view to the narrower contract
 * it needs, so calling one from a view that does not implement that contract throws
 * ClassCastException. Returned subscriptions are not kept, which is why CheckResult is suppressed;
 * bindToLifecycle ends them with the activity.
 */
@SuppressLint({"CheckResult"})
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {
    CommodityContract.View view;
    // Items picked through addOrderCommodity, newest first. One entry per id and property name;
    // repeats add to the existing quantity.
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();

    // Loads the content from selectByColumn and shows it in the dialog_phone layout. The cast at
    // the top throws unless the view is a CommodityPurchaseDetailView.
    public void ServicePhone() {
        final CommodityContract.CommodityPurchaseDetailView view = (CommodityContract.CommodityPurchaseDetailView) this.view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectByColumn(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(value -> {
                    // Read before the dialog is built so the binding lambda can capture it.
                    String content = value.getPayload().getContent();
                    b_2.a_2 dfbuilder = new b_2.a_2(this.view.getSupportActivity().getSupportFragmentManager());
                    dfbuilder.d(R.layout.dialog_phone);
                    dfbuilder.a(this.view.getSupportActivity(), 0.85f);
                    dfbuilder.c(510);
                    dfbuilder.b(Gravity.CENTER);
                    dfbuilder.a(.4f);
                    dfbuilder.a(false);
                    // 绑定弹窗内容
                    dfbuilder.a((holder, dialogFragment) -> {
                        ((TextView) holder.c(R.id.tv_content)).setText(content);
                        ((TextView) holder.c(R.id.tv_content)).setMovementMethod(new ScrollingMovementMethod());
                        ((TextView) holder.c(R.id.tv_save)).setText("确定");
                    });
                    // Both cancel and save only dismiss the dialog; neither triggers any other
                    // action.
                    dfbuilder.a(new int[]{R.id.tv_cancel, R.id.tv_save});
                    dfbuilder.a((dialogFragment, clicked, viewId) -> dialogFragment.dismiss());
                    dfbuilder.a().n();
                });


    }

    // Creates a brand, then reloads the brand list with the new id preselected. isBridge is false,
    // so the adapter is refreshed but no second picker popup opens.
    public void addBrands(String name) {
        AddBrandsSend addBrandsSend = new AddBrandsSend();
        addBrandsSend.setCnName(name);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().addBrands(token, addBrandsSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(addBrandsResult -> {
                            brandsListDetail(addBrandsResult.getPayload().getId(), false);
                        },

                        error -> {
                            // Only ApiException shows a toast; any other error is just logged.
                            error.printStackTrace();
                            if (error instanceof ApiException) {
                                ApiException ex = (ApiException) error;
                                Toast.makeText(this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                            }

                        });
    }

    // Same flow as addBrands for categories: on success, categoryListChildDetail gets the new id
    // and false.
    public void addCategorys(String name, String parentId) {
        AddCategorysSend addCategorysSend = new AddCategorysSend();
        addCategorysSend.setName(name);
        addCategorysSend.setParentId(parentId);
        RxUtil.getToken(token -> (AppApplication.getAppComponent().getCommodityService().addCategotys(token, addCategorysSend)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(value -> {
                            categoryListChildDetail(value.getPayload().getId(), false);
                        },

                        error -> {
                            error.printStackTrace();
                            if (error instanceof ApiException) {
                                ApiException ex = (ApiException) error;
                                Toast.makeText(this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                            }

                        });

    }

    // Checks run in order and each failure toasts and returns before the progress dialog or upload
    // starts, so nothing is sent. A null or empty banner list shows a dialog instead of any
    // checks.
    public void addCommodity(final CommodityInfo sendInfo) {
        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) this.view;
        final CommodityOperateSend addCommoditySend = new CommodityOperateSend();


        //商品图片
        ArrayList<CommodityBannerInfo> bannerInfos = sendInfo.getBannerInfos();
        ArrayList<ProductPicBean> pics = new ArrayList<>();
        if (bannerInfos != null && bannerInfos.size() > 0) {
            addCommoditySend.setCategoryId(sendInfo.getCategoryId());
            addCommoditySend.setBrandId(sendInfo.getBrandId());
            // A price is required unless isDiscuss is 1. Either retail or promotion price is
            // enough; only both null is rejected.
            if (sendInfo.getIsDiscuss() != 1) {
                if (sendInfo.getRetailPrice() == null && sendInfo.getPromotionPrice() == null) {
                    Toast.makeText(this.view.getSupportActivity(), "请输入价格!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            addCommoditySend.setPromotionPrice(sendInfo.getPromotionPrice());
            addCommoditySend.setRetailPrice(sendInfo.getRetailPrice());
            addCommoditySend.setIsDiscuss(sendInfo.getIsDiscuss());
            addCommoditySend.setIsUnified(sendInfo.getIsUnified());

            // Unit and way must both be chosen; either one null rejects the form.
            if (sendInfo.getChargeUnit() != null && sendInfo.getChargeWay() != null) {
                addCommoditySend.setChargeUnit(sendInfo.getChargeUnit());
                addCommoditySend.setChargeWay(sendInfo.getChargeWay());
            } else {
                Toast.makeText(this.view.getSupportActivity(), "请选择计价单位!", Toast.LENGTH_SHORT).show();
                return;
            }


            addCommoditySend.setProductPropertyKey(getProductPropertyKeyList(sendInfo.getCommoditySellInfos()));
            // Switch on gives state 1, off gives 2; the overhead flag is 1 or 0.
            addCommoditySend.setProductState(commodityEditView.getSwProduct().isChecked() ? 1 : 2);
            addCommoditySend.setIsOverhead(commodityEditView.getSwOverHeader().isChecked() ? 1 : 0);
            addCommoditySend.setPosition(0);
            if (a_2.a(sendInfo.getTitle())) {
                Toast.makeText(this.view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setName(sendInfo.getTitle());
            addCommoditySend.setProductIntroduction(getProductIntroduction(commodityEditView.getUiInfo(), true));
            addCommoditySend.setPurchase(1);
            addCommoditySend.setProductSn("");
            // Entries flagged isAdd are skipped, but position keeps the original index. For
            // banners [photo, add, photo] the positions sent are 0 and 2.
            for (int i = 0; i < bannerInfos.size(); i++) {
                if (!((CommodityBannerInfo) bannerInfos.get(i)).isAdd()) {
                    if (i == 0) {
                        // picUrl is set only when index 0 is a real photo. If the first entry is
                        // an isAdd entry, picUrl stays unset.
                        addCommoditySend.setPicUrl(OSSUtil.createImageName(((CommodityBannerInfo) bannerInfos.get(i)).getUrl()));
                    }
                    ProductPicBean pic = new ProductPicBean();
                    pic.setUrl(OSSUtil.createImageName(((CommodityBannerInfo) bannerInfos.get(i)).getUrl()));
                    pic.setPosition(i);
                    pics.add(pic);
                }
            }
            addCommoditySend.setProductPic(pics);
            //上传图片到OSS
            AppUtil.showProgress(this.view.getSupportActivity());
            // The product request is sent only from onSuccess, so it never goes out if the image
            // upload fails. The progress dialog is dismissed on all three outcomes.
            OSSUtil.uploadImages(bannerInfos, new OSSUtil.Callback() {

                @Override
                public void onSuccess() {
                    RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().addCommodity(token, addCommoditySend))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .compose(CommodityPresenter.this.view.getSupportActivity().bindToLifecycle())
                            .subscribe(value -> {
                                        AppUtil.dismissProgress();
                                        Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "添加商品成功", Toast.LENGTH_SHORT).show();
                                        Intent intent = CommodityPresenter.this.view.getSupportActivity().getIntent();
                                        // The caller gets the built request back as the result
                                        // extra, on the activity's own intent, with RESULT_OK.
                                        intent.putExtra("result", addCommoditySend);
                                        CommodityPresenter.this.view.getSupportActivity().setResult(Activity.RESULT_OK, intent);
                                        CommodityPresenter.this.view.getSupportActivity().finish();
                                    },
                                    error -> {
                                        AppUtil.dismissProgress();
                                        error.printStackTrace();
                                        if (error instanceof ApiException) {
                                            ApiException ex = (ApiException) error;
                                            Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                                        }

                                    });
                }

                @Override
                public void onFailure() {
                    // Moves the dismiss and the toast onto the main thread, since this callback is
                    // not assumed to run there.
                    Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                        AppUtil.dismissProgress();
                        Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });

                }

            });


        } else {
            j.a(this.view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
        }
    }

    // Adds a picked item to the selection and refreshes the count on the button. An entry with the
    // same id is merged by adding quantities. Otherwise the item is inserted at the front.
    public void addOrderCommodity(final CommodityInfo info) {

        final CommodityContract.AllCommodityView view = (CommodityContract.AllCommodityView) this.view;

        // Must be set before the loop, because matching compares this name.
        info.setPropertysName(AppUtil.initPropertysName(info.getAttrInfos()));

        boolean isNeedAdd = true;

        for (CommodityInfo orderCommodityInfo : orderCommodityInfos) {
            if (orderCommodityInfo.getId().equals(info.getId()) && a_2.a(info.getPropertysName())) {
                orderCommodityInfo.setNum(orderCommodityInfo.getNum() + info.getNum());
                view.getBtnKnown().setText("已选商品(" + getOrderCommodityRealSize(orderCommodityInfos) + ")");
                isNeedAdd = false;
                break;
            } else if (orderCommodityInfo.getId().equals(info.getId()) && info.getPropertysName().equals(orderCommodityInfo.getPropertysName())) {
                orderCommodityInfo.setNum(orderCommodityInfo.getNum() + info.getNum());
                view.getBtnKnown().setText("已选商品(" + getOrderCommodityRealSize(orderCommodityInfos) + ")");
                isNeedAdd = false;
                break;
            }
        }
        if (isNeedAdd) {
            orderCommodityInfos.add(0, info);
            view.getBtnKnown().setText("已选商品(" + getOrderCommodityRealSize(orderCommodityInfos) + ")");
        }


    }


    public void addOrderCommodity(final CommodityOperateSend sendInfo) {

    }

    // Self-product variant. Category and brand are required, with "0" treated as none chosen. Sell
    // infos must be non-empty. There is no price check, and position comes from the sort field.
    public void addSelfCommodity(final CommodityInfo sendInfo) {


        CommodityContract.SelfCommodityOptView selfCommodityOptView = (CommodityContract.SelfCommodityOptView) this.view;

        final SelfCommodityAddSend addCommoditySend = new SelfCommodityAddSend();


        //商品图片
        ArrayList<CommodityBannerInfo> bannerInfos = sendInfo.getBannerInfos();
        ArrayList<ProductPicBean> pics = new ArrayList<>();
        if (bannerInfos != null && bannerInfos.size() > 0) {

            // A null category id and "0" are both treated as no category chosen.
            if (sendInfo.getCategoryId() == null || "0".equals(sendInfo.getCategoryId())) {
                Toast.makeText(this.view.getSupportActivity(), "请选择商品分类!", Toast.LENGTH_SHORT).show();
                return;
            }

            addCommoditySend.setCategoryId(sendInfo.getCategoryId());

            if (sendInfo.getBrandId() == null || "0".equals(sendInfo.getBrandId())) {
                Toast.makeText(this.view.getSupportActivity(), "请选择商品品牌!", Toast.LENGTH_SHORT).show();
                return;
            }

            addCommoditySend.setBrandId(sendInfo.getBrandId());

            // Both unit and way must be present for the form to pass.
            if (sendInfo.getChargeUnit() != null && sendInfo.getChargeWay() != null) {
                addCommoditySend.setChargeUnit(sendInfo.getChargeUnit());
            } else {
                Toast.makeText(this.view.getSupportActivity(), "请选择计价单位!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setSysCategoryId(sendInfo.getSysCategoryId());

            if (sendInfo.getCommoditySellInfos() == null || sendInfo.getCommoditySellInfos().size() == 0) {
                Toast.makeText(this.view.getSupportActivity(), "请填写商品属性!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setProductPropertyKey(getProductPropertyKeyList(sendInfo.getCommoditySellInfos()));

            addCommoditySend.setProductItems(sendInfo.getProductItemBeans());

            addCommoditySend.setProductState(selfCommodityOptView.getSwProduct().isChecked() ? 1 : 2);
            // The sort field text is sent as-is, without parsing; an empty field sends an empty
            // string.
            addCommoditySend.setPosition(selfCommodityOptView.getEtSort().getText().toString());
            if (a_2.a(sendInfo.getTitle())) {
                Toast.makeText(this.view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setName(sendInfo.getTitle());
            addCommoditySend.setProductIntroduction(getProductIntroduction(selfCommodityOptView.getUiInfo(), true));
            addCommoditySend.setLabels(getLabelsBeans(sendInfo));
            // Same isAdd skipping as addCommodity, with positions keeping the original indexes. No
            // main picUrl is set here.
            for (int i = 0; i < bannerInfos.size(); i++) {
                if (!((CommodityBannerInfo) bannerInfos.get(i)).isAdd()) {
                    ProductPicBean pic = new ProductPicBean();
                    pic.setUrl(OSSUtil.createImageName(((CommodityBannerInfo) bannerInfos.get(i)).getUrl()));
                    pic.setPosition(i);
                    pics.add(pic);
                }

            }
            addCommoditySend.setProductPic(pics);
            //上传图片到OSS
            AppUtil.showProgress(this.view.getSupportActivity());
            OSSUtil.uploadImages(bannerInfos, new OSSUtil.Callback() {

                @Override
                public void onSuccess() {
                    RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selfCommodityAdd(token, addCommoditySend))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .compose(CommodityPresenter.this.view.getSupportActivity().bindToLifecycle())
                            .subscribe(value -> {
                                        AppUtil.dismissProgress();
                                        Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "添加商品成功", Toast.LENGTH_SHORT).show();
                                        // Listeners of SelfCommodityOptEvent are told to refresh.
                                        // The activity is then finished. The list screen is
                                        // launched only if it is not already in the stack, so a
                                        // second copy is not opened.
                                        RxBus.getDefault().post(new SelfCommodityOptEvent());
                                        CommodityPresenter.this.view.getSupportActivity().finish();
                                        if (!AppApplication.getInstance().getAppManager().hasActivity(SelfCommodityActivity.class)) {
                                            SelfCommodityActivity.launch(CommodityPresenter.this.view.getSupportActivity());
                                        }
                                    },
                                    error -> {
                                        AppUtil.dismissProgress();
                                        error.printStackTrace();
                                        if (error instanceof ApiException) {
                                            ApiException ex = (ApiException) error;
                                            Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                                        }

                                    });
                }

                @Override
                public void onFailure() {
                    Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                        AppUtil.dismissProgress();
                        Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });

                }

            });


        } else {
            j.a(this.view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
        }
    }


    // Shows brands as NavBarInfo items. A null response or payload is filtered out, so nothing is
    // refreshed in that case. Only the three listed view types receive data; others are ignored.
    // Errors are only logged.
    public void brandsList() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().brandsList(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .filter(value -> value != null && value.getPayload() != null)
                .subscribe(value -> {
                    List<NavBarInfo> navBarInfos = new ArrayList<>();
                    for (BrandsList.PayloadBean info : value.getPayload()) {
                        navBarInfos.add(newNavBarInfo(info.getCnName(), info.getId(), info.getStoreId()));
                    }
                    if (this.view instanceof CommodityContract.CommodityView) {
                        ((CommodityContract.CommodityView) this.view).getBrandAdapter().refreshData(navBarInfos);


                    } else if (this.view instanceof CommodityContract.AllCommodityView) {
                        ((CommodityContract.AllCommodityView) this.view).getBrandAdapter().refreshData(navBarInfos);
                    } else if (this.view instanceof CommodityContract.ReplaceCommodityView) {
                        ((CommodityContract.ReplaceCommodityView) this.view).getBrandAdapter().refreshData(navBarInfos);
                    }
                }, error -> {
                    error.printStackTrace();

                });

    }

    // With isBridge true, a tips progress shows and the brand picker popup opens after loading.
    // With false, only the adapter is refreshed. Only a CommodityEditView is updated.
    public void brandsListDetail(String selectorValue, boolean isBridge) {
        if (isBridge) {
            AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        }

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().brandsList(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .filter(value -> value != null && value.getPayload() != null)
                .subscribe(value -> {
                    List<IficationInfo> iificationInfos = new ArrayList<>();

                    for (BrandsList.PayloadBean info : value.getPayload()) {
                        final IficationInfo iInfo = new IficationInfo();
                        iInfo.setTitle(info.getCnName());
                        iInfo.setId(info.getId());
                        // Marks the brand whose id equals selectorValue. A null selectorValue
                        // selects nothing, since equals(null) is false.
                        if (info.getId().equals(selectorValue)) {
                            iInfo.setSelector(true);
                        }
                        iificationInfos.add(iInfo);
                    }
                    if (this.view instanceof CommodityContract.CommodityEditView) {
                        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) this.view;
                        IficationAdapter brandAdapter = commodityEditView.getBrandAdapter();
                        brandAdapter.refreshData(iificationInfos);
                        if (isBridge) {
                            AppUtil.dismissTipsProgress();
                            RecyclerPopupWindows pw = new RecyclerPopupWindows(this.view.getSupportActivity())
                                    .setAdapter(brandAdapter)
                                    .setTipsName("选择品牌，方便客户浏览")
                                    .setAddBtnVisibility(View.VISIBLE)
                                    .setAddBtnName("新建品牌")
                                    .setAddOnClick(v -> {
                                        final SelfDialog dlg = new SelfDialog(CommodityPresenter.this.view.getSupportActivity());
                                        dlg.setTitle("提示");
                                        // The brand name length limit comes from the brand_num
                                        // integer resource.
                                        dlg.setMessageLength(R.integer.brand_num);
                                        dlg.setYesOnclickListener("确定", () -> {
                                            // addBrands reloads the list with the new brand
                                            // selected while this popup stays open.
                                            if (!a_2.a(dlg.getMessage())) {
                                                addBrands(dlg.getMessage());
                                                dlg.dismissDialog();
                                            } else {
                                                Toast.makeText(this.view.getSupportActivity(), "添加失败,请填写信息", Toast.LENGTH_SHORT).show();
                                            }

                                        });
                                        dlg.setNoOnclickListener("取消", () -> {
                                            dlg.dismissDialog();
                                        });
                                        dlg.show();


                                    });

                            pw.setConfirmOnClick(v -> {
                                // Confirming with nothing selected leaves the brand unchanged but
                                // still closes the popup.
                                if (brandAdapter.getSelectorValue() != null) {
                                    commodityEditView.getUiInfo().setBrandId(brandAdapter.getSelectorValue().getId());
                                    commodityEditView.getUiInfo().setBrandName(brandAdapter.getSelectorValue().getTitle());
                                    commodityEditView.getIivBrand().setRightText(brandAdapter.getSelectorValue().getTitle());
                                }
                                pw.dismiss();
                            });
                            pw.showAtLocation(commodityEditView.getLlCommodity());

                        }
                    }
                }, error -> {
                    AppUtil.dismissProgress();
                    error.printStackTrace();
                    if (error instanceof ApiException) {
                        ApiException ex = (ApiException) error;
                        Toast.makeText(this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                    }
                });

    }


}
