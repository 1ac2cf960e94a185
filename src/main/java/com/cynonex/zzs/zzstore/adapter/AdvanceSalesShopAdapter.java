/*
 * Shows up to five products of one order, each with a shortened title and a quantity. In sold mode
 * each row also shows an attribute name and value. Every row opens the detail screen of the parent
 * order whose id was given at construction, not a product screen.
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
import com.cynonex.zzs.zzstore.data.info.AdvanceShopInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class AdvanceSalesShopAdapter extends RecyclerView.Adapter<AdvanceSalesShopAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<AdvanceShopInfo> mList;
    private Context mContext;
    private boolean mType = true;//true:预售 false:已售
    private String id;

    public AdvanceSalesShopAdapter(Context context, List<AdvanceShopInfo> list, boolean type, String id){
        this.mContext = context;
        this.mList = list;
        this.mType = type;
        this.id = id;
        inflater = LayoutInflater.from(context);
    }

    public AdvanceShopInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Caps the rows at five even when more products exist, and AdvanceSalesAdapter shows its more
     * button in exactly that case. An empty list gives zero rows.
     */
    @Override
    public int getItemCount() {
        if(mList.size() <= 5)
            return mList.size();
        else
            return 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_advance_sales_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdvanceShopInfo item = getItem(position);
        String title = null;
        // Titles over 20 characters are cut to their first 20 plus an ellipsis, so a 25-character
        // title becomes 23 characters. The emptiness check runs before length is read.
        if(!StringUtil.isEmpty(item.getTitle()) &&  item.getTitle().length() > 20) {
            title = mList.get(position).getTitle().substring(0, 20) + "...";
        } else {
            title = mList.get(position).getTitle();
        }
        // Presale rows hide the attribute views and sold rows show them. Both branches set the
        // visibility on every bind.
        if(mType) {
            holder.tvAttribute.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);

            holder.tvTitle.setText(title);
            // The quantity is prefixed with an asterisk, so a count of 3 shows as *3.
            holder.tvValue.setText("*" + item.getCount());
        } else {
            holder.tvTitle.setText(title);
            holder.tvValue.setText("*" + item.getCount());
            holder.tvAttribute.setVisibility(View.VISIBLE);
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvAttribute.setText(item.getAttribute());
            holder.tvCount.setText(item.getAttributeValue());
        }

        // Passes the order id, so tapping any product opens the whole order.
        holder.llItem.setOnClickListener(v -> {
            OrderDetailActivity.launch(mContext, mType, id, false);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.tvAttribute)
        TextView tvAttribute;
        @Bind(R.id.tvCount)
        TextView tvCount;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
