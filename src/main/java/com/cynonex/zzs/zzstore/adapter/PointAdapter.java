/*
 * Lists PointInfo entries as tappable names in a RecyclerView with a divider under each one. Each
 * row runs the entry's own click consumer, throttled to one click per second. Padding and divider
 * visibility depend on whether the row is first, middle or last.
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
import com.cynonex.zzs.zzstore.data.info.PointInfo;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.ViewHolder> {

    private Context mContext;
    private List<PointInfo> mList;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, and no method here replaces or refreshes it.
     */
    public PointAdapter(Context mContext, List<PointInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public PointInfo getItem(int position){
        return mList.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.lines)
        View lines;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_point, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PointInfo info = getItem(position);
        holder.tvName.setText(info.getName());
        // throttleFirst passes only the first click in each one-second window. The filter drops
        // clicks for entries that have no consumer, so getOnClickConsumer can never be null inside
        // subscribe.
        RxView.clicks(holder.tvName).throttleFirst(1, TimeUnit.SECONDS).
                filter(o -> info.getOnClickConsumer() != null).
                subscribe(o -> info.getOnClickConsumer().accept(o));
        // The last-row check comes first, so a one-item list is styled as last. For three items:
        // position 0 gets top 0 and bottom 20 with the divider shown, position 1 gets top 20 and
        // bottom 0, and position 2 gets 20 on both sides with the divider hidden but still taking
        // up space.
        if(position == mList.size() -1){
            holder.lines.setVisibility(View.INVISIBLE);
            holder.tvName.setPadding(28,20,28,20);
        }else if(position == 0){
            holder.lines.setVisibility(View.VISIBLE);
            holder.tvName.setPadding(28,0,28,20);
        }else {
            holder.tvName.setPadding(28,20,28,0);
            holder.lines.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
