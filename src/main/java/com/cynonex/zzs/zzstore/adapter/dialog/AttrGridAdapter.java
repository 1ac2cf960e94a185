/*
 * Supplies the option tags for one attribute group to a flow layout. Construction makes sure one
 * option is selected. getView inflates a new tag for each option with its name and selected state,
 * and picks the tag background from the hosting activity. The options' selection flags are shared
 * state: AttrAdapter's click handler changes them and then calls refreshData to redraw.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AddPurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.widget.flowlayout.FlowLayout;
import com.cynonex.zzs.zzstore.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 属性列表Adapter
 */

public class AttrGridAdapter extends TagAdapter<AttrInfo.AttrGridInfo> {

    private List<AttrInfo.AttrGridInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public AttrGridAdapter(Context context, List<AttrInfo.AttrGridInfo> list) {
        super(list);
        this.mContext = context;
        this.mList = list;
        initList();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Marks the first option selected when none is, changing the caller's objects in place; for
     * example, three unselected options leave option 0 selected. A null or empty list is left
     * alone.
     */
    private void initList() {
        boolean noneSelected = true;
        if (null == mList || mList.size() <= 0) {
            return;
        }
        for (AttrInfo.AttrGridInfo value : mList) {
            if (value.isSelect()) {
                noneSelected = false;
                break;
            }
        }
        if (noneSelected) {
            mList.get(0).setSelect(true);
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, AttrInfo.AttrGridInfo attrGridInfo) {
        // No view is reused: each call inflates and fills a new tag.
        View view = inflater.inflate(R.layout.item_attr_grid, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName.setText(attrGridInfo.getName());
        viewHolder.tvName.setSelected(attrGridInfo.isSelect());

        if (mContext instanceof CommodityPurchaseDetailActivity) {
            // CommodityPurchaseDetailActivity
            CommodityPurchaseDetailActivity activity = (CommodityPurchaseDetailActivity) mContext;
            // On the purchase detail screen the blue background is used unless the screen was
            // opened from CityEntranceActivity, which gets orange. AddPurchaseCarActivity always
            // gets orange, and any other host keeps the layout's own background.
            if (!CityEntranceActivity.class.getName().equals(activity.getWhereForm())) {
                viewHolder.tvName.setBackground(mContext.getDrawable(R.drawable.bg_blue_grey));
            } else {
                viewHolder.tvName.setBackground(mContext.getDrawable(R.drawable.bg_orange_grey));
            }
        } else if (mContext instanceof AddPurchaseCarActivity) {
            // AddPurchaseCarActivity
            viewHolder.tvName.setBackground(mContext.getDrawable(R.drawable.bg_orange_grey));
        }

        return view;
    }


    /**
     * Replaces the list reference and asks the TagAdapter base to redraw.
     */
    public void refreshData(List<AttrInfo.AttrGridInfo> list) {
        this.mList = list;
        notifyDataChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
