package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.banner.CityEntranceBannerAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;
import com.cynonex.zzs.zzstore.data.model.LabelsBean;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.send.CommodityOperateSend;
import com.cynonex.zzs.zzstore.data.send.DeleteCommoditySend;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityEditSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityOptEvent;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.scroll.ViewPagerScroller;
import com.cynonex.zzs.zzstore.widget.viewpager.ZoomOutPageTransformer;
import d.h.a.j;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import i.b.a.a_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter shared by several commodity screens. Methods that need a specific screen either check
 * the view's type or cast it directly, so each method only works with the view type it expects.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {

    /**
     * Every method reads this, mostly for its activity, so it must be set before any method is
     * called.
     */
    CommodityContract.View view;
    /**
     * Current page index of the auto-scrolling banner. It is never reset, so a later banner load
     * continues from the old value; the modulo in the timer keeps it in range.
     */
    int curPosition;
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();

    /**
     * Marks the commodity deleted with flag 2 and passes the caller's version along. This method
     * shows no progress itself, but the error path still dismisses any progress that is open.
     */
    public void deleteCommodity(String id, int version) {
        final DeleteCommoditySend send = new DeleteCommoditySend();
        send.setDelFlag(2);
        send.setVersion(version);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getCommodityService().deleteCommodity(token, id, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> RxBus.getDefault().post(new CommodityOptEvent()), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException error = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), error.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On success, posts SelfCommodityOptEvent with code 3; the edit flow posts code 2.
     */
    public void deleteSelfCommodity(String id) {
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getCommodityService().deleteSelfCommodity(token, id))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> RxBus.getDefault().post(new SelfCommodityOptEvent(3)), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException error = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), error.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Downloads the store logo, decodes it and calls sendStoreInfo on a background scheduler, then
     * dismisses progress on the main thread.
     */
    public void downloadPicFromNet(final int type) {
        final StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        AppUtil.showProgress(view.getSupportActivity());
        AppApplication.getAppComponent().getAccountService().downloadPicFromNet(storeInfo.getStoreLogo())
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                    Bitmap bitmap = BitmapUtil.bytes2Bimap(responseBody.bytes());
                    sendStoreInfo(view.getSupportActivity(), bitmap, type);
                    e.onNext(bitmap);
                }).subscribeOn(f.a.i.a_2.b())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            AppUtil.dismissProgress();
                        }, throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                        }), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    // If the logo download fails, sharing still goes ahead with the default
                    // avatar.
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_defult_avatar);
                    sendStoreInfo(view.getSupportActivity(), defaultBitmap, type);
                });
    }

    /**
     * Precondition: commodityInfo has at least one banner, because the first banner's URL is read
     * without a size check.
     */
    public void downloadPicFromNet(final CommodityInfo commodityInfo, final int type) {
        AppUtil.showProgress(view.getSupportActivity());
        AppApplication.getAppComponent().getAccountService().downloadPicFromNet(commodityInfo.getBannerInfos().get(0).getUrl())
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                    Bitmap bitmap = BitmapUtil.bytes2Bimap(responseBody.bytes());
                    sendGoodsInfo(view.getSupportActivity(), commodityInfo, bitmap, type);
                    e.onNext(bitmap);
                }).subscribeOn(f.a.i.a_2.b())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> AppUtil.dismissProgress(), throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                        }), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    // If the picture download fails, the app icon is used so the goods info is
                    // still sent.
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou);
                    sendGoodsInfo(view.getSupportActivity(), commodityInfo, defaultBitmap, type);
                });
    }

    /**
     * The view must be a CommodityEditView; the cast below is unconditional.
     */
    public void editCommodity(CommodityInfo info) {
        final CommodityContract.CommodityEditView editView = (CommodityContract.CommodityEditView) view;
        final CommodityOperateSend send = new CommodityOperateSend();
        final CommodityInfo uiInfo = info;
        final ArrayList<CommodityBannerInfo> bannerInfos = uiInfo.getBannerInfos();

        final ArrayList<ProductPicBean> bannerList = new ArrayList<>();
        // With no pictures, a dialog is shown and the method returns before any upload or request.
        if (null == bannerInfos || bannerInfos.size() <= 0) {
            j.a(view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
            return;
        }
        send.setCategoryId(uiInfo.getCategoryId());
        send.setBrandId(uiInfo.getBrandId());
        send.setPromotionPrice(uiInfo.getPromotionPrice());
        send.setRetailPrice(uiInfo.getRetailPrice());
        send.setIsDiscuss(uiInfo.getIsDiscuss());
        send.setIsUnified(uiInfo.getIsUnified());
        send.setChargeUnit(uiInfo.getChargeUnit());
        send.setChargeWay(uiInfo.getChargeWay());
        send.setProductPropertyKey(getProductPropertyKeyList(uiInfo.getCommoditySellInfos()));
        // Product state is 1 when the switch is on and 2 when it is off. The overhead flag is 1 or
        // 0.
        send.setProductState(editView.getSwProduct().isChecked() ? 1 : 2);
        send.setIsOverhead(editView.getSwOverHeader().isChecked() ? 1 : 0);
        // The introduction comes from the edit view's own UI info, not from the info argument.
        send.setProductIntroduction(getProductIntroduction(editView.getUiInfo(), true));
        send.setPosition(0);
        send.setName(uiInfo.getTitle());
        send.setPurchase(1);
        send.setProductSn("");
        send.setVersion(uiInfo.getVersion());
        send.setId(uiInfo.getId());
        for (int i = 0; i < bannerInfos.size(); i++) {
            // Entries flagged isAdd are skipped. The loop index still counts them, so positions
            // and the main-picture check use the raw index in bannerInfos.
            if (bannerInfos.get(i).isAdd()) {
                continue;
            }
            CommodityBannerInfo bannerInfo = bannerInfos.get(i);
            ProductPicBean bannerBean = new ProductPicBean();
            // Only pictures whose URL already holds the image base URL carry server ids, version
            // and position. Newly picked pictures send only their URL.
            if (bannerInfos.get(i).getUrl().contains(Urls.IMAGE_BASE_URL)) {
                bannerBean.setPosition(i);
                bannerBean.setStoreId(bannerInfo.getStoreId());
                bannerBean.setProductId(bannerInfo.getProductId());
                bannerBean.setId(bannerInfo.getId());
                bannerBean.setVersion(bannerInfo.getVersion());
            }
            // Only the entry at index 0 becomes the main picture and supplies the commodity's
            // picUrl.
            if (i == 0) {
                send.setPicUrl(OSSUtil.createImageName(bannerInfo.getUrl()));
                bannerBean.setIsMainPic(1);
            }
            bannerBean.setUrl(OSSUtil.createImageName(bannerInfo.getUrl()));

            bannerList.add(bannerBean);
        }
        send.setProductPic(bannerList);

        AppUtil.showProgress(this.view.getSupportActivity());
        // The edit request is sent only after every picture has uploaded. Otherwise the request
        // would refer to image names that do not exist yet.
        OSSUtil.uploadImages(bannerInfos, new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                // Progress and the Toast are moved onto the main thread, whichever thread calls
                // back.
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(objects -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onSuccess() {
                RxUtil.getToken(token -> AppApplication.getAppComponent()
                        .getCommodityService().commodityEdit(token, String.valueOf(uiInfo.getId()), send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(CommodityPresenter.this.view.getSupportActivity().bindToLifecycle())
                        .subscribe(model -> {
                            AppUtil.dismissProgress();
                            Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "修改商品成功", Toast.LENGTH_SHORT).show();
                            CommodityPresenter.this.view.getSupportActivity().setResult(Activity.RESULT_OK);
                            CommodityPresenter.this.view.getSupportActivity().finish();
                        }, throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                            if (throwable instanceof ApiException) {
                                ApiException error = (ApiException) throwable;
                                Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), error.message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * The checks run in this order: pictures, charge unit and way, sell infos, then title. The
     * first failure shows a message and returns before any upload. If isCloseAc is true, the
     * activity closes after a successful save.
     */
    public void editSelfCommodity(CommodityInfo info, boolean isCloseAc) {
        final SelfCommodityEditSend send = new SelfCommodityEditSend();
        final CommodityInfo uiInfo = info;
        send.setId(uiInfo.getId());
        send.setProductId(uiInfo.getProductId());
        send.setSubstanceId(uiInfo.getSubstanceId());
        send.setSysCategoryId(uiInfo.getSysCategoryId());
        send.setSysCategoryName(uiInfo.getSysCategoryName());
        final ArrayList<CommodityBannerInfo> bannerInfos = uiInfo.getBannerInfos();

        final ArrayList<ProductPicBean> bannerList = new ArrayList<>();
        if (null == bannerInfos || bannerInfos.size() <= 0) {
            j.a(view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
            return;
        }
        send.setCategoryId(uiInfo.getCategoryId());
        send.setCategoryName(uiInfo.getCategoryName());
        send.setBrandId(uiInfo.getBrandId());
        send.setBrandName(uiInfo.getBrandName());
        if (uiInfo.getChargeUnit() == null || uiInfo.getChargeWay() == null) {
            Toast.makeText(view.getSupportActivity(), "请选择计价单位!", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setChargeUnit(uiInfo.getChargeUnit());
        send.setChargeUnitName(uiInfo.getChargeUnitName());
        send.setChargeWay(uiInfo.getChargeWay());
        if (uiInfo.getCommoditySellInfos() == null || uiInfo.getCommoditySellInfos().size() == 0) {
            Toast.makeText(view.getSupportActivity(), "请填写商品属性!", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setProductPropertyKey(getProductPropertyKeyList(uiInfo.getCommoditySellInfos()));
        send.setProductItems(uiInfo.getProductItemBeans());
        send.setProductState(uiInfo.getProductState());
        send.setPosition(String.valueOf(uiInfo.getPosition()));
        if (a_2.a(uiInfo.getTitle())) {
            Toast.makeText(view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setName(uiInfo.getTitle());
        send.setProductIntroduction(getProductIntroduction(uiInfo, true));
        // With no tags, the existing labels are sent unchanged. Otherwise the labels are rebuilt
        // from the selected tag items.
        send.setLabels(uiInfo.getTags() == null || uiInfo.getTags().size() <= 0 ? uiInfo.getLabels() : getLabelsBeans(uiInfo));

        for (int i = 0; i < bannerInfos.size(); i++) {
            if (bannerInfos.get(i).isAdd()) {
                continue;
            }
            CommodityBannerInfo bannerInfo = bannerInfos.get(i);
            ProductPicBean bannerBean = new ProductPicBean();
            if (bannerInfos.get(i).getUrl().contains(Urls.IMAGE_BASE_URL)) {
                bannerBean.setStoreId(bannerInfo.getStoreId());
                bannerBean.setProductId(bannerInfo.getProductId());
                bannerBean.setId(bannerInfo.getId());
                bannerBean.setVersion(bannerInfo.getVersion());
            }
            // Unlike editCommodity, every picture gets its index as position, including new ones.
            bannerBean.setPosition(i);
            bannerBean.setUrl(OSSUtil.createImageName(bannerInfo.getUrl()));

            bannerList.add(bannerBean);
        }
        send.setProductPic(bannerList);

        AppUtil.showProgress(view.getSupportActivity());
        OSSUtil.uploadImages(bannerInfos, new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(objects -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onSuccess() {
                RxUtil.getToken(token -> AppApplication.getAppComponent()
                        .getCommodityService().selfCommodityEdit(token, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(CommodityPresenter.this.view.getSupportActivity().bindToLifecycle())
                        .subscribe(model -> {
                            AppUtil.dismissProgress();
                            Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "修改商品成功", Toast.LENGTH_SHORT).show();
                            // After saving, the screen is updated according to its type. On the
                            // operation view, the switch mirrors productState == 1, and the code
                            // button is visible only when the switch is on.
                            if(CommodityPresenter.this.view instanceof CommodityContract.SelfCommodityOptView) {
                                CommodityContract.SelfCommodityOptView optView = ((CommodityContract.SelfCommodityOptView) CommodityPresenter.this.view);
                                optView.getSwProduct().setChecked(uiInfo.getProductState() == 1);
                                if(optView.getSwProduct().isChecked()) {
                                    optView.getBtnCode().setVisibility(View.VISIBLE);
                                }else {
                                    optView.getBtnCode().setVisibility(View.GONE);

                                }
                            }else if(CommodityPresenter.this.view instanceof CommodityContract.SelfCommodityView) {
                                CommodityContract.SelfCommodityView selfCommodityView = ((CommodityContract.SelfCommodityView) CommodityPresenter.this.view);
                                selfCommodityView.getSwipeContainer().a();
                            }
                            // The finish happens before the event is posted, so listeners still
                            // receive it when the activity closes.
                            if(isCloseAc) {
                                CommodityPresenter.this.view.getSupportActivity().finish();
                            }
                            RxBus.getDefault().post(new SelfCommodityOptEvent(2));
                        }, throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                            if (throwable instanceof ApiException) {
                                ApiException error = (ApiException) throwable;
                                Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), error.message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

    }

    /**
     * Does nothing unless the view is a CityEntranceView.
     */
    public void getAdvertingBanner() {
        if (!(view instanceof CommodityContract.CityEntranceView)) {
            return;
        }
        final CommodityContract.CityEntranceView intentView = (CommodityContract.CityEntranceView) view;
        GetAdvertingSend send = new GetAdvertingSend();
        send.setAdvertisingLocation("SHOW_IN_BANNER");
        send.setShowTerminal("ANDROID");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getAdvertingBanner -> {
                    // A null or empty payload hides the banner container instead of showing an
                    // empty pager.
                    if (getAdvertingBanner.getPayload() != null && getAdvertingBanner.getPayload().size() > 0) {
                        intentView.getLlBanner().setVisibility(View.VISIBLE);
                        final List<GetAdvertingBanner.PayloadBean> payloadBeans = getAdvertingBanner.getPayload();
                        final List<View> views = new ArrayList<>();
                        for (int i = 0; i < payloadBeans.size(); i++) {
                            final GetAdvertingBanner.PayloadBean payloadBean = payloadBeans.get(i);
                            View bannerView = View.inflate(view.getSupportActivity(), R.layout.item_city_entrance_banner, null);
                            final ImageView ivImage = (ImageView) bannerView.findViewById(R.id.ivImage);
                            GlideApp.with(view.getSupportActivity())
                                    .asBitmap()
                                    .load(payloadBean.getPictureUrl())
                                    .override(300, 300)
                                    .placeholder(R.mipmap.bg_default)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            ivImage.setImageBitmap(resource);
                                        }
                                    });
                            ivImage.setOnClickListener(view1 -> {
                                String skip = payloadBean.getSkipLocation();
                                String skipId = payloadBean.getSkipLocationId();
                                skipBanner(view.getSupportActivity(), skip, skipId);
                            });
                            views.add(bannerView);
                        }
                        intentView.getDotView().setDotSize(15, 5);
                        // One dot per banner, with the first one selected.
                        intentView.getDotView().initialize(views.size(), 0);
                        CityEntranceBannerAdapter bannerAdapter = new CityEntranceBannerAdapter(views, intentView);
                        intentView.getBanner().setAdapter(bannerAdapter);
                        // All pages stay attached, so pages are not rebuilt as the banner rotates.
                        intentView.getBanner().setOffscreenPageLimit(views.size());
                        intentView.getBanner().setPageTransformer(true, new ZoomOutPageTransformer());
                        // A negative margin makes neighbouring pages overlap, which works with the
                        // zoom-out transformer.
                        intentView.getBanner().setPageMargin(-64);
                        intentView.getBanner().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The modulo keeps the dot index within 0..size-1 for any page
                                // position.
                                intentView.getDotView().setSelectedPage(position % views.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // Only more than one banner gets the slower scroller and auto-rotation; a
                        // single banner stays still.
                        if (views.size() > 1) {
                            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(view.getSupportActivity());
                            // Page changes animate over 1500 ms.
                            viewPagerScroller.setScrollDuration(1500);
                            viewPagerScroller.initViewPagerScroll(intentView.getBanner());

                            // The first tick comes after 6 seconds, then one every 6 seconds.
                            Observable.interval(6, 6, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // Cycles through 0..size-1. With 3 banners: 0→1, 1→2, and
                                        // 2 gives 3, which wraps to 0.
                                        curPosition = (curPosition % views.size()) + 1;
                                        if (curPosition == views.size()) {
                                            curPosition = 0;
                                        }
                                        intentView.getBanner().setCurrentItem(curPosition);
                                    });
                        }
                    } else {
                        intentView.getLlBanner().setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Builds one label for each selected tag item, using the item's parent id as the attribute id.
     * The result is empty when nothing is selected. The tags list must be non-null.
     */
    public List<LabelsBean> getLabelsBeans(CommodityInfo commodityInfo) {
        final List<LabelsBean> labels = new ArrayList<>();
        for (CommodityFilterInfo filterInfo : commodityInfo.getTags()) {
            for (CommodityFilterInfo.CommodityFilterItemInfo filterItemInfo : filterInfo.getList()) {
                if (filterItemInfo.isSelect()) {
                    LabelsBean labelsBean = new LabelsBean();
                    labelsBean.setAttributeId(filterItemInfo.getParentId());
                    labelsBean.setLabelId(filterItemInfo.getId());
                    labels.add(labelsBean);
                }
            }
        }
        return labels;
    }

    /**
     * Returns the presenter's own list, so changes made by the caller are seen here.
     */
    public ArrayList<CommodityInfo> getOrderCommodityInfos() {
        return orderCommodityInfos;
    }

    /**
     * The price is shown only when the payload exists and the view is a PurchasePaySuccessView.
     * Progress is dismissed on both paths.
     */
    public void getOrderDetailPurchase(String orderId) {
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderDetailPurchase(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailPurchase -> {
                    AppUtil.dismissTipsProgress();
                    if (null != orderDetailPurchase && null != orderDetailPurchase.getPayload() && view instanceof CommodityContract.PurchasePaySuccessView) {
                        ((CommodityContract.PurchasePaySuccessView) view).getTvPrice().setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(orderDetailPurchase.getPayload().getTotalMoney())));
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Example: ("10", "20") gives "原价¥10~20", and ("10", "10") gives "原价¥10". The text is gray and
     * struck through. startStr must not be null.
     */
    public SpannableStringBuilder getOriPriceStr(String startStr, String endStr) {
        String priceStr = !startStr.equals(endStr) ? "原价¥" + startStr + "~" + endStr : "原价¥" + startStr;
        return SpannableStringUtil.getBuilder(priceStr).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.gray_99)).setStrikethrough().create();
    }
}
