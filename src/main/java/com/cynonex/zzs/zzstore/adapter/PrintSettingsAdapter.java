/*
 * Shows print-setting entries as titled rows in a RecyclerView. The row layout is item_options,
 * the same one the print-record list uses. Each entry may carry its own click consumer, which the
 * row subscribes to directly, throttled to one click per second. Entries without a consumer get no
 * click handling. refreshData swaps the backing list and redraws all rows.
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
import com.cynonex.zzs.zzstore.data.info.PrintSettingsInfo;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintSettingsAdapter extends RecyclerView.Adapter<PrintSettingsAdapter.ViewHolder> {

    private Context mContext;
    private List<PrintSettingsInfo> mList;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference until refreshData replaces it.
     */
    public PrintSettingsAdapter(Context mContext, List<PrintSettingsInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public PrintSettingsInfo getItem(int position){
        return mList.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        @Bind(R.id.ivRight)
        ImageView ivRight;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_options, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PrintSettingsInfo info = getItem(position);
        holder.tvTitle.setText(info.getTitle());
        // The consumer is subscribed directly, so it receives each click event that passes the
        // one-second throttle.
        if(info.getOnClickConsumer() != null){
            RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS).
                    subscribe(info.getOnClickConsumer());
        } else {
            // Clearing the listener matters because holders are recycled: without it, a row with
            // no consumer would still respond with the previous entry's click listener.
            holder.llItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void refreshData(List<PrintSettingsInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
