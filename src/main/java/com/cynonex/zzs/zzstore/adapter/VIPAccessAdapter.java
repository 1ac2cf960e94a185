/*
 * Feeds a RecyclerView with VipAccessInfo rows, each showing an image, a title and an optional
 * description. The adapter reads the list it was given directly. addData appends into that list,
 * while refreshData swaps in another list, and both then redraw every row. Holders are inflated
 * from item_vip_access, and ButterKnife fills their view fields in the holder constructor.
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
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.VipAccessInfo;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VIPAccessAdapter extends RecyclerView.Adapter<VIPAccessAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<VipAccessInfo> mList;

    public VIPAccessAdapter(Context mContext, List<VipAccessInfo> list) {
        this.mContext = mContext;
        // The reference is stored without a copy, so addData changes the caller's list as well and
        // needs a list that accepts addAll.
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void addData(List<VipAccessInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public VipAccessInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipAccessInfo vipAccessInfo=getItem(position);
        // The image loads as a bitmap and is center-cropped, with the default avatar shown until
        // it arrives.
        GlideApp.with(mContext).asBitmap().load(vipAccessInfo.getImage()).placeholder(R.mipmap.icon_defult_avatar).centerCrop().into(holder.ivImage);
        holder.tvTitle.setText(vipAccessInfo.getTitle());
        // Visibility is set on every bind because holders are recycled. GONE also drops the row's
        // space when StringUtil.isEmpty returns true for the description.
        holder.tvDesc.setVisibility(StringUtil.isEmpty(vipAccessInfo.getDesc()) ? View.GONE : View.VISIBLE);
        holder.tvDesc.setText(vipAccessInfo.getDesc());
    }

    @Override
    public VIPAccessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VIPAccessAdapter.ViewHolder(inflater.inflate(R.layout.item_vip_access, parent, false));
    }

    /**
     * This replaces the list reference instead of copying its contents, so any later addData call
     * appends to this new list.
     */
    public void refreshData(ArrayList<VipAccessInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvDesc)
        TextView tvDesc;

        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
