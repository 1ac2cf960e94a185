/*
 * Shows product posters as an endlessly repeating carousel of RecyclerView rows, each with a
 * price, a rounded image and a shadowed card that opens the commodity purchase detail screen when
 * tapped. getItemCount reports a huge count for a non-empty list, and getItem folds any position
 * back into the list with a remainder, so the same posters cycle. Rows are inflated from
 * item_home_city_entrance and bound through ButterKnife.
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
import com.cynonex.zzs.zzstore.data.model.ProductPosters;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class HomeCommodityAdapter extends RecyclerView.Adapter<HomeCommodityAdapter.ViewHolder> {

    private Context mContext;
    private List<ProductPosters.PayloadBean> mList;
    private LayoutInflater inflater;

    public HomeCommodityAdapter(Context context, List<ProductPosters.PayloadBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_city_entrance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ProductPosters.PayloadBean item = getItem(position);
        // The minimum price goes to getSymbolMoney unchanged, unlike the experience list, which
        // passes it through subZeroAndDot first.
        holder.tvPrice.setText(AppUtil.getSymbolMoney(item.getMinPrice()));

        // Images are requested at 600 by 600 pixels, with bg_default shown until they load.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getShowPhotoUrl())
                .placeholder(R.mipmap.bg_default)
                .override(600, 600)
                .into(holder.ivImage);

        // set shadow
        ShapeBackground.setBackground(
                holder.llItem,
                AppUtil.getColorId(mContext, R.color.white),
                AppUtil.dp2Px(mContext, 6.0F),
                AppUtil.getColorId(mContext, R.color.shadow_color),
                AppUtil.dp2Px(mContext, 6.0F),
                0,
                0);

        // The detail screen gets the poster's product id rather than a list position, so every
        // repeat of the same poster opens the same product.
        holder.llItem.setOnClickListener(view -> {
            StoreInfoM.PayloadBean loginInfo =
                    AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            // When StringUtil.isEmpty accepts the special city, the login city read at tap time is
            // sent instead.
            if (StringUtil.isEmpty(specialCity)) {
                specialCity = loginInfo.getCity();
            }
            // 跳转商品详情
            CommodityPurchaseDetailActivity.launch(mContext, item.getProductId(), specialCity);
        });

    }

    @Override
    public int getItemCount() {
        // A non-empty list gets an effectively endless count so the carousel keeps scrolling.
        // getItem maps each position back into the list. An empty list shows nothing.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public ProductPosters.PayloadBean getItem(int position) {
        // 取余实现轮播
        return mList.get(position % mList.size());
    }

    /**
     * An empty list shows no items, since getItemCount then reports zero.
     */
    public void refreshData(List<ProductPosters.PayloadBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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
