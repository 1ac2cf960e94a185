/*
 * Shows products as rows with an image, a name and a price range, and turns a product record into
 * the CommodityInfo used by the attribute popup. serviceType is fixed at construction and picks
 * the mode. With "P_SALESORDER", the image click goes to the presenter and the row opens the
 * purchase detail screen. Otherwise an add button opens an AttrPopupWindows, whose save button
 * posts the filled-in CommodityInfo on RxBus. setPresenter and setCity supply state that the click
 * handlers read only when a click happens, and the static builders can be used without an adapter
 * instance.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.AttrAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderAddServiceEvent;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectInstallAdapter extends RecyclerViewAdapter<SelectInstallAdapter.ViewHolder> {

    /**
     * Held by reference: addData appends into the same list the caller passed in, while
     * refreshData swaps in a different list.
     */
    private List<ProductRenovate.PayloadBean.RecordsBean> mList;

    /**
     * Compared against "P_SALESORDER" when binding and when building CommodityInfo; any other
     * value, null included, takes the add-button path.
     */
    private String serviceType;

    /**
     * Read inside the row click handler at click time, so a later setCity call changes where rows
     * that are already bound navigate.
     */
    private String city;
    private String cityCode;

    /**
     * Dereferenced in the P_SALESORDER image click, so setPresenter must be called before the
     * first such click.
     */
    private OrderPresenter presenter;

    public SelectInstallAdapter(Context context, List<ProductRenovate.PayloadBean.RecordsBean> list, String serviceType) {
        super(context);
        this.mList = list;
        this.serviceType = serviceType;
    }

    public void addData(List<ProductRenovate.PayloadBean.RecordsBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Indexes the list directly, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public ProductRenovate.PayloadBean.RecordsBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_select_install;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    /**
     * Holders are reused, so every bind subscribes to clicks again. Because RxView.clicks installs
     * the view's single OnClickListener, the newest subscription replaces the handler of the row
     * bound before.
     */
    @SuppressLint("CheckResult")
    @Override
    public void handlerViewHolder(ViewHolder viewHolder, int position) {
        ProductRenovate.PayloadBean.RecordsBean recordsBean = getItem(position);
        // A null record skips all binding, so the holder keeps the views of its previous row.
        if (recordsBean != null) {
            viewHolder.tvTitle.setText(recordsBean.getName());
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(recordsBean.getPicUrl())
                    .placeholder(R.mipmap.bg_default)
                    .into(viewHolder.ivImage);

            if ("P_SALESORDER".equals(serviceType)) {

                // Both of these handlers exist only in this mode. The row click passes the
                // adapter's city as it is at the moment of the click.
                RxView.clicks(viewHolder.ivImage).subscribe(o -> presenter.purchaseSelectDetailImage(recordsBean.getId()));

                RxView.clicks(viewHolder.llLinear).subscribe(o -> CommodityPurchaseDetailActivity.launch(mContext, recordsBean.getId(), city));
            }

            //价格
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder(CommodityPresenter.getUnitPrice(
                    recordsBean.getMinStorePrice(),
                    recordsBean.getMaxStorePrice()))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                    .append("/" + recordsBean.getChargeUnitName())
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.font_grey))
                    .create();
            // The text is the price from CommodityPresenter.getUnitPrice in the theme orange,
            // followed by "/" and the charge unit name in grey. A null unit name is still
            // concatenated, giving "/null".
            viewHolder.tvUnitPrice.setText(builder);

            if ("P_SALESORDER".equals(serviceType)) {
                viewHolder.ivAdd.setVisibility(View.GONE);
            } else {
                viewHolder.ivAdd.setVisibility(View.VISIBLE);
                // throttleFirst lets the first tap through and drops further taps for one second,
                // so a quick double tap opens only one popup.
                RxView.clicks(viewHolder.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    if ("P_SALESORDER".equals(serviceType)) {
                        presenter.purchaseSelectDetailImage(recordsBean.getId());
                    } else {
                        //继续添加
                        AttrPopupWindows popupWindows = initSelectInstallWindows(mContext, recordsBean, serviceType);
                        // Each tap builds a new popup with a fresh CommodityInfo and no product
                        // item preselected. On save, a null CommodityInfo keeps the popup open.
                        // Otherwise the keyboard is hidden, OrderAddServiceEvent carries the info
                        // to RxBus listeners, and only then is the popup dismissed.
                        popupWindows.setRightOnClick("保存并继续添加", v -> {
                            CommodityInfo commodityInfo = popupWindows.getCommodityInfo();
                            if (commodityInfo != null) {
                                AppUtil.hideSoftInput(mContext);
                                RxBus.getDefault().post(new OrderAddServiceEvent(commodityInfo));
                                popupWindows.dismiss();
                            }
                        });
                        popupWindows.showAtLocation(viewHolder.rlParent);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
                });
            }

        }
    }

    public void refreshData(List<ProductRenovate.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Passing null as the product item id skips the SKU lookup, so OrderPresenter.getAttrs
     * receives no preselected values.
     */
    public static CommodityInfo initCommodityInfo(Context context,
                                                  ProductRenovate.PayloadBean.RecordsBean recordsBean,
                                                  String serviceType) {
        return initCommodityInfo(context, recordsBean, null, serviceType);
    }

    /**
     * Copies the record into a new CommodityInfo with quantity 1, adding attribute choices, the
     * matching product item, the main image, activity data, banners and detail entries.
     */
    public static CommodityInfo initCommodityInfo(Context context,
                                                  ProductRenovate.PayloadBean.RecordsBean recordsBean,
                                                  String productItemId,
                                                  String serviceType) {
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setRecordsBean(recordsBean);
        commodityInfo.setSysCategoryId(recordsBean.getSysCategoryId());
        commodityInfo.setSysCategoryName(recordsBean.getSysCategoryName());
        String[] productItemAttr = null;
        // Finds the product item with this id and a non-empty skuValStr, then splits that value on
        // commas: "a,b" gives ["a","b"] and "a" gives ["a"]. break leaves only the inner loop, so
        // a match in a later city item overwrites an earlier one. Without a match the array stays
        // null, and an item with a null id throws.
        if (productItemId != null
                && recordsBean.getCityProductItem() != null) {
            List<CityProductItemBean> cityProductItem = recordsBean.getCityProductItem();
            for (CityProductItemBean itemBean : cityProductItem) {
                List<CityProductItemBean.ProductItemBean> productItem = itemBean.getProductItem();
                for (CityProductItemBean.ProductItemBean bean : productItem) {
                    if (bean.getId().equals(productItemId) && !StringUtil.isEmpty(bean.getSkuValStr())) {
                        if (bean.getSkuValStr().contains(",")) {
                            productItemAttr = bean.getSkuValStr().split(",");
                        } else {
                            productItemAttr = new String[1];
                            productItemAttr[0] = bean.getSkuValStr();
                        }
                        break;
                    }
                }
            }
        }
        // The popup's attribute list comes from the property key, with the split values as
        // selections; the product item is then resolved from those attributes.
        AttrAdapter attrAdapter = new AttrAdapter(context, OrderPresenter.getAttrs(recordsBean.getProductPropertyKey(), productItemAttr));
        // The resolved item is used without a null check right after, so getCityProductItem must
        // find an item for every record passed here.
        CityProductItemBean.ProductItemBean productItemBean = OrderPresenter.getCityProductItem(
                attrAdapter.getData(), recordsBean.getCityProductItem());

        //商品名
        commodityInfo.setTitle(recordsBean.getName());
        //商品属性
        commodityInfo.setPropertysName(productItemBean.getSkuStr());

        String image;
        // Both modes prefer the first product picture. With no pictures, P_SALESORDER stores an
        // empty string, while other modes fall back to picUrl, the same URL the list row shows.
        if ("P_SALESORDER".equals(serviceType)) {
            if (recordsBean.getProductPic() != null && recordsBean.getProductPic().size() > 0) {
                image = recordsBean.getProductPic().get(0).getUrl();
            } else {
                image = "";
            }
        } else {
            if (recordsBean.getProductPic() != null && recordsBean.getProductPic().size() > 0) {
                image = recordsBean.getProductPic().get(0).getUrl();
            } else {
                image = recordsBean.getPicUrl();
            }
        }

        //图片链接
        commodityInfo.setImage(image);

        ActivityBean activityBean = recordsBean.getActivity();
        // Activity state and id are set only when the record carries an activity; otherwise they
        // are left unset.
        if (activityBean != null) {
            //活动状态
            commodityInfo.setActivityState(activityBean.getStatus());
            //活动id
            commodityInfo.setActivityId(activityBean.getId());
        }

        //商品数量
        commodityInfo.setNum(1);
        //商品属性
        commodityInfo.setAttrInfos(attrAdapter.getData());
        commodityInfo.setProductItemBean(productItemBean);
        commodityInfo.setCityProductItem(recordsBean.getCityProductItem());
        commodityInfo.setChargeWay(recordsBean.getChargeWay());
        //计费单位
        commodityInfo.setChargeUnit(recordsBean.getChargeUnit());
        commodityInfo.setChargeUnitName(recordsBean.getChargeUnitName());
        commodityInfo.setServiceType(serviceType);
        //促销价格
        commodityInfo.setPromotionPrice(recordsBean.getPromotionPrice());
        commodityInfo.setRetailPrice(recordsBean.getRetailPrice());
        //单位
        commodityInfo.setUnit(recordsBean.getChargeUnitName());
        commodityInfo.setIsUnified(recordsBean.getIsUnified());
        commodityInfo.setIsDiscuss(recordsBean.getIsDiscuss());
        commodityInfo.setIsOverhead(recordsBean.getIsOverhead());
        //品牌id
        commodityInfo.setBrandId(recordsBean.getBrandId());
        //商品分类id
        commodityInfo.setCategoryId(recordsBean.getCategoryId());
        //商家id
        commodityInfo.setStoreId(recordsBean.getStoreId());

        //商品id
        commodityInfo.setId(recordsBean.getId());

        //销售信息
        commodityInfo.setCommoditySellInfos(CommodityPresenter.getCommoditySellInfoList(recordsBean.getProductPropertyKey()));
        //版本
        commodityInfo.setVersion(recordsBean.getVersion());
        //轮播图
        ArrayList<CommodityBannerInfo> bannerInfos = new ArrayList<>();
        // Banners are set only when pictures exist, and they keep the picture order; with no
        // pictures, setBannerInfos is never called.
        if (recordsBean.getProductPic() != null && recordsBean.getProductPic().size() > 0) {
            List<ProductPicBean> productPic = recordsBean.getProductPic();
            for (ProductPicBean bean : productPic) {
                CommodityBannerInfo commodityBean = new CommodityBannerInfo();
                commodityBean.setUrl(bean.getUrl());
                commodityBean.setPosition(bean.getPosition());
                commodityBean.setId(bean.getId());
                commodityBean.setIsMainPic(bean.getIsMainPic());
                commodityBean.setProductId(bean.getProductId());
                commodityBean.setStoreId(bean.getStoreId());
                commodityBean.setVersion(bean.getVersion());
                bannerInfos.add(commodityBean);
            }
            commodityInfo.setBannerInfos(bannerInfos);
        }

        //商品详情信息
        commodityInfo.setDetailInfos(CommodityPresenter.getDetailInfoList(recordsBean.getProductIntroduction()));
        return commodityInfo;
    }


    /**
     * Creates a popup preloaded with this record's CommodityInfo; the caller attaches the button
     * actions and shows it.
     */
    public static AttrPopupWindows initSelectInstallWindows(Context context,
                                                            ProductRenovate.PayloadBean.RecordsBean recordsBean,
                                                            String serviceType) {
        AttrPopupWindows popupWindows = new AttrPopupWindows(context);
        CommodityInfo commodityInfo = initCommodityInfo(context, recordsBean, serviceType);
        popupWindows.setCommodityInfo(commodityInfo);
        return popupWindows;
    }

    /**
     * Binding is skipped when the view is the base adapter's header or footer, which leaves all
     * six fields null for those holders.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @Bind(R.id.ivAdd)
        ImageView ivAdd;
        @Bind(R.id.rlParent)
        LinearLayout rlParent;
        @Bind(R.id.llLinear)
        LinearLayout llLinear;

        ViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    public void setCity(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public void setPresenter(OrderPresenter presenter) {
        this.presenter = presenter;
    }
}
