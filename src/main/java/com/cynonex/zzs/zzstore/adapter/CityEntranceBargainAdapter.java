/*
 * Shows product entries from a CitySpecialColumn payload as cards with a title, price and image.
 * Tapping a card opens the product's purchase detail screen. Each card gets a white, rounded,
 * shadowed background from ShapeBackground. The city sent to the detail screen is read from the
 * logged-in store info at tap time: its special city if set, else its regular city. refreshData
 * replaces the list, and a null list shows as empty.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

/**
 * 特价商品适配器
 */
public class CityEntranceBargainAdapter extends RecyclerView.Adapter<CityEntranceBargainAdapter.ViewHolder> {

    private Context mContext;
    private List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> mList;
    private LayoutInflater inflater;

    public CityEntranceBargainAdapter(Context mContext, List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw a NullPointerException. The catch turns that into zero
        // items, so the adapter can be created with null and filled later by refreshData.
        try {
            return mList.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean info = getItem(position);
        //标题
        holder.tvTitle.setText(info.getProductName());

        CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean.ProductBean product = info.getProduct();

        // Price and image need the product; without it they are cleared. override(300, 300)
        // decodes the image at that fixed size rather than the view's size.
        if (product != null) {
            //价格
            holder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(product.getMinPrice())));
            //图片
            GlideApp.with(mContext).asBitmap().load(product.getShowPhotoUrl())
                    .placeholder(R.mipmap.bg_default).override(300, 300).into(holder.ivImage);
        } else {
            // Holders are reused, so the old price must be cleared. Any pending Glide load into
            // this view is also cancelled so a previous product's image cannot arrive late.
            holder.tvPrice.setText("");
            GlideApp.with(mContext).clear(holder.ivImage);
            // After clear, no request supplies the placeholder, so it is set here by hand.
            holder.ivImage.setImageResource(R.mipmap.bg_default);
        }
        //背景
        ShapeBackground.setBackground(holder.llItem, AppUtil.getColorId(mContext, R.color.white), AppUtil.dp2Px(mContext, 6.0F),
                AppUtil.getColorId(mContext, R.color.shadow_color), AppUtil.dp2Px(mContext, 6.0F), 0, 0);
        //条目点击事件
        holder.llItem.setOnClickListener(v -> {
            // The login info is read when the card is clicked, not when it is bound, so a city
            // chosen after binding is used.
            StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            // If StringUtil.isEmpty reports the special city as empty, the account's regular city
            // is used instead.
            String city = StringUtil.isEmpty(specialCity) ? loginInfo.getCity() : specialCity;
            CommodityPurchaseDetailActivity.launch(mContext, info.getProductId(), city);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_city_entrance_recycler layout. The parent is passed only for layout
        // params, and RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_city_entrance_recycler, parent, false);
        return new ViewHolder(view);
    }

    public void refreshData(List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> list) {
        // Stores the caller's list by reference. Passing null is allowed, and getItemCount then
        // reports zero items.
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.ivImage)
        RoundImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the four @Bind fields once per holder, so onBindViewHolder can set them
            // directly on every reuse.
            ButterKnife.bind(this, itemView);
        }
    }
}
