/*
 * Lists plain strings in a RecyclerView, one item_home_broadcast row per string, writing each one
 * into the row's tvName. The ViewHolder gets its view through ButterKnife, and refreshData
 * replaces the whole list and redraws every row.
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

import java.util.List;

public class HomeBroadcastAdapter extends RecyclerView.Adapter<HomeBroadcastAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;

    public HomeBroadcastAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_broadcast, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String item = getItem(position);
        holder.tvName.setText(item);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it directly.
        return mList.size();
    }

    public String getItem(int position) {
        return mList.get(position);
    }

    public void refreshData(List<String> list) {
        // The caller's list object is kept as it is, so edits made to it after this call show on
        // the next redraw.
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
