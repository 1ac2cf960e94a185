/*
 * Lists MapSearch search results and colours each title character that occurs in the current
 * highlight string. setHightLight only stores the string, and rows pick it up on their next bind.
 * Tapping a row puts that item under the "result" extra of the host activity's own intent, sets
 * RESULT_OK and finishes the activity, which hands the choice back through setResult.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import java.util.List;

public class MapSearchAdapter extends RecyclerView.Adapter<MapSearchAdapter.ViewHolder> {

    private Activity          mContext;
    private LayoutInflater    inflater;
    private List<MapSearch> mList;
    private String            hightLight = "";

    public MapSearchAdapter(Activity context, List<MapSearch> list) {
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

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MapSearch mapSearch = getItem(position);
        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder("");
        // Matching is done per character, not by substring. With highlight "ab", the title "bag"
        // colours b and a yellow and g black, even though "ab" never appears in the title.
        for (char c: mapSearch.getTitle().toCharArray()
             ) {
            if (hightLight.contains(String.valueOf(c))) {
                builder.append(String.valueOf(c)).setForegroundColor(AppUtil
                        .getColorId(mContext, R.color.yellow_30));
            } else {
                builder.append(String.valueOf(c)).setForegroundColor(AppUtil
                        .getColorId(mContext, R.color.black));
            }
        }
        holder.tvTitle.setText(builder.create());
        holder.tvDesc.setText(mapSearch.getDesc());
        holder.tvDistance.setText(mapSearch.getDistance());
        // getIntent returns the intent that launched the host activity, so the result carries that
        // intent's existing extras plus "result". The listener is replaced on each bind, so a
        // recycled row returns the item it currently shows.
        holder.llItem.setOnClickListener(view -> {
            Intent intent = mContext.getIntent();
           intent.putExtra("result", mapSearch);
            mContext.setResult(Activity.RESULT_OK, intent);
            mContext.finish();
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view   = inflater.inflate(R.layout.item_map_search, parent, false);
        return new ViewHolder(view);
    }

    public void refreshData(List<MapSearch> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only on rows bound after the call. Rows already on screen keep their colours
     * until the adapter is notified or refreshData is called.
     */
    public void setHightLight(String hightLight) {
        this.hightLight = hightLight;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.tvTitle)
        TextView     tvTitle;
        @Bind(R.id.tvDesc)
        TextView     tvDesc;
        @Bind(R.id.tvDistance)
        TextView     tvDistance;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
