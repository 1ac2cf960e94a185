/*
 * Lists CityEntranceInfo sections. Each section shows an optional category title above a nested
 * two-column grid of its records, filled by a CityEntranceRecyclerAdapter. It plugs into
 * RecyclerViewAdapter through getLayoutId, getSize, getViewHolder and handlerViewHolder. addData
 * appends to the current list, while refreshData replaces it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.info.CityEntranceInfo;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class CityEntranceAdapter extends RecyclerViewAdapter<CityEntranceAdapter.ViewHolder> {

    private List<CityEntranceInfo> mList;
    /**
     * One decoration instance is shared by every nested grid. The value 32 is passed straight to
     * RecyclerViewGridDecoration.
     */
    private RecyclerViewGridDecoration decoration = new RecyclerViewGridDecoration(32);

    public CityEntranceAdapter(Context mContext, List<CityEntranceInfo> mList) {
        super(mContext);
        this.mList = mList;
    }

    public void addData(List<CityEntranceInfo> list) {
        // addAll changes the list given to the constructor or to refreshData, so that list must be
        // modifiable.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CityEntranceInfo> getData() {
        return mList;
    }

    public CityEntranceInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_city_entrance;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void handlerViewHolder(ViewHolder holder, int position) {
        // Forces the row height to WRAP_CONTENT so each row grows to fit its nested grid.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        CityEntranceInfo info = getItem(position);
        if (info != null) {
            //标题
            if (!StringUtil.isEmpty(info.getCategoryName())) {
                holder.tvCategory.setText(info.getCategoryName());
                holder.tvCategory.setVisibility(View.VISIBLE);
            } else {
                holder.tvCategory.setVisibility(View.GONE);
            }
            // With nested scrolling off, the outer list handles scrolling while the inner grid
            // lays out all its items.
            holder.recycler.setNestedScrollingEnabled(false);
            holder.recycler.setHasFixedSize(true);
            holder.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            holder.recycler.setItemAnimator(new DefaultItemAnimator());
            // Holders are reused, so the decoration is added only when none is present. Without
            // this check, every rebind would stack another spacing decoration.
            if (holder.recycler.getItemDecorationCount() == 0)
                holder.recycler.addItemDecoration(decoration);
            //设置适配器
            CityEntranceRecyclerAdapter recyclerAdapter = new CityEntranceRecyclerAdapter(mContext, info.getRecordsBeans());
            // A new adapter is created on every bind, holding only this section's records.
            holder.recycler.setAdapter(recyclerAdapter);
        }
    }

    public void refreshData(List<CityEntranceInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvCategory)
        TextView tvCategory;
        @Bind(R.id.recycler)
        RecyclerView recycler;

        ViewHolder(View itemView) {
            super(itemView);
            // The mHeaderView and mFooterView rows skip binding, so their tvCategory and recycler
            // fields stay null.
            if (itemView == mHeaderView) return;
            if (itemView == mFooterView) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
