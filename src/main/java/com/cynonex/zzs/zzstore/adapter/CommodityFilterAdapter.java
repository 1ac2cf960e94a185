/*
 * Lists filter groups, each with a title, an optional group switch and a three-column grid of
 * items drawn by a child CommodityFilterItemAdapter. The group switch state is handed to the child
 * adapter, and the child reports changes back through a listener that redraws the group row.
 * clearAll and hasSelect walk every item of every group, reading and writing the shared
 * CommodityFilterInfo objects directly.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;

import java.util.List;

/**
 * 商品类型默认的选择框的样式
 */

public class CommodityFilterAdapter extends RecyclerView.Adapter<CommodityFilterAdapter.ViewHolder> {

    private Context mContext;
    private List<CommodityFilterInfo> mList;
    private LayoutInflater inflater;

    public CommodityFilterAdapter(Context mContext, List<CommodityFilterInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * When this is false, clearAll does nothing; it starts out true.
     */
    private boolean isPermitClear = true;

    public void setPermitClear(boolean permitClear) {
        isPermitClear = permitClear;
    }

    /**
     * Only item selections are cleared; each group's own isSelect flag, and so its switch, keeps
     * its value.
     */
    public void clearAll() {
        if (!isPermitClear) return;
        for (CommodityFilterInfo infos : mList) {
            for (CommodityFilterInfo.CommodityFilterItemInfo info : infos.getList()) {
                info.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public List<CommodityFilterInfo> getData() {
        return mList;
    }

    /**
     * Returns true as soon as any item in any group is selected. Group switches are not counted,
     * and an empty list gives false.
     */
    public boolean hasSelect() {
        for (CommodityFilterInfo infos : mList) {
            for (CommodityFilterInfo.CommodityFilterItemInfo info : infos.getList()) {
                if (info.isSelect()) return true;
            }
        }
        return false;
    }

    public CommodityFilterInfo getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public CommodityFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(inflater.inflate(R.layout.item_commodity_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityFilterAdapter.ViewHolder holder, final int position) {
        CommodityFilterInfo info = getItem(position);
        holder.tvTitle.setText(info.getTitle());
        holder.ivSwitch.setSelected(info.isSelect());
        holder.ivSwitch.setVisibility(info.isShow() ? View.VISIBLE : View.GONE);
        // A new child adapter is built on every bind, seeded with the group's current switch
        // state.
        final CommodityFilterItemAdapter adapter = new CommodityFilterItemAdapter(mContext, info.getList(), info.isSelect());
        adapter.setListener(() -> {
            notifyItemChanged(position);
        });
        holder.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Holders are reused, so the 3-column, 32-spacing decoration is added only once; adding it
        // on every bind would stack the gaps.
        if (holder.recycler.getItemDecorationCount() == 0)
            holder.recycler.addItemDecoration(new GridSpacingItemDecoration(3, 32, false));
        holder.recycler.setAdapter(adapter);
        // Toggling the group switch updates the data, the icon and the child adapter, then rebinds
        // the row, which builds a fresh child adapter from the new state.
        holder.ivSwitch.setOnClickListener(v -> {
            info.setSelect(!info.isSelect());
            holder.ivSwitch.setSelected(info.isSelect());
            adapter.setSelected(info.isSelect());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.ivSwitch)
        ImageView ivSwitch;

        @Bind(R.id.recycler)
        RecyclerView recycler;

        @Bind(R.id.llRecycler)
        LinearLayout llRecycler;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void refreshData(List<CommodityFilterInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
