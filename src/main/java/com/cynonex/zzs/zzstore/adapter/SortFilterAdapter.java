/*
 * Shows a single-choice list of filter categories, each a name next to a sign view that turns blue
 * when selected. The selection is stored on the CityEntranceFilterInfo items themselves. A tap
 * clears the flag on every item, sets it on the tapped one, reports that item through the optional
 * RecyclerViewDataInterface and redraws all rows. Items whose payload is null are drawn as blank
 * rows that do nothing when tapped.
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
import com.cynonex.zzs.zzstore.data.info.CityEntranceFilterInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选分类
 */
public class SortFilterAdapter extends RecyclerView.Adapter<SortFilterAdapter.ViewHolder> {

    private List<CityEntranceFilterInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public SortFilterAdapter(Context context, ArrayList<CityEntranceFilterInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    public CityEntranceFilterInfo getItem(int position){
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        CityEntranceFilterInfo bean = getItem(position);
        // An item with no payload returns early, after its row is reset to no text, the
        // unselected colours and no click listener.
        if (bean.getPayload() == null) {
            viewHolder.tvName.setText("");
            viewHolder.sign.setBackgroundColor(AppUtil.getColorId(mContext,R.color.white));
            viewHolder.tvName.setTextColor(AppUtil.getColorId(mContext,R.color.black_80));
            viewHolder.llItem.setOnClickListener(null);
            return;
        }
        viewHolder.tvName.setText(bean.getPayload().getName());

        // Colours are set in both branches because rows are reused. A reused row must drop the
        // colours of the item it showed before.
        if (bean.isSelect()){
            viewHolder.sign.setBackgroundColor(AppUtil.getColorId(mContext,R.color.blue));
            viewHolder.tvName.setTextColor(AppUtil.getColorId(mContext,R.color.blue));
        }else {
            viewHolder.sign.setBackgroundColor(AppUtil.getColorId(mContext,R.color.white));
            viewHolder.tvName.setTextColor(AppUtil.getColorId(mContext,R.color.black_80));
        }


        // Example: three items with the second selected. Tapping the third clears all three flags,
        // selects the third, passes the third with type 1 to the callback, and then only the third
        // row is blue.
        viewHolder.llItem.setOnClickListener(v -> {
            for (CityEntranceFilterInfo entranceFilterInfo : mList){
                entranceFilterInfo.setSelect(false);
            }
            bean.setSelect(true);
            // The callback is optional. With none set, the selection still changes and the rows
            // are still redrawn.
            if (SortFilterAdapter.this.recyclerViewDataInterface != null) {
                SortFilterAdapter.this.recyclerViewDataInterface.getData(bean,1);
            }
            // All rows are redrawn because the row that was selected before may be anywhere in the
            // list and must lose its blue colours.
            notifyDataSetChanged();
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_sort_filter, parent, false));
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.sign)
        View sign;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void refreshData(List<CityEntranceFilterInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Null until setRecyclerViewDataInterface is called.
     */
    private RecyclerViewDataInterface recyclerViewDataInterface;

    public interface RecyclerViewDataInterface {
        /**
         * Receives the tapped item and a type, and the only caller in this adapter passes 1.
         */
        void getData(CityEntranceFilterInfo info, int type);
    }

    public void setRecyclerViewDataInterface(RecyclerViewDataInterface recyclerViewDataInterface) {
        this.recyclerViewDataInterface = recyclerViewDataInterface;
    }

}
