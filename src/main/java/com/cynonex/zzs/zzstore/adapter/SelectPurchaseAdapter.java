/*
 * Shows category entries as tiles with a picture and a name, and decides what a tap does. When
 * SelectPurchaseActivity's static isFromDistribution flag is set, a tap reports the picked
 * category on RxBus and closes the selection screen. Otherwise it opens the second-level entrance
 * screen with the tile's id, the adapter's form value and the tile's name. The list is held by
 * reference and is replaced or appended through refreshData and addData.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.SelectPurchaseInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionSortEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class SelectPurchaseAdapter extends RecyclerViewAdapter<SelectPurchaseAdapter.ViewHolder> {

    /**
     * Passed unchanged to CityEntranceSecondActivity.launch on a normal tap; nested attribute
     * grids create this adapter with 0.
     */
    private int form;

    private List<SelectPurchaseInfo> mList;

    public SelectPurchaseAdapter(Context context, List<SelectPurchaseInfo> list, int form) {
        super(context);
        this.mList = list;
        this.form = form;
    }

    public void addData(List<SelectPurchaseInfo> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public SelectPurchaseInfo getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_select_purchase;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
        SelectPurchaseInfo selectPurchaseInfo = mList.get(position);
        // The bitmap is requested at 300 by 300 pixels through override instead of the view's own
        // size.
        GlideApp.with(mContext)
                .asBitmap()
                .load(selectPurchaseInfo.getPicUrl())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);

        // An empty name leaves the TextView's previous text in place.
        if (!StringUtil.isEmpty(selectPurchaseInfo.getName())) {
            holder.tvName.setText(selectPurchaseInfo.getName());
        }

        holder.llItem.setOnClickListener(v -> {

            if (SelectPurchaseActivity.isFromDistribution) {
                // The flag is cleared before the event is posted, so only the first tap after it
                // was set takes this path and later taps launch the second-level screen.
                // DistributionSortEvent receives firstId and then id.
                SelectPurchaseActivity.isFromDistribution = false;
                //从配置到货 条目点击进来的
                RxBus.getDefault().post(new DistributionSortEvent(
                        selectPurchaseInfo.getFirstId(),
                        selectPurchaseInfo.getId()));
                // The static activity reference may be null; the event is then still posted, but
                // no screen closes.
                BaseActivity selectiPurchaseActivity = SelectPurchaseActivity.selectiPurchaseActivity;
                if (selectiPurchaseActivity != null) {
                    selectiPurchaseActivity.finish();
                }

            } else {
                //正常情况 所有分类的跳转逻辑在这里
                CityEntranceSecondActivity.launch(
                        mContext,
                        selectPurchaseInfo.getId(),
                        form,
                        selectPurchaseInfo.getName());
            }
        });
    }


    /**
     * 刷新集合
     */
    public void refreshData(List<SelectPurchaseInfo> mList) {
        // The new list is kept by reference, and later addData calls append to it.
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);

            if (view == mHeaderView) {
                return;
            }

            if (view == mFooterView) {
                return;
            }

            ButterKnife.bind(this, view);
        }
    }
}
