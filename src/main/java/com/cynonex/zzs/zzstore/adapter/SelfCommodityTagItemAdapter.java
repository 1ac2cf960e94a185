/*
 * Shows a list of filter tags as chips whose selected state follows each item's isSelect. In
 * select mode the list is cut to maxSize items. In edit mode, with a SelfCommodityTagView set, a
 * click toggles the tag. Turning a tag on asks the view through onClickEvent, while turning it off
 * is always allowed; getSelectedData then collects the selected items.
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
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;

import java.util.ArrayList;
import java.util.List;

public class SelfCommodityTagItemAdapter extends RecyclerView.Adapter<SelfCommodityTagItemAdapter.ViewHolder>
{

    private Context mContext;
    private List<CommodityFilterInfo.CommodityFilterItemInfo> mList;
    private LayoutInflater inflater;
    /**
     * isSelect caps the shown count at maxSize; isEdit lets clicks change a tag's selection.
     */
    private boolean isSelect;
    private boolean isEdit;

    /**
     * Callback consulted before a tag is selected; while it is null, clicks do nothing.
     */
    private CommodityContract.SelfCommodityTagView selfCommodityTagView;

    // 选中模式下最多显示的条目数
    private int maxSize = 8;

    public SelfCommodityTagItemAdapter(Context context, List<CommodityFilterInfo.CommodityFilterItemInfo> list, boolean isSelect, boolean isEdit)
    {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
        this.isSelect = isSelect;
        this.isEdit = isEdit;
    }

    @Override
    public int getItemCount()
    {
        // For example, 10 tags in select mode show 8, while 5 tags show all 5.
        if (isSelect && mList.size() > maxSize)
            return maxSize;

        return mList.size();
    }

    /**
     * Scans the whole list, so selected items past the shown cap are included.
     */
    public List<CommodityFilterInfo.CommodityFilterItemInfo> getSelectedData()
    {
        List<CommodityFilterInfo.CommodityFilterItemInfo> result = new ArrayList<>();

        for (CommodityFilterInfo.CommodityFilterItemInfo item :
                mList)
        {
            if (item.isSelect())
                result.add(item);
        }

        return result;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final CommodityFilterInfo.CommodityFilterItemInfo item = mList.get(position);

        holder.tvText.setText(item.getName());
        holder.llItem.setSelected(item.isSelect());
        holder.tvText.setSelected(item.isSelect());
        holder.llItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (isEdit && selfCommodityTagView != null)
                {
                    // A selected tag becomes unselected. An unselected tag takes the value that
                    // onClickEvent returns, so the view decides whether the tag turns on.
                    item.setSelect(item.isSelect() ? !item.isSelect() : selfCommodityTagView.onClickEvent());
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(inflater.inflate(R.layout.item_self_commodity_tag_item, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tvText)
        TextView tvText;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSelfCommodityTagView(CommodityContract.SelfCommodityTagView selfCommodityTagView)
    {
        this.selfCommodityTagView = selfCommodityTagView;
    }

    /**
     * Switches the maxSize cap on or off and rebinds every row.
     */
    public void setSelected(boolean isSelected)
    {
        this.isSelect = isSelected;
        notifyDataSetChanged();
    }
}
