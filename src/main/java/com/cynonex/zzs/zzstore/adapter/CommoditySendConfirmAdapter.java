/*
 * Shows commodities awaiting send confirmation in a RecyclerView, one row per item with image,
 * title, price per unit, quantity and properties. The adapter keeps the list it is given by
 * reference. addData appends to that list, refreshData replaces it, and both redraw every row.
 * getItemCount, getItem and onBindViewHolder read the list directly. Rows are inflated from a
 * single layout, and ButterKnife fills the ViewHolder's view fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品发送确认
 */
public class CommoditySendConfirmAdapter extends RecyclerView.Adapter<CommoditySendConfirmAdapter.ViewHolder> {
    private ArrayList<CommodityInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Read once from the application component in the constructor; neither addData nor refreshData
     * reads it again.
     */
    private ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitItemInfos;
    private int pos;

    /**
     * The caller's list is kept, not copied, so addData also changes the caller's list; a null
     * list makes getItemCount throw.
     */
    public CommoditySendConfirmAdapter(Context mContext, ArrayList<CommodityInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
        this.buyLimitItemInfos = AppApplication.getAppComponent().getBuyLimitInfo().getInfos();
    }

    /**
     * Redraws every row instead of notifying only the inserted range.
     */
    public void addData(List<CommodityInfo> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    /**
     * A position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public CommoditySendConfirmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommoditySendConfirmAdapter.ViewHolder(inflater.inflate(
                R.layout.item_commodity_send_confirm, parent, false));
    }

    @Override
    public void onBindViewHolder(CommoditySendConfirmAdapter.ViewHolder holder, final int position) {
        final CommodityInfo item = getItem(position);

        // Loaded as a bitmap sized 300x300, with the default image shown until the load finishes.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);
        holder.tvTitle.setText(item.getTitle());
        // Price is reduced to two decimal places and given the currency symbol, then "/" and the
        // unit name follow, for example a unit "kg" gives the money text plus "/kg".
        SpannableStringBuilder builder = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(item.getPrice())).append("/").append(item.getChargeUnitName());
        holder.tvPriceUnit.setText(builder);
        StringBuilder builder1 = new StringBuilder("");

        // The null test comes first so comparing with 1 never unboxes a null. A null or 1 charge
        // way shows quantity and unit, so num 3 with unit "kg" gives "3kg". Any other way joins
        // the chargeWayNum text (passed through subZeroAndDot), the unit, "*", num and "套".
        if (item.getChargeWay() == null || item.getChargeWay() == 1) {
            builder1.append(item.getNum()).append(item.getChargeUnitName());
        } else {
            builder1.append(ValidatorUtil.subZeroAndDot(String.valueOf(item.getChargeWayNum()))).append(item.getChargeUnitName()).append("*").append(item.getNum()).append("套");
        }

        holder.tvNumUnit.setText(builder1);

        holder.tvProperty.setText(item.getPropertysName());
    }

    /**
     * Swaps the held reference, so later addData calls append to this new list.
     */
    public void refreshData(ArrayList<CommodityInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Holds the six row views; the constructor binds them so onBindViewHolder can set them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvProperty)
        TextView tvProperty;
        @Bind(R.id.tvPriceUnit)
        TextView tvPriceUnit;
        @Bind(R.id.tvNumUnit)
        TextView tvNumUnit;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
