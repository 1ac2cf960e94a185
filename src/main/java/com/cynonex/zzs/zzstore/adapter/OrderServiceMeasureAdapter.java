/*
 * Shows the commodity lines of an order in measure mode as RecyclerView rows, one per
 * CommodityInfo in a list shared by reference with the caller. onBindViewHolder fills a recycled
 * holder with a Glide bitmap load, price, quantity, property text and a remark box. The holder
 * keeps the load's target so the next bind can cancel it, and it keeps an RxTextView subscription
 * that writes remark edits back into the bound item. Those writes are gated by the adapter-wide
 * pos, which a touch on a remark box sets.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 订单详情(丈量模式)-商品适配器<p>
 */
public class OrderServiceMeasureAdapter extends RecyclerView.Adapter<OrderServiceMeasureAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CommodityInfo> mList;
    private LayoutInflater inflater;
    /**
     * Position of the row whose remark box was last touched, shared by all holders and starting at
     * 0. Only that row's text changes are copied into its CommodityInfo.
     */
    private int pos;

    public OrderServiceMeasureAdapter(Context context, ArrayList<CommodityInfo> list) {
        mContext = context;
        // Kept by reference, so addData appends into the caller's list and getData returns that
        // same list.
        mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(List<CommodityInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final OrderServiceMeasureAdapter.ViewHolder holder, final int position) {
        final CommodityInfo commodityInfo = getItem(position);
        // Cancels the load this recycled holder started for its previous row, so a late bitmap
        // cannot land on the new row's image.
        GlideApp.with(mContext).clear(holder.imageTarget);
        // The target returned by into is stored for the next bind's clear. The 300x300 bitmap is
        // passed through BitmapUtil.getRoundedCornerBitmap with 10 before it is shown.
        holder.imageTarget = GlideApp.with(mContext).asBitmap().load(commodityInfo.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.ivImage.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 10));
                    }
                });


        holder.tvTitle.setText(commodityInfo.getTitle());

        String unit = StringUtil.isEmpty(commodityInfo.getChargeUnitName()) ? "" : commodityInfo.getChargeUnitName();
        SpannableStringBuilder ssp = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(commodityInfo.getPrice())).
                append("/").append(unit);
        holder.tvPriceUnit.setText(ssp);

        StringBuilder sb = new StringBuilder("");
        String unitFinal;
        // chargeWay is null-checked first, so the == 1 comparison never unboxes null. With unit
        // name "米" and num 3, chargeWay 1 gives "3米". Any other value, with subZeroAndDot
        // returning "2", gives "2米*3套".
        if (commodityInfo.getChargeWay() == null || commodityInfo.getChargeWay() == 1) {
            sb.append(commodityInfo.getNum());
            unitFinal = commodityInfo.getChargeUnitName();
        } else {
            sb.append(ValidatorUtil.subZeroAndDot(String.valueOf(commodityInfo.getChargeWayNum())));
            sb.append(commodityInfo.getChargeUnitName());
            sb.append("*");
            sb.append(commodityInfo.getNum());
            unitFinal = "套";
        }
        sb.append(unitFinal);
        holder.tvNumUnit.setText(sb);

        // The SKU string of the product item takes precedence, and propertysName is the fallback.
        // If neither passes the check, tvProperty is cleared.
        if (commodityInfo.getProductItemBean() != null && !StringUtil.isEmpty(commodityInfo.getProductItemBean().getSkuStr())) {
            holder.tvProperty.setText(commodityInfo.getProductItemBean().getSkuStr());
        } else {
            if (!StringUtil.isEmpty(commodityInfo.getPropertysName()))
                holder.tvProperty.setText(commodityInfo.getPropertysName());
            else
                holder.tvProperty.setText("");
        }

        //订单详情界面，商品备注只能看不能写入
        if (mContext instanceof OrderDetailMeasureActivity) {
            // Removing the key listener stops the keyboard from editing the remark. mContext is
            // fixed for the adapter's lifetime, so every bind takes the same branch here.
            holder.etRemark.setKeyListener(null);
            holder.remark1.setVisibility(View.GONE);
            holder.remark2.setVisibility(View.GONE);
            holder.llRemark.setBackgroundResource(R.drawable.bg_commodity_remark);
            holder.llRemark.setVisibility(StringUtil.isEmpty(commodityInfo.getRemark()) ? View.GONE : View.VISIBLE);
        }
        // Without this dispose, a recycled holder would keep writing its remark text into the
        // previous row's CommodityInfo.
        if (holder.remarkDisposable != null) {
            holder.remarkDisposable.dispose();
        }
        // This text is set before the new subscription, so the new observer receives it only as
        // its first value.
        holder.etRemark.setText(commodityInfo.getRemark());
        // Returning false leaves the touch to the EditText for focus and cursor handling.
        holder.etRemark.setOnTouchListener((view, motionEvent) -> {
            pos = position;
            return false;
        });
        // textChanges emits the current text on subscribe and then each later change. The pos
        // check stops rows that were not last touched from overwriting their remark.
        holder.remarkDisposable = RxTextView.textChanges(holder.etRemark).subscribe(charSequence -> {
                    if (pos == position) {
                        commodityInfo.setRemark(charSequence.toString());
                    }
                }
        );

        // Flips the item's downUp flag and rebinds every row, which also re-subscribes every
        // remark box.
        holder.llItem.setOnClickListener(v -> {
            commodityInfo.setDownUp(!commodityInfo.isDownUp());
            notifyDataSetChanged();
        });
    }

    @Override
    public OrderServiceMeasureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_order_detail_measure, parent, false);
        OrderServiceMeasureAdapter.ViewHolder holder = new OrderServiceMeasureAdapter.ViewHolder(view);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.ivRemark)
        ImageView ivRemark;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvProperty)
        TextView tvProperty;
        @Bind(R.id.tvPriceUnit)
        TextView tvPriceUnit;
        @Bind(R.id.tvNumUnit)
        TextView tvNumUnit;
        @Bind(R.id.etRemark)
        EditText etRemark;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.remark1)
        View remark1;
        @Bind(R.id.remark2)
        View remark2;
        @Bind(R.id.llRemark)
        LinearLayout llRemark;
        SimpleTarget<Bitmap> imageTarget;
        /**
         * Per-holder subscription, replaced on every bind after the old one is disposed.
         */
        Disposable remarkDisposable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference instead of copying it; later addData calls append into this new
     * list.
     */
    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
