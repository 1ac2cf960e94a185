/*
 * Shows the commodities of a purchase order as RecyclerView rows. Each row has an image, title,
 * price per unit, quantity, spec text, an editable remark, a refund tag and an estimated ship
 * date. onBindViewHolder builds the price from the item's activity fields and from the buy-limit
 * list shared through the app component. It writes running purchase totals back into that list.
 * Remarks typed by the user are copied into the CommodityInfo through an RxTextView subscription,
 * and the field pos records which row was touched last. The list passed in is used directly, so
 * changes show up on both sides.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderServicePurchaseAdapter extends RecyclerView.Adapter<OrderServicePurchaseAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CommodityInfo> mList;
    private LayoutInflater inflater;
    /**
     * Position of the row whose remark was touched last. Text-change events are written back only
     * for the row at this position.
     */
    private int pos;
    /**
     * Buy-limit entries from the app component, read once at construction. onBindViewHolder
     * updates their bought totals in place.
     */
    private ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitItemInfos;

    public OrderServicePurchaseAdapter(Context mContext, ArrayList<CommodityInfo> infos) {
        this.mContext = mContext;
        mList = infos;
        inflater = LayoutInflater.from(mContext);
        buyLimitItemInfos = AppApplication.getAppComponent().getBuyLimitInfo().getInfos();
    }

    /**
     * Appends to the same list object that the caller passed in, then redraws every row.
     */
    public void addData(List<CommodityInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }


    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public OrderServicePurchaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderServicePurchaseAdapter.ViewHolder(inflater.inflate(R.layout.item_order_detail_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderServicePurchaseAdapter.ViewHolder holder, final int position) {
        // getItem throws IndexOutOfBoundsException for a position outside mList.
        final CommodityInfo item = getItem(position);

        // The image is loaded as a bitmap at 300x300 pixels. The default picture shows while it
        // loads.
        GlideApp.with(mContext).asBitmap().load(item.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);

        holder.tvTitle.setText(item.getTitle());
        // The default label is the normal price to two decimals, then "/" and the unit. For
        // example, price 12 with unit 件 gives the money symbol, then 12.00/件. The branches below
        // may replace it.
        SpannableStringBuilder builder = AppUtil.
                getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(item.getPrice())).
                append("/").append(item.getChargeUnitName());
        if (item.isTakeActivity()) {
            // Scans every buy-limit entry for one whose id matches the item's record id. The
            // item's extra quantity is added to that entry's bought total.
            for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : buyLimitItemInfos) {
                if (buyLimitItemInfo.getId().equals(item.getRecordsBean().getId())) {
                    Double addBought = item.getAddBought();
                    Double bought = ArithUtil.add(buyLimitItemInfo.getBought(), addBought);
                    // Only when the limit check accepts the new total does the label switch to the
                    // activity price. A smaller grey note with the derate amount is appended. The
                    // total is then stored on the shared entry, so later rows and rebinds are
                    // checked against the larger count.
                    if (buyLimitItemInfo.isTakeActivityPrice(bought)) {
                        builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.
                                getTwoDecimalPlaces(item.getActivityPrice())).append("/").
                                append(item.getChargeUnitName())).
                                append(" ").append("(已减¥" + item.getDerateMoney() + ")").
                                setTextSize(mContext.getResources().
                                        getDimensionPixelSize(R.dimen.font_10)).setForegroundColor(AppUtil.
                                getColorId(mContext, R.color.gray_99)).create();
                        buyLimitItemInfo.setBought(bought);
                    }
                }
            }
        } else if (item.getActivityState() != null && item.getActivityState() == 1 && item.getSingleActivityPreferencesMoney() != null && item.getSingleActivityPreferencesMoney().signum() != 0) {
            builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.
                    getTwoDecimalPlaces(item.getActivityState() != null && item.getActivityState() == 1 ? item.getActivityPrice() : item.getPrice())).append("/").
                    append(item.getChargeUnitName())).
                    append(" ").append("(已减¥" + item.getSingleActivityPreferencesMoney() + ")").
                    setTextSize(mContext.getResources().
                            getDimensionPixelSize(R.dimen.font_10)).setForegroundColor(AppUtil.
                    getColorId(mContext, R.color.gray_99)).create();
        }
        holder.tvPriceUnit.setText(builder);
        StringBuilder stringBuilder = new StringBuilder("");
        // When chargeWay is null or 1, the label is quantity plus unit, for example 3件. Otherwise
        // it is the formatted charge-way amount, the unit, "*", the quantity and 套. For example,
        // amount 2 with unit 米 and quantity 3 gives 2米*3套.
        if (item.getChargeWay() == null || item.getChargeWay() == 1) {
            stringBuilder.append(item.getNum());
            stringBuilder.append(item.getChargeUnitName());
        } else {
            stringBuilder.append(ValidatorUtil.subZeroAndDot(String.valueOf(item.getChargeWayNum())));
            stringBuilder.append(item.getChargeUnitName());
            stringBuilder.append("*");
            stringBuilder.append(item.getNum());
            stringBuilder.append("套");
        }
        holder.tvNumUnit.setText(stringBuilder);


        // The SKU string of the product item takes precedence over the properties name. If both
        // are empty, tvProperty is not set.
        if (item.getProductItemBean() != null && !StringUtil.isEmpty(item.getProductItemBean().getSkuStr())) {
            //显示 skuStr 存在产品规格
            holder.tvProperty.setText(item.getProductItemBean().getSkuStr());
        } else if (!StringUtil.isEmpty(item.getPropertysName())) {
            //显示 属性值
            holder.tvProperty.setText(item.getPropertysName());
        }
        // On the purchase detail screen the remark is read-only. Removing the key listener stops
        // typing, and the remark row is shown only when a remark exists.
        if (mContext instanceof OrderDetailPurchaseActivity) {
            holder.etRemark.setKeyListener(null);
            holder.remark1.setVisibility(View.GONE);
            holder.remark2.setVisibility(View.GONE);
            holder.llRemark.setBackgroundResource(R.drawable.bg_commodity_remark);
            if (StringUtil.isEmpty(item.getRemark())) {
                holder.llRemark.setVisibility(View.GONE);
            } else {
                holder.llRemark.setVisibility(View.VISIBLE);
            }
        }

        // Disposes the subscription left from this holder's previous item. Without this, the
        // setText below and later typing would also be written into the previously bound item.
        if (holder.remarkDisposable != null) {
            holder.remarkDisposable.dispose();
        }
        holder.etRemark.setText(item.getRemark());
        // Returning false lets the EditText still handle the touch itself. The listener only marks
        // this row as the active one.
        holder.etRemark.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });
        // textChanges emits the current text as soon as it subscribes. The pos check stops that
        // emission, and emissions in rows not being edited, from overwriting the item's remark.
        holder.remarkDisposable = RxTextView.textChanges(holder.etRemark).subscribe(s ->
        {
            if (pos == position) {
                item.setRemark(s.toString());
            }
        });

        // Toggles the item's downUp flag and redraws every row.
        holder.llItem.setOnClickListener(v -> {
            item.setDownUp(!item.isDownUp());
            notifyDataSetChanged();
        });

        if (item.getLogisticsType() != null && item.getLogisticsType().equals("SALESREFUND")) {
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else {
            holder.tv_refund.setVisibility(View.GONE);
        }

        // Calls equals on getState(), so a null state throws here. The ship-date row appears only
        // for WAIT_DELIVERY with a non-empty estimated date.
        if (item.getState().equals("WAIT_DELIVERY") && !StringUtil.isEmpty(item.getEstimatedShipDate())) {
            holder.ll_goods_time.setVisibility(View.VISIBLE);
            holder.tv_goods_time.setText("预发货时间：" + item.getEstimatedShipDate());
        } else {
            holder.ll_goods_time.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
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
        @Bind(R.id.llRemark)
        LinearLayout llRemark;
        @Bind(R.id.remark1)
        View remark1;
        @Bind(R.id.remark2)
        View remark2;
        @Bind(R.id.tv_refund)
        TextView tv_refund;
        @Bind(R.id.ll_goods_time)
        LinearLayout ll_goods_time;
        @Bind(R.id.tv_goods_time)
        TextView tv_goods_time;
        /**
         * The remark subscription of the item currently bound to this holder. It is disposed on
         * the next bind.
         */
        Disposable remarkDisposable;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the matching ViewBinder. This happens once per
            // holder, not on every bind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference rather than copying it. Later addData calls append to this new
     * list.
     */
    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
