/*
 * Shows filter options as RecyclerView rows, each drawing the item's name and marking row and text
 * as selected when the item's select flag is set. Tapping a row clears the flag on every item,
 * sets it on the tapped one, then calls the optional listener. This class never calls notify, so
 * the listener's owner must refresh the list to redraw the new selection. When the adapter's own
 * isSelect flag is on, only the first maxSize items are shown.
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
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;

import java.util.List;

public class CommodityFilterItemAdapter extends RecyclerView.Adapter<CommodityFilterItemAdapter.ViewHolder> {

    private List<CommodityFilterInfo.CommodityFilterItemInfo> mList;
    private LayoutInflater inflater;
    private Context mContext;

    private boolean isSelect;

    /**
     * Row cap used only while isSelect is true. With 9 items the list shows 6; with 4 items it
     * shows all 4.
     */
    private int maxSize = 6;

    private CommodityFilterItemOclickListener listener;

    public CommodityFilterItemAdapter(Context mContext, List<CommodityFilterInfo.CommodityFilterItemInfo> list, boolean isSelect) {
        this.mContext = mContext;
        this.mList = list;
        this.inflater = LayoutInflater.from(mContext);
        this.isSelect = isSelect;
    }

    @Override
    public int getItemCount() {
        if (isSelect && mList.size() > maxSize) {
            return maxSize;
        } else {
            return mList.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CommodityFilterInfo.CommodityFilterItemInfo billInfo = mList.get(position);
        viewHolder.tvText.setText(billInfo.getName());
        viewHolder.llItem.setSelected(billInfo.isSelect());
        viewHolder.tvText.setSelected(billInfo.isSelect());

        // The lambda captures this position's item, so each bind replaces a recycled holder's
        // listener. Flags are cleared across the whole list, including rows hidden by the cap, so
        // after a tap exactly one item is selected.
        viewHolder.llItem.setOnClickListener(v -> {
            for (CommodityFilterInfo.CommodityFilterItemInfo oclickbillInfo : mList) {
                oclickbillInfo.setSelect(false);
            }
            billInfo.setSelect(true);
            // Without a listener the flags still change, but the rows keep their old look until
            // something refreshes the adapter.
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_commodity_filter_item, viewGroup, false));
    }

    public void setListener(CommodityFilterItemOclickListener listener) {
        this.listener = listener;
    }

    interface CommodityFilterItemOclickListener {
        void onClick();
    }

    /**
     * Only switches the row cap on or off. getItemCount uses the new value once the caller
     * triggers a refresh, because no notify call is made here.
     */
    public void setSelected(boolean select) {
        this.isSelect = select;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvText)
        TextView tvText;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
