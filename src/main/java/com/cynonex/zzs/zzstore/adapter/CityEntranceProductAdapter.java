/*
 * Shows special-offer product records as cards with name, price and image, and opens the purchase
 * detail screen when a card is tapped. The adapter holds the record list by reference.
 * getItemCount and onBindViewHolder read that list, and refreshData swaps in a new one and redraws
 * every row. Each row inflates item_city_entrance_recycler, and its ViewHolder gets its widgets
 * through ButterKnife.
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
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CityEntranceProductAdapter extends RecyclerView.Adapter<CityEntranceProductAdapter.ViewHolder> {

    private List<ProductSpecialGet.PayloadBean.RecordsBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The list is kept as passed, not copied, so changes the caller makes to it appear on the next
     * redraw. The inflater is created once here and reused for all rows.
     */
    public CityEntranceProductAdapter(Context context, List<ProductSpecialGet.PayloadBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public List<ProductSpecialGet.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public ProductSpecialGet.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound. No
     * per-item change events are sent.
     */
    public void refreshData(List<ProductSpecialGet.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_city_entrance_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductSpecialGet.PayloadBean.RecordsBean item = getItem(position);
        // A null record leaves the row's texts and image as they were. The click listener below is
        // still set and checks for null itself.
        if (item != null) {
            holder.tvTitle.setText(item.getProductName());
            holder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(item.getMinPrice())));
            // Glide decodes the image as a bitmap sized to 300 by 300 pixels and shows bg_default
            // until it loads.
            GlideApp.with(mContext).asBitmap().load(item.getShowPhotoUrl()).placeholder(R.mipmap.bg_default)
                    .override(300,300).into(holder.ivImage);
        }
        // Login info is read when the row is tapped, not when it is bound. The special city is
        // used first, and the account city is used when StringUtil.isEmpty(city) is true.
        holder.llItem.setOnClickListener(v -> {
            if (item == null) return;
            StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
            String city = info.getSpecialCity();
            if (StringUtil.isEmpty(city)) {
                city = info.getCity();
            }
            CommodityPurchaseDetailActivity.launch(mContext, item.getProductId(), city);
        });
    }

    /**
     * Its four fields stay null until ButterKnife.bind in the constructor fills them from the
     * inflated row.
     */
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
