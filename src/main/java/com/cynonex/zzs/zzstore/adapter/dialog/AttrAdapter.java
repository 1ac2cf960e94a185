/*
 * Lists product attribute groups, each row showing a title and a flow of option tags fed by a new
 * AttrGridAdapter. Tapping a tag makes it the only selected option in its group, redraws that
 * group's tags and posts an OrderUnitPriceEvent on the RxBus. Listeners can then recompute the
 * price from the selection flags held in the shared AttrInfo objects.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderUnitPriceEvent;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 属性列表
 */

public class AttrAdapter extends RecyclerView.Adapter<AttrAdapter.ViewHolder> implements Serializable {

    private ArrayList<AttrInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;
    private int screenWidth;


    public AttrAdapter(Context context, ArrayList<AttrInfo> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(mContext);
        this.screenWidth = ScreenUtil.getScreenWidth(mContext);
    }

    public ArrayList<AttrInfo> getData() {
        return mList;
    }

    public AttrInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttrInfo attrInfo = getItem(position);
        holder.tvTitle.setText(attrInfo.getTitle());
        // A fresh tag adapter is built on each bind, and its constructor selects the first option
        // when none is selected.
        AttrGridAdapter attrGridAdapter = new AttrGridAdapter(mContext, attrInfo.getGridInfos());
        holder.recycler.setAdapter(attrGridAdapter);

        // position1 is the tag index within this group. attrInfo is captured at bind time, so the
        // listener acts on the group shown in this row.
        holder.recycler.setOnTagClickListener((view, position1, parent) -> {
            AttrInfo.AttrGridInfo attrGridInfo = attrInfo.getGridInfos().get(position1);
            // Clears every option first so that exactly one stays selected in the group.
            for (AttrInfo.AttrGridInfo value : attrInfo.getGridInfos()) {
                value.setSelect(false);
            }
            attrGridInfo.setSelect(true);
            attrGridAdapter.refreshData(attrInfo.getGridInfos());
            RxBus.getDefault().post(new OrderUnitPriceEvent());
            return true;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_attr, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements Serializable {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.recycler)
        TagFlowLayout recycler;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
