/*
 * Shows the sample products of an order as RecyclerView rows. Each row has the sample's picture,
 * name, price, a fixed quantity of one and an editable remark. It uses the same remark write-back
 * scheme as the purchase adapter: pos records the last touched row, and a per-holder RxTextView
 * subscription copies typed text into that row's CommodityInfo. The list passed in is kept and
 * shared, not copied.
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
import com.cynonex.zzs.zzstore.data.info.ProductSampleInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderServiceSampleAdapter extends RecyclerView.Adapter<OrderServiceSampleAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CommodityInfo> mList;
    private LayoutInflater inflater;
    /**
     * Position of the last row whose remark was touched. Only that row's text changes are saved to
     * its item.
     */
    private int pos;

    public OrderServiceSampleAdapter(Context mContext, ArrayList<CommodityInfo> infos) {
        this.mContext = mContext;
        mList = infos;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends to the caller's list object and then redraws all rows.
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
    public OrderServiceSampleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderServiceSampleAdapter.ViewHolder(inflater.inflate(R.layout.item_order_detail_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderServiceSampleAdapter.ViewHolder holder, final int position) {
        final CommodityInfo item = getItem(position);
        // Every displayed field comes from the item's ProductSampleInfo. A null value there throws
        // at the image load below.
        ProductSampleInfo productSampleInfo = item.getProductSampleInfo();
        GlideApp.with(mContext).asBitmap().load(productSampleInfo.getPic())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);

        holder.tvTitle.setText(productSampleInfo.getName());
        SpannableStringBuilder builder = AppUtil.getSymbolMoney(productSampleInfo.getPrice());
        holder.tvPrice.setText(builder);
        // Samples always show a quantity of one, whatever the item holds.
        holder.tvNum.setText("x1");
        // On the sample detail screen the remark cannot be typed into. Its row shows only when the
        // item has a remark.
        if (mContext instanceof OrderDetailUpSampleActivity) {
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

        // Drops the subscription from this holder's previous item. Otherwise that item would
        // receive the remark text set below.
        if (holder.remarkDisposable != null) {
            holder.remarkDisposable.dispose();
        }
        holder.etRemark.setText(item.getRemark());
        // Returns false so that the EditText still gets focus and the cursor. The listener only
        // records which row is being edited.
        holder.etRemark.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });
        // The first emission on subscribe carries the text just set. The pos check prevents it,
        // and edits in other rows, from changing this item's remark.
        holder.remarkDisposable = RxTextView.textChanges(holder.etRemark).subscribe(s ->
        {
            if (pos == position) {
                item.setRemark(s.toString());
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.tvNum)
        TextView tvNum;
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
        /**
         * The remark subscription of the item currently bound to this holder. It is replaced on
         * each bind.
         */
        Disposable remarkDisposable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swaps in the given list without copying it and redraws every row.
     */
    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
