/*
 * Shows a fixed set of coupon promotion types as selectable buttons. The constructor appends four
 * entries to the list the caller passes in, with the first one preselected, so that list is
 * changed and grows by four. A tap clears every entry, selects the tapped one, redraws all rows
 * and posts the chosen CouponNameInfo on RxBus for listeners elsewhere.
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
import com.cynonex.zzs.zzstore.data.info.CouponNameInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;

import java.util.List;

public class CouponAllCommodityTypeAdapter extends RecyclerView.Adapter<CouponAllCommodityTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<CouponNameInfo> mList;
    private LayoutInflater inflater;

    public CouponAllCommodityTypeAdapter(Context context, List<CouponNameInfo> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(mContext);
        // Entries go to the end of the list in this order; any items the list already held keep
        // their positions and these follow them.
        initData("满减促销", true);
        initData("优惠促销", false);
        initData("全场满200减10", false);
        initData("满就立减", false);
    }

    public CouponNameInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the first selected entry in list order, or null when none is selected; after any tap
     * exactly one is selected.
     */
    public CouponNameInfo getSelectInfo(){
        for (CouponNameInfo info:mList){
            if(info.isSelect()){
                return info;
            }
        }
        return null;
    }

    public void initData(String name, Boolean isSelect) {
        CouponNameInfo info = new CouponNameInfo();
        info.setName(name);
        info.setSelect(isSelect);
        mList.add(info);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponNameInfo info = getItem(position);
        holder.tvValue.setText(info.getName());
        holder.tvValue.setSelected(info.isSelect());
        // Clearing all flags before setting this one keeps a single selection, and
        // notifyDataSetChanged redraws every row because the previously selected position is not
        // tracked.
        holder.tvValue.setOnClickListener((v) -> {
            for (CouponNameInfo bean : mList) {
                bean.setSelect(false);
            }
            info.setSelect(true);
            notifyDataSetChanged();
            RxBus.getDefault().post(info);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_btn_coupon_offer, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvValue)
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
