/*
 * Shows a list of CommodityInfo items in a RecyclerView using the item_commodity layout.
 * onCreateViewHolder inflates a row, and the static ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then writes the title, price texts, top badge and image for the
 * position, and makes a tap on the row open CommodityEditActivity for that item. The list passed
 * to the constructor is never replaced, so changes must go into that list and be followed by a
 * notify call.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.ViewHolder> {
    private Context mContext;
    private List<CommodityInfo> mList;
    private LayoutInflater inflater;

    public SalesAdapter(Context context, List<CommodityInfo> list) {
        mContext = context;
        mList = list;
        // The inflater is created once from the stored context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommodityInfo orderBean = getItem(position);
        holder.tvTitle.setText(orderBean.getTitle());
        // In the isDiscuss == 1 branch tvOriginPrice is cleared, so a recycled holder does not keep
        // the original price from its previous row.
        if (orderBean.getIsDiscuss() == 1) {
            holder.tvActPrice.setText("价格面议");
            holder.tvOriginPrice.setText("");
        } else {
            // Concatenating with "" yields a String, so the CharSequence overload of setText is
            // used whatever type the getters return.
            holder.tvActPrice.setText(orderBean.getPromotionPrice() + "");
            holder.tvOriginPrice.setText(orderBean.getRetailPrice() + "");
        }
        // The top badge is shown only when isOverhead is exactly 1 and removed from layout
        // otherwise, so a recycled row is reset either way.
        holder.tvMoveTop.setVisibility(orderBean.getIsOverhead() == 1 ? View.VISIBLE : View.GONE);
        // centerCrop fills the ImageView and crops any overflow; the placeholder shows until the
        // image is loaded.
        GlideApp.with(mContext)
                .load(orderBean.getImage())
                .placeholder(R.mipmap.bg_default)
                .centerCrop()
                .into(holder.ivDetail);
        // Every bind subscribes again and discards the returned subscription. The handler launches
        // mode 3 with the bound item.
        RxView.clicks(holder.llCommodity)
                .subscribe(o -> CommodityEditActivity.launch(mContext, 3, orderBean));
    }

    /**
     * The second parameter is the view type despite its name, and it is ignored because every row
     * uses item_commodity. Passing parent with attachToRoot false gives the row the parent's
     * layout params while leaving the attaching to RecyclerView.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflater.inflate(R.layout.item_commodity, parent, false));
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvMoveTop)
        TextView tvMoveTop;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvActPrice)
        TextView tvActPrice;
        @Bind(R.id.tvOriginPrice)
        TextView tvOriginPrice;
        @Bind(R.id.ivDetail)
        ImageView ivDetail;
        @Bind(R.id.llCommodity)
        LinearLayout llCommodity;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
