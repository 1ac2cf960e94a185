/*
 * Shows a list of MapSearch places in a RecyclerView and lets the user mark one of them as
 * selected. The caller's list is held by reference: addAllData appends to it, refreshData swaps
 * it, and each change redraws every row. Tapping a row clears the select flag on every item, sets
 * it on the tapped one and redraws. That row then shows the location icon and a yellow title, and
 * getSelectInfo returns its item.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.app.Activity;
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
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import java.util.List;

public class MapCenterAdapter extends RecyclerView.Adapter<MapCenterAdapter.ViewHolder> {

    private Activity          mContext;
    private LayoutInflater    inflater;
    private List<MapSearch> mList;

    public MapCenterAdapter(Activity context, List<MapSearch> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void addAllData(List<MapSearch> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<MapSearch> getData() {
        return mList;
    }

    public MapSearch getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the first item whose select flag is set, or null when none is. After any row tap
     * exactly one flag is set, but a list passed in with several flags already set yields the
     * earliest of them.
     */
    public MapSearch getSelectInfo(){
        for (MapSearch mapSearch: mList
             ) {
                if (mapSearch.isSelect()) {
                    return mapSearch;
                }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MapSearch mapSearch = getItem(position);
        // Both branches set the icon's visibility and the title colour, so a recycled holder never
        // keeps the previous item's look. INVISIBLE rather than GONE keeps the icon's space, so
        // the row layout doesn't shift between the two states.
        if (mapSearch.isSelect()) {
            holder.ivLocal.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(SpannableStringUtil.getBuilder(mapSearch.getTitle()).setForegroundColor(AppUtil.getColorId
                    (mContext, R.color.yellow_30)).create());
        } else {
            holder.ivLocal.setVisibility(View.INVISIBLE);
            holder.tvTitle.setText(SpannableStringUtil.getBuilder(mapSearch.getTitle()).setForegroundColor(AppUtil.getColorId
                    (mContext, R.color.black)).create());
        }
        holder.tvDesc.setText(mapSearch.getDesc());
        // The listener captures this row's item rather than its position and is replaced on every
        // bind, so a recycled holder always selects the item it currently shows.
        holder.llItem.setOnClickListener(view -> {
            for (MapSearch mapSearch2: mList
                 ) {
                mapSearch2.setSelect(false);
            }
            mapSearch.setSelect(true);
            notifyDataSetChanged();
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view   = inflater.inflate(R.layout.item_map_center, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the held list rather than copying it, so later edits the caller makes to that list
     * appear here after the next notify.
     */
    public void refreshData(List<MapSearch> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.tvTitle)
        TextView     tvTitle;
        @Bind(R.id.tvDesc)
        TextView     tvDesc;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivLocal)
        ImageView    ivLocal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
