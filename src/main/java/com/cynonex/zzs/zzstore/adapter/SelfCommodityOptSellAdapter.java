/*
 * Manages an editable list of sell-property groups, each a CommoditySellInfo whose row 0 holds the
 * property name and whose later rows hold its values. The constructor seeds one group with two
 * empty rows, and addData appends another group and scrolls to it. On each bind a group gets a
 * nested SelfCommodityOptSellPropertyAdapter over its own row list, recorded in adapters, so
 * typing in the nested list changes that group's rows. getData later reads those rows back, checks
 * them and returns the groups that pass, while removeItem and refreshData change the group list
 * and rebind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfCommodityOptSellAdapter extends RecyclerViewAdapter<SelfCommodityOptSellAdapter.ViewHolder>
{
    /**
     * List of groups; refreshData can replace it with the caller's own list, which is then used as
     * it is.
     */
    private List<CommoditySellInfo> mList = new ArrayList<>();
    /**
     * Keys are CommoditySellInfo ids, and handlerViewHolder sets each id to the group's adapter
     * position. getData reads a group's rows from its entry here, or from the group itself when it
     * was never bound.
     */
    private HashMap<Integer, SelfCommodityOptSellPropertyAdapter> adapters = new HashMap<>();
    /**
     * Set through setRecycle; while null, addData appends without scrolling.
     */
    private RecyclerView recycler = null;
    /**
     * Set through setBtnAddGroup and made visible again after a group is deleted; while null, that
     * step is skipped.
     */
    private ImageView btnAddGroup = null;

    public SelfCommodityOptSellAdapter(Context mContext)
    {
        super(mContext);
        initFirstLineData();
    }

    /**
     * Appends one group with two empty rows, matching rows 0 and 1, which the nested adapter shows
     * without a delete icon. isDelete is true only when groups already exist: a list of size 0
     * gives false, and a list of size 2 gives true.
     */
    private void initFirstLineData()
    {
        boolean isDelete = mList.size() > 0;

        CommoditySellInfo commoditySellInfo = new CommoditySellInfo();
        ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = new ArrayList<>();
        propertyInfos.add(new CommoditySellInfo.PropertyInfo());
        propertyInfos.add(new CommoditySellInfo.PropertyInfo());
        commoditySellInfo.setPropertyInfos(propertyInfos);
        commoditySellInfo.setDelete(isDelete);
        mList.add(commoditySellInfo);

        notifyDataSetChanged();
    }

    /**
     * pos is an adapter position captured at bind time. With a header, the group sits one index
     * earlier in mList and its nested-adapter entry is dropped by id; without a header, index pos
     * is removed directly. notifyDataSetChanged then rebinds the rows, which reassigns ids from
     * the new positions.
     */
    private void removeItem(int pos)
    {
        if (mHeaderView != null)
        {
            CommoditySellInfo commoditySellInfo = mList.get(pos - 1);
            adapters.remove(commoditySellInfo.getId());
            mList.remove(commoditySellInfo);
        }
        else
        {
            mList.remove(pos);
        }
        notifyDataSetChanged();
    }

    public void addData()
    {
        initFirstLineData();
        if (recycler != null)
        {
            // The group just appended sits at size - 1, one further on when a header is set.
            recycler.smoothScrollToPosition(mHeaderView != null ? mList.size() : mList.size() - 1);
        }
    }

    /**
     * Builds the list of groups that pass the input checks and rewrites the rows of each passing
     * group. A group with null rows or fewer than two rows is added unchanged.
     */
    public ArrayList<CommoditySellInfo> getData()
    {
        ArrayList<CommoditySellInfo> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++)
        {
            CommoditySellInfo commoditySellInfo = mList.get(i);
            SelfCommodityOptSellPropertyAdapter propertyAdapter = adapters.get(commoditySellInfo.getId());
            {
                // Rows come from the nested adapter recorded under the group's id, or from the
                // group itself when no adapter is recorded.
                ArrayList<CommoditySellInfo.PropertyInfo> infos = propertyAdapter != null ? propertyAdapter.getData() : commoditySellInfo.getPropertyInfos();
                boolean isInput = true;
                if (infos != null && infos.size() >= 2)
                {
                    ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = new ArrayList<>();
                    for (int j = 0; j < infos.size(); j++)
                    {
                        CommoditySellInfo.PropertyInfo info = infos.get(j);
                        // Every row with an empty uuid gets one from AppUtil.getUUID32, whether or
                        // not the row is kept, and even when the group is rejected.
                        if (StringUtil.isEmpty(info.getUuid()))
                        {
                            info.setUuid(AppUtil.getUUID32());
                        }
                        // An empty name rejects the group. An empty value rejects it only when the
                        // group has exactly two rows, since that value is then the only one.
                        // Example: rows "Color", "Red", "" pass and keep "Color" and "Red"; rows
                        // "Color", "" show the second toast and leave the group out.
                        if (j == 0 && StringUtil.isEmpty(info.getValue()))
                        {
                            isInput = false;
                            Toast.makeText(mContext, "请输入属性名称", Toast.LENGTH_SHORT).show();
                        }
                        else if (j != 0)
                        {
                            if (StringUtil.isEmpty(info.getValue()) && infos.size() <= 2)
                            {
                                isInput = false;
                                Toast.makeText(mContext, "请输入属性值，否则该属性组将保存失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Only rows with text are kept, so empty extra values are dropped from a
                        // passing group.
                        if (!StringUtil.isEmpty(info.getValue()))
                        {
                            propertyInfos.add(info);
                        }
                    }
                    
                    // A failing group keeps its original rows and is not added to the result.
                    if (isInput)
                        commoditySellInfo.setPropertyInfos(propertyInfos);
                }

                if (isInput)
                    list.add(commoditySellInfo);
            }
        }
        return list;
    }

    /**
     * Maps an adapter position to a group, stepping back one when a header is set.
     */
    public CommoditySellInfo getItem(int position)
    {
        if (mHeaderView != null)
        {
            return mList.get(position - 1);
        }

        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_self_commodity_opt_sell;
    }

    /**
     * Counts groups only; handlerViewHolder shows the delete control when this count exceeds one.
     */
    @Override
    public int getSize()
    {
        return mList.size();
    }

    /**
     * Joins each group's row 0 value with a trailing ';', for example "A;B;". A group is skipped
     * when StringUtil.isEmpty holds for that value. An empty list gives "". Each group must have at least one
     * row.
     */
    public String getValue()
    {
        StringBuffer sb = new StringBuffer();
        if (mList != null && mList.size() > 0)
        {
            for (CommoditySellInfo commoditySellInfo : mList)
            {
                CommoditySellInfo.PropertyInfo propertySellInfoPropertyInfo = commoditySellInfo.getPropertyInfos().get(0);
                if (StringUtil.isEmpty(propertySellInfoPropertyInfo.getValue()))
                    continue;

                sb.append(propertySellInfoPropertyInfo.getValue() + ";");
            }
        }
        else
            return "";

        return sb.toString();
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType)
    {
        return new ViewHolder(view);
    }

    /**
     * Items of view type 1 or 0 get no binding. For any other item, the group's id is set to the
     * adapter position, and a new nested adapter is built over the group's row list. It is
     * recorded under that id, replacing any adapter stored there by an earlier bind.
     */
    @Override
    protected void handlerViewHolder(ViewHolder holder, int position)
    {
        if (getItemViewType(position) == 1)
        {
            return;
        }
        else if (getItemViewType(position) == 0)
        {
            return;
        }

        CommoditySellInfo commoditySellInfo = getItem(position);
        commoditySellInfo.setId(position);
        SelfCommodityOptSellPropertyAdapter adapter = new SelfCommodityOptSellPropertyAdapter(mContext, commoditySellInfo.getPropertyInfos());
        // The layout manager and adapter are set on every bind because the holder may be reused
        // for another group.
        holder.recycler.setHasFixedSize(true);
        holder.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recycler.setAdapter(adapter);
        adapters.put(commoditySellInfo.getId(), adapter);

        // With a single group the delete control is hidden, so the last remaining group cannot be
        // removed.
        if (getSize() > 1)
        {
            holder.llDeleteProperty.setVisibility(View.VISIBLE);
            holder.llDeleteProperty.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final SelfDialog selfDialog = new SelfDialog(mContext);
                    selfDialog.setMessage("是否删除该属性", false);
                    // Confirming removes the group at the position captured when this row was
                    // bound, then makes the add-group button visible again.
                    selfDialog.setYesOnclickListener("确认", () ->
                    {
                        selfDialog.dismiss();
                        removeItem(position);
                        if (btnAddGroup != null)
                            btnAddGroup.setVisibility(View.VISIBLE);
                    });
                    selfDialog.setTitle("提示");
                    selfDialog.setNoTextColor(R.color.blue);
                    selfDialog.setYesTextColor(R.color.red);
                    selfDialog.setNoOnclickListener("取消", () -> selfDialog.dismiss());
                    selfDialog.show();
                }
            });
        }
        else
        {
            holder.llDeleteProperty.setVisibility(View.GONE);
        }

        // Adds an empty, deletable row to this group through its nested adapter, which appends it
        // to the group's row list.
        holder.llAddProperty.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                adapter.addData();
            }
        });
    }

    /**
     * For the header and footer views, ButterKnife.bind is skipped, so their three fields stay
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.recycler)
        RecyclerView recycler;
        @Bind(R.id.llDeleteProperty)
        LinearLayout llDeleteProperty;
        @Bind(R.id.llAddProperty)
        LinearLayout llAddProperty;

        public ViewHolder(View itemView)
        {
            super(itemView);
            if (itemView == mHeaderView)
                return;
            if (itemView == mFooterView)
                return;

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns true if any group with two or more rows has a row where StringUtil.isEmpty holds for its value.
     * Groups whose rows are null or fewer than two are ignored.
     */
    public boolean isTips()
    {
        boolean isTips = false;
        for (CommoditySellInfo sellInfo :
                mList)
        {
            if (sellInfo.getPropertyInfos() == null || sellInfo.getPropertyInfos().size() < 2)
                continue;

            ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = sellInfo.getPropertyInfos();
            for (CommoditySellInfo.PropertyInfo info :
                    propertyInfos)
            {
                if (StringUtil.isEmpty(info.getValue()))
                    isTips = true;
            }
        }

        return isTips;
    }

    /**
     * 刷新数据信息
     *
     * @param list 更新的数据
     */
    public void refreshData(List<CommoditySellInfo> list)
    {
        // A null list becomes a new empty list. An empty list is seeded with one two-row group
        // through initFirstLineData, which also sends its own notification.
        mList = list != null ? list : new ArrayList<CommoditySellInfo>();
        if (mList.size() <= 0)
            initFirstLineData();

        notifyDataSetChanged();
    }

    public void setRecycle(RecyclerView recycler)
    {
        this.recycler = recycler;
    }

    public void setBtnAddGroup(ImageView btnAddGroup)
    {
        this.btnAddGroup = btnAddGroup;
    }
}
