/*
 * Shows the commodity lines of a sale order as RecyclerView rows, one per CommodityInfo in a list
 * shared by reference with the caller. onBindViewHolder fills a recycled holder with the product
 * image, a tip whose visibility depends on the item's state and delivery type, price and quantity
 * text, the property name and a read-only remark. Clicking a row flips its downUp flag and rebinds
 * the whole list. That flag is the only thing written back into an item.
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
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

/**
 * <p>Description: 订单详情(销售开单)-商品适配器<p>
 */
public class OrderServiceNewSaleAdapter extends RecyclerView.Adapter<OrderServiceNewSaleAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CommodityInfo> mList;
    private LayoutInflater inflater;

    public OrderServiceNewSaleAdapter(Context context, ArrayList<CommodityInfo> list) {
        mContext = context;
        // Stored by reference, so addData appends into the caller's list and getData hands back
        // that same list.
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
    public void onBindViewHolder(final OrderServiceNewSaleAdapter.ViewHolder holder, final int position) {
        final CommodityInfo commodityInfo = getItem(position);
        // Loading directly into the ImageView lets Glide cancel the holder's earlier request when
        // the view is reused for another row.
        GlideApp.with(mContext).asBitmap().load(commodityInfo.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);

        //已取消、待发货或配送类型为"1"时不显示提示
        if ("CANCEL".equals(commodityInfo.getState()) || "WAIT_SHIP".equals(commodityInfo.getState())
                || "1".equals(commodityInfo.getExpressDeliveryType())) {
            // The tip is made INVISIBLE rather than GONE, so the row keeps its space. State
            // "CANCEL" hides it, while state "PAID" with delivery type "2" would show it.
            holder.tvForgetTips.setVisibility(View.INVISIBLE);
        } else {
            holder.tvForgetTips.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText(commodityInfo.getTitle());
        // A null unit name is appended as an empty string.
        SpannableStringBuilder ssp = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(commodityInfo.getPrice())).
                append("/").append(commodityInfo.getChargeUnitName() == null ? "" : commodityInfo.getChargeUnitName());
        holder.tvPriceUnit.setText(ssp);

        StringBuilder sb = new StringBuilder("");
        String unitFinal;
        // chargeWay null or 1 gives num plus unit name, such as "3米". Otherwise the text is
        // chargeWayNum, unit, "*", num and "套", such as "2米*3套" when subZeroAndDot yields "2".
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

        // Only propertysName is used here. When it fails the check, tvProperty is cleared.
        if (!StringUtil.isEmpty(commodityInfo.getPropertysName()))
            holder.tvProperty.setText(commodityInfo.getPropertysName());
        else
            holder.tvProperty.setText("");

        //销售开单界面，商品备注只能看不能写入
        holder.etRemark.setKeyListener(null);
        // Every bind sets these visibilities, so a recycled holder never carries over an earlier
        // row's remark state.
        holder.remark1.setVisibility(View.GONE);
        holder.remark2.setVisibility(View.GONE);
        holder.llRemark.setBackgroundResource(R.drawable.bg_commodity_remark);
        holder.llRemark.setVisibility(StringUtil.isEmpty(commodityInfo.getRemark()) ? View.GONE : View.VISIBLE);

        // No text-change listener is attached, so this text is display only and is never copied
        // back into the item.
        holder.etRemark.setText(commodityInfo.getRemark());

        // Rebinding the whole list after the flip refreshes every row, not just this one.
        holder.llItem.setOnClickListener(v -> {
            commodityInfo.setDownUp(!commodityInfo.isDownUp());
            notifyDataSetChanged();
        });
    }

    @Override
    public OrderServiceNewSaleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_order_detail_new_sale, parent, false);
        OrderServiceNewSaleAdapter.ViewHolder holder = new OrderServiceNewSaleAdapter.ViewHolder(view);
        return holder;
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
        @Bind(R.id.tvForgetTips)
        TextView tvForgetTips;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swaps in the new list reference without copying it; later addData calls append into it.
     */
    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
