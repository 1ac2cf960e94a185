/*
 * Lists orders as cards with client, address, sales, time, a payment line and up to five products
 * in a nested list. The mode flag set at construction decides whether the payment line shows the
 * deposit or the final amount. That flag is also passed to the nested AdvanceSalesShopAdapter and
 * to OrderDetailActivity. Tapping a card, one of its products or the more button opens the order's
 * detail screen. addData appends a page and refreshData swaps in a new list, and both redraw every
 * row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cynonex.zzs.zzstore.data.info.OrderInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.NumToCNUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.util.List;

public class AdvanceSalesAdapter extends RecyclerView.Adapter<AdvanceSalesAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<OrderInfo> mList;
    private Context mContext;
    private boolean mType = true;//true:预售 false:已售

    public AdvanceSalesAdapter(Context context, List<OrderInfo> list, boolean type){
        this.mContext = context;
        this.mList = list;
        this.mType = type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends into the list object the adapter holds, which is the caller's list or the last one
     * given to refreshData, so that object changes too.
     */
    public void addData(List<OrderInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the new list by reference, so later addData calls append to it.
     */
    public void refreshData(List<OrderInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public OrderInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_advance_sales, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderInfo item = getItem(position);

        holder.tvNameTitle.setText(mContext.getString(R.string.order_client));
        holder.tvAddressTitle.setText(mContext.getString(R.string.order_address));
        holder.tvSalesTitle.setText(mContext.getString(R.string.order_sales));
        holder.tvName.setText(item.getName());
        // The four address parts are joined with no separator.
        holder.tvAddress.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        holder.tvSales.setText(item.getSales());
        holder.tvTime.setText(item.getTime());
        // A fresh nested adapter is built on each bind, so a reused row shows only this order's
        // products. It receives the order id so that its rows open this order's detail screen.
        AdvanceSalesShopAdapter shopAdapter = new AdvanceSalesShopAdapter(mContext,
                item.getShopInfos(), mType, item.getId());
        holder.recycler.setHasFixedSize(true);
        holder.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recycler.setAdapter(shopAdapter);

        if (mType) {
            // The null test must come first because comparing with 0.00 unboxes the value. A null
            // deposit and a zero deposit both show the no-payment text.
            if (item.getDeposit() == null || item.getDeposit() == 0.00) {
                holder.tvStateText.setText("无收款信息");
            } else {
                // The amount is the two-decimal figure, then 元, then the NumToCNUtil form in
                // brackets. AppUtil.getSymbolMoney combines it with the label, and the result is
                // coloured orange_theme.
                String number1 = ValidatorUtil.getTwoDecimalPlaces(item.getDeposit()) +
                        "元" + "(人民币" + NumToCNUtil.number2CNMontrayUnit(item.getDeposit()) + ")";
                String number = "已收定金 ";
                SpannableStringBuilder style = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(number, number1))
                        .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme)).create();
                holder.tvStateText.setText(style);
            }
        } else {
            // In this branch only null shows the no-payment text, so a zero final amount is still
            // formatted and shown.
            if (item.getFinalAmount() == null) {
                holder.tvStateText.setText("无收款信息");
            } else {
                String number1 = ValidatorUtil.getTwoDecimalPlaces(item.getFinalAmount()) + "元" + "(人民币"
                        + NumToCNUtil.number2CNMontrayUnit(item.getFinalAmount()) + ")";
                String number = "实收金额  ";
                SpannableStringBuilder style = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(number, number1))
                        .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme)).create();
                holder.tvStateText.setText(style);
            }
        }

        holder.ivComplete.setVisibility(item.isComplete() ? View.VISIBLE : View.GONE);

        // The nested adapter caps its rows at five. With seven products, five are listed and the
        // more button opens the full order; with five or fewer, the button is hidden.
        if (item.getShopInfos().size() > 5) {
            holder.btnMore.setVisibility(View.VISIBLE);
            holder.btnMore.setOnClickListener(v -> {
                OrderDetailActivity.launch(mContext, mType, item.getId(), false);
            });
        } else {
            holder.btnMore.setVisibility(View.GONE);
        }

        // The card click uses the same arguments as the more button.
        holder.llItem.setOnClickListener(v -> {
            OrderDetailActivity.launch(mContext, mType, item.getId(), false);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle1)
        TextView tvNameTitle;
        @Bind(R.id.tvValue1)
        TextView tvName;
        @Bind(R.id.tvRightValue1)
        TextView tvTime;
        @Bind(R.id.tvTitle2)
        TextView tvAddressTitle;
        @Bind(R.id.tvValue2)
        TextView tvAddress;
        @Bind(R.id.tvTitle3)
        TextView tvSalesTitle;
        @Bind(R.id.tvValue3)
        TextView tvSales;
        @Bind(R.id.recycler)
        RecyclerView recycler;
        @Bind(R.id.btnMore)
        TextView btnMore;
        @Bind(R.id.tvStateText)
        TextView tvStateText;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivComplete)
        ImageView ivComplete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
