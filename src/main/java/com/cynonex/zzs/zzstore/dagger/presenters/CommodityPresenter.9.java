package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.info.SelfOptionsInfo;
import com.cynonex.zzs.zzstore.data.info.ShareAppInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.SelectByColumnBean;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.data.model.SelfBrandsList;
import com.cynonex.zzs.zzstore.data.model.SelfCategoryListChild;
import com.cynonex.zzs.zzstore.data.send.SelectTagsSend;
import com.cynonex.zzs.zzstore.data.send.SelfBrandsListSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.UploadImageScaleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import f.a.g_2;

import i.b.a.a_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenter for the commodity screens. Each request fetches a token, checks for expiry, switches
 * schedulers and binds to the activity lifecycle. Results are used only when the view implements
 * the matching CommodityContract sub-interface.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {
    /**
     * Every method calls view.getSupportActivity(), so this must be assigned before any request
     * starts.
     */
    CommodityContract.View view;
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();


    /**
     * Tags reach only a CommoditySpecView. Only ApiException failures show a toast; others are
     * just printed.
     */
    public void selectTags() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectTags(token, new SelectTagsSend()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(selectTags -> {
                    ArrayList<SelectTags.PayloadBean> payload = selectTags.getPayload();
                    if (view instanceof CommodityContract.CommoditySpecView) {
                        // This local shadows the field and is cast from this.view.
                        CommodityContract.CommoditySpecView view = (CommodityContract.CommoditySpecView) this.view;
                        view.getAdapter().refreshTags(payload);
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

    /**
     * Looks up the maker id, stores it on dataInfo, then dispatches. Action 1 produces a sample
     * code. Action 0 with type 0 loads the image into UploadImageScaleActivity, and type 1 opens
     * ShareRoutineImageActivity. Any other action or type only sets the id.
     */
    public void searchMaker(ShareRoutineImageInfo dataInfo, String filePath) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().searchMaker(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(makerPersonalRes -> {

                    // Must happen before dispatch, because dataInfo itself is passed on as an
                    // intent extra.
                    dataInfo.setMakerId(makerPersonalRes.getPayload().getId());
                    if (dataInfo.getAction() == 1) {
                        // A null filePath selects the two-argument overload.
                        if (filePath != null) {
                            // The size is 200 dp run through dp2Px and passed as a decimal string.
                            mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"", filePath);
                        }else {
                            mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"");
                        }
                    } else if (dataInfo.getAction() == 0) {
                        if (dataInfo.getType() == 0) {
                            // The activity is started only once the bitmap is ready. If the load
                            // fails, onResourceReady never runs and nothing opens.
                            GlideApp.with(this.view.getSupportActivity())
                                    .asBitmap()
                                    .load(dataInfo.getImage())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Intent intent = new Intent(view.getSupportActivity(), UploadImageScaleActivity.class);
                                            intent.setAction("img_type");
                                            intent.putExtra("image_bitmap_src", AppUtil.bmpToByteArray(resource, true));
                                            intent.putExtra("share_routine_image_info", dataInfo);
                                            intent.putExtra("isCreateQrBitmap", true);
                                            intent.putExtra("file_path", filePath);
                                            view.getSupportActivity().startActivity(intent);
                                        }
                                    });
                        } else if (dataInfo.getType() == 1) {
                            ShareRoutineImageActivity.launch(view.getSupportActivity(), dataInfo, filePath);
                        }

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // lookup failed: fetch the maker, refresh the token and carry on with the same action
                    RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().maker(token))
                            .compose(RxUtil.applySchedulers())
                            .compose(view.getSupportActivity().bindToLifecycle())
                            .subscribe(makerRes -> {
                                // Runs only after the maker call succeeds. Unlike the outer calls,
                                // this one is not bound to the activity lifecycle.
                                AppApplication.getAppComponent()
                                        .getAccountService()
                                        .refreshToken(AppApplication.getContext().getString(R.string.login_token),
                                                "refresh_token",
                                                AppApplication.getAppComponent().getRefreshToken())
                                        .compose(RxUtil.applySchedulers())
                                        .subscribe(tokenRes -> {
                                            // The new token is stored as JSON under "token_info"
                                            // before the original action continues.
                                            SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(tokenRes));
                                            // On this path the maker id comes from the maker
                                            // response, not from the failed search.
                                            dataInfo.setMakerId(makerRes.getPayload().getId());
                                            // Same dispatch as the success path above. Any change
                                            // to one branch has to be made to the other.
                                            if (dataInfo.getAction() == 1) {
                                                if (filePath != null) {
                                                    mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"", filePath);
                                                }else {
                                                    mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"");
                                                }
                                            } else if (dataInfo.getAction() == 0) {
                                                if (dataInfo.getType() == 0) {
                                                    // Glide.with(activity) ties the load to that
                                                    // activity's lifecycle.
                                                    GlideApp.with(this.view.getSupportActivity())
                                                            .asBitmap()
                                                            .load(dataInfo.getImage())
                                                            .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                                    Intent intent = new Intent(view.getSupportActivity(), UploadImageScaleActivity.class);
                                                                    intent.setAction("img_type");
                                                                    intent.putExtra("image_bitmap_src", AppUtil.bmpToByteArray(resource, true));
                                                                    intent.putExtra("share_routine_image_info", dataInfo);
                                                                    intent.putExtra("isCreateQrBitmap", true);
                                                                    intent.putExtra("file_path", filePath);
                                                                    view.getSupportActivity().startActivity(intent);
                                                                }
                                                            });
                                                } else if (dataInfo.getType() == 1) {
                                                    ShareRoutineImageActivity.launch(view.getSupportActivity(), dataInfo, filePath);
                                                }

                                            }
                                        }, refreshTokenThrowable -> {
                                            // Only a failed token refresh logs the user out. A
                                            // failed maker call is just printed, and nothing
                                            // happens on screen.
                                            AppApplication.getInstance().logout(view.getSupportActivity());
                                        });
                            }, Throwable::printStackTrace);
                });
    }

    /**
     * The share config comes from a fixed URL without a token. The link is picked by environment:
     * 1 uses the release link, anything else uses the normal one.
     */
    public void shareApp(String uri, String title, String desc, int scene) {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        AppApplication.getAppComponent()
                .getAccountService()
                .shareApp("http://cdn.example/app_share/app_share.json")
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                    AppUtil.dismissTipsProgress();
                    // An OkHttp body can be read only once, so it is parsed here a single time.
                    ShareAppInfo shareAppInfo = new Gson().fromJson(responseBody.string(), ShareAppInfo.class);
                    WeChatUtil weChatUtil = WeChatUtil.getInstance(this.view.getSupportActivity());
                    // without an image uri the app icon is shared
                    if (a_2.a(uri)) {
                        // This branch ignores the title parameter and always uses the fixed app
                        // name.
                        weChatUtil.shareWebPage(AppApplication.getAppComponent().getEnvironmentInt() == 1 ? shareAppInfo.getRelease_link() : shareAppInfo.getLink(), "AI购", desc,
                                BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou), scene);
                    } else {
                        GlideApp.with(this.view.getSupportActivity())
                                .asBitmap()
                                .load(uri)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The loaded image is the thumbnail. If the load fails,
                                        // nothing is shared.
                                        weChatUtil.shareWebPage(AppApplication.getAppComponent().getEnvironmentInt() == 1 ? shareAppInfo.getRelease_link() : shareAppInfo.getLink(), title, desc, resource, scene);
                                    }
                                });
                    }
                }, throwable -> {
                    // A failure only hides the progress. No message is shown.
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * The view must implement CityEntranceMoreView. The cast happens before the request, so a
     * wrong view fails at once.
     */
    public void selectByColumn(String columnId) {
        CommodityContract.CityEntranceMoreView cityEntranceMoreView = (CommodityContract.CityEntranceMoreView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectByColumn(token, columnId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(selectByColumnBean -> {

                    // The adapter's refreshData takes CitySpecialColumn items, so each
                    // SelectByColumnBean item is copied field by field.
                    List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> columnList = new ArrayList<>();
                    // A null payload or an empty product list leaves columnList empty. The adapter
                    // is still refreshed with it.
                    if (selectByColumnBean.getPayload() != null && selectByColumnBean.getPayload().getContent().getProductInfos().size() > 0) {
                        for (SelectByColumnBean.PayLoad.Content.ProductInfos productInfosBean : selectByColumnBean.getPayload().getContent().getProductInfos()) {
                            CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean bean = new CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean();
                            CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean.ProductBean productBean = new CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean.ProductBean();
                            productBean.setMinPrice(productInfosBean.getProduct().getMinPrice());
                            productBean.setProductId(productInfosBean.getProduct().getProductId());
                            productBean.setProductName(productInfosBean.getProduct().getProductName());
                            productBean.setProductState(productInfosBean.getProduct().getProductState());
                            productBean.setShowPhotoUrl(productInfosBean.getProduct().getShowPhotoUrl());
                            bean.setProduct(productBean);
                            bean.setId(productInfosBean.getId());
                            bean.setProductId(productInfosBean.getProductId());
                            bean.setProductName(productInfosBean.getProductName());
                            bean.setSort(productInfosBean.getSort());
                            bean.setDisplay(productInfosBean.isDisplay());
                            columnList.add(bean);
                        }
                    }

                    cityEntranceMoreView.getAdapter().refreshData(columnList);

                    // Runs after every successful column load, including an empty one.
                    productSpecialGet(1);
                }, Throwable::printStackTrace);
    }

    /**
     * Builds the category filter group first, then chains into selectProductAttributesAndLabel.
     * The navigation view receives both together.
     */
    public void selectCitySpecialCategory(String attributeId) {
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectCitySpecialCategory(token, merchantId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(result -> {
                    AppUtil.dismissProgress();

                    // For other views the response is dropped and the chain stops here.
                    if (view instanceof CommodityContract.CityEntranceSecondView) {
                        List<CommodityFilterInfo> list = new ArrayList<>();
                        CommodityFilterInfo commodityFilterInfo = new CommodityFilterInfo();
                        commodityFilterInfo.setTitle("类目筛选");
                        // Set only for more than six entries: 7 gives true, 6 gives false.
                        commodityFilterInfo.setShow(result.getPayload().size() > 6);
                        commodityFilterInfo.setCategory(true);
                        List<CommodityFilterInfo.CommodityFilterItemInfo> itemInfoList = new ArrayList<>();
                        g_2.a(result.getPayload())
                                .c()
                                .b(payloadBean -> {
                                    CommodityFilterInfo.CommodityFilterItemInfo itemInfo = new CommodityFilterInfo.CommodityFilterItemInfo();
                                    itemInfo.setName(payloadBean.getName());
                                    itemInfo.setId(payloadBean.getId());
                                    itemInfoList.add(itemInfo);
                                });

                        commodityFilterInfo.setList(itemInfoList);
                        list.add(commodityFilterInfo);

                        // The progress shown above is already dismissed before this second request
                        // starts.
                        selectProductAttributesAndLabel(attributeId,list);
                    }

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Appends one filter group per attribute group to the list built by selectCitySpecialCategory,
     * then hands the whole list to the navigation view. The list is mutated in place.
     */
    public void selectProductAttributesAndLabel(String attributeId,List<CommodityFilterInfo> list) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectProductAttributesAndLabel(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(r -> {
                    if (view instanceof CommodityContract.CityEntranceSecondView) {
                        CommodityContract.CityEntranceSecondView cityEntranceSecondView = (CommodityContract.CityEntranceSecondView) this.view;
                        // With a null or empty payload, initNavigationView is never called. The
                        // category group built earlier is then not shown, and the right bar icon
                        // is hidden.
                        if (r.getPayload() != null && r.getPayload().size() != 0) {
                            g_2.a(r.getPayload())
                                    .c()
                                    .b(payloadBean -> {
                                        // attribute groups holding the current attribute are left out
                                        AtomicBoolean flag = new AtomicBoolean(true);
                                        CommodityFilterInfo commodityFilterInfo = new CommodityFilterInfo();
                                        commodityFilterInfo.setTitle(payloadBean.getPaName());
                                        commodityFilterInfo.setShow(payloadBean.getProductAttributesLabelList().size() > 6);
                                        List<CommodityFilterInfo.CommodityFilterItemInfo> itemInfoList = new ArrayList<>();
                                        g_2.a(payloadBean.getProductAttributesLabelList())
                                                .c()
                                                .b(productAttributesLabel -> {
                                                    // attributeId must not be null, because equals is
                                                    // called on it. Label ids may be null. The flag is
                                                    // an AtomicBoolean because the lambda cannot
                                                    // reassign a captured local.
                                                    if (attributeId.equals(productAttributesLabel.getId())) {
                                                        flag.set(false);
                                                    }
                                                    CommodityFilterInfo.CommodityFilterItemInfo itemInfo = new CommodityFilterInfo.CommodityFilterItemInfo();
                                                    itemInfo.setName(productAttributesLabel.getPalName());
                                                    itemInfo.setId(productAttributesLabel.getId());
                                                    itemInfoList.add(itemInfo);
                                                });

                                        commodityFilterInfo.setList(itemInfoList);
                                        // A group is kept only if none of its labels matched
                                        // attributeId. For example, with groups A{1,2} and B{3}
                                        // and attributeId "2", only B is appended to the list.
                                        if (flag.get()) {
                                            list.add(commodityFilterInfo);
                                        }

                                    });

                            cityEntranceSecondView.initNavigationView(list);

                        } else {
                            cityEntranceSecondView.getIvBarRight().setVisibility(View.INVISIBLE);
                        }

                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setOrderCommodityInfos(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }

    /**
     * A successful response is ignored, and the local check state stays as the user left it. On
     * failure shopCarList() runs.
     */
    public void shopCarCheck(boolean isOnclick) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCheck(token, isOnclick))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                }, throwable -> {
                    shopCarList();
                    throwable.printStackTrace();
                });
    }

    public void shopCarCheckCategory(PurchaseCarInfo.PurchaseCarCommodityInfo commodityInfo) {
        // Sends the cart id and check flag as they are on commodityInfo at call time.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCheckCategory(token, commodityInfo.getShopCarId(), commodityInfo.isCheck()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                }, throwable -> {
                    shopCarList();
                    throwable.printStackTrace();
                });
    }

    public void shopCarCheckProduct(String productId, CommodityInfo commodityInfo) {
        // Sends commodityInfo's select flag as it is at call time.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCheckProduct(token, productId, commodityInfo.getShopCarId(), commodityInfo.isSelect()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                }, throwable -> {
                    shopCarList();
                    throwable.printStackTrace();
                });
    }

    /**
     * Clears the check state first. The list is loaded only after that succeeds.
     */
    public void shopCar() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCheck(token, false))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                    shopCarList();
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Shows a single-column brand picker. A null response or payload never reaches the subscriber.
     */
    public void selfBrandsListDetail() {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selfBrandsList(token, new SelfBrandsListSend()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .filter(selfBrandsList -> selfBrandsList != null && selfBrandsList.getPayload() != null)
                .subscribe(selfBrandsList -> {
                    AppUtil.dismissTipsProgress();
                    List<SelfOptionsInfo> options1Items = new ArrayList<>();

                    for (SelfBrandsList.PayloadBean payloadBean : selfBrandsList.getPayload()) {
                        SelfOptionsInfo itemInfo = new SelfOptionsInfo();
                        itemInfo.setName(payloadBean.getCnName());
                        itemInfo.setId(payloadBean.getId());
                        options1Items.add(itemInfo);
                    }

                    // option1 indexes options1Items, which keeps the payload order.
                    OptionsPickerView build = new OptionsPickerBuilder(view.getSupportActivity(), (option1, option2, option3, v) -> {

                        if (view instanceof CommodityContract.SelfCommodityOptView) {
                            CommodityContract.SelfCommodityOptView view = (CommodityContract.SelfCommodityOptView) this.view;
                            // Id, name and the row's right text are updated together from the same
                            // entry.
                            view.getUiInfo().setBrandId(options1Items.get(option1).getId());
                            view.getUiInfo().setBrandName(options1Items.get(option1).getName());
                            view.getIivBrand().setRightText(options1Items.get(option1).getName());
                        }

                    }).build();

                    build.setTitleText("品牌分类");
                    build.setPicker(options1Items);

                    build.show();

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void selfCategoryListChildDetail() {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selfCategorysListChild(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .filter(selfCategoryListChild -> selfCategoryListChild != null && selfCategoryListChild.getPayload() != null)
                .subscribe(selfCategoryListChild -> {
                    AppUtil.dismissTipsProgress();
                    List<SelfOptionsInfo> options1Items = new ArrayList<>();
                    // Entry i here holds the children of options1Items entry i. The picker relies
                    // on both lists having the same length and order.
                    List<ArrayList<SelfOptionsInfo>> options2Items = new ArrayList<>();

                    for (SelfCategoryListChild.PayloadBean payloadBean : selfCategoryListChild.getPayload()) {
                        SelfOptionsInfo itemInfo = new SelfOptionsInfo();
                        itemInfo.setName(payloadBean.getName());
                        itemInfo.setId(payloadBean.getId());
                        options1Items.add(itemInfo);

                        ArrayList<SelfOptionsInfo> secondList = new ArrayList<>();
                        if (payloadBean.getChildren() != null && payloadBean.getChildren().size() > 0) {
                            for (SelfCategoryListChild.PayloadBean.ChildrenBean childrenBean : payloadBean.getChildren()) {
                                SelfOptionsInfo childrenItemInfo = new SelfOptionsInfo();
                                childrenItemInfo.setName(childrenBean.getName());
                                childrenItemInfo.setId(childrenBean.getId());
                                secondList.add(childrenItemInfo);
                            }
                        } else {
                            // placeholder so every category has a second column
                            secondList.add(new SelfOptionsInfo());
                        }

                        options2Items.add(secondList);
                    }

                    OptionsPickerView build = new OptionsPickerBuilder(view.getSupportActivity(), (option1, option2, option3, v) -> {

                        if (view instanceof CommodityContract.SelfCommodityOptView) {
                            CommodityContract.SelfCommodityOptView view = (CommodityContract.SelfCommodityOptView) this.view;
                            // option2 indexes the children of option1. Picking the placeholder
                            // stores whatever an empty SelfOptionsInfo holds.
                            view.getUiInfo().setCategoryId(options2Items.get(option1).get(option2).getId());
                            view.getUiInfo().setCategoryName(options2Items.get(option1).get(option2).getName());
                            view.getUiInfo().setSysCategoryId(options1Items.get(option1).getId());
                            // Shown as "Parent ( Child)". For example, parent A with child B gives
                            // "A ( B)".
                            view.getIivAssort().setRightText(options1Items.get(option1).getName() + " ( " + options2Items.get(option1).get(option2).getName() + ")");
                        }

                    }).build();

                    build.setTitleText("商品分类");
                    build.setPicker(options1Items, options2Items);
                    build.show();

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fills uiInfo from the detail, then acts by view type. An opt view gets uiInfo back. A
     * commodity view either opens the sample code (type 1) or asks to confirm listing.
     */
    public void selfCommodityDetail(CommodityInfo uiInfo, int type) {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selfCommodityDetail(token, String.valueOf(uiInfo.getSubstanceId())))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(selfCommodityDetail -> {
                    AppUtil.dismissTipsProgress();
                    // Runs for every view type, before the instanceof checks.
                    initSelfCommodityInfo(uiInfo, selfCommodityDetail.getPayload());
                    if (view instanceof CommodityContract.SelfCommodityOptView) {
                        ((CommodityContract.SelfCommodityOptView) view).setUiInfo(uiInfo);
                    } else if (view instanceof CommodityContract.SelfCommodityView) {
                        if (type == 1) {
                            ShareRoutineImageInfo shareRoutineImageInfo = new ShareRoutineImageInfo();
                            // Action 1 is the sample-code action, the same value searchMaker
                            // checks.
                            shareRoutineImageInfo.setAction(1);
                            shareRoutineImageInfo.setProductId(uiInfo.getSubstanceId());
                            shareRoutineImageInfo.setName(uiInfo.getTitle());
                            MySampleCodeActivity.launch(this.view.getSupportActivity(), shareRoutineImageInfo);
                        } else {
                            SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                            dialog.setTitle("提示");
                            dialog.setMessage("确认上架小程序商城?", false);
                            dialog.setYesOnclickListener("确定", () -> {
                                // productState is set on uiInfo before editSelfCommodity is
                                // called. Cancelling leaves uiInfo unchanged.
                                uiInfo.setProductState(1);
                                editSelfCommodity(uiInfo, false);
                                dialog.dismiss();
                            });
                            dialog.setNoTextColor(R.color.blue);
                            dialog.setYesTextColor(R.color.blue);
                            dialog.setNoOnclickListener("取消", () -> dialog.dismiss());
                            dialog.show();
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
