/*
 * Lists ReceivedInfo entries in a RecyclerView, one item_add_sincere row each, with the title
 * shown as it is and the value formatted as money through AppUtil.getSymbolMoney. The adapter
 * keeps the caller's list by reference. refreshData swaps in a new list and rebinds every row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.ReceivedInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.List;

/**
 * 正在领取顾客
 */

public class ReceivedAdapter extends RecyclerView.Adapter<ReceivedAdapter.ViewHolder> {

    private List<ReceivedInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public ReceivedAdapter(Context context, List<ReceivedInfo> list) {
        this.mContext = context;
        this.mList = list;

        // The inflater is created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    public ReceivedInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts the rows straight from the current list, so the list must not be null.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceivedInfo info = getItem(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvValue.setText(AppUtil.getSymbolMoney(info.getValue()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the row's layout parameters be resolved
        // against the RecyclerView, while the RecyclerView itself adds the view.
        return new ViewHolder(inflater.inflate(R.layout.item_add_sincere, parent, false));
    }

    public void refreshData(List<ReceivedInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Static because it needs nothing from the adapter; ButterKnife fills both TextViews as soon
     * as the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
