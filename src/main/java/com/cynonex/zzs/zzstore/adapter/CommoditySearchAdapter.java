/*
 * Shows commodity search results, one row per item with the name on the left and the price on the
 * right of an ItemInfoView. The shared RecyclerViewAdapter base calls the hooks here: getLayoutId
 * for the row layout, getSize for the data count, getViewHolder to wrap each view and
 * handlerViewHolder to fill a row. The holder skips binding for the base's header and footer
 * views. Tapping a row opens the purchase detail screen for that item.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.info.CommoditySearchInfo;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class CommoditySearchAdapter extends RecyclerViewAdapter<CommoditySearchAdapter.ViewHolder> {

    private List<CommoditySearchInfo> mList;

    public CommoditySearchAdapter(Context mContext, List<CommoditySearchInfo> list) {
        super(mContext);
        this.mList = list;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it appear after the next
     * notify.
     */
    public List<CommoditySearchInfo> getData() {
        return mList;
    }

    public CommoditySearchInfo getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_commodity_search;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View convertView, int viewType) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handlerViewHolder(ViewHolder viewHolder, int position) {
        final CommoditySearchInfo commodityInfo = getItem(position);

        // The left text is kept to one line of at most 10 ems and cut with an ellipsis at the end,
        // so a long name cannot push the price out of the row. These are set on every bind, even
        // though recycled holders already carry them.
        viewHolder.iivItem.getTvLeft().setMaxEms(10);
        viewHolder.iivItem.getTvLeft().setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.iivItem.getTvLeft().setSingleLine();

        viewHolder.iivItem.setLeftText(commodityInfo.getName());
        viewHolder.iivItem.setRightText(commodityInfo.getPrice());

        viewHolder.iivItem.setOnClickListener(v -> {
            // Same org code rule as in CommodityRecommendAdapter: the special city first, the city
            // when StringUtil.isEmpty(orgCode) is true.
            StoreInfoM.PayloadBean userBean = AppApplication.getAppComponent().getLoginInfo();
            String orgCode = userBean.getSpecialCity();
            if (StringUtil.isEmpty(orgCode)) orgCode = userBean.getCity();
            CommodityPurchaseDetailActivity.launch(mContext, commodityInfo.getId(), orgCode);
        });
    }

    /**
     * Swaps in the new list and redraws all rows. getItem and getSize read from it from then on.
     */
    public void refreshData(List<CommoditySearchInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.iivItem)
        ItemInfoView iivItem;

        ViewHolder(View convertView) {
            super(convertView);
            // Header and footer views do not contain llItem or iivItem. Binding them would make
            // ButterKnife's required-view lookup fail, so their holders are left with null fields.
            if (convertView == mHeaderView) return;
            if (convertView == mFooterView) return;

            ButterKnife.bind(this, convertView);
        }
    }
}
