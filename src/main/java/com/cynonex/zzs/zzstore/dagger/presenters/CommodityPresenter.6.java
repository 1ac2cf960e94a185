package com.cynonex.zzs.zzstore.dagger.presenters;

import static com.cynonex.zzs.zzstore.utils.RxUtil.applySchedulers;
import static com.cynonex.zzs.zzstore.utils.RxUtil.isTokenExpired;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySearchInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.CityEntrance;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.MySample;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.send.PageCitySpecialSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;
import d.h.a.j;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter shared by several commodity screens. Each method narrows the view to the sub-interface
 * it needs, either by a cast or by an instanceof check. The CheckResult lint is suppressed because
 * no subscription handle is kept. Every chain is bound to the activity lifecycle instead.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {

    /**
     * Every request reads the activity from this view, so it must be set before any method here is
     * called.
     */
    CommodityContract.View view;

    public void isNoAccess(CommodityInfo commodityInfo, int is) {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        // Same pipeline as every other request here: token expiry handling, then schedulers, then
        // lifecycle binding, so results are dropped once the activity ends.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().isNoAccess(token,"DRAINAGE_INTERCEPTION"))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(dataBean -> {
                    // A false payload means access is allowed and the detail flow continues. True
                    // shows the blocking dialog instead.
                    if (!dataBean.getPayload()) {
                        selfCommodityDetail(commodityInfo, is);
                    } else {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        selfDialog.setYesOnclickListener("复制微信号",
                                () -> {
                                    selfDialog.dismiss();
                                    // The dialog is dismissed before wxNum runs with the same
                                    // activity.
                                    wxNum(this.view.getSupportActivity(),true);
                                });
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", () -> {
                            selfDialog.dismiss();
                        });
                        selfDialog.show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Copies product id, name, first picture and price range into shareRoutineImageInfo. Only a
     * MySampleCodeView then gets further UI.
     */
    public void miniProductDetail(ShareRoutineImageInfo shareRoutineImageInfo, String content) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().miniProductDetail(token,shareRoutineImageInfo.getProductId()))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(miniProductDetail -> {
                    MiniProductDetail.PayloadBean payloadBean = miniProductDetail.getPayload();
                    // The product id is overwritten with the substance id, so later calls using
                    // getProductId see the substance id.
                    shareRoutineImageInfo.setProductId(payloadBean.getSubstanceId());
                    shareRoutineImageInfo.setName(payloadBean.getName());
                    // Needs at least one product picture. Otherwise the exception goes to the
                    // empty error handler below and nothing is shown.
                    shareRoutineImageInfo.setImage(payloadBean.getProductPic().get(0).getUrl());
                    // highest original price and lowest sale price over all items
                    Double originalPrice = 0d, salePrice = 0d;
                    for (MiniProductDetail.PayloadBean.ProductItemsBean productItemsBean : payloadBean.getProductItems()) {
                        // Seeds both values from an item while both are still 0. With no items
                        // both stay 0. Example: items (100, 80) and (120, 70) give originalPrice
                        // 120 and salePrice 70.
                        if (originalPrice == 0 && salePrice == 0) {
                            originalPrice = productItemsBean.getOriginalPrice();
                            salePrice = productItemsBean.getSalePrice();
                        }
                        if (originalPrice < productItemsBean.getOriginalPrice())
                            originalPrice = productItemsBean.getOriginalPrice();
                        if (salePrice > productItemsBean.getSalePrice())
                            salePrice = productItemsBean.getSalePrice();
                    }
                    shareRoutineImageInfo.setOriginalPrice(originalPrice);
                    shareRoutineImageInfo.setSalePrice(salePrice);
                    // For any other view kind the info is updated but no popup or code request
                    // follows.
                    if (view instanceof CommodityContract.MySampleCodeView) {
                        // Action 0 lets the user pick one of two entries, which set type 0 or 1
                        // before searchMaker. Action 1 calls searchMaker right away with the type
                        // already set.
                        if (shareRoutineImageInfo.getAction() == 0) {
                            LinesAdapter adapter = new LinesAdapter(this.view.getSupportActivity(), new ArrayList<>());
                            LinesPopupWindows linesPopupWindows = new LinesPopupWindows(this.view.getSupportActivity());
                            adapter.addData(this.view.getSupportActivity().getString(R.string.wx_scene_session), data -> {
                                linesPopupWindows.dismiss();
                                shareRoutineImageInfo.setType(0);
                                searchMaker(shareRoutineImageInfo,content);
                            });
                            adapter.addData(this.view.getSupportActivity().getString(R.string.wx_scene_timeline), data -> {
                                linesPopupWindows.dismiss();
                                shareRoutineImageInfo.setType(1);
                                searchMaker(shareRoutineImageInfo,content);
                            });
                            linesPopupWindows.setAdapter(adapter);
                            linesPopupWindows.showAtLocation(AppUtil.getRootView(this.view.getSupportActivity()));
                        } else if (shareRoutineImageInfo.getAction() == 1) {
                            searchMaker(shareRoutineImageInfo,content);
                        }
                    }
                }, throwable -> {
                });
    }

    public void miniProgramCode(ShareRoutineImageInfo shareRoutineImageInfo, String content) {
        // Cast happens before the request, so a view that is not a ShareRoutineImageView throws
        // here and no request is sent.
        CommodityContract.ShareRoutineImageView shareRoutineImageView = (CommodityContract.ShareRoutineImageView) this.view;
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().miniProgramCode(token,shareRoutineImageInfo.getProductId(), content,shareRoutineImageInfo.getMakerId(),storeInfo.getId()))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(commodityMiniProgramCodeM -> {
                    // The payload is loaded as a bitmap and handed to the view only when Glide has
                    // it ready. There is no callback on load failure.
                    GlideApp.with(this.view.getSupportActivity())
                            .asBitmap()
                            .load(commodityMiniProgramCodeM.getPayload())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    shareRoutineImageView.onSuccessLoadingCode(resource);
                                }
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * Same as the two-argument overload, except it calls miniProgramCode1 with a fixed extra
     * argument "1".
     */
    public void miniProgramCode(ShareRoutineImageInfo shareRoutineImageInfo, String content,String type) {
        CommodityContract.ShareRoutineImageView shareRoutineImageView = (CommodityContract.ShareRoutineImageView) this.view;
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().miniProgramCode1(token,shareRoutineImageInfo.getProductId(), content,shareRoutineImageInfo.getMakerId(),storeInfo.getId(),"1"))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(commodityMiniProgramCodeM -> {
                    GlideApp.with(this.view.getSupportActivity())
                            .asBitmap()
                            .load(commodityMiniProgramCodeM.getPayload())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    shareRoutineImageView.onSuccessLoadingCode(resource);
                                }
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * Loads one page of ten samples. Page 1 replaces the list and later pages append. The cast
     * requires a MySampleView.
     */
    public void mySample(int current) {
        CommodityContract.MySampleView mySampleView = (CommodityContract.MySampleView) this.view;
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(10);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().mySample(token,pageBean))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(mySample -> {
                    // Both swipe container calls run before the empty check, so they happen even
                    // when the page has no records.
                    mySampleView.getSwipeContainer().c();
                    mySampleView.getSwipeContainer().b();
                    // A null or empty page leaves the adapter as it was, even on page 1.
                    if (mySample.getPayload() == null || mySample.getPayload().getRecords() == null || mySample.getPayload().getRecords().size() <= 0)
                        return;
                    List<MySample.PayloadBean.RecordsBean> data = mySample.getPayload().getRecords();
                    if (current == 1) {
                        mySampleView.getAdapter().refreshData(data);
                    } else {
                        mySampleView.getAdapter().addData(data);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * The progress tip is shown before the request and dismissed on both the success and the error
     * path.
     */
    public void mySampleCode(ShareRoutineImageInfo shareRoutineImageInfo, String content) {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().mySampleCode(token,shareRoutineImageInfo.getProductId(), content,shareRoutineImageInfo.getMakerId(),storeInfo.getId()))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(commodityMiniProgramCodeM -> {
                    AppUtil.dismissTipsProgress();
                    // MySampleCodeView gets the info first, then Glide loads straight into its
                    // image view. MySampleTagCodeView gets the bitmap set by hand. Any other view
                    // only has the progress dismissed.
                    if (this.view instanceof CommodityContract.MySampleCodeView) {
                        CommodityContract.MySampleCodeView mySampleCodeView = (CommodityContract.MySampleCodeView) this.view;
                        mySampleCodeView.initInfo(shareRoutineImageInfo);
                        GlideApp.with(mySampleCodeView.getSupportActivity()).asBitmap().load(commodityMiniProgramCodeM.getPayload()).into(mySampleCodeView.getIvCode());
                    } else if (this.view instanceof CommodityContract.MySampleTagCodeView) {
                        CommodityContract.MySampleTagCodeView mySampleCodeView = (CommodityContract.MySampleTagCodeView) this.view;
                        GlideApp.with(this.view.getSupportActivity())
                                .asBitmap()
                                .load(commodityMiniProgramCodeM.getPayload())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        mySampleCodeView.getIvCode().setImageBitmap(resource);
                                    }
                                });
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Same as the two-argument overload, except it calls mySampleCode1 with a fixed extra argument
     * "1".
     */
    public void mySampleCode(ShareRoutineImageInfo shareRoutineImageInfo, String content, String type) {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().mySampleCode1(token,shareRoutineImageInfo.getProductId(), content,shareRoutineImageInfo.getMakerId(),storeInfo.getId(),"1"))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(commodityMiniProgramCodeM -> {
                    AppUtil.dismissTipsProgress();
                    if (this.view instanceof CommodityContract.MySampleCodeView) {
                        CommodityContract.MySampleCodeView mySampleCodeView = (CommodityContract.MySampleCodeView) this.view;
                        mySampleCodeView.initInfo(shareRoutineImageInfo);
                        GlideApp.with(mySampleCodeView.getSupportActivity()).asBitmap().load(commodityMiniProgramCodeM.getPayload()).into(mySampleCodeView.getIvCode());
                    } else if (this.view instanceof CommodityContract.MySampleTagCodeView) {
                        CommodityContract.MySampleTagCodeView mySampleCodeView = (CommodityContract.MySampleTagCodeView) this.view;
                        GlideApp.with(this.view.getSupportActivity())
                                .asBitmap()
                                .load(commodityMiniProgramCodeM.getPayload())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        mySampleCodeView.getIvCode().setImageBitmap(resource);
                                    }
                                });
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Updates the unread badge only on an ExperienceView. Other views ignore the result.
     */
    public void mySubscribeNoRead() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().mySubscribeNoRead(token))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(subscribeGoodsCountM -> {
                    if (this.view instanceof CommodityContract.ExperienceView) {
                        CommodityContract.ExperienceView experienceView = (CommodityContract.ExperienceView) this.view;
                        // A null or zero count hides the badge rather than showing "0".
                        if (subscribeGoodsCountM.getPayload() == null || subscribeGoodsCountM.getPayload().intValue() == 0) {
                            experienceView.getTvBookNum().setVisibility(View.GONE);
                        } else {
                            experienceView.getTvBookNum().setVisibility(View.VISIBLE);
                            experienceView.getTvBookNum().setText(String.valueOf(subscribeGoodsCountM.getPayload()));
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Any view that is not a CityEntranceSecondView returns before the request is built.
     */
    public void pageCitySpecial(int current, int size, String provinceId, int type) {
        if(!(view instanceof CommodityContract.CityEntranceSecondView)){
            return;
        }
        CommodityContract.CityEntranceSecondView cityEntranceSecondView = (CommodityContract.CityEntranceSecondView) this.view;
        // The swipe container calls run before the request and again in both result paths.
        cityEntranceSecondView.getSwipeContainer().c();
        cityEntranceSecondView.getSwipeContainer().b();
        PageCitySpecialSend pageCitySpecialSend = new PageCitySpecialSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        pageCitySpecialSend.setPage(pageBean);
        List<List<String>> joinLabelIds = new ArrayList<>();
        List<String> labelIds = new ArrayList<>();
        // Type 0 treats provinceId as a label. It goes into labelIds and into its own group in
        // joinLabelIds. Each filter group adds at most its first selected item because of the
        // break. Example: province P, tag group with A selected, category group with C selected
        // gives labelIds [P, A], joinLabelIds [[P], [A], [C]] and sysCategoryId C.
        if(type==0){
            labelIds.add(provinceId);
            List<String>list=new ArrayList<>();
            list.add(provinceId);
            joinLabelIds.add(list);
            if(cityEntranceSecondView.getCommodityFilterAdapter()!=null){
                List<String> ids=new ArrayList<>();
                for(CommodityFilterInfo commodityFilterInfo:cityEntranceSecondView.getCommodityFilterAdapter().getData()){
                    for(CommodityFilterInfo.CommodityFilterItemInfo info:commodityFilterInfo.getList()){
                        if(info.isSelect()&&!commodityFilterInfo.isCategory()){
                            ids.add(info.getId());
                            List<String>list1=new ArrayList<>();
                            list1.add(info.getId());
                            joinLabelIds.add(list1);
                            break;
                        }else if(info.isSelect()&&commodityFilterInfo.isCategory()){
                            // If several category groups have selections, the last one processed
                            // sets sysCategoryId.
                            pageCitySpecialSend.setSysCategoryId(info.getId());
                            List<String>list1=new ArrayList<>();
                            list1.add(info.getId());
                            joinLabelIds.add(list1);
                            break;
                        }
                    }
                }
                labelIds.addAll(ids);
            }
        }else{
            pageCitySpecialSend.setCategoryId(provinceId);
            if (cityEntranceSecondView.getCommodityFilterAdapter() != null) {
                List<String> ids=new ArrayList<>();
                for(CommodityFilterInfo commodityFilterInfo:cityEntranceSecondView.getCommodityFilterAdapter().getData()){
                    for(CommodityFilterInfo.CommodityFilterItemInfo info:commodityFilterInfo.getList()){
                        if(info.isSelect()&&!commodityFilterInfo.isCategory()){
                            ids.add(info.getId());
                            break;
                        }
                    }
                }
                labelIds.addAll(ids);
            }
        }
        pageCitySpecialSend.setLabelIds(labelIds);
        pageCitySpecialSend.setJoinLabelIds(joinLabelIds);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().pageCitySpecial1(token,pageCitySpecialSend))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .filter(cityEntrance -> cityEntrance != null && cityEntrance.getPayload() != null)
                .subscribe(cityEntrance -> {
                    cityEntranceSecondView.getSwipeContainer().c();
                    cityEntranceSecondView.getSwipeContainer().b();
                    // For type other than 0, the bar title comes from the first record's category
                    // name.
                    if(type!=0&&cityEntrance.getPayload().getRecords() != null && cityEntrance.getPayload().getRecords().size() > 0){
                        CityEntrance.PayloadBean.RecordsBean recordsBean=cityEntrance.getPayload().getRecords().get(0);
                        cityEntranceSecondView.getTvBarTitle().setText(recordsBean.getCategoryName());
                    }
                    List<CityEntrance.PayloadBean.RecordsBean> list;
                    // Page 1 starts a new list. Later pages append to the adapter's current data
                    // before refreshing.
                    if(current==1){
                        list=new ArrayList<>();
                    }else{
                        list=cityEntranceSecondView.getCityEntranceRecyclerAdapter().getData();
                    }
                    list.addAll(cityEntrance.getPayload().getRecords());
                    cityEntranceSecondView.getCityEntranceRecyclerAdapter().refreshData(list);
                    // The old footer is removed first so that only one footer is present after
                    // each refresh.
                    cityEntranceSecondView.getCityEntranceRecyclerAdapter().removeFooterView();
                    // A non-empty list hides the empty view and adds the end-of-list footer. An
                    // empty one shows the empty view.
                    if(cityEntranceSecondView.getCityEntranceRecyclerAdapter().getSize()>0){
                        cityEntranceSecondView.getCustom().setVisibility(View.GONE);
                        View fv=LayoutInflater.from(this.view.getSupportActivity()).inflate(R.layout.layout_footer_none,null);
                        ((TextView)fv.findViewById(R.id.tvTips)).setText("更多商品敬请期待");
                        cityEntranceSecondView.getCityEntranceRecyclerAdapter().setFooterView(fv);
                    }else{
                        AppUtil.showEmptyView(cityEntranceSecondView.getCustom(), R.mipmap.bg_no_goods, "商城暂无商品~");
                    }
                }, throwable -> {
                    cityEntranceSecondView.getSwipeContainer().c();
                    cityEntranceSecondView.getSwipeContainer().b();
                    // Only ApiException code 3000050 gets the city prompt. CityChooseActivity is
                    // launched only when the callback's which flag is true.
                    if (throwable instanceof ApiException && ((ApiException) throwable).code == 3000050) {
                        j.a(this.view.getSupportActivity(), "提示", "获取城市失败,请手动选择城市", "立即选择", "取消", (dialog, which) -> {
                            if (which) {
                                CityChooseActivity.launch(this.view.getSupportActivity());
                            }
                        });
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Name search shared by two views. Page 1 starts a new list and later pages append. A view of
     * any other kind ignores the result.
     */
    public void pageCitySpecial(String content, int current, int size) {
        PageCitySpecialSend pageCitySpecialSend = new PageCitySpecialSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        pageCitySpecialSend.setPage(pageBean);
        pageCitySpecialSend.setName(content);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().pageCitySpecial1(token,pageCitySpecialSend))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(cityEntrance -> {
                    if (this.view instanceof CommodityContract.CommoditySearchView) {
                        CommodityContract.CommoditySearchView commoditySearchView = (CommodityContract.CommoditySearchView) this.view;
                        commoditySearchView.getSwipeContainer().c();
                        commoditySearchView.getSwipeContainer().b();
                        List<CommoditySearchInfo> list;
                        if (current == 1) {
                            list = new ArrayList<>();
                        } else {
                            list = commoditySearchView.getAdapter().getData();
                        }
                        for (CityEntrance.PayloadBean.RecordsBean recordsBean : cityEntrance.getPayload().getRecords()) {
                            CommoditySearchInfo commoditySearchInfo = new CommoditySearchInfo();
                            commoditySearchInfo.setId(recordsBean.getId());
                            commoditySearchInfo.setName(recordsBean.getName());
                            // Each record's minimum store price is shown through getUnitPrice with
                            // a null second argument.
                            commoditySearchInfo.setPrice(getUnitPrice(recordsBean.getMinStorePrice(), null));
                            list.add(commoditySearchInfo);
                        }
                        // While the custom view is visible, the built list is not pushed to the
                        // adapter and no footer is set.
                        if (commoditySearchView.getCustom().getVisibility() == View.VISIBLE)
                            return;
                        commoditySearchView.getAdapter().refreshData(list);
                        // The footer flag is true when the page came back shorter than requested.
                        // Example: size 10 and 4 records gives true. Clicking the footer clicks
                        // the view's tvBtn.
                        commoditySearchView.getAdapter().initFooterView(size > cityEntrance.getPayload().getRecords().size(), "更多商品敬请期待", new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void fvClick(View v) {
                                commoditySearchView.getTvBtn().performClick();
                            }
                        });
                    } else if (this.view instanceof CommodityContract.CommoditySearchListView) {
                        CommodityContract.CommoditySearchListView commoditySearchListView = (CommodityContract.CommoditySearchListView) this.view;
                        commoditySearchListView.getSwipeContainer().c();
                        commoditySearchListView.getSwipeContainer().b();
                        List<CityEntrance.PayloadBean.RecordsBean> list;
                        if (current == 1) {
                            list = new ArrayList<>();
                        } else {
                            list = commoditySearchListView.getAdapter().getData();
                        }
                        list.addAll(cityEntrance.getPayload().getRecords());
                        if (commoditySearchListView.getCustom().getVisibility() == View.VISIBLE)
                            return;
                        commoditySearchListView.getAdapter().refreshData(list);
                        commoditySearchListView.getAdapter().initFooterView(size > cityEntrance.getPayload().getRecords().size(), "更多商品敬请期待", new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void fvClick(View v) {
                                commoditySearchListView.getTvBtn().performClick();
                            }
                        });
                    }
                }, throwable -> {
                    // On error only a CommoditySearchView has its swipe container calls made.
                    if (this.view instanceof CommodityContract.CommoditySearchView) {
                        CommodityContract.CommoditySearchView commoditySearchView = (CommodityContract.CommoditySearchView) this.view;
                        commoditySearchView.getSwipeContainer().c();
                        commoditySearchView.getSwipeContainer().b();
                    }
                    // Same 3000050 handling as the other pageCitySpecial.
                    if (throwable instanceof ApiException && ((ApiException) throwable).code == 3000050) {
                        j.a(this.view.getSupportActivity(), "提示", "获取城市失败,请手动选择城市", "立即选择", "取消", (dialog, which) -> {
                            if (which) {
                                CityChooseActivity.launch(this.view.getSupportActivity());
                            }
                        });
                    }
                    throwable.printStackTrace();
                });
    }
}
