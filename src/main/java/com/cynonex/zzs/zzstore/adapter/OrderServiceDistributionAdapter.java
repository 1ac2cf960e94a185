/*
 * Lists the distributed commodities of an order in a RecyclerView, one
 * item_order_detail_distribution row per CommodityInfo. Each bind loads the image through Glide,
 * then writes the title, the unit price per charge unit, a quantity line and the property names.
 * The remark is shown read-only inside its box, and only when one exists. Callers can append to
 * the list, replace it, or read it back with getData, and a row tap flips the item's down/up flag
 * and redraws every row.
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
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderServiceDistributionAdapter extends RecyclerView.Adapter<OrderServiceDistributionAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference; getData returns this same list, so a caller editing it changes what is
     * shown after the next notify.
     */
    private ArrayList<CommodityInfo> mList;
    private Context mContext;

    public OrderServiceDistributionAdapter(Context mContext, ArrayList<CommodityInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends into the current list in place, so the list object passed in earlier grows too, then
     * redraws every row.
     */
    public void addData(List<CommodityInfo> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference with no copy; getData and addData then work on this new list.
     */
    public void refreshData(ArrayList<CommodityInfo> list){
        mList = list;
        notifyDataSetChanged();
    }

    public ArrayList<CommodityInfo> getData(){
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_order_detail_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommodityInfo data = getItem(position);
        //图片
        GlideApp.with(mContext).asBitmap().load(data.getImage())
                .placeholder(R.mipmap.bg_default).override(300,300)
                .into(holder.ivImage);
        //标题
        holder.tvTitle.setText(data.getTitle());

        //价格
        SpannableStringBuilder spString = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(data.getPrice()))
                .append("/").append(data.getChargeUnitName());
        // The builder is passed as a CharSequence, so any spans from getSymbolMoney are kept,
        // whereas OrderServiceAdapter passes toString() and shows plain text.
        holder.tvPriceUnit.setText(spString);
        StringBuilder sbName = new StringBuilder("");
        // A null chargeWay or chargeWay 1 gives num then unit, for example 2u for num 2 and unit
        // name u. Otherwise the line is chargeWayNum after subZeroAndDot, the unit, '*', num and
        // 套, for example 3u*2套.
        if(data.getChargeWay()==null||data.getChargeWay()==1){
            sbName.append(data.getNum());
            sbName.append(data.getChargeUnitName());
        }else{
            sbName.append(ValidatorUtil.subZeroAndDot(String.valueOf(data.getChargeWayNum())));
            sbName.append(data.getChargeUnitName());
            sbName.append("*");
            sbName.append(data.getNum());
            sbName.append("套");
        }
        holder.tvNumUnit.setText(sbName);
        //属性
        if(!StringUtil.isEmpty(data.getPropertysName())){
            holder.tvProperty.setText(data.getPropertysName());
        }else{
            // The text is cleared explicitly because a recycled holder would otherwise keep the
            // previous item's properties.
            holder.tvProperty.setText("");
        }

        //备注消息
        holder.etRemark.setKeyListener(null);
        // Together with the null key listener above, these resets make the remark field
        // display-only and return recycled rows to the same layout state on every bind.
        holder.remark1.setVisibility(View.GONE);
        holder.remark2.setVisibility(View.GONE);
        holder.llRemark.setBackgroundResource(R.drawable.bg_commodity_remark);
        // The box is hidden when StringUtil.isEmpty reports the remark empty, but the text is
        // still set below, so a recycled row does not carry an old remark.
        holder.llRemark.setVisibility(StringUtil.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        holder.etRemark.setText(data.getRemark());

        // Flips the captured item's down/up flag and rebinds every row through
        // notifyDataSetChanged.
        holder.llItem.setOnClickListener(v -> {
            data.setDownUp(!data.isDownUp());
            notifyDataSetChanged();
        });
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
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
