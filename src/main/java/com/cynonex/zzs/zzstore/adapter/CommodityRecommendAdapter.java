/*
 * Shows recommended products as cards with a name, a price and an image loaded through Glide. A
 * maxSize of -1 means an uncapped, full-size list. Any other value caps the row count, hides
 * titles and halves the image height. Tapping a card opens the product's purchase detail, passing
 * an org code taken from the logged-in store's info. refreshData swaps in a new list and redraws
 * everything.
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
import com.cynonex.zzs.zzstore.data.model.ProductRecommend;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CommodityRecommendAdapter extends RecyclerView.Adapter<CommodityRecommendAdapter.ViewHolder> {

    private List<ProductRecommend.PayloadBean.RecordsBean> mList;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * -1 means no cap. Any other value limits getItemCount and also switches cards to the compact
     * look in onBindViewHolder.
     */
    private int maxSize = -1;

    public CommodityRecommendAdapter(Context mContext, List<ProductRecommend.PayloadBean.RecordsBean> list, int maxSize) {
        this.mContext = mContext;
        this.mList = list;
        this.inflater = LayoutInflater.from(mContext);
        this.maxSize = maxSize;
    }

    public ProductRecommend.PayloadBean.RecordsBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        // The test is >=, so with maxSize 4, a list of 10 shows 4, a list of exactly 4 shows 4,
        // and a list of 3 shows 3.
        if (maxSize != -1 && mList.size() >= maxSize) {
            return maxSize;
        } else {
            return mList.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ProductRecommend.PayloadBean.RecordsBean billInfo = getItem(position);
        viewHolder.tvTitle.setText(billInfo.getName());
        // The price text goes through ValidatorUtil.subZeroAndDot first, and
        // AppUtil.getSymbolMoney then builds the displayed money text from it.
        viewHolder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(billInfo.getMinStorePrice())));
        // The cast requires ivImage to sit directly inside a LinearLayout in
        // item_commodity_recommend. Any other parent type throws ClassCastException here.
        LinearLayout.LayoutParams llpImage = (LinearLayout.LayoutParams) viewHolder.ivImage.getLayoutParams();
        // Both branches set visibility and height on every bind because holders are recycled.
        // Skipping either would leave a reused card with the previous layout's settings.
        if (maxSize == -1) {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            llpImage.height = AppUtil.dp2Px(mContext, 160);
        } else {
            viewHolder.tvTitle.setVisibility(View.GONE);
            llpImage.height = AppUtil.dp2Px(mContext, 80);
        }


        viewHolder.ivImage.setLayoutParams(llpImage);
        // Loads the picture as a bitmap sized to 300 by 300 pixels, showing bg_default until it
        // arrives.
        GlideApp.with(mContext)
                .asBitmap()
                .load(billInfo.getPicUrl())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(viewHolder.ivImage);

        // Sets the card background from white and shadow_color with 6 dp sizes converted to pixels
        // for this device.
        ShapeBackground.setBackground(viewHolder.llItem,
                AppUtil.getColorId(mContext, R.color.white),
                AppUtil.dp2Px(mContext, 6),
                AppUtil.getColorId(mContext, R.color.shadow_color),
                AppUtil.dp2Px(mContext, 6), 0, 0);


        viewHolder.llItem.setOnClickListener(v -> {
            // The org code passed on is the login's special city. When StringUtil.isEmpty(orgCode) is true, the
            // city is used instead.
            StoreInfoM.PayloadBean userBean = AppApplication.getAppComponent().getLoginInfo();
            String orgCode = userBean.getSpecialCity();
            if (StringUtil.isEmpty(orgCode)) orgCode = userBean.getCity();
            CommodityPurchaseDetailActivity.launch(mContext, billInfo.getId(), orgCode);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_commodity_recommend, viewGroup, false));
    }

    /**
     * Replaces the list reference but keeps maxSize, so the cap and compact look stay as set in
     * the constructor.
     */
    public void refreshData(List<ProductRecommend.PayloadBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
