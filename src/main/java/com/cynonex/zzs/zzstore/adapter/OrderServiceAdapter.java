/*
 * Shows the service items of an order as a RecyclerView list, one item_order_detail_service row
 * per CommodityInfo. The adapter keeps a list that callers can append to or replace, and
 * onBindViewHolder fills each row with a title, a quantity line and a total price. The bottom
 * section with remark and attribute text is shown only while the item's down/up flag is false.
 * That flag lives on the CommodityInfo, not on the view, so it survives recycling; tapping a row
 * flips it and redraws the list.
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
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after the
     * next notify.
     */
    private List<CommodityInfo> mList;
    private Context mContext;

    public OrderServiceAdapter(Context mContext, List<CommodityInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends into the current list in place, so the list object the caller handed in grows as
     * well; the whole list is then redrawn.
     */
    public void addData(List<CommodityInfo> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given list by reference; later addData calls append to this new list.
     */
    public void refreshData(List<CommodityInfo> list){
        mList = list;
        notifyDataSetChanged();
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
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView does
        // the attaching itself.
        return new ViewHolder(inflater.inflate(R.layout.item_order_detail_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommodityInfo data = getItem(position);
        //标题
        holder.tvLeft1.setText(data.getTitle());

        // Quantity line: the price as money text followed by '*' factors. With chargeWay 2,
        // chargeWayNum printing as 3, unit name u and num 2 it reads price*3u*2套; with a null
        // chargeWay or chargeWay 1 and num 2 it reads price*2u.
        SpannableStringBuilder spString = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(data.getPrice()));
        if (data.getChargeWay() != null && data.getChargeWay() != 1) {
            spString.append("*").append(String.valueOf(data.getChargeWayNum())).append(data.getChargeUnitName());
            spString.append("*").append(String.valueOf(data.getNum())).append("套");
        } else {
            spString.append("*").append(String.valueOf(data.getNum())).append(data.getChargeUnitName());
        }
        holder.tvLeft2.setText(spString.toString());

        //价格
        double countPrice = data.getCountPrice().doubleValue();
        // Totals below 0.01, including zero and negative values, are raised to 0.01 before
        // formatting; for example 0.004 is shown as 0.01.
        if (countPrice < 0.01) {
            countPrice = 0.01;
        }
        holder.tvRight2.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(countPrice)));

        // Rows are recycled, so both branches set the bottom section's visibility and the arrow's
        // selected state explicitly; the arrow is selected exactly when the section is hidden.
        holder.ivRight1.setVisibility(View.VISIBLE);
        if (data.isDownUp()) {
            holder.llBottom.setVisibility(View.GONE);
            holder.ivRight1.setSelected(true);
        }else{
            holder.llBottom.setVisibility(View.VISIBLE);
            holder.ivRight1.setSelected(false);
            //备注信息
            holder.tvRemark.setText(StringUtil.isEmpty(data.getRemark()) ? "无备注" : data.getRemark());
            //属性信息
            holder.tvDescription.setText(StringUtil.isEmpty(data.getProductItemBean().getSkuValStr()) ? "无属性" : data.getProductItemBean().getSkuValStr());
        }


        // The listener captures this row's data item rather than its position;
        // notifyDataSetChanged rebinds every row, which re-runs the branch above with the flipped
        // flag.
        holder.llItem.setOnClickListener(v -> {
            data.setDownUp(!data.isDownUp());
            notifyDataSetChanged();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvLeft1)
        TextView tvLeft1;
        @Bind(R.id.tvRight1)
        TextView tvRight1;
        @Bind(R.id.ivRight1)
        ImageView ivRight1;
        @Bind(R.id.tvLeft2)
        TextView tvLeft2;
        @Bind(R.id.tvRight2)
        TextView tvRight2;
        @Bind(R.id.tvDescription)
        TextView tvDescription;
        @Bind(R.id.tvRemark)
        TextView tvRemark;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.llBottom)
        LinearLayout llBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
