/*
 * Presenter behind many commodity screens. Each request builds a send object, gets a token through
 * RxUtil.getToken, applies the token-expiry and scheduler transformers, binds to the activity
 * lifecycle, and then writes the result into the held CommodityContract view, usually after an
 * instanceof check or a direct cast to the needed subtype. Static helpers convert between server
 * beans and UI models: property keys to sell infos and back, introductions to detail rows and
 * back, and cart items to ShopCarSend. Instance state shared across calls is the order list, the
 * collect flag and record id, the price range fields and the banner rotation index.
 */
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

import com.cynonex.zzs.zzstore.utils.StringUtil;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.data.info.IficationInfo;
import com.cynonex.zzs.zzstore.data.model.BrandsList;
import com.cynonex.zzs.zzstore.data.send.AddBrandsSend;
import com.cynonex.zzs.zzstore.data.send.AddCategorysSend;
import com.cynonex.zzs.zzstore.data.send.CommodityOperateSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityAddSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.widget.window.RecyclerPopupWindows;
import com.dialog.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.LayoutInflater;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.NavBarAdapter;
import com.cynonex.zzs.zzstore.data.info.CityEntranceNewInfo;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.data.model.CategorysListChild;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.ProductList;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.send.CreateTagsSend;
import com.cynonex.zzs.zzstore.data.send.ProductListSend;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerEvent;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.adapter.banner.CityEntranceBannerAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;
import com.cynonex.zzs.zzstore.data.send.DeleteCommoditySend;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.SelfCommodityEditSend;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityOptEvent;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.widget.scroll.ViewPagerScroller;
import com.cynonex.zzs.zzstore.widget.viewpager.ZoomOutPageTransformer;
import io.reactivex.ObservableOnSubscribe;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;
import com.cynonex.zzs.zzstore.adapter.HomeBroadcastAdapter;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.OptionsInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.TreeList;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.ui.activity.ImagePreviewActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.utils.BannerImageLoader;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import static com.cynonex.zzs.zzstore.utils.RxUtil.applySchedulers;
import static com.cynonex.zzs.zzstore.utils.RxUtil.isTokenExpired;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.data.info.CommoditySearchInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.CityEntrance;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.MySample;
import com.cynonex.zzs.zzstore.data.send.PageCitySpecialSend;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;
import android.support.v7.widget.GridLayoutManager;
import com.cynonex.zzs.zzstore.adapter.CommodityRecommendAdapter;
import com.cynonex.zzs.zzstore.adapter.HomeCommodityAdapter;
import com.cynonex.zzs.zzstore.data.info.PurchaseInventoryInfo;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectList;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectsVague;
import com.cynonex.zzs.zzstore.data.send.ProductRecommendSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectListSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsDeleteSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsVagueSend;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityRecommendMoreActivity;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewLeftGridDecoration;
import cn.jzvd.JzvdStd;
import com.cynonex.zzs.zzstore.adapter.CommodityDetailAdapter;
import com.cynonex.zzs.zzstore.adapter.banner.BannerAdapter;
import com.cynonex.zzs.zzstore.data.model.SampleList;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.SampleListSend;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AddPurchaseCarActivity;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import io.reactivex.Flowable;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import org.raphets.roundimageview.RoundImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynonex.zzs.zzstore.data.info.SelfOptionsInfo;
import com.cynonex.zzs.zzstore.data.info.ShareAppInfo;
import com.cynonex.zzs.zzstore.data.model.SelectByColumnBean;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.data.model.SelfBrandsList;
import com.cynonex.zzs.zzstore.data.model.SelfCategoryListChild;
import com.cynonex.zzs.zzstore.data.send.SelectTagsSend;
import com.cynonex.zzs.zzstore.data.send.SelfBrandsListSend;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.UploadImageScaleActivity;
import java.util.concurrent.atomic.AtomicBoolean;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.rxjava.event.ShopCarNumber;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

/**
 * One presenter serves one view for its lifetime. Many public methods cast that view to a specific
 * contract subtype without checking, so a caller has to call only the methods that match the
 * screen it passed to the constructor.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter,Serializable{
    public static final String ADD_PURCHASE_CAR_SUCCESS = "加入购物车成功";
    /**
     * Tag that home_ShopCarList compares with its argument. When a caller passes this same text,
     * the blocking "loading" tip appears; a different text loads silently.
     * homeShopCarDeleteProduct and home_ShopCar pass this field, so their reloads show the tip.
     */
    private String where = "presenter";
    /**
     * Items picked for an order, newest first. addOrderCommodity merges repeats into it. The
     * getter returns this list object itself and the setter swaps it, so callers share it by
     * reference.
     */
    private ArrayList<CommodityInfo> orderCommodityInfos = new ArrayList<>();
    /**
     * Whether the shown product is in the frequent-purchase list. purchaseSelectDetail loads it
     * from the server, and purchaseCollects and purchaseCollectsDelete flip it after a response so
     * the view's collect icon can follow.
     */
    private boolean isExist = false;
    /**
     * Running price range over a product's items, rebuilt by purchaseSelectDetail: the min and max
     * activity price here and the min and max current user price below. Zero stands for "no value
     * yet", and the comparisons there depend on that.
     */
    private Double minActPrice;
    private Double maxActPrice;
    private Double minPrice;
    private Double maxPrice;
    /**
     * Screen driven by this presenter. It is package-visible and is read again inside every
     * asynchronous callback, so results always land on the view that is current when the response
     * arrives.
     */
    CommodityContract.View view;
    /**
     * Index of the page shown by the auto-rotating banner from getAdvertingBanner. It is a field
     * because the interval lambda has to update it on each tick, and a captured local could not be
     * reassigned.
     */
    int curPosition;
    /**
     * Starts the four price bounds at zero, which is the "unset" marker the range logic in
     * purchaseSelectDetail relies on.
     */
    public CommodityPresenter(CommodityContract.View view) {
        minActPrice = 0.0;
        maxActPrice = 0.0;
        minPrice = 0.0;
        maxPrice = 0.0;
        this.view = view;
    }


    /**
     * Builds a cart request from an item. The category comes from the arguments, the substance id
     * from the records bean and the SKU id from the item bean when each is present, then the
     * quantity as text and the remark. Specifications is filled only when chargeWayNum is
     * non-null; for example, a chargeWayNum of 2.5 gives "2.5".
     */
    public static ShopCarSend getShopCarSend(String categoryId, String categoryName, CommodityInfo info) {
        ShopCarSend shopCarSend = new ShopCarSend();
        shopCarSend.setCategoryId(categoryId);
        shopCarSend.setCategoryName(categoryName);
        // A null records bean leaves the substance id unset instead of throwing, and likewise for
        // the SKU id below.
        if (info.getRecordsBean() != null) {
            shopCarSend.setSubstanceId(info.getRecordsBean().getId());
        }
        if (info.getProductItemBean() != null) {
            shopCarSend.setSkuId(info.getProductItemBean().getId());
        }
        shopCarSend.setNum(String.valueOf(info.getNum()));
        shopCarSend.setRemark(info.getRemark());
        // The specifications value is the number that shopCarList and home_ShopCarList read into
        // chargeWayNum, so an update sends back what was loaded.
        if (info.getChargeWayNum()!=null){
            shopCarSend.setSpecifications(String.valueOf(info.getChargeWayNum()));
        }

        return shopCarSend;
    }

    /**
     * 获取购物车模块商品数量信息
     */
    public static int getOrderCommodityRealSize(ArrayList<CommodityInfo> orderCommodityInfos) {
        // Adds up quantities instead of counting entries. For example, two entries with num 2 and
        // num 3 give 5, and an empty list gives 0. Each num is read through intValue.
        int realSize = 0;
        for (CommodityInfo commodityInfo : orderCommodityInfos) {
            int st = commodityInfo.getNum().intValue();
            realSize = realSize + st;
        }
        return realSize;
    }





    /**
     * Turns each server property key into one CommoditySellInfo whose first PropertyInfo is the
     * key and whose later PropertyInfos are the key's named values. getProductPropertyKeyList
     * reads the same layout back, and getAttr reads it for display.
     */
    public static ArrayList<CommoditySellInfo> getCommoditySellInfoList(List<ProductPropertyKeyBean> productPropertyKeyBeans) {
        ArrayList<CommoditySellInfo> commoditySellInfos = new ArrayList<>();
        for (ProductPropertyKeyBean productPropertyKeyBean : productPropertyKeyBeans) {
            CommoditySellInfo commoditySellInfo = new CommoditySellInfo();
            commoditySellInfo.setDelete(true);
            ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = new ArrayList<>();
            CommoditySellInfo.PropertyInfo propertyInfo = new CommoditySellInfo.PropertyInfo();
            // A key with an empty name drops its whole group, values included. The objects created
            // just before it are thrown away.
            if (StringUtil.isEmpty(productPropertyKeyBean.getKeyName())) {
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
            // Values follow the key in the same list, so a value at list index i is value number
            // i-1 of that key. Values with empty names are skipped and leave no gap.
            for (ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValueBean : productPropertyKeyBean.getProductPropertyValue()) {
                CommoditySellInfo.PropertyInfo propertyInfo1 = new CommoditySellInfo.PropertyInfo();
                if (StringUtil.isEmpty(productPropertyValueBean.getValueName())) {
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
        // Returns null instead of an empty list. For example, input whose keys all have empty
        // names yields null, so callers such as initSelfCommodityInfo pass that null on.
        return commoditySellInfos.size() == 0 ? null : commoditySellInfos;
    }

    /**
     * Returns a frame bitmap read from the video source, or null when setDataSource rejects the
     * address. purchaseSelectDetail calls it from a new thread because opening a network source
     * blocks.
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
            try {
                // Release sits in finally so the native retriever is freed whether the frame was
                // read or not.
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * Converts introduction beans into detail rows and skips those with delFlag 2. contentType 2
     * becomes an image row (type 2, content as imageUrl); other content types become text rows
     * (type 1). Empty content becomes "". Null or empty input returns an empty list, not null.
     */
    public static ArrayList<CommodityDetailInfo> getDetailInfoList(List<ProductIntroductionBean> productIntroduction) {
        ArrayList<CommodityDetailInfo> commodityDetailInfos = new ArrayList<>();
        if (productIntroduction != null && productIntroduction.size() > 0) {
            for (ProductIntroductionBean list : productIntroduction) {
                if (list.getDelFlag() == 2) {
                    continue;
                }
                CommodityDetailInfo commodityDetailInfo = new CommodityDetailInfo();
                if (list.getContentType() == 2) {
                    commodityDetailInfo.setType(2);
                    commodityDetailInfo.setImageUrl(StringUtil.isEmpty(list.getContent()) ? "" : list.getContent());
                } else {
                    commodityDetailInfo.setType(1);
                    commodityDetailInfo.setText(StringUtil.isEmpty(list.getContent()) ? "" : list.getContent());
                }
                // Position, ids and version are copied so getProductIntroduction can send the same
                // rows back for an edit.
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

    /**
     * Formats a price or a price range. If either bound is null or both are equal, only the
     * minimum is formatted; otherwise the two formatted bounds are joined with "-", as in min 5
     * and max 8. Search callers pass null as the maximum to force a single price.
     * AppUtil.getSymbolMoney wraps the result.
     */
    public static final SpannableStringBuilder getUnitPrice(Double minPrice, Double maxPrice) {
        String str = "";
        if (minPrice == null || maxPrice == null || minPrice.equals(maxPrice)) {
            str = ValidatorUtil.getTwoDecimalPlaces(minPrice);
        } else {
            str = ValidatorUtil.getTwoDecimalPlaces(minPrice) + "-" + ValidatorUtil.getTwoDecimalPlaces(maxPrice);
        }
        return AppUtil.getSymbolMoney(str);
    }

    /**
     * Display form of the sell infos: in each group the first PropertyInfo becomes the attribute
     * title and the rest become grid cells. Groups with a null property list are skipped, and null
     * or empty sell infos give an empty list.
     */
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
     * Copies a self-commodity detail payload into the given CommodityInfo and returns that same
     * object, so the caller's reference is updated in place. The main image is the first picture.
     */
    public static CommodityInfo initSelfCommodityInfo(CommodityInfo commodityInfo, SelfCommodityDetail.PayloadBean payloadBean) {
        commodityInfo.setSysCategoryId(payloadBean.getSysCategoryId());
        commodityInfo.setSysCategoryName(payloadBean.getSysCategoryName());
        commodityInfo.setTitle(payloadBean.getName());
        if (payloadBean.getProductPic() != null && payloadBean.getProductPic().size() > 0) {
            commodityInfo.setImage(payloadBean.getProductPic().get(0).getUrl());
        }
        commodityInfo.setChargeWay(payloadBean.getChargeWay());
        // The charge way name is worked out by AppUtil from the charge way code, not read from the
        // payload.
        commodityInfo.setChargeWayName(AppUtil.getChargeWayName(payloadBean.getChargeWay()));
        commodityInfo.setChargeUnit(payloadBean.getChargeUnit());
        commodityInfo.setChargeUnitName(payloadBean.getChargeUnitName());
        // Both unit and chargeUnitName get the payload's unit name, so either getter works for
        // display.
        commodityInfo.setUnit(payloadBean.getChargeUnitName());
        commodityInfo.setIsDiscuss(payloadBean.getIsDiscuss());
        commodityInfo.setBrandId(payloadBean.getBrandId());
        commodityInfo.setCategoryId(payloadBean.getCategoryId());
        commodityInfo.setId(payloadBean.getId());
        commodityInfo.setProductId(payloadBean.getProductId());
        commodityInfo.setSubstanceId(payloadBean.getSubstanceId());
        commodityInfo.setBrandName(payloadBean.getBrandName());
        commodityInfo.setCategoryName(payloadBean.getCategoryName());
        // May set null, because getCommoditySellInfoList returns null when no key has a name.
        commodityInfo.setCommoditySellInfos(getCommoditySellInfoList(payloadBean.getProductPropertyKey()));
        commodityInfo.setProductItemBeans(payloadBean.getProductItems());
        commodityInfo.setPosition(payloadBean.getPosition());
        commodityInfo.setProductState(payloadBean.getProductState());
        // Tag ids and labels are set only when the payload has labels. On an info object that is
        // reused, earlier tag ids therefore survive when the new payload has none. Banner infos
        // below follow the same rule.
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
        // Detail rows go through getDetailInfoList, so deleted rows (delFlag 2) do not reach the
        // editor.
        commodityInfo.setDetailInfos(getDetailInfoList(payloadBean.getProductIntroduction()));//商品详情
        return commodityInfo;
    }

    /**
     * The third argument is stored as the store id even though the parameter is named
     * sysCategoryName; brandsList and categorysListChild both pass a store id there.
     */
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
        // getLoginInfo has to be non-null here, because its store name goes into the share
        // description.
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
        // The target is the base host for the current environment followed by GOODS_URL, with the
        // commodity id filled in by String.format, so GOODS_URL needs exactly one placeholder.
        String targetUrl = String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.GOODS_URL, data.getId());
        weChatUtil.shareWebPage(targetUrl, data.getTitle(), "商品来自: " + loginInfo.getStoreName(), thumb, scene);
    }

    /**
     * 分享店铺
     */
    public static void sendStoreInfo(Context mContext, Bitmap thumb, int scene) {
        //分享店铺
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
        // Login fields are joined by string concatenation, so a null field shows up as the text
        // "null" in the shared description.
        String storeName = loginInfo.getStoreName();
        String linkPhone = loginInfo.getLinkPhone();
        String province = loginInfo.getProvince();
        String city = loginInfo.getCity();
        String area = loginInfo.getArea();
        String addressDetail = loginInfo.getAddress();
        WeChatUtil weChatUtil = WeChatUtil.getInstance(mContext);
        // The store id is formatted into STORE_URL the same way the goods share formats the
        // commodity id.
        String targetUrl = String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) + Urls.STORE_URL, String.valueOf(loginInfo.getId()));
        weChatUtil.shareWebPage(targetUrl, storeName, "联系电话:" + linkPhone + ",地址:" + province + city + area + addressDetail, thumb, scene);
    }

    /**
     * 跳转的统一处理
     */
    public static void skipBanner(Context mContext, String pageType, String targetPage) {
        // Maps a banner's page type to a screen. City, product-detail and recharge targets each
        // accept two codes. Targets that need an id skip navigation when the id is empty, and
        // unknown types do nothing.
        if ("SPECIAL_CITY_PAGE".equals(pageType) || "CITY_SPECIAL".equals(pageType)) {//同城专场页
            CityEntranceActivity.launch(mContext);
        } else if ("PRODUCT_DETAIL_PAGE".equals(pageType) || "PRODUCT_TYPE".equals(pageType)) {//商品详情页
            // Product detail opens with the chosen special city, or with the store's own city when
            // no special city is set.
            StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            if (StringUtil.isEmpty(specialCity)) {
                specialCity = loginInfo.getCity();
            }
            CommodityPurchaseDetailActivity.launch(mContext, targetPage, specialCity);
        } else if ("PEAS_RECHARGE_PAGE".equals(pageType) || "ZADOU_RECHARGE".equals(pageType)) {//豆豆充值页
            RechargeActivity.launch(mContext, "legumes");
        } else if ("EXTERNAL_SKIP".equals(pageType)) {//外部跳转
            if (!StringUtil.isEmpty(targetPage)) {
                // The web screen gets a fixed title, and targetPage is used as the page address.
                WebViewActivity.launch(mContext, "标题", targetPage);
            }
        } else if ("SPECIAL_TOPIC_PAGE".equals(pageType)) {//专题活动页
            if (!StringUtil.isEmpty(targetPage)) {
                ActivityDetailActivity.launch(mContext, targetPage);
            }
        } else if ("CATEGORY_PAGE".equals(pageType)) {//列表页
            if (!StringUtil.isEmpty(targetPage)) {
                CityEntranceSecondActivity.launch(mContext, targetPage, 1);
            }
        } else if ("STORE_VIP_PAGE".equals(pageType)) {// VIP页
            VIPActivity.launch(mContext);
        }
    }



    /**
     * Sound-on flag for the detail video. Because it is static, a mute choice carries over to
     * later detail screens and presenter instances in the same process.
     */
    public static boolean is_sing=true;

    /**
     * 获取样品原价
     */
    public static SpannableStringUtil.Builder getOriginPrice(Context mContext, BigDecimal xPrice, String chargeUnitName) {
        // Returns null for a null or zero price, so callers must check before appending. Otherwise
        // it builds a small gray "¥" sized by symbol_money_size followed by "price/unit" in gray;
        // for example, 12.50 with unit name u gives ¥12.50/u.
        SpannableStringUtil.Builder originBuilder = null;
        if (xPrice != null && xPrice.doubleValue() != 0) {
            String originPrice = "¥";
            originBuilder = SpannableStringUtil.getBuilder(originPrice).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.symbol_money_size)).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray)).append(xPrice + "/" + chargeUnitName).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray));
        }
        return originBuilder;
    }

    /**
     * 获取活动价格
     */
    public static SpannableStringUtil.Builder getActPrice(Context mContext, BigDecimal price, String chargeUnitName) {
        // Same layout as getOriginPrice but in the orange theme color. A null or zero price gives
        // null.
        SpannableStringUtil.Builder activityBuilder = null;
        if (price != null && price.doubleValue() != 0) {
            String activityPrice = "¥";
            activityBuilder = SpannableStringUtil.getBuilder(activityPrice).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.symbol_money_size)).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme)).append(price + "/" + chargeUnitName).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme));
        }
        return activityBuilder;
    }






    /**
     * 获取微信号
     */
    public static void wxNum(BaseActivity activity){
        // Defaults to the dialog form rather than copying straight to the clipboard.
        wxNum(activity,false);
    }

    /**
     * Fetches dictionary entries and acts on the first one whose code is WECHAT_CUSTOM_SERVICE.
     * With isOnly, the entry's dictName is copied to the clipboard and a tip is shown. Otherwise a
     * dialog shows it with cancel and copy buttons. Request errors are printed and nothing is
     * shown.
     */
    public static void wxNum(BaseActivity activity,boolean isOnly){
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().wxNum(access_token)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(activity.bindToLifecycle()).subscribe(wxNum -> {
            if (wxNum.getPayload() != null&&wxNum.getPayload().getSysDictList()!=null) {
                for (WxNum.PayloadBean.SysDictListBean sysDictListBean : wxNum.getPayload().getSysDictList()) {
                    if ("WECHAT_CUSTOM_SERVICE".equals(sysDictListBean.getDictCode())) {

                        if (isOnly){
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", sysDictListBean.getDictName()));
                            AppUtil.showBlackTips(activity, "复制成功", R.mipmap.ic_pay_success);
                        }else{
                            SelfDialog selfDialog = new SelfDialog(activity);
                            selfDialog.setTitle("提示");
                            StringBuilder stringBuilder = new StringBuilder();
                            // Sample-apply and web screens get wording about applying through
                            // customer service; other screens get the general contact wording.
                            if (activity instanceof SampleApplyActivity || activity instanceof WebViewActivity) {
                                stringBuilder.append("如需申请,请联系专业客服,添加微信号").append("\"").append(sysDictListBean.getDictName()).append("\"");
                            } else {
                                stringBuilder.append("请添加微信号").append("\"").append(sysDictListBean.getDictName()).append("\"").append("\n").append("专属客服为您解决问题");
                            }
                            selfDialog.setMessage(stringBuilder.toString(), false);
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

                        // Returning after the first match keeps a second matching entry from
                        // opening another dialog or a second copy.
                        return;
                    }
                }
            }else{
                return;
            }

        }, Throwable::printStackTrace);



    }

    /**
     * Server id of the frequent-purchase record for the shown product. purchaseSelectDetail loads
     * it and purchaseCollects replaces it when the add response carries a payload.
     */
    private String productCollectId;


    /**
     * Loads one page of ten special products into the city entrance product list. The page count
     * reaches the view before the status check. Status 200 replaces the data on page 1 and appends
     * on later pages; any other status ends load-more. When the requested page equals the page
     * count, for example page 3 of 3, the tips progress is closed.
     */
    public void HoempageproductSpecialGet(int page) {
        ProductSpecialGetSend productSpecialGetSend = new ProductSpecialGetSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(page);
        pageBean.setSize(10);
        productSpecialGetSend.setPage(pageBean);
        // An unchecked cast: it throws ClassCastException unless the held view is a
        // CityEntranceView.
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().productSpecialGet(access_token,productSpecialGetSend)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()).subscribe(homepageproductSpecial -> {
            cityEntranceView.Page(Integer.valueOf(homepageproductSpecial.getPayload().getPages()));
            // loadMoreComplete runs before the status check so the load-more spinner stops
            // whichever branch follows.
            cityEntranceView.getProductRecycleview().loadMoreComplete();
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

            if(page == Integer.valueOf(homepageproductSpecial.getPayload().getPages()).intValue()){
                AppUtil.dismissTipsProgress();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Fills the has-more adapter with each payload item wrapped as a type-1 BaseEntity. Load-more
     * is ended before the data is set because this list arrives in a single response. A null or
     * empty payload leaves the adapter as it was.
     */
    public void GoodHasMore(String categoryId) {
        CommodityContract.CityEntranceMoreView cityEntranceMoreView = (CommodityContract.CityEntranceMoreView) view;
        RxUtil.getToken(access_token -> AppApplication.getAppComponent().getCommodityService().homepageHasmore(access_token, categoryId)).compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()).subscribe(homepageGoodHasMoreBean -> {
            List<BaseEntity> dataList = new ArrayList<>();
            if (homepageGoodHasMoreBean.getPayload() != null&&homepageGoodHasMoreBean.getPayload().size()>0){
               cityEntranceMoreView.getHasMoreAdapter().loadMoreEnd();
                List<HomepageGoodHasMoreBean.Payload> payloadList = homepageGoodHasMoreBean.getPayload();
                for (HomepageGoodHasMoreBean.Payload payload : payloadList) {
                    dataList.add(new BaseEntity(1,payload));
                }
                cityEntranceMoreView.getHasMoreAdapter().setNewData(dataList);
            }


        }, Throwable::printStackTrace);
    }

    /**
     * Fetches column content and shows it in a centered dialog at 0.85 of the screen width that
     * cannot be closed by tapping outside. The text view scrolls long content.
     */
    public void ServicePhone() {
        final CommodityContract.CommodityPurchaseDetailView view = (CommodityContract.CommodityPurchaseDetailView) this.view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectByColumn(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(value -> {
                    String content = value.getPayload().getContent();
                    TDialog.Builder dfbuilder = new TDialog.Builder(this.view.getSupportActivity().getSupportFragmentManager());
                    dfbuilder.setLayoutRes(R.layout.dialog_phone);
                    dfbuilder.setScreenWidthAspect(this.view.getSupportActivity(), 0.85f);
                    dfbuilder.setHeight(510);
                    dfbuilder.setGravity(Gravity.CENTER);
                    dfbuilder.setDimAmount(.4f);
                    dfbuilder.setCancelableOutside(false);
                    // 绑定弹窗内容
                    dfbuilder.setOnBindViewListener(holder -> {
                        ((TextView) holder.getView(R.id.tv_content)).setText(content);
                        ((TextView) holder.getView(R.id.tv_content)).setMovementMethod(new ScrollingMovementMethod());
                        ((TextView) holder.getView(R.id.tv_save)).setText("确定");
                    });
                    // Both registered buttons go to the same listener, which just closes the
                    // dialog.
                    dfbuilder.addOnClickListener(new int[]{R.id.tv_cancel, R.id.tv_save});
                    dfbuilder.setOnViewClickListener((holder, clicked, dialogFragment) -> dialogFragment.dismiss());
                    dfbuilder.create().show();
                });


    }

    /**
     * Creates a brand with the given Chinese name. On success the brand list is reloaded with the
     * new id marked selected and isBridge false, so the edit screen's adapter refreshes without
     * opening a second popup. Server errors show their message in a toast.
     */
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
                            error.printStackTrace();
                            if (error instanceof ApiException) {
                                ApiException ex = (ApiException) error;
                                Toast.makeText(this.view.getSupportActivity(), ex.message, Toast.LENGTH_SHORT).show();
                            }

                        });
    }

    /**
     * Creates a category under parentId. On success the category list is reloaded with the new id
     * selected and without a new popup, the same pattern addBrands uses for brands.
     */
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

    /**
     * Validates in this order: pictures, then a price unless the item is negotiable (isDiscuss 1),
     * then charge unit and way, then the title. The first failure shows a toast and returns.
     * Picture names come from OSSUtil.createImageName before the upload, and the create request is
     * sent only from the upload's onSuccess.
     */
    public void addCommodity(final CommodityInfo sendInfo) {
        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) this.view;
        final CommodityOperateSend addCommoditySend = new CommodityOperateSend();


        //商品图片
        ArrayList<CommodityBannerInfo> bannerInfos = sendInfo.getBannerInfos();
        ArrayList<ProductPicBean> pics = new ArrayList<>();
        if (bannerInfos != null && bannerInfos.size() > 0) {
            // Category and brand are copied without checks here, unlike addSelfCommodity.
            addCommoditySend.setCategoryId(sendInfo.getCategoryId());
            addCommoditySend.setBrandId(sendInfo.getBrandId());
            if (sendInfo.getIsDiscuss() != 1) {
                // One of the two prices is enough; only both being null blocks saving.
                if (sendInfo.getRetailPrice() == null && sendInfo.getPromotionPrice() == null) {
                    Toast.makeText(this.view.getSupportActivity(), "请输入价格!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            addCommoditySend.setPromotionPrice(sendInfo.getPromotionPrice());
            addCommoditySend.setRetailPrice(sendInfo.getRetailPrice());
            addCommoditySend.setIsDiscuss(sendInfo.getIsDiscuss());
            addCommoditySend.setIsUnified(sendInfo.getIsUnified());

            if (sendInfo.getChargeUnit() != null && sendInfo.getChargeWay() != null) {
                addCommoditySend.setChargeUnit(sendInfo.getChargeUnit());
                addCommoditySend.setChargeWay(sendInfo.getChargeWay());
            } else {
                Toast.makeText(this.view.getSupportActivity(), "请选择计价单位!", Toast.LENGTH_SHORT).show();
                return;
            }


            // Property keys go through getProductPropertyKeyList, which returns null for a null
            // list and drops groups whose key is empty.
            addCommoditySend.setProductPropertyKey(getProductPropertyKeyList(sendInfo.getCommoditySellInfos()));
            // The product switch maps on to state 1 and off to 2; the overhead switch maps to 1 or
            // 0.
            addCommoditySend.setProductState(commodityEditView.getSwProduct().isChecked() ? 1 : 2);
            addCommoditySend.setIsOverhead(commodityEditView.getSwOverHeader().isChecked() ? 1 : 0);
            addCommoditySend.setPosition(0);
            if (StringUtil.isEmpty(sendInfo.getTitle())) {
                Toast.makeText(this.view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setName(sendInfo.getTitle());
            addCommoditySend.setProductIntroduction(getProductIntroduction(commodityEditView.getUiInfo(), true));
            addCommoditySend.setPurchase(1);
            addCommoditySend.setProductSn("");
            // Entries whose isAdd is true are skipped. Position is the index in bannerInfos, not
            // in pics, so a skipped entry leaves a gap: for [add, a, b], a gets 1 and b gets 2,
            // and no picUrl is set because index 0 was skipped.
            for (int i = 0; i < bannerInfos.size(); i++) {
                if (!bannerInfos.get(i).isAdd()) {
                    if (i == 0) {
                        addCommoditySend.setPicUrl(OSSUtil.createImageName(bannerInfos.get(i).getUrl()));
                    }
                    ProductPicBean pic = new ProductPicBean();
                    pic.setUrl(OSSUtil.createImageName(bannerInfos.get(i).getUrl()));
                    pic.setPosition(i);
                    pics.add(pic);
                }
            }
            addCommoditySend.setProductPic(pics);
            //上传图片到OSS
            AppUtil.showProgress(this.view.getSupportActivity());
            // The request fields are already filled, so onSuccess just sends the prepared object.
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
                                        // The launching intent is reused with the request under
                                        // "result", then the screen finishes with RESULT_OK so the
                                        // caller can read the new commodity.
                                        Intent intent = CommodityPresenter.this.view.getSupportActivity().getIntent();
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
                    // Observable.just observed on the main-thread scheduler moves the dismiss and
                    // the toast onto the UI thread, whatever thread the upload callback runs on.
                    Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                        AppUtil.dismissProgress();
                        Toast.makeText(CommodityPresenter.this.view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });

                }

            });


        } else {
            DialogUtils.showDialog(this.view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
        }
    }

    /**
     * Adds an item to the in-memory order list or merges its quantity into a matching entry. A
     * match needs the same id and either an empty property name on the new item or equal property
     * names. New items go to the front. The button shows the summed quantity, so entries of 2 and
     * 3 read 已选商品(5).
     */
    public void addOrderCommodity(final CommodityInfo info) {

        final CommodityContract.AllCommodityView view = (CommodityContract.AllCommodityView) this.view;

        // The property name is built from the attribute choices first so the comparisons below can
        // match variants.
        info.setPropertysName(AppUtil.initPropertysName(info.getAttrInfos()));

        boolean isNeedAdd = true;

        for (CommodityInfo orderCommodityInfo : orderCommodityInfos) {
            // An item with no property text merges into the first entry with the same id, whatever
            // that entry's property name.
            if (orderCommodityInfo.getId().equals(info.getId()) && StringUtil.isEmpty(info.getPropertysName())) {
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

    /**
     * Validates pictures, category, brand, charge unit and way, at least one sell info, then the
     * title. There is no price check, and the position comes from the sort field's text. On
     * success it posts SelfCommodityOptEvent, finishes, and launches SelfCommodityActivity if the
     * app's activity manager has no instance of it.
     */
    public void addSelfCommodity(final CommodityInfo sendInfo) {


        CommodityContract.SelfCommodityOptView selfCommodityOptView = (CommodityContract.SelfCommodityOptView) this.view;

        final SelfCommodityAddSend addCommoditySend = new SelfCommodityAddSend();


        //商品图片
        ArrayList<CommodityBannerInfo> bannerInfos = sendInfo.getBannerInfos();
        ArrayList<ProductPicBean> pics = new ArrayList<>();
        if (bannerInfos != null && bannerInfos.size() > 0) {

            // A category id of null or "0" counts as not chosen; brand below uses the same rule.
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

            // Both unit and way have to be set, though only the unit goes into this request.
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

            // Item variants are passed through as held in the info, without conversion.
            addCommoditySend.setProductItems(sendInfo.getProductItemBeans());

            addCommoditySend.setProductState(selfCommodityOptView.getSwProduct().isChecked() ? 1 : 2);
            addCommoditySend.setPosition(selfCommodityOptView.getEtSort().getText().toString());
            if (StringUtil.isEmpty(sendInfo.getTitle())) {
                Toast.makeText(this.view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            addCommoditySend.setName(sendInfo.getTitle());
            addCommoditySend.setProductIntroduction(getProductIntroduction(selfCommodityOptView.getUiInfo(), true));
            // Labels are built from the selected tag items; getLabelsBeans reads getTags, so tags
            // must be loaded before saving.
            addCommoditySend.setLabels(getLabelsBeans(sendInfo));
            for (int i = 0; i < bannerInfos.size(); i++) {
                if (!bannerInfos.get(i).isAdd()) {
                    ProductPicBean pic = new ProductPicBean();
                    pic.setUrl(OSSUtil.createImageName(bannerInfos.get(i).getUrl()));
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
                                        // The event lets list screens subscribed on RxBus reload
                                        // after the add.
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
            DialogUtils.showDialog(this.view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
        }
    }


    /**
     * Loads brands into the brand nav adapter of whichever list view is attached: CommodityView,
     * AllCommodityView or ReplaceCommodityView. Other views ignore the result. A null response or
     * payload is filtered out before subscribe.
     */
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

    /**
     * Builds brand entries and marks the one whose id equals selectorValue. It acts only when the
     * view is a CommodityEditView. With isBridge true it first shows a progress tip and then opens
     * a popup with a "new brand" button and a confirm that writes the chosen brand into the edit
     * info and its label. With false it just refreshes the adapter, as after addBrands.
     */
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
                        // equals is called on the payload id, so a null selectorValue selects
                        // nothing instead of throwing.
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
                                        // The new-brand input length is capped by the brand_num
                                        // integer resource.
                                        dlg.setMessageLength(R.integer.brand_num);
                                        dlg.setYesOnclickListener("确定", () -> {
                                            if (!StringUtil.isEmpty(dlg.getMessage())) {
                                                // An empty entry keeps the dialog open with a toast;
                                                // a filled one creates the brand, and addBrands then
                                                // reloads this list with the new brand selected.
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

                            // Confirm with nothing selected just closes the popup and leaves the
                            // current brand.
                            pw.setConfirmOnClick(v -> {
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

    //分类列表，选择商品分类
    public void categoryListChildDetail(final String Id, final boolean isShowLoading) {
        // Same flow as brandsListDetail but for store categories: entries are marked by Id, and
        // with isShowLoading a picker popup opens with an add-category button.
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
                        // equals on the payload id, so a null Id leaves every entry unselected.
                        if (payloadBean.getId().equals(Id))
                            ificationInfo.setSelector(true);
                        ificationInfos.add(ificationInfo);
                    }
                    if (view instanceof CommodityContract.CommodityEditView) {
                        CommodityContract.CommodityEditView commodityEditView = (CommodityContract.CommodityEditView) view;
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
                                        SelfDialog selfDialog = new SelfDialog(this.view.getSupportActivity());
                                        selfDialog.setTitle("提示");
                                        // The new-category input length is capped by the
                                        // ification_num integer resource.
                                        selfDialog.setMessageLength(R.integer.ification_num);
                                        selfDialog.setYesOnclickListener("确定", () -> {
                                            if (!StringUtil.isEmpty(selfDialog.getMessage())) {
                                                // New categories are created under the category held
                                                // in the login info, used as the parent id.
                                                addCategorys(selfDialog.getMessage(), AppApplication.getAppComponent().getLoginInfo().getCategory());
                                                // The dialog closes only when StringUtil.isEmpty returns false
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
                                if (adapter.getSelectorValue() != null) {
                                    commodityEditView.getUiInfo().setCategoryId(adapter.getSelectorValue().getId());
                                    commodityEditView.getUiInfo().setCategoryName(adapter.getSelectorValue().getTitle());
                                    // The chosen entry's parentId is stored as the system category
                                    // id next to its own id and name.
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
        // Loads store categories into the category nav adapter of the attached list view. Other
        // view types return without doing anything.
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
        // Acts only for the city entrance view. Advert templates ONE, TWO and THREE map to adapter
        // types 1, 2 and 3, the product template maps to 4, and other codes keep the type a new
        // CityEntranceNewInfo starts with.
        if (!(view instanceof CommodityContract.CityEntranceView)) return;
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().citySpecialColumn(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(citySpecialColumn -> {
                    List<CityEntranceNewInfo> infos = new ArrayList<>();
                    if (citySpecialColumn.getPayload() != null && citySpecialColumn.getPayload().size() > 0) {
                        for (CitySpecialColumn.PayloadBean payloadBean : citySpecialColumn.getPayload()) {
                            CityEntranceNewInfo info = new CityEntranceNewInfo();
                            info.setCitySpecialColumn(payloadBean);
                            if ("ADVERT_TEMPLET".equals(payloadBean.getType())) {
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
                    // The special product page is requested even when no columns came back;
                    // productSpecialGet then appends those products as a type 5 row.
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
        // Unchecked cast, so this runs only on an edit screen. The payload becomes a CommodityInfo
        // through SelectInstallAdapter, its banners are broadcast on RxBus, the edit widgets are
        // filled, and setUiInfo stores the info that later saves read.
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
                    // The banner list travels through RxBus instead of a view getter, so whatever
                    // is subscribed to CommodityBannerEvent receives the pictures.
                    RxBus.getDefault().post(new CommodityBannerEvent(info.getBannerInfos()));
                    ProductRenovate.PayloadBean.RecordsBean bean = response.getPayload();
                    //商品标题
                    if (!StringUtil.isEmpty(info.getTitle())) {
                        commodityEditView.getEtTitle().setText(info.getTitle());
                        if (2 == oper)
                            commodityEditView.getEtTitle().setSelection(info.getTitle().length());
                    }
                    //实际零售价格
                    List<PriceInfo> priceInfos = new ArrayList<>();
                    PriceInfo priceInfo = new PriceInfo();
                    priceInfo.setActPrice(info.getPromotionPrice() == null ? "" : info.getPromotionPrice().toString());
                    priceInfo.setOriginPrice(info.getRetailPrice() == null ? "" : info.getRetailPrice().toString());
                    // isDiscuss 0 marks the price as customized in the price adapter row.
                    priceInfo.setCustomized(info.getIsDiscuss() == 0);
                    priceInfos.add(priceInfo);
                    commodityEditView.getPriceAdapter().refreshData(priceInfos);
                    //货源渠道
                    List<CommoditySellInfo> commoditySellInfos = info.getCommoditySellInfos();
                    commodityEditView.getSellAdapter().refreshData(commoditySellInfos);
                    commodityEditView.getIivSell().setRightText(commodityEditView.getSellAdapter().getValue());
                    //商品分类
                    String categoryName = bean.getProductCategory() != null && !StringUtil.isEmpty(bean.getProductCategory().getName()) ?
                            bean.getProductCategory().getName() : "";
                    commodityEditView.getIivAssort().setRightText(categoryName);
                    //商品品牌
                    String brandName = bean.getProductBrand() != null && !StringUtil.isEmpty(bean.getProductBrand().getCnName()) ?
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
        // Builds a paged request and adds the selected category and brand ids from the view's nav
        // adapters. If the view is none of the three list types, no filter lists are set. Page 1
        // replaces the list and later pages append. A page shorter than size is treated as the
        // last one.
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
        // Both adapters' data must be non-null for filtering; otherwise the request goes out
        // without category or brand lists.
        if (navInfos != null && brandInfos != null) {
            List<String> brandIds = new ArrayList<>();
            List<String> categoryIds = new ArrayList<>();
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
                    // Each record becomes a CommodityInfo through SelectInstallAdapter with an
                    // empty type string.
                    for (ProductRenovate.PayloadBean.RecordsBean record : bean.getRecords()) {
                        CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), record, "");
                        commodityInfos.add(commodityInfo);
                    }
                    if (view instanceof CommodityContract.CommodityView) {
                        CommodityContract.CommodityView commodityView = (CommodityContract.CommodityView) view;
                        //当前显示在线上商城或则货架商品
                        boolean isMicro = productState == 1;
                        if (isMicro) {
                            commodityView.getMicroMallFragment().getSwipeContainer().finishRefresh();
                            commodityView.getMicroMallFragment().getSwipeContainer().finishLoadMore();
                            if (page != 1) {
                                commodityView.getMicroMallFragment().getAdapter().addData(commodityInfos);
                            } else {
                                commodityView.getMicroMallFragment().getAdapter().refreshData(commodityInfos);
                            }
                        } else {
                            commodityView.getShelfMallFragment().getSwipeContainer().finishRefresh();
                            commodityView.getShelfMallFragment().getSwipeContainer().finishLoadMore();
                            if (page != 1) {
                                commodityView.getShelfMallFragment().getAdapter().addData(commodityInfos);
                            } else {
                                commodityView.getShelfMallFragment().getAdapter().refreshData(commodityInfos);
                            }
                        }

                        // Fewer records than requested means the last page, for example size 10
                        // with 4 records. An empty adapter then shows the empty view and drops the
                        // footer; otherwise the "no more" footer is added. A full page removes the
                        // footer so load-more can go on.
                        if (size > bean.getRecords().size()) {
                            if (isMicro) {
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
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().finishRefresh();
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().finishLoadMore();
                        // AllCommodityView passes the last-page test to initFooterView rather than
                        // building the footer itself.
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
                        commodity.getSwipeContainer().finishRefresh();
                        commodity.getSwipeContainer().finishLoadMore();
                        // The replace list shows the "no more" footer on a short page only when
                        // the adapter holds items; an empty result shows no footer.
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
                    // On failure the commodity view clears both fragments and sets a retry on
                    // each. Each retry calls that fragment's onRefresh, read from the current view
                    // when tapped.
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
                            ((CommodityContract.CommodityView) view).getMicroMallFragment().getSwipeContainer().finishRefresh();
                            ((CommodityContract.CommodityView) view).getMicroMallFragment().getSwipeContainer().finishLoadMore();
                        } else {
                            ((CommodityContract.CommodityView) view).getShelfMallFragment().getSwipeContainer().finishRefresh();
                            ((CommodityContract.CommodityView) view).getShelfMallFragment().getSwipeContainer().finishLoadMore();
                        }
                    } else if (view instanceof CommodityContract.AllCommodityView) {
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().finishRefresh();
                        ((CommodityContract.AllCommodityView) view).getSwipeContainer().finishLoadMore();
                        // The full list is cleared only when the network receiver reports offline,
                        // so a server error keeps the items already shown.
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            ((CommodityContract.AllCommodityView) view).getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(((CommodityContract.AllCommodityView) view).getCustom(), view -> ((CommodityContract.AllCommodityView) this.view).onRefresh());
                    } else if (view instanceof CommodityContract.ReplaceCommodityView) {
                        ((CommodityContract.ReplaceCommodityView) view).getSwipeContainer().finishRefresh();
                        ((CommodityContract.ReplaceCommodityView) view).getSwipeContainer().finishLoadMore();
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
        // Creates a tag and appends the returned one to the spec adapter when the view is a spec
        // screen.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService()
                .createTags(token, new CreateTagsSend(title)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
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

    /**
     * Deletes by sending delFlag 2, the same value getDetailInfoList treats as deleted, along with
     * the version the caller holds. Success posts CommodityOptEvent for subscribers.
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
     * Deletes a self-commodity. The event carries 3, whereas editSelfCommodity posts 2 and
     * addSelfCommodity posts the no-argument form.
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
     * Downloads the store logo and shares the store with it; type is passed through as the share
     * scene. If the download fails, the bundled default avatar is shared instead. If decoding
     * fails, the progress closes and nothing is shared.
     */
    public void downloadPicFromNet(final int type) {
        final StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        AppUtil.showProgress(view.getSupportActivity());
        AppApplication.getAppComponent().getAccountService().downloadPicFromNet(storeInfo.getStoreLogo())
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                    // The body is read and decoded inside Observable.create on the io scheduler,
                    // so the blocking read and the share call stay off the main thread.
                    Bitmap bitmap = BitmapUtil.bytes2Bimap(responseBody.bytes());
                    sendStoreInfo(view.getSupportActivity(), bitmap, type);
                    e.onNext(bitmap);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            AppUtil.dismissProgress();
                        }, throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                        }), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_defult_avatar);
                    sendStoreInfo(view.getSupportActivity(), defaultBitmap, type);
                });
    }

    /**
     * Same flow for a commodity: it downloads the first banner picture, so bannerInfos has to be
     * non-empty, and it falls back to the app icon when the download fails.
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
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> AppUtil.dismissProgress(), throwable -> {
                            AppUtil.dismissProgress();

                            throwable.printStackTrace();
                        }), throwable -> {
                    AppUtil.dismissProgress();

                    throwable.printStackTrace();
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou);
                    sendGoodsInfo(view.getSupportActivity(), commodityInfo, defaultBitmap, type);
                });
    }

    /**
     * Builds an edit request from the info. Apart from the picture check there is no validation,
     * unlike addCommodity. Pictures are uploaded first, and the edit is sent from onSuccess.
     * Success finishes the screen with RESULT_OK.
     */
    public void editCommodity(CommodityInfo info) {
        final CommodityContract.CommodityEditView editView = (CommodityContract.CommodityEditView) view;
        final CommodityOperateSend send = new CommodityOperateSend();
        final CommodityInfo uiInfo = info;
        final ArrayList<CommodityBannerInfo> bannerInfos = uiInfo.getBannerInfos();

        final ArrayList<ProductPicBean> bannerList = new ArrayList<>();
        if (null == bannerInfos || bannerInfos.size() <= 0) {
            DialogUtils.showDialog(view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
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
        send.setProductState(editView.getSwProduct().isChecked() ? 1 : 2);
        send.setIsOverhead(editView.getSwOverHeader().isChecked() ? 1 : 0);
        // The introduction comes from editView.getUiInfo(), not from the info argument, so the two
        // must be the same object for the detail rows to match.
        send.setProductIntroduction(getProductIntroduction(editView.getUiInfo(), true));
        send.setPosition(0);
        send.setName(uiInfo.getTitle());
        send.setPurchase(1);
        send.setProductSn("");
        send.setVersion(uiInfo.getVersion());
        send.setId(uiInfo.getId());
        for (int i = 0; i < bannerInfos.size(); i++) {
            if (bannerInfos.get(i).isAdd()) {
                continue;
            }
            CommodityBannerInfo bannerInfo = bannerInfos.get(i);
            ProductPicBean bannerBean = new ProductPicBean();
            // Pictures whose url contains IMAGE_BASE_URL are already stored on the server, so
            // their ids, store, product, version and position are kept. New pictures carry only
            // the url, without a position.
            if (bannerInfos.get(i).getUrl().contains(Urls.IMAGE_BASE_URL)) {
                bannerBean.setPosition(i);
                bannerBean.setStoreId(bannerInfo.getStoreId());
                bannerBean.setProductId(bannerInfo.getProductId());
                bannerBean.setId(bannerInfo.getId());
                bannerBean.setVersion(bannerInfo.getVersion());
            }
            // Index 0 becomes both picUrl and the main picture when that entry is not an add
            // entry.
            if (i == 0) {
                send.setPicUrl(OSSUtil.createImageName(bannerInfo.getUrl()));
                bannerBean.setIsMainPic(1);
            }
            bannerBean.setUrl(OSSUtil.createImageName(bannerInfo.getUrl()));

            bannerList.add(bannerBean);
        }
        send.setProductPic(bannerList);

        AppUtil.showProgress(this.view.getSupportActivity());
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
     * Checks pictures, charge unit and way, at least one sell info and the title, then uploads
     * pictures and sends the edit. Unlike editCommodity, the position is set on every picture, and
     * ids and version are set on stored ones. isCloseAc finishes the screen after success.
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
            DialogUtils.showDialog(view.getSupportActivity(), "操作提示", "请上传商品图片！", "确定", false);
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
        if (StringUtil.isEmpty(uiInfo.getTitle())) {
            Toast.makeText(view.getSupportActivity(), "请填写商品名称!", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setName(uiInfo.getTitle());
        send.setProductIntroduction(getProductIntroduction(uiInfo, true));
        // With no tag groups loaded, the labels read from the detail are sent back unchanged;
        // otherwise labels are rebuilt from the selected tag items.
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
                            // On the edit screen the switch mirrors the state just sent, and the
                            // code button is visible when the product is on, hidden when it is
                            // off.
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
                                selfCommodityView.getSwipeContainer().autoRefresh();
                            }
                            if(isCloseAc) {
                                CommodityPresenter.this.view.getSupportActivity().finish();
                            }
                            // Posted on both screens, after the optional finish.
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
     * Acts only for the city entrance view. It builds one banner page per advert and hooks the
     * dots and the zoom transformer. With more than one page, the banner rotates every six seconds
     * with a 1500 ms scroll. An empty payload hides the banner block.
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
                    if (getAdvertingBanner.getPayload() != null && getAdvertingBanner.getPayload().size() > 0) {
                        intentView.getLlBanner().setVisibility(View.VISIBLE);
                        final List<GetAdvertingBanner.PayloadBean> payloadBeans = getAdvertingBanner.getPayload();
                        final List<View> views = new ArrayList<>();
                        for (int i = 0; i < payloadBeans.size(); i++) {
                            final GetAdvertingBanner.PayloadBean payloadBean = payloadBeans.get(i);
                            View bannerView = View.inflate(view.getSupportActivity(), R.layout.item_city_entrance_banner, null);
                            final ImageView ivImage = (ImageView) bannerView.findViewById(R.id.ivImage);
                            // Each image is loaded as a 300 by 300 bitmap into a SimpleTarget, and
                            // the view is set when the bitmap is ready. The placeholder belongs to
                            // the request.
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
                            // A tap goes through skipBanner with this advert's skip type and id,
                            // the same routing other banners use.
                            ivImage.setOnClickListener(view1 -> {
                                String skip = payloadBean.getSkipLocation();
                                String skipId = payloadBean.getSkipLocationId();
                                skipBanner(view.getSupportActivity(), skip, skipId);
                            });
                            views.add(bannerView);
                        }
                        intentView.getDotView().setDotSize(15, 5);
                        intentView.getDotView().initialize(views.size(), 0);
                        CityEntranceBannerAdapter bannerAdapter = new CityEntranceBannerAdapter(views, intentView);
                        intentView.getBanner().setAdapter(bannerAdapter);
                        // The offscreen limit equals the page count so every page stays built; the
                        // negative page margin of 64 pixels pulls neighbours closer for the zoom
                        // effect.
                        intentView.getBanner().setOffscreenPageLimit(views.size());
                        intentView.getBanner().setPageTransformer(true, new ZoomOutPageTransformer());
                        intentView.getBanner().setPageMargin(-64);
                        intentView.getBanner().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The modulo maps the page position into 0..size-1 for the dot
                                // view.
                                intentView.getDotView().setSelectedPage(position % views.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        if (views.size() > 1) {
                            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(view.getSupportActivity());
                            viewPagerScroller.setScrollDuration(1500);
                            viewPagerScroller.initViewPagerScroll(intentView.getBanner());

                            // The first tick comes after six seconds and the next ones every six
                            // seconds, on the main thread.
                            Observable.interval(6, 6, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // With three pages the index moves 0→1, 1→2, 2→3, and 3
                                        // then wraps to 0.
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
     * Turns each selected tag item into a label whose attribute id is the item's parentId. getTags
     * must be non-null; with no selection the result is an empty list.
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
     * Returns the live list, so changes by the caller show in later addOrderCommodity calls.
     */
    public ArrayList<CommodityInfo> getOrderCommodityInfos() {
        return orderCommodityInfos;
    }

    /**
     * Loads a purchase order and writes its total money, formatted to two decimals with the
     * currency mark, into the pay-success view. Other views only see the progress close.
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
     * Gray struck-through original price. Different ends give a range, e.g. "10" and "12" give
     * 原价¥10~12; equal ends give a single value.
     */
    public SpannableStringBuilder getOriPriceStr(String startStr, String endStr) {
        String priceStr = !startStr.equals(endStr) ? "原价¥" + startStr + "~" + endStr : "原价¥" + startStr;
        return SpannableStringUtil.getBuilder(priceStr).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.gray_99)).setStrikethrough().create();
    }

	/**
	 * Each setTextSize styles the segment just added, so the currency marks come out at font_13
	 * and the numbers at font_18. For "3" and "5" the result is ¥3~¥5 with small marks; for equal
	 * values it is ¥5.
	 */
	public SpannableStringBuilder getPriceStr(String minSellingPrice, String maxSellingPrice) {
		SpannableStringUtil.Builder builder;
		int sizeFont18 = view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_18);
		int sizeFont13 = view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_13);
		if (minSellingPrice.equals(maxSellingPrice))
			builder = SpannableStringUtil.getBuilder("¥");
		else
			builder = SpannableStringUtil.getBuilder("¥").setTextSize(sizeFont13).append(minSellingPrice + "~").setTextSize(sizeFont18).append("¥");
		return builder.setTextSize(sizeFont13).append(maxSellingPrice).setTextSize(sizeFont18).create();
	}

	/**
	 * Converts detail rows back into introduction beans, each numbered by its list index. Image
	 * rows get an OSS object name as content and, when readable, their pixel size as an attribute;
	 * text rows carry the text. Every bean is sent with delFlag 1.
	 */
	public ArrayList<ProductIntroductionBean> getProductIntroduction(CommodityInfo uiInfo, boolean upload) {
		ArrayList<ProductIntroductionBean> introductionList = new ArrayList<>();
		if (uiInfo.getDetailInfos() != null && uiInfo.getDetailInfos().size() > 0) {
			for (int index = 0; index < uiInfo.getDetailInfos().size(); index++) {
				CommodityDetailInfo detailInfo = uiInfo.getDetailInfos().get(index);
				ProductIntroductionBean introductionInfo = new ProductIntroductionBean();
				introductionInfo.setPosition(index);
				introductionInfo.setContent(detailInfo.getText());
				if (detailInfo.getType() == 2) {
					// Images outside IMAGE_BASE_URL are uploaded without a callback when upload is
					// true. The object name below is computed either way, so the request does not
					// wait for this upload.
					if (!detailInfo.getImageUrl().contains(Urls.IMAGE_BASE_URL) && upload)
						OSSUtil.uploadImage(detailInfo.getImageUrl(), null);
					try {
						// The url is opened as a local file path. A remote url throws
						// FileNotFoundException, which is caught, so that row keeps no size
						// attribute.
						Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(detailInfo.getImageUrl()));
						// A 750 by 1000 image gives {width:"750",height:"1000"}.
						introductionInfo.setContentAttribute("{width:\"" + bitmap.getWidth() + "\",height:\"" + bitmap.getHeight() + "\"}");
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					introductionInfo.setContentType(2);
					introductionInfo.setContent(OSSUtil.createImageName(detailInfo.getImageUrl()));
				} else {
					introductionInfo.setContentType(1);
					introductionInfo.setContentAttribute(detailInfo.getText());
					introductionInfo.setContent(detailInfo.getText());
				}
				introductionInfo.setStoreId(detailInfo.getStoreId());
				introductionInfo.setId(detailInfo.getId());
				introductionInfo.setProductId(detailInfo.getProductId());
				introductionInfo.setVersion(detailInfo.getVersion());
				introductionInfo.setDelFlag(1);
				introductionList.add(introductionInfo);
			}
		}
		return introductionList;
	}

	/**
	 * Reverse of getCommoditySellInfoList: each sell info's first entry becomes the key and the
	 * later non-empty entries become its values. A null input returns null. For ["Color", "Red",
	 * "", "Blue"] the result is key Color with values Red and Blue.
	 */
	public ArrayList<ProductPropertyKeyBean> getProductPropertyKeyList(List<CommoditySellInfo> propertyInfos) {
		ArrayList<ProductPropertyKeyBean> productPropertyKeyList = new ArrayList<>();
		if (propertyInfos == null)
			return null;
		for (CommoditySellInfo propertyInfo : propertyInfos) {
			// A new bean per group, so groups do not share value lists.
			ProductPropertyKeyBean propertyKeyBean = new ProductPropertyKeyBean();
			ArrayList<CommoditySellInfo.PropertyInfo> infoList = propertyInfo.getPropertyInfos();
			ArrayList<ProductPropertyKeyBean.ProductPropertyValueBean> valueList = new ArrayList<>();
			// the first entry holds the key, the following entries hold its values
			for (int index = 0; index < infoList.size(); index++) {
				// When StringUtil.isEmpty is true for the key entry, the loop stops, so that group gets no
				// values and no key name.
				if (index == 0) {
					if (!StringUtil.isEmpty(infoList.get(index).getValue())) {
						propertyKeyBean.setKeyName(infoList.get(index).getValue());
						propertyKeyBean.setId(infoList.get(index).getId());
						propertyKeyBean.setStoreId(infoList.get(index).getStoreId());
						propertyKeyBean.setStatus(infoList.get(index).getStatus());
						propertyKeyBean.setSort(infoList.get(index).getSort());
						propertyKeyBean.setUuid(infoList.get(index).getUuid());
						propertyKeyBean.setVersion(infoList.get(index).getVersion());
						continue;
					} else {
						break;
					}
				}
				// Empty value names are dropped instead of being sent as blank values.
				if (!StringUtil.isEmpty(infoList.get(index).getValue())) {
					ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValue = new ProductPropertyKeyBean.ProductPropertyValueBean();
					productPropertyValue.setValueName(infoList.get(index).getValue());
					productPropertyValue.setId(infoList.get(index).getId());
					productPropertyValue.setStoreId(infoList.get(index).getStoreId());
					productPropertyValue.setPropertyKeyId(infoList.get(index).getPropertyKeyId());
					productPropertyValue.setStatus(infoList.get(index).getStatus());
					productPropertyValue.setUuid(infoList.get(index).getUuid());
					productPropertyValue.setVersion(infoList.get(index).getVersion());
					valueList.add(productPropertyValue);
				}
			}
			propertyKeyBean.setProductPropertyValue(valueList);
			// Groups are added only when StringUtil.isEmpty is false for their key name.
			if (!StringUtil.isEmpty(propertyKeyBean.getKeyName())) {
				productPropertyKeyList.add(propertyKeyBean);
			}
		}
		return productPropertyKeyList;
	}

	/**
	 * Loads the charge way tree and opens a two-column picker: charge ways first, their units
	 * second. The choice is written into the edit screen's or self-commodity screen's info and
	 * label.
	 */
	public void getTreeList(int type) {
		AppUtil.showTipsProgress(view.getSupportActivity(), "");
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().getTreeList(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.filter(payloadBean -> payloadBean != null && payloadBean.getPayload() != null)
				.subscribe(payloadBean -> {
					AppUtil.dismissTipsProgress();
					ArrayList<OptionsInfo> chargeWayOption1Items = new ArrayList<>();
					ArrayList<ArrayList<OptionsInfo>> chargeWayOption2Items = new ArrayList<>();
					for (TreeList.PayloadBean payload : payloadBean.getPayload()) {
						OptionsInfo optionsInfo = new OptionsInfo();
						optionsInfo.setName(payload.getName());
						optionsInfo.setParentId(payload.getParentId());
						optionsInfo.setId(payload.getId());
						chargeWayOption1Items.add(optionsInfo);
						ArrayList<OptionsInfo> chargeWayOption2Item = new ArrayList<>();
						if (payload.getChildren() != null && payload.getChildren().size() > 0) {
							for (TreeList.PayloadBean.ChildrenBean child : payload.getChildren()) {
								OptionsInfo info = new OptionsInfo();
								info.setName(child.getName());
								info.setParentId(child.getParentId());
								info.setId(child.getId());
								chargeWayOption2Item.add(info);
							}
						} else {
							// A placeholder entry keeps one second-column list per first-column
							// entry, so the picker's option indexes line up. Picking it stores a
							// null id and name.
							chargeWayOption2Item.add(new OptionsInfo());
						}
						chargeWayOption2Items.add(chargeWayOption2Item);
					}
					// options1 indexes the way list and option2 the unit list inside it; the label
					// reads "way ( unit)".
					OptionsPickerView pickerView = new OptionsPickerBuilder(view.getSupportActivity(), (options1, option2, options3, v) -> {
						if (view instanceof CommodityContract.CommodityEditView) {
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeUnit(chargeWayOption2Items.get(options1).get(option2).getId());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeUnitName(chargeWayOption2Items.get(options1).get(option2).getName());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeWay(chargeWayOption1Items.get(options1).getId());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeWayName(chargeWayOption1Items.get(options1).getName());
							((CommodityContract.CommodityEditView) view).getIivChargeUnit().setRightText(new StringBuilder().append(chargeWayOption1Items.get(options1).getName()).append(" ( ")
									.append(chargeWayOption2Items.get(options1).get(option2).getName()).append(")").toString());
						} else if (view instanceof CommodityContract.SelfCommodityOptView) {
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeUnit(chargeWayOption2Items.get(options1).get(option2).getId());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeUnitName(chargeWayOption2Items.get(options1).get(option2).getName());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeWay(chargeWayOption1Items.get(options1).getId());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeWayName(chargeWayOption1Items.get(options1).getName());
							((CommodityContract.SelfCommodityOptView) view).getIivChargeUnit().setRightText(new StringBuilder().append(chargeWayOption1Items.get(options1).getName()).append(" ( ")
									.append(chargeWayOption2Items.get(options1).get(option2).getName()).append(")").toString());
						}
					})
							.build();
					pickerView.setTitleText("计价单位");
					pickerView.setPicker(chargeWayOption1Items, chargeWayOption2Items);
					pickerView.show();
				}, throwable -> {
					AppUtil.dismissTipsProgress();
					throwable.printStackTrace();
				});
	}

	public boolean hasCommodityEditData() {
		return false;
	}

	/**
	 * Builds the broadcast adapter from the payload and shows the broadcast block when the adapter
	 * reports items; request errors are ignored.
	 */
	public void homeOrderBrodcast() {
		CommodityContract.CityEntranceView entranceView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().homeOrderBroadcast(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(payloadBeanCommonResult -> {
					if (payloadBeanCommonResult.getPayload() != null) {
						HomeBroadcastAdapter homeBroadcastAdapter = new HomeBroadcastAdapter(view.getSupportActivity(), payloadBeanCommonResult.getPayload());
						entranceView.getRecycleBroadcast().setAdapter(homeBroadcastAdapter);
						if (homeBroadcastAdapter.getItemCount() != 0)
							entranceView.getLlBroadcast().setVisibility(View.VISIBLE);
						else
							entranceView.getLlBroadcast().setVisibility(View.GONE);
					} else
						entranceView.getLlBroadcast().setVisibility(View.GONE);
				}, throwable -> {
				});
	}

	/**
	 * Fills the home banner with the advert pictures and rebuilds its dots. A null or empty
	 * payload and a failed request both hide the banner block.
	 */
	public void homePageCityEntrance() {
		GetAdvertingSend sendEntity = new GetAdvertingSend();
		sendEntity.setAdvertisingLocation("HOME_PAGE_BANNER");
		sendEntity.setShowTerminal("ANDROID");
		CommodityContract.CityEntranceView entranceView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(s, sendEntity))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(getAdvertingBanner -> {
					if (getAdvertingBanner.getPayload() != null && getAdvertingBanner.getPayload().size() > 0) {
						entranceView.getLlBanner().setVisibility(View.VISIBLE);
						List<String> images = new ArrayList<>();
						images.clear();
						for (int i = 0; i < getAdvertingBanner.getPayload().size(); i++) {
							images.add(getAdvertingBanner.getPayload().get(i).getPictureUrl());
						}
						// rebuild the page indicator dots for the loaded images
						entranceView.getDotView1().removeAllViews();
						entranceView.getDotView1().setDotSize(20.0F, 5.0F);
						entranceView.getDotView1().initialize(images.size(), 0);
						// Style 0 with autoplay every 2000 ms. A tap opens the image preview at
						// that position with the whole advert list.
						entranceView.getBanner1().setBannerStyle(0).setImageLoader(new BannerImageLoader()).setImages(images).isAutoPlay(true).setDelayTime(2000).setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(int position) {
								ImagePreviewActivity.launch(view.getSupportActivity(), position, getAdvertingBanner.getPayload(), false, true);
							}
						}).start().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
							// The page listener is attached after start and moves the dot
							// selection with the page.
							public void onPageSelected(int position) {
								entranceView.getDotView1().setSelection(position);
							}

							public void onPageScrollStateChanged(int state) {
							}

							public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
							}
						});
					} else {
						entranceView.getLlBanner().setVisibility(View.GONE);
					}
				}, throwable -> {
					entranceView.getLlBanner().setVisibility(View.GONE);
					throwable.printStackTrace();
				});
	}

	/**
	 * Deletes products from the cart, clears the "select all" box, then reloads through
	 * home_ShopCarList with this presenter's tag so the loading tip shows.
	 */
	public void homeShopCarDeleteProduct() {
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(o -> {
					((CommodityContract.PurchaseCarView) view).getBtnAll().setChecked(false);
					home_ShopCarList(where);
				}, Throwable::printStackTrace);
	}

	/**
	 * Sends an uncheck-all request and then reloads the cart. Unchecked cast, so the view must be
	 * a PurchaseCarView.
	 */
	public void home_ShopCar() {
		CommodityContract.PurchaseCarView carView = (CommodityContract.PurchaseCarView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarCheck(s, false))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(o -> {
					home_ShopCarList(where);
				}, Throwable::printStackTrace);
		// This runs right after the request is started, not after the response, so the
		// pull-to-refresh spinner stops at once.
		carView.getSRL().setRefreshing(false);
	}

	/**
	 * Loads the cart grouped by system category, converts each product, updates and stores buy
	 * limits, refreshes the adapter and totals, and then asks for the cart count. A null payload
	 * or category list leaves the screen unchanged.
	 */
	public void home_ShopCarList(String where) {
		CommodityContract.PurchaseCarView carView = (CommodityContract.PurchaseCarView) view;
		if (this.where.equals(where))
			AppUtil.showTipsProgress(view.getSupportActivity(), "正在加载数据，请勿退出");
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarList(s))
				.compose(RxUtil.isTokenExpired())
				.compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(shopCar -> {
					AppUtil.dismissTipsProgress();
					if (shopCar.getPayload() != null && shopCar.getPayload().getCategoryList() != null) {
						ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> infos = new ArrayList<>();
						// The buy-limit object from the app component is changed in place and then
						// saved, so other screens reading it see the new numbers.
						BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
						for (ShopCar.PayloadBean.CategoryListBean categoryListBean : shopCar.getPayload().getCategoryList()) {
							PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
							purchaseCarInfo.setShopCarId(categoryListBean.getId());
							purchaseCarInfo.setCheck(categoryListBean.getChecked());
							purchaseCarInfo.setSysCategoryId(categoryListBean.getCategoryId());
							purchaseCarInfo.setSysCategoryName(categoryListBean.getCategoryName());
							ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
							for (ShopCar.PayloadBean.CategoryListBean.ProductListBean commodity : categoryListBean.getProductList()) {
								ProductRenovate.PayloadBean.RecordsBean record = commodity.getProduct();
								// Each cart product is converted with its SKU id and the
								// P_SALESORDER order type.
								CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), commodity.getProduct(), commodity.getSkuId(), "P_SALESORDER");
								commodityInfo.setNum(commodity.getNum());
								if (commodity.getSpecifications() != null)
									commodityInfo.setChargeWayNum(commodity.getSpecifications().doubleValue());
								commodityInfo.setSelect(commodity.getChecked());
								commodityInfo.setShopCarId(commodity.getId());
								commodityInfo.setRemark(commodity.getRemark());
								if (record != null) {
									// update the stored buy limit of this product, or register it if it has an activity
									boolean hasRecord = false;
									// Matching is by product id. A product already recorded gets
									// its bought count and limit refreshed even when it no longer
									// has an activity.
									for (BuyLimitInfo.BuyLimitItemInfo item : buyLimitInfo.getInfos()) {
										if (item.getId().equals(record.getId())) {
											item.setBought(record.getBought());
											item.setBuyLimit(record.getBuyLimit());
											hasRecord = true;
											break;
										}
									}
									if (!hasRecord) {
										ActivityBean activityBean = record.getActivity();
										if (activityBean != null) {
											buyLimitInfo.newInfo(record.getId(), record.getBuyLimit(), record.getBought(), activityBean.getId());
										}
									}
								}
								commodityInfos.add(commodityInfo);
							}
							purchaseCarInfo.setCommodityInfos(commodityInfos);
							infos.add(purchaseCarInfo);
						}
						// Stored as JSON under BUYLIMIT_INFO through SPUtil, the same key
						// purchaseSelectDetail and shopCarList write.
						SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));
						carView.getAdapter().refreshData(infos);
						carView.setNumAmount(infos);
						carView.getSRL().setRefreshing(false);
						// The count request runs after the list so badges match the loaded cart.
						shopCarCount();
					}
				}, throwable -> {
					carView.getSRL().setRefreshing(false);
					AppUtil.dismissTipsProgress();
					throwable.printStackTrace();
				});
	}

	/**
	 * Loads the special columns into the special adapter through processData when the status is
	 * 200, then loads the first special product page. Server errors show their message; other
	 * errors are ignored.
	 */
	public void homepageSpecialColumn() {
		CommodityContract.CityEntranceView cityView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().citySpecialColumn(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(getSpecialColumn -> {
					// loadMoreComplete runs before the status check so the spinner stops whatever
					// the status.
					cityView.getSpecialAdapter().loadMoreComplete();
					if (getSpecialColumn.getStatus() == 200) {
						new ArrayList<>();
						if (getSpecialColumn.getPayload() != null && getSpecialColumn.getPayload().size() > 0) {
							cityView.getSpecialAdapter().setNewData(processData(getSpecialColumn));
							cityView.getSpecialAdapter().notifyDataSetChanged();
						}
						HoempageproductSpecialGet(1);
					}
				}, throwable -> {
					if (throwable instanceof ApiException) {
						ApiException apiException = (ApiException) throwable;
						Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Checks the drainage permission first. A false payload means access is allowed: type 0 opens
	 * the self-commodity editor in mode 1 with an empty info, and type 1 asks to confirm toggling
	 * the mini-store state. A true payload shows the blocked dialog.
	 */
	@SuppressLint("CheckResult")
	public void isNoAccess(int type) {
		PageBean page = new PageBean();
		page.setCurrent(1);
		page.setSize(1);
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().isNoAccess(s, "DRAINAGE_INTERCEPTION"))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(payloadBeanCommonResult -> {
					if (!payloadBeanCommonResult.getPayload()) {
						switch (type) {
							case 0:
								SelfCommodityOptActivity.launch(view.getSupportActivity(), 1, new CommodityInfo());
								break;
							case 1:
								// Type 1 casts without a check, so it must come from a
								// SelfCommodityOptView.
								CommodityContract.SelfCommodityOptView view1 = (CommodityContract.SelfCommodityOptView) view;
								SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
								selfDialog.setTitle("提示");
								selfDialog.setMessage(view1.getSwProduct().isChecked() ? "确认下架小程序商城?" : "确认上架小程序商城?", false);
								selfDialog.setYesTextColor(R.color.blue);
								selfDialog.setYesOnclickListener("确定", () -> {
									// The request asks for the opposite of the switch's current
									// state, matching the wording chosen above.
									view1.editSelfCommodity(!view1.getSwProduct().isChecked(), false);
									selfDialog.dismiss();
								});
								selfDialog.setNoTextColor(R.color.blue);
								selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
								selfDialog.show();
								break;
						}
					} else {
						SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
						selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
						selfDialog.setTitle("提示");
						selfDialog.setYesOnclickListener("复制微信号", () -> {
											  selfDialog.dismiss();
											  // isOnly true copies the customer service id
											  // straight away instead of opening a second dialog.
											  wxNum(view.getSupportActivity(), true);
											  }
						);
						selfDialog.setYesTextColor(R.color.red);
						selfDialog.setNoTextColor(R.color.blue);
						selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
						selfDialog.show();
					}
				}, Throwable::printStackTrace);
	}

    /**
     * Same permission check; when access is allowed it loads the self-commodity detail, passing
     * "is" on as the action type.
     */
    public void isNoAccess(CommodityInfo commodityInfo, int is) {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().isNoAccess(token,"DRAINAGE_INTERCEPTION"))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(dataBean -> {
                    if (!dataBean.getPayload()) {
                        selfCommodityDetail(commodityInfo, is);
                    } else {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        selfDialog.setYesOnclickListener("复制微信号",
                                () -> {
                                    selfDialog.dismiss();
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
     * Fills the share info with the product's substance id, name, first picture and price figures,
     * then either offers two scenes in a popup (action 0) or goes straight to searchMaker (action
     * 1). Other views are not touched; request errors are ignored.
     */
    public void miniProductDetail(ShareRoutineImageInfo shareRoutineImageInfo, String content) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().miniProductDetail(token,shareRoutineImageInfo.getProductId()))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(miniProductDetail -> {
                    MiniProductDetail.PayloadBean payloadBean = miniProductDetail.getPayload();
                    shareRoutineImageInfo.setProductId(payloadBean.getSubstanceId());
                    shareRoutineImageInfo.setName(payloadBean.getName());
                    // The product needs at least one picture, since the first one becomes the
                    // share image.
                    shareRoutineImageInfo.setImage(payloadBean.getProductPic().get(0).getUrl());
                    // highest original price and lowest sale price over all items
                    Double originalPrice = 0d, salePrice = 0d;
                    for (MiniProductDetail.PayloadBean.ProductItemsBean productItemsBean : payloadBean.getProductItems()) {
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
                    if (view instanceof CommodityContract.MySampleCodeView) {
                        if (shareRoutineImageInfo.getAction() == 0) {
                            LinesAdapter adapter = new LinesAdapter(this.view.getSupportActivity(), new ArrayList<>());
                            LinesPopupWindows linesPopupWindows = new LinesPopupWindows(this.view.getSupportActivity());
                            // The two entries set share type 0 or 1 before searchMaker, which uses
                            // the type to pick the scaled-image or the share-image screen.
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

    /**
     * Asks for the mini program code image for the product and maker and loads the returned
     * address into the code view as a bitmap.
     */
    public void miniProgramCode(ShareRoutineImageInfo shareRoutineImageInfo, String content) {
        CommodityContract.ShareRoutineImageView shareRoutineImageView = (CommodityContract.ShareRoutineImageView) this.view;
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().miniProgramCode(token,shareRoutineImageInfo.getProductId(), content,shareRoutineImageInfo.getMakerId(),storeInfo.getId()))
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
                                    shareRoutineImageView.getIvCode().setImageBitmap(resource);
                                }
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * Same as the two-argument form but calls miniProgramCode1 with an extra "1"; type is not
     * used.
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
                                    shareRoutineImageView.getIvCode().setImageBitmap(resource);
                                }
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * Loads a page of ten samples. Page 1 replaces and later pages append. An empty or missing
     * page stops the refresh and leaves the adapter unchanged.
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
                    mySampleView.getSwipeContainer().finishRefresh();
                    mySampleView.getSwipeContainer().finishLoadMore();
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
     * Requests the sample code image. On the sample-code screen it first fills the info and then
     * loads the image; on the tag screen it sets the bitmap through a target.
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
     * Same as the two-argument form but calls mySampleCode1 with an extra "1"; type is not used.
     * searchMaker picks this form when a file path is present.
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
     * Shows the unread subscription count on the experience screen and hides the badge for null or
     * 0.
     */
    public void mySubscribeNoRead() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().mySubscribeNoRead(token))
                .compose(isTokenExpired())
                .compose(applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(subscribeGoodsCountM -> {
                    if (this.view instanceof CommodityContract.ExperienceView) {
                        CommodityContract.ExperienceView experienceView = (CommodityContract.ExperienceView) this.view;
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
     * Acts only for the second-level city entrance screen. Type 0 filters by provinceId as a
     * label; other types filter by provinceId as a category. The selected filters are added to the
     * request, and the result pages into the list with an end footer or the empty view.
     */
    public void pageCitySpecial(int current, int size, String provinceId, int type) {
        if(!(view instanceof CommodityContract.CityEntranceSecondView)){
            return;
        }
        CommodityContract.CityEntranceSecondView cityEntranceSecondView = (CommodityContract.CityEntranceSecondView) this.view;
        // The refresh is also stopped before the request, so the spinner ends even if the response
        // is filtered out.
        cityEntranceSecondView.getSwipeContainer().finishRefresh();
        cityEntranceSecondView.getSwipeContainer().finishLoadMore();
        PageCitySpecialSend pageCitySpecialSend = new PageCitySpecialSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        pageCitySpecialSend.setPage(pageBean);
        List<List<String>> joinLabelIds = new ArrayList<>();
        List<String> labelIds = new ArrayList<>();
        // Example for type 0 with province P, attribute choice A and category choice C: labelIds
        // [P, A], joinLabelIds [[P],[A],[C]], and sysCategoryId C.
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
                            // The break keeps one selection per filter group: the first selected
                            // item wins.
                            break;
                        }else if(info.isSelect()&&commodityFilterInfo.isCategory()){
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
            // Category mode sends provinceId as the category and adds the attribute choices as
            // labels without a join list.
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
                    cityEntranceSecondView.getSwipeContainer().finishRefresh();
                    cityEntranceSecondView.getSwipeContainer().finishLoadMore();
                    // In category mode the title takes the category name of the first record.
                    if(type!=0&&cityEntrance.getPayload().getRecords() != null && cityEntrance.getPayload().getRecords().size() > 0){
                        CityEntrance.PayloadBean.RecordsBean recordsBean=cityEntrance.getPayload().getRecords().get(0);
                        cityEntranceSecondView.getTvBarTitle().setText(recordsBean.getCategoryName());
                    }
                    List<CityEntrance.PayloadBean.RecordsBean> list;
                    // Later pages append to the adapter's existing list object before refreshData.
                    if(current==1){
                        list=new ArrayList<>();
                    }else{
                        list=cityEntranceSecondView.getCityEntranceRecyclerAdapter().getData();
                    }
                    list.addAll(cityEntrance.getPayload().getRecords());
                    cityEntranceSecondView.getCityEntranceRecyclerAdapter().refreshData(list);
                    cityEntranceSecondView.getCityEntranceRecyclerAdapter().removeFooterView();
                    if(cityEntranceSecondView.getCityEntranceRecyclerAdapter().getSize()>0){
                        cityEntranceSecondView.getCustom().setVisibility(View.GONE);
                        View fv=LayoutInflater.from(this.view.getSupportActivity()).inflate(R.layout.layout_footer_none,null);
                        ((TextView)fv.findViewById(R.id.tvTips)).setText("更多商品敬请期待");
                        cityEntranceSecondView.getCityEntranceRecyclerAdapter().setFooterView(fv);
                    }else{
                        AppUtil.showEmptyView(cityEntranceSecondView.getCustom(), R.mipmap.bg_no_goods, "商城暂无商品~");
                    }
                }, throwable -> {
                    cityEntranceSecondView.getSwipeContainer().finishRefresh();
                    cityEntranceSecondView.getSwipeContainer().finishLoadMore();
                    // An ApiException with code 3000050 opens a dialog asking to choose a city by
                    // hand, and a positive answer opens the city picker.
                    if (throwable instanceof ApiException && ((ApiException) throwable).code == 3000050) {
                        DialogUtils.showDialog(this.view.getSupportActivity(), "提示", "获取城市失败,请手动选择城市", "立即选择", "取消", (dialog, which) -> {
                            if (which) {
                                CityChooseActivity.launch(this.view.getSupportActivity());
                            }
                        });
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Searches city specials by name. The search screen gets CommoditySearchInfo rows with a
     * single min price; the search-list screen gets the raw records. Page 1 replaces and later
     * pages append. The footer marks the end when fewer than size records arrive.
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
                        commoditySearchView.getSwipeContainer().finishRefresh();
                        commoditySearchView.getSwipeContainer().finishLoadMore();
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
                            commoditySearchInfo.setPrice(getUnitPrice(recordsBean.getMinStorePrice(), null));
                            list.add(commoditySearchInfo);
                        }
                        // When the custom overlay is visible, the rows are built but not shown, so
                        // the overlay keeps the screen.
                        if (commoditySearchView.getCustom().getVisibility() == View.VISIBLE)
                            return;
                        commoditySearchView.getAdapter().refreshData(list);
                        commoditySearchView.getAdapter().initFooterView(size > cityEntrance.getPayload().getRecords().size(), "更多商品敬请期待", new CitySpecialSearchFooter(this, commoditySearchView));
                    } else if (this.view instanceof CommodityContract.CommoditySearchListView) {
                        CommodityContract.CommoditySearchListView commoditySearchListView = (CommodityContract.CommoditySearchListView) this.view;
                        commoditySearchListView.getSwipeContainer().finishRefresh();
                        commoditySearchListView.getSwipeContainer().finishLoadMore();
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
                        commoditySearchListView.getAdapter().initFooterView(size > cityEntrance.getPayload().getRecords().size(), "更多商品敬请期待", new CitySpecialSearchListFooter(this, commoditySearchListView));
                    }
                }, throwable -> {
                    if (this.view instanceof CommodityContract.CommoditySearchView) {
                        CommodityContract.CommoditySearchView commoditySearchView = (CommodityContract.CommoditySearchView) this.view;
                        commoditySearchView.getSwipeContainer().finishRefresh();
                        commoditySearchView.getSwipeContainer().finishLoadMore();
                    }
                    if (throwable instanceof ApiException && ((ApiException) throwable).code == 3000050) {
                        DialogUtils.showDialog(this.view.getSupportActivity(), "提示", "获取城市失败,请手动选择城市", "立即选择", "取消", (dialog, which) -> {
                            if (which) {
                                CityChooseActivity.launch(this.view.getSupportActivity());
                            }
                        });
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Turns column or special-product responses into typed adapter entries. Column advert
     * templates ONE, TWO and THREE become types 1–3, product columns become type 4, special
     * products become type 1, and other inputs return null.
     */
    public List<BaseEntity> processData(Object data) {
        if (data instanceof CitySpecialColumn) {
            CitySpecialColumn citySpecialColumn = (CitySpecialColumn) data;
            List<CitySpecialColumn.PayloadBean> list = citySpecialColumn.getPayload();
            List<BaseEntity> baseEntities = new ArrayList<>();
            for (CitySpecialColumn.PayloadBean bean : list) {
                BaseEntity model;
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

    /**
     * Fills the home commodity row from the poster payload and shows the block when the adapter
     * has items. A null payload or a failed request hides it.
     */
    public void productPosters() {
        final CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().productPosters(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(productPosters -> {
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

    /**
     * Loads page curPage of ten recommendations for the detail screen. An empty result hides the
     * block. More than four records shows a "more" button that opens the full list. The rest go
     * into a four-column grid.
     */
    public void productRecommend(String categoryId, String productId, final int curPage) {
        ProductRecommendSend send = new ProductRecommendSend();
        send.setId(categoryId);
        send.setProductId(productId);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(curPage);
        pageBean.setSize(10);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productRecommend(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRecommend -> {
                    final CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) this.view;
                    if (productRecommend == null
                            || productRecommend.getPayload() == null
                            || productRecommend.getPayload().getRecords() == null
                            || productRecommend.getPayload().getRecords().size() <= 0){
                        commodityPurchaseDetailView.getLlRecommend().setVisibility(View.GONE);
                        return;
                    }else{
                        commodityPurchaseDetailView.getLlRecommend().setVisibility(View.VISIBLE);

                            if (productRecommend.getPayload().getRecords().size() > 4){
                                commodityPurchaseDetailView.getFlMore().setVisibility(View.VISIBLE);
                                final View.OnClickListener onClickListener = v -> CommodityRecommendMoreActivity.launch(this.view.getSupportActivity(), "推荐搭配", productRecommend.getPayload().getRecords());
                                commodityPurchaseDetailView.getFlMore().setOnClickListener(onClickListener);
                            }else {
                                commodityPurchaseDetailView.getFlMore().setVisibility(View.GONE);
                            }


                        commodityPurchaseDetailView.getRecycleRecommend().setNestedScrollingEnabled(false);
                        commodityPurchaseDetailView.getRecycleRecommend().setHasFixedSize(true);
                        commodityPurchaseDetailView.getRecycleRecommend().setLayoutManager(new GridLayoutManager(this.view.getSupportActivity(), 4));
                        // The decoration is added only once, so a repeated call does not stack
                        // spacing on the same RecyclerView.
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

    /**
     * Shows the sample-apply entry and the sample process image when the payload is true, and
     * hides both otherwise.
     */
    public void productSampleExist(String productId) {
        final CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productSampleExist(token, productId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(r -> {
                    if (r.getPayload()) {
                        commodityPurchaseDetailView.getLlApply().setVisibility(View.VISIBLE);
                        commodityPurchaseDetailView.getIvSampleProcess().setVisibility(View.VISIBLE);
                    } else {
                        commodityPurchaseDetailView.getLlApply().setVisibility(View.GONE);
                        commodityPurchaseDetailView.getIvSampleProcess().setVisibility(View.GONE);
                    }

                }, Throwable::printStackTrace);
    }

    public void productSampleList(String productId) {
        final CommodityContract.SampleApplyView sampleApplyView = (CommodityContract.SampleApplyView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productSampleList(token, productId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(productSampleList -> {
                    sampleApplyView.getAdapter().refreshData(productSampleList.getPayload());
                }, Throwable::printStackTrace);
    }

    /**
     * Loads page curPage of ten special products. The city entrance adds them to one type 5 row,
     * created on first use. The pay-success screen replaces on page 1 and appends on later pages.
     */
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
                        cityEntranceView.getSwipeContainer().finishRefresh();
                        cityEntranceView.getSwipeContainer().finishLoadMore();
                        if (productSpecialGet.getPayload() == null || productSpecialGet.getPayload().getRecords() == null || productSpecialGet.getPayload().getRecords().size() <= 0)
                            return;

                        // The adapter's own list is changed in place, and notifyDataSetChanged
                        // then redraws it.
                        List<CityEntranceNewInfo> cityEntranceNewInfos = cityEntranceView.getAdapter().getData();
                        boolean isContain = false;
                        // Records go into the type 5 row already present, which keeps later pages
                        // in the same row.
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
                        purchasePaySuccessView.getSwipeContainer().finishRefresh();
                        purchasePaySuccessView.getSwipeContainer().finishLoadMore();
                        if (productSpecialGet.getPayload() == null || productSpecialGet.getPayload().getRecords() == null || productSpecialGet.getPayload().getRecords().size() <= 0)
                            return;

                        List<ProductSpecialGet.PayloadBean.RecordsBean> recordsBeanList;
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

    /**
     * Loads the frequent-purchase list and groups it for the inventory view. Page 1 starts new
     * groups; later pages merge into the groups already shown. Example: A(state 1, category X),
     * B(state 2), C(state 1, category X) give [X: A, C] followed by [non-product: B].
     */
    public void purchaseCollectList(final int curPage, int pageSize) {
        if (!(view instanceof CommodityContract.PurchaseInventoryView))
            return;

        final CommodityContract.PurchaseInventoryView purchaseInventoryView = (CommodityContract.PurchaseInventoryView) this.view;
        PurchaseCollectListSend send = new PurchaseCollectListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(curPage);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);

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
                        purchaseInventoryCommodityInfos = purchaseInventoryView.getAdapter().getData();

                    if (purchaseCollectList.getPayload() != null && purchaseCollectList.getPayload().size() > 0) {
                        for (PurchaseCollectList.PayloadBean payloadBean : purchaseCollectList.getPayload()) {
                            boolean isContain = false;
                            // Products go to the group of their category; everything else goes to the single non-product group
                            for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : purchaseInventoryCommodityInfos) {
                                // Products group by system category; everything with a state other
                                // than 1 shares one non-product group.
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

                    purchaseInventoryView.getAdapter().refreshData(purchaseInventoryCommodityInfos);

                    // Totals are recomputed after the refresh so they count the merged groups.
                    purchaseInventoryView.setNumAmount();
                }, throwable -> {
                    throwable.printStackTrace();
                    AppUtil.dismissTipsProgress();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }

                });
    }


    /**
     * Adds the product to the frequent-purchase list. The returned record id is stored when
     * present, the collect flag flips, and the detail screen's icon follows. Failures show the
     * server message or a fixed text.
     */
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
                    isExist = !isExist;
                    if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                        CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView = (CommodityContract.CommodityPurchaseDetailView) view;
                        commodityPurchaseDetailView.switchCollect(isExist);
                    }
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

    /**
     * Removes one product from the frequent-purchase list. The flag flips after any successful
     * response, and the detail icon and success tip follow when the payload is true.
     */
    public void purchaseCollectsDelete(String productId) {
        PurchaseCollectsDeleteSend send = new PurchaseCollectsDeleteSend();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(productId);
        send.setIds(ids);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCollectsDelete(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(purchaseCollects -> {
                    isExist = !isExist;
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

    /**
     * Deletes the given records by their productCollectId. On success the adapter removes its
     * selected items, "select all" clears and totals are recomputed.
     */
    public void purchaseCollectsDelete(final ArrayList<PurchaseCollectList.PayloadBean> datas) {
        if (!(view instanceof CommodityContract.PurchaseInventoryView))
            return;

        final CommodityContract.PurchaseInventoryView purchaseInventoryView = (CommodityContract.PurchaseInventoryView) this.view;
        PurchaseCollectsDeleteSend send = new PurchaseCollectsDeleteSend();
        ArrayList<String> ids = new ArrayList<>();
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
                        purchaseInventoryView.getAdapter().selectDelete();
                        purchaseInventoryView.getBtnAll().setChecked(false);
                        AppUtil.showBlackTips(this.view.getSupportActivity(), "删除成功", R.mipmap.ic_pay_success);
                        purchaseInventoryView.setNumAmount();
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

    /**
     * Searches frequent-purchase items by name for the search screen. Page 1 replaces and later
     * pages append. The footer marks the end when fewer than pageSize records arrive. A visible
     * custom overlay keeps the adapter unchanged.
     */
    public void purchaseCollectsVague(String name, final int curPage, final int pageSize) {
        if (!(view instanceof CommodityContract.CommoditySearchView))
            return;
        final CommodityContract.CommoditySearchView commoditySearchView = (CommodityContract.CommoditySearchView) this.view;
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
                    commoditySearchView.getSwipeContainer().finishRefresh();
                    commoditySearchView.getSwipeContainer().finishLoadMore();

                    List<CommoditySearchInfo> purchaseInventoryCommodityInfos;
                    if (curPage == 1) {
                        purchaseInventoryCommodityInfos = new ArrayList<>();
                    } else
                        purchaseInventoryCommodityInfos = commoditySearchView.getAdapter().getData();

                    if (purchaseCollectsVague.getPayload() != null && purchaseCollectsVague.getPayload().getRecords() != null
                            && purchaseCollectsVague.getPayload().getRecords().size() > 0) {
                        for (PurchaseCollectsVague.PayloadBean.RecordsBean bean : purchaseCollectsVague.getPayload().getRecords()) {
                            CommoditySearchInfo info = new CommoditySearchInfo();
                            info.setId(bean.getId());
                            info.setName(bean.getName());
                            info.setPrice(getUnitPrice(bean.getMinStorePrice(), null));
                            purchaseInventoryCommodityInfos.add(info);
                        }

                    }

                    if (commoditySearchView.getCustom().getVisibility() == View.VISIBLE)
                        return;

                    commoditySearchView.getAdapter().refreshData(purchaseInventoryCommodityInfos);

                    commoditySearchView.getAdapter().initFooterView(pageSize > purchaseCollectsVague.getPayload().getRecords().size(),
                            view.getSupportActivity().getString(R.string.at_footer),
                            new PurchaseCollectsSearchFooter(this, commoditySearchView));
            }, throwable -> {
                throwable.printStackTrace();
                commoditySearchView.getSwipeContainer().finishRefresh();
                commoditySearchView.getSwipeContainer().finishLoadMore();
                if (throwable instanceof ApiException){
                    ApiException exception = (ApiException) throwable;
                    AppUtil.showBlackTips(this.view.getSupportActivity(), exception.message, R.mipmap.ic_pay_error);
                }
            });
    }

    /**
     * Loads a product for the inventory screen. A charge way of 1 opens the attribute popup; any
     * other value, including null, opens the add-to-cart screen.
     */
    public void purchaseSelectDetail(String productId) {
        PurchaseSelectDetailCitySend data = new PurchaseSelectDetailCitySend();
        data.setId(productId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(v -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(v, data))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            AppUtil.dismissTipsProgress();
                            if (null == datum || null == datum.getPayload()) {
                                return;
                            }
                            if (view instanceof CommodityContract.PurchaseInventoryView) {
                                CommodityContract.PurchaseInventoryView view = (CommodityContract.PurchaseInventoryView) this.view;
                                ProductRenovate.PayloadBean.RecordsBean records = datum.getPayload();

                                if (null != records.getChargeWay() && records.getChargeWay() == 1) {
                                    showCarDialog(records);
                                } else {
                                    AddPurchaseCarActivity.launch(this.view.getSupportActivity(), records, false);
                                }
                            }
                        },
                        e -> {
                            AppUtil.dismissTipsProgress();
                            e.printStackTrace();
                        });
    }

    /**
     * Acts only for the purchase detail screen. It loads the product, starts the sample and
     * recommendation requests, updates buy limits, lays out the activity block and countdown, the
     * price range, collect and share controls, the video and picture banner, name, brand,
     * properties and details. isShowDialog decides whether a progress tip shows.
     */
    public void purchaseSelectDetail(String productId, String productNumber, boolean isShowDialog) {
        if (!(view instanceof CommodityContract.CommodityPurchaseDetailView)) {
            return;
        }
        PurchaseSelectDetailCitySend data = new PurchaseSelectDetailCitySend();
        data.setId(productId);
        if (isShowDialog) {
            AppUtil.showTipsProgress(view.getSupportActivity(), "");
        }
        RxUtil.getToken(v -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(v, data))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            AppUtil.dismissTipsProgress();
                            if (null == datum || null == datum.getPayload()) {
                                return;
                            }
                            if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                                ProductRenovate.PayloadBean.RecordsBean records = datum.getPayload();
                                CommodityContract.CommodityPurchaseDetailView v = (CommodityContract.CommodityPurchaseDetailView) this.view;


                                // 查询是否有样品
                                productSampleExist(records.getProductId());
                                productRecommend(records.getId(), records.getProductId(), 1);

                                // 限购
                                BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();

                                boolean exist = false;
                                // Buy-limit handling is the same as in the cart: an entry already
                                // known is refreshed, and a new one is added only when the product
                                // has an activity.
                                for (BuyLimitInfo.BuyLimitItemInfo info : buyLimitInfo.getInfos()) {
                                    if (info.getId().equals(records.getId())) {
                                        info.setBought(records.getBought());
                                        info.setBuyLimit(records.getBuyLimit());
                                        exist = true;
                                        break;
                                    }
                                }
                                ActivityBean bean1 = records.getActivity();
                                if (!exist && bean1 != null) {
                                    buyLimitInfo.newInfo(records.getId(), records.getBuyLimit(), records.getBought(), bean1.getId());
                                }
                                SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));

                                // 活动在有效期内且首条规则未勾选全部时，只显示购买条件
                                boolean mystery = false;
                                // Both time strings must be non-empty, and isEffectiveDate checks
                                // the current time against the start and end parsed by
                                // DateUtil.str2Date.
                                if (null != records.getActivity() && !StringUtil.isEmpty(records.getActivity().getActiveTime()) && !StringUtil.isEmpty(records.getActivity().getEffectiveTime())) {
                                    if (DateUtil.isEffectiveDate(new Date(),
                                            DateUtil.str2Date(records.getActivity().getActiveTime()),
                                            DateUtil.str2Date(records.getActivity().getEffectiveTime()))) {
                                        if (bean1 != null && bean1.getRules() != null && bean1.getRules().size() > 0 && !bean1.getRules().get(0).isCheckAll()) {
                                            if (DateUtil.isEffectiveDate(new Date(),
                                                    DateUtil.str2Date(bean1.getActiveTime()),
                                                    DateUtil.str2Date(bean1.getEffectiveTime()))) {
                                                mystery = true;
                                            }
                                        }
                                    }
                                }

                                if (null != bean1) {

                                    v.getTvActivityState().setVisibility(View.VISIBLE);
                                    v.getLlActivity().setVisibility(View.VISIBLE);
                                    v.getTvDesc().setText("限时特价");

                                    v.getLlActivity().setOnClickListener(e -> ActivityDetailActivity.launch(this.view.getSupportActivity(), bean1.getId()));

                                    // Status 2, or the condition-only case, shows a gray "view
                                    // purchase conditions" label; status 0 uses orange with "to
                                    // start", and status 1 uses red with "to end".
                                    if (bean1.getStatus() == 2 || mystery) {
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("查看活动购买条件").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_14)).create();
                                        v.getTvActivityState().setText(builder);
                                        v.getLlActivity().setBackgroundResource(R.color.gray_99);
                                    } else if (bean1.getStatus() == 0) {
                                        v.getLlActivity().setBackgroundResource(R.color.orange_theme);
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("距开始").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12)).create();
                                        v.getTvActivityState().setText(builder);
                                    } else if (bean1.getStatus() == 1) {
                                        v.getLlActivity().setBackgroundResource(R.color.red_information);
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("距结束").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12)).create();
                                        v.getTvActivityState().setText(builder);
                                    }
                                    // The countdown target is the start time for status 0 and the
                                    // end time for status 1; other statuses keep the end time.
                                    if (bean1.getStatus() == 2 || mystery) {
                                        v.getTvActivityState().setText("查看活动购买条件");
                                        v.getLlDate().setVisibility(View.GONE);
                                    } else {
                                        v.getLlDate().setVisibility(View.VISIBLE);
                                        Date date = DateUtil.getDate(bean1.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss");

                                        if (bean1.getStatus() == 0) {
                                            v.getTvDay().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvHour().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvMinute().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvSecond().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            date = DateUtil.getDate(bean1.getActiveTime(), "yyyy-MM-dd HH:mm:ss");
                                        } else if (bean1.getStatus() == 1) {
                                            v.getTvDay().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvHour().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvMinute().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvSecond().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            date = DateUtil.getDate(bean1.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss");
                                        }

                                        // 每秒刷新倒计时
                                        Date finalDate = date;
                                        // The one-second timer is handed to the activity through
                                        // addDisposable, tying it to the activity and not to this
                                        // presenter.
                                        this.view.getSupportActivity().addDisposable(Observable.interval(1L, 1L, TimeUnit.SECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(l -> {
                                                    // The four slots of getDateDiff fill the day, hour,
                                                    // minute and second views, in that order.
                                                    Long[] dateDiff = DateUtil.getDateDiff(finalDate, new Date(System.currentTimeMillis()));
                                                    v.getTvDay().setText(String.valueOf(dateDiff[0]));
                                                    v.getTvHour().setText(String.valueOf(dateDiff[1]));
                                                    v.getTvMinute().setText(String.valueOf(dateDiff[2]));
                                                    v.getTvSecond().setText(String.valueOf(dateDiff[3]));

                                                }));
                                    }
                                } else
                                    v.getLlActivity().setVisibility(View.GONE);

                                v.setSampleOrVipClick(records.getProductId());
                                if (records.getPriceDisplay() != null) {
                                    v.setPriceDisplay(records.getPriceDisplay());
                                }
                                // 计算价格区间
                                if (null != records.getCityProductItem()) {
                                    // The fields are reset so a second load does not keep bounds
                                    // from the previous product.
                                    minActPrice = minPrice = maxActPrice = maxPrice = 0d;
                                    Flowable.fromIterable(records.getCityProductItem())
                                            .onBackpressureDrop()
                                            .forEach(c -> {
                                                Flowable.fromIterable(c.getProductItem())
                                                        .filter(productItemBean -> {
                                                            // Items pass when they are non-null and have a
                                                            // current user price. The activity price is then
                                                            // taken when present and the current price
                                                            // otherwise.
                                                            return productItemBean != null && (productItemBean.getActivityPrice() != null || productItemBean.getCurrentUserPrice() != null) && productItemBean.getCurrentUserPrice() != null;
                                                        })
                                                        .forEach(productItemBean -> {
                                                            // Items {activity 9, current 10} and {current 12}
                                                            // give an activity range 9–12 and a price range
                                                            // 10–12.
                                                            Double actPrice = (productItemBean.getActivityPrice() != null ? productItemBean.getActivityPrice() : productItemBean.getCurrentUserPrice()).doubleValue();
                                                            Double price = productItemBean.getCurrentUserPrice().doubleValue();
                                                            if (minActPrice == 0 || minActPrice > actPrice)
                                                                minActPrice = actPrice;
                                                            if (maxActPrice == 0 || maxActPrice < actPrice)
                                                                maxActPrice = actPrice;
                                                            if (minPrice == 0 || minPrice > price)
                                                                minPrice = price;
                                                            if (maxPrice == 0 || maxPrice < price)
                                                                maxPrice = price;
                                                        });
                                                // The label is redrawn after each city group with
                                                // the running bounds; equal bounds show one amount,
                                                // different bounds show "min~max".
                                                if (minActPrice.equals(maxActPrice)) {
                                                    SpannableStringBuilder builder = AppUtil.getSymbolMoney("", minActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20));
                                                    v.getTvActivityPrice().setText(builder);
                                                } else {
                                                    SpannableStringBuilder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney("", minActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20))).append("~").
                                                            append(AppUtil.getSymbolMoney("", maxActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20))).create();
                                                    v.getTvActivityPrice().setText(builder);
                                                }
                                            });

                                }
                                // Collect state and record id come from the detail so the later
                                // add and delete calls start from the server's view.
                                isExist = datum.getPayload().isExist();
                                productCollectId = datum.getPayload().getProductCollectId();
                                v.switchCollect(isExist);
                                // 初始化收藏
                                v.initLlCollects(datum.getPayload().getProductId(), productCollectId, isExist);

                                // 初始化分享商品
                                v.initIvShare(datum.getPayload().getIsMiniStore(), productId, datum.getPayload().getPicUrl());

                                // 初始化图片轮播
                                if (records.getProductPic() != null) {
                                    ArrayList<View> list = new ArrayList<>();
                                    ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> infos = new ArrayList<>();
                                    for (ProductPicBean bean : records.getProductPic()) {
                                        BrowsePicturesActivity.BrowsePicturesInfo newInfo = new BrowsePicturesActivity.BrowsePicturesInfo();
                                        newInfo.setPicUrl(bean.getUrl());
                                        infos.add(newInfo);
                                    }
                                    // With a video, the video page comes first in the banner and
                                    // the video/picture switch is shown.
                                    if (!StringUtil.isEmpty(records.getVideoUrl())) {
                                        v.getLl_select_vp().setVisibility(View.VISIBLE);
                                        // 视频
                                        View videoPic = View.inflate(v.getSupportActivity(), R.layout.item_commodiy_purchase_video, null);
                                        JzvdStd jvc = videoPic.findViewById(R.id.js_video);
                                        jvc.setUp(records.getVideoUrl(), "", 0);
                                        // The frame is fetched on a background thread. PNG is
                                        // lossless, so the quality value of 100 has no effect. The
                                        // frame is turned into bytes so Glide can load it into the
                                        // player.
                                        new Thread(() -> {
                                            Bitmap bitmap = CommodityPresenter.getNetVideoBitmap(records.getVideoUrl());
                                            if (bitmap == null) return;
                                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            byte[] bytes = out.toByteArray();
                                            jvc.post(() -> GlideApp.with(AppApplication.getContext()).load(bytes).into(jvc.thumbImageView));
                                        }).start();
                                        videoPic.findViewById(R.id.iv_start).setVisibility(View.GONE);
                                        ImageView ivsing = videoPic.findViewById(R.id.iv_sing);
                                        // The volume follows the static flag, so the mute choice
                                        // from an earlier screen applies here too.
                                        if (jvc.mediaInterface != null) jvc.mediaInterface.setVolume(is_sing ? 1 : 0, is_sing ? 1 : 0);
                                        ivsing.setOnClickListener(view1 -> {
                                            is_sing = !is_sing;
                                            if (jvc.mediaInterface != null) jvc.mediaInterface.setVolume(is_sing ? 1 : 0, is_sing ? 1 : 0);
                                            if (is_sing) {
                                                ivsing.setBackgroundResource(R.mipmap.icon_video_sing);
                                            } else {
                                                ivsing.setBackgroundResource(R.mipmap.icon_video_no_sing);
                                            }

                                        });
                                        list.add(videoPic);
                                    } else {
                                        v.getLl_select_vp().setVisibility(View.GONE);
                                    }
                                    // 图片
                                    for (int i = 0; i < records.getProductPic().size(); i++) {
                                        ProductPicBean bean = records.getProductPic().get(i);
                                        View pic = View.inflate(v.getSupportActivity(), R.layout.item_commodity_purchase_image, null);
                                        RoundImageView iv = pic.findViewById(R.id.ivImage);
                                        ImageView ivPlaceholder = pic.findViewById(R.id.ivPlaceholder);

                                        // Pictures load at 600 by 600 and are disk-cached as the
                                        // decoded result; the placeholder hides when the bitmap
                                        // arrives.
                                        GlideApp.with(v.getSupportActivity())
                                                .asBitmap()
                                                .load(bean.getUrl())
                                                .override(600, 600)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        ivPlaceholder.setVisibility(View.GONE);
                                                        iv.setImageBitmap(resource);
                                                    }
                                                });

                                        // A copy of the loop index, because the click lambda needs
                                        // an effectively final value.
                                        int pos = i;
                                        pic.setOnClickListener(e -> BrowsePicturesActivity.launch(v.getSupportActivity(), infos, pos, false));
                                        list.add(pic);
                                    }
                                    BannerAdapter bannerAdapter = new BannerAdapter(list);
                                    v.getDotView().removeAllViews();
                                    // The video page gets no dot, so video plus three pictures
                                    // gives four pages and three dots.
                                    if (!StringUtil.isEmpty(records.getVideoUrl()))
                                        v.getDotView().initialize(list.size() - 1, 0);
                                    else
                                        v.getDotView().initialize(list.size(), 0);
                                    v.getBanner().setAdapter(bannerAdapter);
                                    v.getBanner().setCurrentItem(0);
                                    v.getBanner().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                        @SuppressLint("CheckResult")
                                        @Override
                                        public void onPageSelected(int position) {
                                            super.onPageSelected(position);
                                            // The icons switch only when a video exists: page 0
                                            // marks the video, other pages mark pictures.
                                            if (!StringUtil.isEmpty(records.getVideoUrl())) {
                                                if (position == 0) {
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(v.getIv_video());
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(v.getIv_pic());
                                                } else {
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(v.getIv_video());
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(v.getIv_pic());
                                                }
                                            }
                                        }
                                    });

                                    v.getIv_video().setOnClickListener(view1 -> {
                                        v.getBanner().setCurrentItem(0);
                                        v.getDotView().setSelectPosition(0);
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(v.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(v.getIv_pic());
                                    });

                                    // Jumps to page 1, which is the first picture when a video
                                    // occupies page 0.
                                    v.getIv_pic().setOnClickListener(view -> {
                                        v.getBanner().setCurrentItem(1);
                                        v.getDotView().setSelectPosition(1);
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(v.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(v.getIv_pic());
                                    });
                                }

                                // 初始化名称
                                v.getTvName().setText(records.getName());
                                // 初始化品牌
                                v.getTvBrand().setText("品牌:" + records.getBrandName());
                                // 初始化属性
                                if (records.getProductPropertyKey() != null) {
                                    // Key names are joined with ";" and no trailing separator,
                                    // e.g. Color;Size.
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < records.getProductPropertyKey().size(); i++) {
                                        ProductPropertyKeyBean bean = records.getProductPropertyKey().get(i);
                                        builder.append(bean.getKeyName()).append(i == records.getProductPropertyKey().size() - 1 ? "" : ";");
                                    }
                                    v.getTvProperty().setText(builder.toString());
                                }

                                v.initLlProperty(records);

                                // 初始化商品详情
                                if (records.getProductIntroduction() != null) {
                                    ArrayList<CommodityDetailInfo> infos = CommodityPresenter.getDetailInfoList(records.getProductIntroduction());
                                    // An empty detail list shows one text row of 暂无详情 instead of a
                                    // blank area.
                                    if (infos.size() == 0) {
                                        CommodityDetailInfo info = new CommodityDetailInfo();
                                        info.setText("暂无详情");
                                        info.setType(1);
                                        infos.add(info);
                                    }
                                    v.getRecycler().setAdapter(new CommodityDetailAdapter(this.view.getSupportActivity(), infos, false));
                                }
                                v.initLlBottom(records);


                            }
                        },
                        e -> {
                            AppUtil.dismissTipsProgress();
                            e.printStackTrace();
                        });
    }

    /**
     * Loads a page of ten samples for the experience screen. Page 1 replaces and later pages
     * append. A null payload or record list stops only the refresh.
     */
    public void sampleList(int pageNum) {
        CommodityContract.ExperienceView v = (CommodityContract.ExperienceView) view;
        SampleListSend info = new SampleListSend();
        PageBean p = new PageBean();
        p.setCurrent(pageNum);
        p.setSize(10);
        info.setPage(p);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().sampleList(token, info))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            v.getSwipeContainer().finishRefresh();
                            v.getSwipeContainer().finishLoadMore();
                            if (datum.getPayload() == null)
                                return;
                            if (datum.getPayload().getRecords() == null)
                                return;
                            List<SampleList.PayloadBean.RecordsBean> newData = datum.getPayload().getRecords();
                            if (pageNum == 1) {
                                v.getAdapter().refreshData(newData);
                            } else {
                                v.getAdapter().addData(newData);
                            }
                        },
                        e -> e.printStackTrace());
    }

    /**
     * Loads the store's tags and hands them to the spec adapter when the view is a spec screen.
     */
    public void selectTags() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectTags(token, new SelectTagsSend()))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(selectTags -> {
                    ArrayList<SelectTags.PayloadBean> payload = selectTags.getPayload();
                    if (view instanceof CommodityContract.CommoditySpecView) {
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
     * Looks up the current maker and stores its id in the share info, then continues with the
     * action. Action 1 requests a sample code at 200 dp, with the file-path form when filePath is
     * set. Action 0 either opens the image scaler with the product bitmap (type 0) or opens the
     * share-image screen (type 1).
     */
    public void searchMaker(ShareRoutineImageInfo dataInfo, String filePath) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().searchMaker(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(makerPersonalRes -> {

                    dataInfo.setMakerId(makerPersonalRes.getPayload().getId());
                    if (dataInfo.getAction() == 1) {
                        if (filePath != null) {
                            // dp2Px turns 200 dp into pixels, and the number is sent as text in
                            // the content argument.
                            mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"", filePath);
                        }else {
                            mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"");
                        }
                    } else if (dataInfo.getAction() == 0) {
                        if (dataInfo.getType() == 0) {
                            GlideApp.with(this.view.getSupportActivity())
                                    .asBitmap()
                                    .load(dataInfo.getImage())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Intent intent = new Intent(view.getSupportActivity(), UploadImageScaleActivity.class);
                                            // The scaler receives the bitmap bytes, the share
                                            // info, a flag asking for a QR bitmap, and the file
                                            // path.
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
                                AppApplication.getAppComponent()
                                        .getAccountService()
                                        .refreshToken(AppApplication.getContext().getString(R.string.login_token),
                                                "refresh_token",
                                                AppApplication.getAppComponent().getRefreshToken())
                                        .compose(RxUtil.applySchedulers())
                                        .subscribe(tokenRes -> {
                                            // The new token is stored under "token_info" before
                                            // the action runs again with the maker from the
                                            // fallback call.
                                            SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(tokenRes));
                                            dataInfo.setMakerId(makerRes.getPayload().getId());
                                            if (dataInfo.getAction() == 1) {
                                                if (filePath != null) {
                                                    mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"", filePath);
                                                }else {
                                                    mySampleCode(dataInfo, AppUtil.dp2Px(this.view.getSupportActivity(), 200.0F)+"");
                                                }
                                            } else if (dataInfo.getAction() == 0) {
                                                if (dataInfo.getType() == 0) {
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
                                            // If the refresh itself fails, the user is logged out
                                            // rather than left with a stale token.
                                            AppApplication.getInstance().logout(view.getSupportActivity());
                                        });
                            }, Throwable::printStackTrace);
                });
    }

    /**
     * Fetches the share config as JSON and shares the app page through WeChatUtil. Environment 1
     * uses the release link and others use the regular link. Without an image uri the app icon and
     * a fixed title are shared; with one, the loaded bitmap and the given title are used.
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
                    // The body is parsed with Gson straight into ShareAppInfo, so its field names
                    // must match the JSON keys.
                    ShareAppInfo shareAppInfo = new Gson().fromJson(responseBody.string(), ShareAppInfo.class);
                    WeChatUtil weChatUtil = WeChatUtil.getInstance(this.view.getSupportActivity());
                    // without an image uri the app icon is shared
                    if (StringUtil.isEmpty(uri)) {
                        weChatUtil.shareWebPage(AppApplication.getAppComponent().getEnvironmentInt() == 1 ? shareAppInfo.getRelease_link() : shareAppInfo.getLink(), "AI购", desc,
                                BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou), scene);
                    } else {
                        GlideApp.with(this.view.getSupportActivity())
                                .asBitmap()
                                .load(uri)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        weChatUtil.shareWebPage(AppApplication.getAppComponent().getEnvironmentInt() == 1 ? shareAppInfo.getRelease_link() : shareAppInfo.getLink(), title, desc, resource, scene);
                                    }
                                });
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads the products of one column, copies them into the column bean types the "more" adapter
     * takes, refreshes it, then requests the first special product page.
     */
    public void selectByColumn(String columnId) {
        CommodityContract.CityEntranceMoreView cityEntranceMoreView = (CommodityContract.CityEntranceMoreView) this.view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectByColumn(token, columnId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(selectByColumnBean -> {

                    List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> columnList = new ArrayList<>();
                    // getContent() is read without a null check, so a payload has to carry
                    // content.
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

                    productSpecialGet(1);
                }, Throwable::printStackTrace);
    }

    /**
     * Loads the store's city-special categories as one "category filter" group, shown expanded
     * when there are more than six. It then passes the list to selectProductAttributesAndLabel to
     * add attribute groups.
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

                    if (view instanceof CommodityContract.CityEntranceSecondView) {
                        List<CommodityFilterInfo> list = new ArrayList<>();
                        CommodityFilterInfo commodityFilterInfo = new CommodityFilterInfo();
                        commodityFilterInfo.setTitle("类目筛选");
                        commodityFilterInfo.setShow(result.getPayload().size() > 6);
                        commodityFilterInfo.setCategory(true);
                        List<CommodityFilterInfo.CommodityFilterItemInfo> itemInfoList = new ArrayList<>();
                        // Flowable.fromIterable with no scheduler emits synchronously on
                        // subscribe, so itemInfoList is complete before setList runs.
                        Flowable.fromIterable(result.getPayload())
                                .onBackpressureDrop()
                                .subscribe(payloadBean -> {
                                    CommodityFilterInfo.CommodityFilterItemInfo itemInfo = new CommodityFilterInfo.CommodityFilterItemInfo();
                                    itemInfo.setName(payloadBean.getName());
                                    itemInfo.setId(payloadBean.getId());
                                    itemInfoList.add(itemInfo);
                                });

                        commodityFilterInfo.setList(itemInfoList);
                        list.add(commodityFilterInfo);

                        selectProductAttributesAndLabel(attributeId,list);
                    }

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Adds one filter group per attribute, skipping a group that contains attributeId, and then
     * builds the navigation filter. An empty payload hides the right bar button.
     */
    public void selectProductAttributesAndLabel(String attributeId,List<CommodityFilterInfo> list) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectProductAttributesAndLabel(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(r -> {
                    if (view instanceof CommodityContract.CityEntranceSecondView) {
                        CommodityContract.CityEntranceSecondView cityEntranceSecondView = (CommodityContract.CityEntranceSecondView) this.view;
                        if (r.getPayload() != null && r.getPayload().size() != 0) {
                            Flowable.fromIterable(r.getPayload())
                                    .onBackpressureDrop()
                                    .subscribe(payloadBean -> {
                                        // attribute groups holding the current attribute are left out
                                        AtomicBoolean flag = new AtomicBoolean(true);
                                        CommodityFilterInfo commodityFilterInfo = new CommodityFilterInfo();
                                        commodityFilterInfo.setTitle(payloadBean.getPaName());
                                        commodityFilterInfo.setShow(payloadBean.getProductAttributesLabelList().size() > 6);
                                        List<CommodityFilterInfo.CommodityFilterItemInfo> itemInfoList = new ArrayList<>();
                                        Flowable.fromIterable(payloadBean.getProductAttributesLabelList())
                                                .onBackpressureDrop()
                                                .subscribe(productAttributesLabel -> {
                                                    // attributeId.equals is called on each label, so
                                                    // attributeId has to be non-null.
                                                    if (attributeId.equals(productAttributesLabel.getId())) {
                                                        flag.set(false);
                                                    }
                                                    CommodityFilterInfo.CommodityFilterItemInfo itemInfo = new CommodityFilterInfo.CommodityFilterItemInfo();
                                                    itemInfo.setName(productAttributesLabel.getPalName());
                                                    itemInfo.setId(productAttributesLabel.getId());
                                                    itemInfoList.add(itemInfo);
                                                });

                                        commodityFilterInfo.setList(itemInfoList);
                                        if (flag.get()) {
                                            list.add(commodityFilterInfo);
                                        }

                                    });

                            // The list holds the category group first, then the attribute groups,
                            // all built synchronously above.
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
     * Replaces the list object, so a list held earlier by a caller is no longer the one this
     * presenter updates.
     */
    public void setOrderCommodityInfos(ArrayList<CommodityInfo> orderCommodityInfos) {
        this.orderCommodityInfos = orderCommodityInfos;
    }

    /**
     * Sets the check state of every cart item on the server. Success needs no redraw because the
     * box was already changed locally; a failure reloads the cart to show the server's state
     * again.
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

    /**
     * Same pattern for one category group: send the group's check state, and reload on failure.
     */
    public void shopCarCheckCategory(PurchaseCarInfo.PurchaseCarCommodityInfo commodityInfo) {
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

    /**
     * Same pattern for one product in the cart.
     */
    public void shopCarCheckProduct(String productId, CommodityInfo commodityInfo) {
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
     * Unchecks everything and reloads the cart once the server confirms.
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
     * Loads self brands into a one-column picker titled 品牌分类; the choice writes the brand id and
     * name into the self-commodity editor.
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

                    OptionsPickerView build = new OptionsPickerBuilder(view.getSupportActivity(), (option1, option2, option3, v) -> {

                        if (view instanceof CommodityContract.SelfCommodityOptView) {
                            CommodityContract.SelfCommodityOptView view = (CommodityContract.SelfCommodityOptView) this.view;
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

    /**
     * Loads self categories into a two-column picker. The first column's id becomes the system
     * category, and the second column's entry becomes the category id and name, with the label
     * "parent ( child)".
     */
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
                            view.getUiInfo().setCategoryId(options2Items.get(option1).get(option2).getId());
                            view.getUiInfo().setCategoryName(options2Items.get(option1).get(option2).getName());
                            view.getUiInfo().setSysCategoryId(options1Items.get(option1).getId());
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
     * Loads the self-commodity by substance id and fills uiInfo. The editor receives it through
     * setUiInfo. On the list screen, type 1 opens the sample-code screen; other types ask to put
     * the product on the mini store, which sets state 1 and saves without closing.
     */
    public void selfCommodityDetail(CommodityInfo uiInfo, int type) {
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selfCommodityDetail(token, String.valueOf(uiInfo.getSubstanceId())))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(selfCommodityDetail -> {
                    AppUtil.dismissTipsProgress();
                    initSelfCommodityInfo(uiInfo, selfCommodityDetail.getPayload());
                    if (view instanceof CommodityContract.SelfCommodityOptView) {
                        ((CommodityContract.SelfCommodityOptView) view).setUiInfo(uiInfo);
                    } else if (view instanceof CommodityContract.SelfCommodityView) {
                        if (type == 1) {
                            ShareRoutineImageInfo shareRoutineImageInfo = new ShareRoutineImageInfo();
                            shareRoutineImageInfo.setAction(1);
                            shareRoutineImageInfo.setProductId(uiInfo.getSubstanceId());
                            shareRoutineImageInfo.setName(uiInfo.getTitle());
                            MySampleCodeActivity.launch(this.view.getSupportActivity(), shareRoutineImageInfo);
                        } else {
                            SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                            dialog.setTitle("提示");
                            dialog.setMessage("确认上架小程序商城?", false);
                            dialog.setYesOnclickListener("确定", () -> {
                                // The state is set on the info before saving, so editSelfCommodity
                                // sends 1 and its success branch turns the list refresh on.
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

    /**
     * Writes the cart count into the badge of whichever screen has one. It shows 99+ above 99, and
     * 0 makes the badge INVISIBLE so the layout keeps its space. The cart screen gets the number
     * through an RxBus event instead.
     */
    public void shopCarCount() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCount(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    Integer shopCarNum = model.getPayload();
                    if (shopCarNum != null) {
                        TextView tvShoppingCarNum = null;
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

                        if (view instanceof CommodityContract.PurchaseCarView) {
                            RxBus.getDefault().post(new ShopCarNumber(String.valueOf(shopCarNum)));
                        }
                        if (tvShoppingCarNum != null) {
                            tvShoppingCarNum.setVisibility(shopCarNum == 0 ? View.INVISIBLE : View.VISIBLE);
                            tvShoppingCarNum.setText(shopCarNum > 99 ? "99+" : String.valueOf(shopCarNum));
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Same as homeShopCarDeleteProduct but reloads through shopCarList, which always shows the tip
     * and skips the count request.
     */
    public void shopCarDeleteProduct() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    ((CommodityContract.PurchaseCarView) view).getBtnAll().setChecked(false);
                    shopCarList();
                }, Throwable::printStackTrace);
    }

    /**
     * Same conversion and buy-limit handling as home_ShopCarList, but it shows the tip
     * unconditionally and does not request the cart count or stop the refresh spinner.
     */
    public void shopCarList() {
        CommodityContract.PurchaseCarView purchaseCarView = (CommodityContract.PurchaseCarView) view;
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarList(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissTipsProgress();
                    if (model.getPayload() != null && model.getPayload().getCategoryList() != null) {
                        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();
                        BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
                        for (ShopCar.PayloadBean.CategoryListBean categoryListBean : model.getPayload().getCategoryList()) {
                            PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                            purchaseCarCommodityInfo.setShopCarId(categoryListBean.getId());
                            purchaseCarCommodityInfo.setCheck(categoryListBean.getChecked());
                            purchaseCarCommodityInfo.setSysCategoryId(categoryListBean.getCategoryId());
                            purchaseCarCommodityInfo.setSysCategoryName(categoryListBean.getCategoryName());
                            ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                            for (ShopCar.PayloadBean.CategoryListBean.ProductListBean product : categoryListBean.getProductList()) {
                                ProductRenovate.PayloadBean.RecordsBean recordsBean = product.getProduct();
                                CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), product.getProduct(), product.getSkuId(), "P_SALESORDER");
                                commodityInfo.setNum(product.getNum());
                                if (product.getSpecifications() != null) {
                                    commodityInfo.setChargeWayNum(product.getSpecifications().doubleValue());
                                }
                                commodityInfo.setSelect(product.getChecked());
                                commodityInfo.setShopCarId(product.getId());
                                commodityInfo.setRemark(product.getRemark());

                                if (recordsBean != null) {
                                    boolean isSameProduct = false;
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
                                    if (!isSameProduct && activity != null) {
                                        buyLimitInfo.newInfo(recordsBean.getId(), recordsBean.getBuyLimit(), recordsBean.getBought(), activity.getId());
                                    }
                                }
                                commodityInfos.add(commodityInfo);
                            }
                            purchaseCarCommodityInfo.setCommodityInfos(commodityInfos);
                            purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                        }
                        SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));
                        purchaseCarView.getAdapter().refreshData(purchaseCarCommodityInfos);
                        purchaseCarView.setNumAmount(purchaseCarCommodityInfos);
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Updates one cart entry. The request is built only when the item has a records bean, so
     * otherwise a null request object is passed. Success posts a refresh event for the cart
     * number.
     */
    public void shopCarUpdateProduct(CommodityInfo commodityInfo) {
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
                    RxBus.getDefault().post(new ShopCarNumber("刷新购物车数量"));
                }, Throwable::printStackTrace);
    }

    /**
     * Opens the attribute popup for a product with the P_SALESORDER type. The left button is blue
     * and the right button orange; both send a single-item cart add for the selected variant and
     * post PurchaseCarEvent on success.
     */
    public void showCarDialog(ProductRenovate.PayloadBean.RecordsBean recordsBean) {
        AttrPopupWindows attrPopupWindows = SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), recordsBean, "P_SALESORDER");
        // The left button adds to the cart and closes the popup when the request succeeds; a
        // failure is shown in a toast. The right button adds and keeps the popup open for more
        // selections.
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
                            showShopCarError(throwable);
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
                        .subscribe(model -> RxBus.getDefault().post(new PurchaseCarEvent()), this::showShopCarError);
            }
        });
        attrPopupWindows.getBtnRight().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        attrPopupWindows.getBtnRight().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
    }

    /**
     * With hasRight, the left button buys now: the chosen item goes straight to order confirmation
     * and the popup closes. Without it, the buttons behave like the one-argument form.
     */
    public void showCarDialog(ProductRenovate.PayloadBean.RecordsBean recordsBean, boolean hasRight) {
        AttrPopupWindows attrPopupWindows = SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), recordsBean, "P_SALESORDER");
        if (hasRight) {
            attrPopupWindows.setLeftOnClick("立即购买", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(view.getSupportActivity());
                    ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                    commodityInfos.add(commodityInfo);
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
                            .subscribe(model -> RxBus.getDefault().post(new PurchaseCarEvent()), this::showShopCarError);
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
                                showShopCarError(throwable);
                            });
                }
            });
            attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue));
            attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
        }
        attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
    }

    /**
     * Shows the server's message for an ApiException and the fixed "add failed" text for any other
     * error.
     */
    private void showShopCarError(Throwable throwable) {
        throwable.printStackTrace();
        String message = throwable instanceof ApiException ? ((ApiException) throwable).message : "添加失败";
        Toast.makeText(view.getSupportActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads home banner adverts and rebuilds only the dots and the banner block's visibility;
     * the banner's images are left as they were.
     */
    public void updateCityEnrance() {
        GetAdvertingSend getAdvertingSend = new GetAdvertingSend();
        getAdvertingSend.setAdvertisingLocation("HOME_PAGE_BANNER");
        getAdvertingSend.setShowTerminal("ANDROID");
        CommodityContract.CityEntranceView cityEntranceView = (CommodityContract.CityEntranceView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(token, getAdvertingSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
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
