package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.SpannableStringBuilder;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.data.info.NavBarInfo;
import com.cynonex.zzs.zzstore.data.model.HomepageGoodHasMoreBean;
import com.cynonex.zzs.zzstore.data.model.LabelsBean;
import com.cynonex.zzs.zzstore.data.model.SelfCommodityDetail;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.model.WxNum;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;
import com.cynonex.zzs.zzstore.data.send.ProductSpecialGetSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarSend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import lib.text.util.StringUtil2;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter,Serializable{
    public static final String ADD_PURCHASE_CAR_SUCCESS = "加入购物车成功";
    private String where = "presenter";
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();
    private boolean isExist = false;
    private Double minActPrice;
    private Double maxActPrice;
    private Double minPrice;
    private Double maxPrice;
    CommodityContract.View view;
    int curPosition;
    public CommodityPresenter(CommodityContract.View view) {
        // The prices start at 0.0 rather than null, so unboxing them before any price is set does
        // not throw.
        minActPrice = 0.0;
        maxActPrice = 0.0;
        minPrice = 0.0;
        maxPrice = 0.0;
        this.view = view;
    }


    public static ShopCarSend getShopCarSend(String categoryId, String categoryName, CommodityInfo info) {
        ShopCarSend shopCarSend = new ShopCarSend();
        shopCarSend.setCategoryId(categoryId);
        shopCarSend.setCategoryName(categoryName);
        if (info.getRecordsBean() != null) {
            shopCarSend.setSubstanceId(info.getRecordsBean().getId());
        }
        if (info.getProductItemBean() != null) {
            shopCarSend.setSkuId(info.getProductItemBean().getId());
        }
        shopCarSend.setNum(String.valueOf(info.getNum()));
        shopCarSend.setRemark(info.getRemark());
        // Specifications is only set when a charge-way number exists. Otherwise it keeps whatever
        // default ShopCarSend has.
        if (info.getChargeWayNum()!=null){
            shopCarSend.setSpecifications(String.valueOf(info.getChargeWayNum()));
        }

        return shopCarSend;
    }

    /**
     * 获取购物车模块商品数量信息
     */
    public static int getOrderCommodityRealSize(ArrayList<CommodityInfo> orderCommodityInfos) {
        int realSize = 0;
        for (CommodityInfo commodityInfo : orderCommodityInfos) {
            // This sums quantities rather than counting lines: two lines with num 3 and 2 give 5.
            // Every entry must have a non-null num.
            int st = commodityInfo.getNum().intValue();
            realSize = realSize + st;
        }
        return realSize;
    }





    public static ArrayList<CommoditySellInfo> getCommoditySellInfoList(List<ProductPropertyKeyBean> productPropertyKeyBeans) {
        ArrayList<CommoditySellInfo> commoditySellInfos = new ArrayList<>();
        // Each result entry is laid out as the key first, followed by its non-empty values.
        // getAttr relies on that order, so the key must stay at index 0.
        for (ProductPropertyKeyBean productPropertyKeyBean : productPropertyKeyBeans) {
            CommoditySellInfo commoditySellInfo = new CommoditySellInfo();
            commoditySellInfo.setDelete(true);
            ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = new ArrayList<>();
            CommoditySellInfo.PropertyInfo propertyInfo = new CommoditySellInfo.PropertyInfo();
            // A key with an empty name is dropped together with all of its values, even values
            // that have names.
            if (StringUtil2.isEmpty(productPropertyKeyBean.getKeyName())) {
                continue;
            }
            propertyInfo.setValue(productPropertyKeyBean.getKeyName());
            propertyInfo.setId(productPropertyKeyBean.getId());
            propertyInfo.setStoreId(productPropertyKeyBean.getStoreId());
            propertyInfo.setVersion(productPropertyKeyBean.getVersion());
            propertyInfo.setStatus(productPropertyKeyBean.getStatus());
            propertyInfo.setSort(productPropertyKeyBean.getSort());
            propertyInfo.setUuid(productPropertyKeyBean.getUuid());
            propertyInfos.add(propertyInfo);
            for (ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValueBean : productPropertyKeyBean.getProductPropertyValue()) {
                CommoditySellInfo.PropertyInfo propertyInfo1 = new CommoditySellInfo.PropertyInfo();
                if (StringUtil2.isEmpty(productPropertyValueBean.getValueName())) {
                    continue;
                }
                propertyInfo1.setValue(productPropertyValueBean.getValueName());
                propertyInfo1.setId(productPropertyValueBean.getId());
                propertyInfo1.setStoreId(productPropertyValueBean.getStoreId());
                propertyInfo1.setVersion(productPropertyValueBean.getVersion());
                propertyInfo1.setPropertyKeyId(productPropertyValueBean.getPropertyKeyId());
                propertyInfo1.setUuid(productPropertyValueBean.getUuid());
                propertyInfo1.setStatus(productPropertyValueBean.getStatus());
                propertyInfo1.setSort(productPropertyValueBean.getSort());
                propertyInfos.add(propertyInfo1);
            }
            commoditySellInfo.setPropertyInfos(propertyInfos);
            commoditySellInfos.add(commoditySellInfo);
        }
        // Returns null rather than an empty list when no key survives the empty-name filter, so
        // callers such as getAttr must null-check before iterating.
        return commoditySellInfos.size() == 0 ? null : commoditySellInfos;
    }

    /**
     * setDataSource reads from the given address, which may be remote, so call this off the main
     * thread. It returns null when the source is rejected with IllegalArgumentException.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //这个是必须要有的，否则下面会有异常出现
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            //这里是调用了MediaMetadataRetriever里面的setDataSource方法，其方法参数既可以是网络地址，也可以是本地地址
            media.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released in finally, so native resources are freed on both the
            // success and the failure path.
            media.release();
        }
        return bitmap;
    }


    public static ArrayList<CommodityDetailInfo> getDetailInfoList(List<ProductIntroductionBean> productIntroduction) {
        ArrayList<CommodityDetailInfo> commodityDetailInfos = new ArrayList<>();
        if (productIntroduction != null && productIntroduction.size() > 0) {
            for (ProductIntroductionBean list : productIntroduction) {
                // Entries whose delFlag is 2 are left out of the detail list entirely.
                if (list.getDelFlag() == 2) {
                    continue;
                }
                CommodityDetailInfo commodityDetailInfo = new CommodityDetailInfo();
                // Content type 2 is stored as an image URL with type 2. Any other content type is
                // stored as text with type 1. Empty content becomes "" in both cases.
                if (list.getContentType() == 2) {
                    commodityDetailInfo.setType(2);
                    commodityDetailInfo.setImageUrl(StringUtil2.isEmpty(list.getContent()) ? "" : list.getContent());
                } else {
                    commodityDetailInfo.setType(1);
                    commodityDetailInfo.setText(StringUtil2.isEmpty(list.getContent()) ? "" : list.getContent());
                }
                commodityDetailInfo.setContentAttribute(list.getContentAttribute());
                commodityDetailInfo.setPosition(list.getPosition());
                commodityDetailInfo.setId(list.getId());
                commodityDetailInfo.setStoreId(list.getStoreId());
                commodityDetailInfo.setProductId(list.getProductId());
                commodityDetailInfo.setVersion(list.getVersion());
                commodityDetailInfo.setDelFlag(list.getDelFlag());
                commodityDetailInfos.add(commodityDetailInfo);
            }
        }
        return commodityDetailInfos;
    }

    public static final SpannableStringBuilder getUnitPrice(Double minPrice, Double maxPrice) {
        String str = "";
        // When either bound is null or both are equal, only minPrice is formatted. The "min-max"
        // form is used only for two distinct non-null values.
        if (minPrice == null || maxPrice == null || minPrice.equals(maxPrice)) {
            str = ValidatorUtil.getTwoDecimalPlaces(minPrice);
        } else {
            str = ValidatorUtil.getTwoDecimalPlaces(minPrice) + "-" + ValidatorUtil.getTwoDecimalPlaces(maxPrice);
        }
        return AppUtil.getSymbolMoney(str);
    }

    public static ArrayList<AttrInfo> getAttr(CommodityInfo commodityInfo) {
        ArrayList<AttrInfo> attrInfos = new ArrayList<>();
        ArrayList<CommoditySellInfo> commoditySellInfos = commodityInfo.getCommoditySellInfos();
        if (commoditySellInfos != null && commoditySellInfos.size() > 0) {
            for (CommoditySellInfo commoditySellInfo : commoditySellInfos) {
                AttrInfo attrInfo = new AttrInfo();
                if (commoditySellInfo.getPropertyInfos() == null) {
                    continue;
                }
                ArrayList<AttrInfo.AttrGridInfo> attrGridInfos = new ArrayList<>();
                for (int i = 0; i < commoditySellInfo.getPropertyInfos().size(); i++) {
                    CommoditySellInfo.PropertyInfo propertyInfo = commoditySellInfo.getPropertyInfos().get(i);
                    // Index 0 holds the property key and becomes the group title. Every later
                    // entry becomes one selectable grid cell, so an entry with only a key yields
                    // an empty grid.
                    if (i == 0) {
                        attrInfo.setTitle(propertyInfo.getValue());
                    } else {
                        AttrInfo.AttrGridInfo attrGridInfo = new AttrInfo.AttrGridInfo();
                        attrGridInfo.setName(propertyInfo.getValue());
                        attrGridInfos.add(attrGridInfo);
                    }
                }
                attrInfo.setGridInfos(attrGridInfos);
                attrInfos.add(attrInfo);
            }
        }
        return attrInfos;
    }


    /**
     * This mutates the passed-in commodityInfo and returns the same instance. Image, tags, labels
     * and banners are only written when the payload has them, so earlier values on the object
     * survive otherwise.
     */
    public static CommodityInfo initSelfCommodityInfo(CommodityInfo commodityInfo, SelfCommodityDetail.PayloadBean payloadBean) {
        commodityInfo.setSysCategoryId(payloadBean.getSysCategoryId());
        commodityInfo.setSysCategoryName(payloadBean.getSysCategoryName());
        commodityInfo.setTitle(payloadBean.getName());
        if (payloadBean.getProductPic() != null && payloadBean.getProductPic().size() > 0) {
            // The first picture in the list becomes the cover image, regardless of its isMainPic
            // flag.
            commodityInfo.setImage(payloadBean.getProductPic().get(0).getUrl());
        }
        commodityInfo.setChargeWay(payloadBean.getChargeWay());
        commodityInfo.setChargeWayName(AppUtil.getChargeWayName(payloadBean.getChargeWay()));
        commodityInfo.setChargeUnit(payloadBean.getChargeUnit());
        commodityInfo.setChargeUnitName(payloadBean.getChargeUnitName());
        // unit and chargeUnitName both receive the charge unit name.
        commodityInfo.setUnit(payloadBean.getChargeUnitName());
        commodityInfo.setIsDiscuss(payloadBean.getIsDiscuss());
        commodityInfo.setBrandId(payloadBean.getBrandId());
        commodityInfo.setCategoryId(payloadBean.getCategoryId());
        commodityInfo.setId(payloadBean.getId());
        commodityInfo.setProductId(payloadBean.getProductId());
        commodityInfo.setSubstanceId(payloadBean.getSubstanceId());
        commodityInfo.setBrandName(payloadBean.getBrandName());
        commodityInfo.setCategoryName(payloadBean.getCategoryName());
        // This may set null, because getCommoditySellInfoList returns null when no property key
        // has a name.
        commodityInfo.setCommoditySellInfos(getCommoditySellInfoList(payloadBean.getProductPropertyKey()));
        commodityInfo.setProductItemBeans(payloadBean.getProductItems());
        commodityInfo.setPosition(payloadBean.getPosition());
        commodityInfo.setProductState(payloadBean.getProductState());
        if (payloadBean.getLabels() != null && payloadBean.getLabels().size() > 0) {
            ArrayList<String> labelIds = new ArrayList<>();
            for (LabelsBean labelsBean : payloadBean.getLabels()) {
                labelIds.add(labelsBean.getLabelId());
            }
            commodityInfo.setTagIds(labelIds);
            commodityInfo.setLabels(payloadBean.getLabels());
        }
        ArrayList<CommodityBannerInfo> commodityBannerInfos = new ArrayList<>();
        if (payloadBean.getProductPic() != null && payloadBean.getProductPic().size() > 0) {
            for (ProductPicBean productPicBean : payloadBean.getProductPic()) {
                CommodityBannerInfo commodityBannerInfo = new CommodityBannerInfo();
                commodityBannerInfo.setUrl(productPicBean.getUrl());
                commodityBannerInfo.setPosition(productPicBean.getPosition());
                commodityBannerInfo.setId(productPicBean.getId());
                commodityBannerInfo.setIsMainPic(productPicBean.getIsMainPic());
                commodityBannerInfo.setProductId(productPicBean.getProductId());
                commodityBannerInfo.setStoreId(productPicBean.getStoreId());
                commodityBannerInfo.setVersion(productPicBean.getVersion());
                commodityBannerInfos.add(commodityBannerInfo);
            }
            commodityInfo.setBannerInfos(commodityBannerInfos);
        }
        commodityInfo.setDetailInfos(getDetailInfoList(payloadBean.getProductIntroduction()));//商品详情
        return commodityInfo;
    }

    private NavBarInfo newNavBarInfo(String title, String sysCategoryId, String sysCategoryName) {
        NavBarInfo navBarInfo = new NavBarInfo();
        navBarInfo.setTitle(title);
        navBarInfo.setId(sysCategoryId);
        navBarInfo.setStoreId(sysCategoryName);
        return navBarInfo;
    }

    /**
     * 分享商品
     */
    public static void sendGoodsInfo(Context mContext, CommodityInfo data, Bitmap thumb, int scene) {
        //分享商品
        WeChatUtil weChatUtil = WeChatUtil.getInstance(mContext);
        // A logged-in store is required, because its name is put into the share description.
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
        // The realm for the current environment is prefixed to GOODS_URL, and the commodity id
        // fills the single format argument.
        String targetUrl = String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.GOODS_URL, data.getId());
        weChatUtil.shareWebPage(targetUrl, data.getTitle(), "商品来自: " + loginInfo.getStoreName(), thumb, scene);
    }

    /**
     * 分享店铺
     */
    public static void sendStoreInfo(Context mContext, Bitmap thumb, int scene) {
        //分享店铺
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
        String storeName = loginInfo.getStoreName();
        String linkPhone = loginInfo.getLinkPhone();
        String province = loginInfo.getProvince();
        String city = loginInfo.getCity();
        String area = loginInfo.getArea();
        String addressDetail = loginInfo.getAddress();
        WeChatUtil weChatUtil = WeChatUtil.getInstance(mContext);
        // The store id is passed as a String to fill the single format argument of STORE_URL.
        String targetUrl = String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.STORE_URL, String.valueOf(loginInfo.getId()));
        weChatUtil.shareWebPage(targetUrl, storeName, "联系电话:" + linkPhone + ",地址:" + province + city + area + addressDetail, thumb, scene);
    }

    /**
     * 跳转的统一处理
     */
    public static void skipBanner(Context mContext, String pageType, String targetPage) {
        // Each destination accepts either of two page-type codes. Unknown page types fall through
        // every branch and do nothing.
        if ("SPECIAL_CITY_PAGE".equals(pageType) || "CITY_SPECIAL".equals(pageType)) {//同城专场页
            CityEntranceActivity.launch(mContext);
        } else if ("PRODUCT_DETAIL_PAGE".equals(pageType) || "PRODUCT_TYPE".equals(pageType)) {//商品详情页
            StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            // When no special city is set, the store's own city is passed to the detail page
            // instead.
            if (StringUtil2.isEmpty(specialCity)) {
                specialCity = loginInfo.getCity();
            }
            CommodityPurchaseDetailActivity.launch(mContext, targetPage, specialCity);
        } else if ("PEAS_RECHARGE_PAGE".equals(pageType) || "ZADOU_RECHARGE".equals(pageType)) {//豆豆充值页
            RechargeActivity.launch(mContext, "legumes");
        } else if ("EXTERNAL_SKIP".equals(pageType)) {//外部跳转
            // An empty target makes this and the next two branches do nothing, since these pages
            // need a target to open.
            if (!StringUtil2.isEmpty(targetPage)) {
                WebViewActivity.launch(mContext, "标题", targetPage);
            }
        } else if ("SPECIAL_TOPIC_PAGE".equals(pageType)) {//专题活动页
            if (!StringUtil2.isEmpty(targetPage)) {
                ActivityDetailActivity.launch(mContext, targetPage);
            }
        } else if ("CATEGORY_PAGE".equals(pageType)) {//列表页
            if (!StringUtil2.isEmpty(targetPage)) {
                CityEntranceSecondActivity.launch(mContext, targetPage, 1);
            }
        } else if ("STORE_VIP_PAGE".equals(pageType)) {// VIP页
            VIPActivity.launch(mContext);
        }
    }



    public static boolean is_sing=true;

    /**
     * 获取样品原价
     */
    public static SpannableStringUtil.Builder getOriginPrice(Context mContext, BigDecimal xPrice, String chargeUnitName) {
        SpannableStringUtil.Builder originBuilder = null;
        // A null or zero price yields a null builder, so callers must handle null before
        // displaying.
        if (xPrice != null && xPrice.doubleValue() != 0) {
            String originPrice = "¥";
            // The "¥" symbol is drawn at the smaller symbol size, and the price with its "/unit"
            // is appended in the same gray.
            originBuilder = SpannableStringUtil.getBuilder(originPrice).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.symbol_money_size)).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray)).append(xPrice + "/" + chargeUnitName).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray));
        }
        return originBuilder;
    }

    /**
     * 获取活动价格
     */
    public static SpannableStringUtil.Builder getActPrice(Context mContext, BigDecimal price, String chargeUnitName) {
        SpannableStringUtil.Builder activityBuilder = null;
        if (price != null && price.doubleValue() != 0) {
            String activityPrice = "¥";
            // This is the same layout as the origin price, but in the theme orange colour.
            activityBuilder = SpannableStringUtil.getBuilder(activityPrice).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.symbol_money_size)).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme)).append(price + "/" + chargeUnitName).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme));
        }
        return activityBuilder;
    }






    /**
     * 获取微信号
     */
    public static void wxNum(BaseActivity activity){
        // The default shows a dialog rather than copying to the clipboard directly.
        wxNum(activity,false);
    }

    public static void wxNum(BaseActivity activity,boolean isOnly){
        // bindToLifecycle drops the response once the activity ends, so no dialog is shown on a
        // dead activity.
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().wxNum(access_token)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(activity.bindToLifecycle()).subscribe(wxNum -> {
            if (wxNum.getPayload() != null&&wxNum.getPayload().getSysDictList()!=null) {
                for (WxNum.PayloadBean.SysDictListBean sysDictListBean : wxNum.getPayload().getSysDictList()) {
                    // Only the first dictionary entry with this code is used, because the return
                    // below ends the loop. If no entry matches, nothing is shown.
                    if ("WECHAT_CUSTOM_SERVICE".equals(sysDictListBean.getDictCode())) {

                        // With isOnly set, the number is copied at once and no dialog is shown.
                        if (isOnly){
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", sysDictListBean.getDictName()));
                            AppUtil.showBlackTips(activity, "复制成功", R.mipmap.ic_pay_success);
                        }else{
                            SelfDialog selfDialog = new SelfDialog(activity);
                            selfDialog.setTitle("提示");
                            StringBuilder stringBuilder = new StringBuilder();
                            // The sample-apply and web-view screens get the application wording.
                            // Every other screen gets the general customer-service wording.
                            if (activity instanceof SampleApplyActivity || activity instanceof WebViewActivity) {
                                stringBuilder.append("如需申请,请联系专业客服,添加微信号").append("\"").append(sysDictListBean.getDictName()).append("\"");
                            } else {
                                stringBuilder.append("请添加微信号").append("\"").append(sysDictListBean.getDictName()).append("\"").append("\n").append("专属客服为您解决问题");
                            }
                            selfDialog.setMessage(stringBuilder.toString(), false);
                            // Cancel only closes the dialog and copies nothing.
                            selfDialog.setNoOnclickListener("取消", () -> selfDialog.dismiss());
                            selfDialog.setNoTextColor(R.color.gray_99);
                            selfDialog.setYesOnclickListener("复制微信号", () -> {
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("Label", sysDictListBean.getDictName()));
                                selfDialog.dismiss();
                                AppUtil.showBlackTips(activity, "复制成功", R.mipmap.ic_pay_success);
                            });
                            selfDialog.setYesTextColor(R.color.blue);
                            selfDialog.show();
                        }

                        return;
                    }
                }
            }else{
                return;
            }

        }, Throwable::printStackTrace);



    }

    private String productCollectId;


    /**
     * Pages are fixed at 10 items. Page 1 replaces the list and later pages append to it.
     */
    public void HoempageproductSpecialGet(int page) {
        ProductSpecialGetSend productSpecialGetSend = new ProductSpecialGetSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(page);
        pageBean.setSize(10);
        productSpecialGetSend.setPage(pageBean);
        // The cast runs on every call, so this method only works when the view implements
        // CityEntranceView. Otherwise it throws ClassCastException.
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().productSpecialGet(access_token,productSpecialGetSend)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()).subscribe(homepageproductSpecial -> {
            cityEntranceView.Page(Integer.valueOf(homepageproductSpecial.getPayload().getPages()));
            cityEntranceView.getProductRecycleview().loadMoreComplete();
            // Any status other than 200 ends load-more, so no further pages are requested.
            if (homepageproductSpecial.getStatus() == 200){
                if (page == 1){
                    cityEntranceView.getProductRecycleview().setNewData(processData(homepageproductSpecial));
                }else{
                    cityEntranceView.getProductRecycleview().addData(processData(homepageproductSpecial));
                }
                cityEntranceView.getProductRecycleview().notifyDataSetChanged();
            }else{
                cityEntranceView.getProductRecycleview().loadMoreEnd();
            }

            // The progress tip is dismissed only when the loaded page equals the total page count.
            if(page == Integer.valueOf(homepageproductSpecial.getPayload().getPages()).intValue()){
                AppUtil.dismissTipsProgress();
            }
        }, Throwable::printStackTrace);
    }

    public void GoodHasMore(String categoryId) {
        // The view must implement CityEntranceMoreView, or the cast throws ClassCastException.
        CommodityContract.CityEntranceMoreView cityEntranceMoreView = (CommodityContract.CityEntranceMoreView) view;
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().homepageHasmore(access_token, categoryId)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()).subscribe(homepageGoodHasMoreBean -> {
            List<BaseEntity> dataList = new ArrayList<>();
            if (homepageGoodHasMoreBean.getPayload() != null&&homepageGoodHasMoreBean.getPayload().size()>0){
               // The whole list arrives in one response, so load-more is ended before the data is
               // set. An empty or null payload leaves the adapter unchanged.
               cityEntranceMoreView.getHasMoreAdapter().loadMoreEnd();
                List<HomepageGoodHasMoreBean.Payload> payloadList = homepageGoodHasMoreBean.getPayload();
                for (HomepageGoodHasMoreBean.Payload payload : payloadList) {
                    // Every item is wrapped with item type 1 for the multi-type adapter.
                    dataList.add(new BaseEntity(1,payload));
                }
                cityEntranceMoreView.getHasMoreAdapter().setNewData(dataList);
            }


        }, Throwable::printStackTrace);
    }
}
