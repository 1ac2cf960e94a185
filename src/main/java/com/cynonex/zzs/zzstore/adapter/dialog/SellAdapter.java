/*
 * Edits up to four groups of sale properties, each a CommoditySellInfo whose PropertyInfo list is
 * shown in its own nested SellPropertyAdapter. The nested adapters share those lists, so text
 * typed into a row lands straight in this adapter's data. A new adapter starts with one group
 * holding a name entry and one value entry; groups added later get a delete icon, the first does
 * not. getData, getValue and isTips read the edited groups back, and refreshData replaces them,
 * seeding one group when given null or an empty list.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售属性适配器
 */

public class SellAdapter extends RecyclerView.Adapter<SellAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created here, not in the constructor, because the constructor's first step adds the seed
     * group to it.
     */
    private List<CommoditySellInfo> mList = new ArrayList<>();
    private LayoutInflater inflater;

    //定义Recyclerview控件
    private RecyclerView recycler;

    public SellAdapter(Context context) {
        // Runs before mContext is set; seeding never reads the context, and no observer is
        // attached yet to be notified.
        initFirstLineData();
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 增加初始化数据
     */
    private void initFirstLineData() {
        // The delete flag is true only when a group already exists, so the seed group stays
        // undeletable while later ones can be removed.
        boolean isShowDelete = false;
        if (mList.size() > 0) {
            isShowDelete = true;
        }
        CommoditySellInfo commoditySellInfo = new CommoditySellInfo();
        ArrayList<CommoditySellInfo.PropertyInfo> infos = new ArrayList<>();
        CommoditySellInfo.PropertyInfo propertyInfo = new CommoditySellInfo.PropertyInfo();
        propertyInfo.setTitle("属性名称");
        propertyInfo.setHint("请输入属性名称");
        infos.add(propertyInfo);

        CommoditySellInfo.PropertyInfo propertyInfo2 = new CommoditySellInfo.PropertyInfo();
        propertyInfo2.setTitle("属性");
        propertyInfo2.setHint("请输入属性");
        infos.add(propertyInfo2);
        commoditySellInfo.setPropertyInfos(infos);
        commoditySellInfo.setDelete(isShowDelete);
        mList.add(commoditySellInfo);
        notifyDataSetChanged();
    }

    public void addData() {
        // Four groups is the cap: at four or more only a toast shows. Otherwise a new group is
        // appended and, if setRecycle supplied the list view, scrolled into view at index size-1.
        if (mList.size() >= 4) {
            Toast.makeText(mContext, "最多添加四组产品属性！", Toast.LENGTH_SHORT).show();
        } else {
            initFirstLineData();
            if (recycler != null) {
                recycler.smoothScrollToPosition(mList.size() - 1);
            }
        }
    }

    /**
     * A group is dropped when StringUtil.isEmpty holds for its first value. Kept groups lose later entries
     * where StringUtil.isEmpty holds, and this rewrites the stored group itself. Groups with null or fewer than
     * two entries pass unchanged.
     */
    public ArrayList<CommoditySellInfo> getData() {
        ArrayList<CommoditySellInfo> infos = new ArrayList<>();
        for (CommoditySellInfo info : mList) {
            boolean isSave = true;
            if (info.getPropertyInfos() != null && info.getPropertyInfos().size() >= 2) {
                ArrayList<CommoditySellInfo.PropertyInfo> propertyInfos = new ArrayList<>();
                for (int i = 0; i < info.getPropertyInfos().size(); i++) {
                    CommoditySellInfo.PropertyInfo propertyInfo = info.getPropertyInfos().get(i);
                    //当第一项值为空时不保存
                    if (i == 0 && StringUtil.isEmpty(propertyInfo.getValue())) {
                        isSave = false;
                    }
                    //第一项必须有值 其他项为空时不保存
                    if (i == 0 || !StringUtil.isEmpty(propertyInfo.getValue())) {
                        propertyInfos.add(propertyInfo);
                    }
                    //其他项值为空给出提示
                    if (i != 0 && StringUtil.isEmpty(propertyInfo.getValue()) && info.getPropertyInfos().size() <= 2) {
                        Toast.makeText(mContext, "请填写属性值，否则该属性组将保存失败!", Toast.LENGTH_SHORT).show();
                        isSave = false;
                    }
                }
                // The filtered entries replace the group's list only when the group is kept, so a
                // dropped group keeps its empty entries on screen.
                if (isSave)
                    info.setPropertyInfos(propertyInfos);
            }
            if (isSave)
                infos.add(info);
        }

        return infos;
    }

    public CommoditySellInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * 得到属性名称和
     */
    public String getValue() {
        // Joins each group's first value with a trailing ";", e.g. "颜色;尺码;", skipping values where
        // StringUtil.isEmpty holds. Every group needs at least one entry.
        StringBuffer stringBuffer = new StringBuffer();
        if (mList != null && mList.size() > 0) {
            for (CommoditySellInfo commoditySellInfo : mList) {
                CommoditySellInfo.PropertyInfo propertyInfo = commoditySellInfo.getPropertyInfos().get(0);
                if (StringUtil.isEmpty(propertyInfo.getValue()))
                    continue;
                stringBuffer.append(propertyInfo.getValue() + ";");
            }
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * 是否给出提示
     */
    public boolean isTips() {
        // True when StringUtil.isEmpty holds for any entry, the first included, of a group with two or more
        // entries.
        boolean isTips = false;
        for (CommoditySellInfo info : mList) {
            if (info.getPropertyInfos() != null && info.getPropertyInfos().size() >= 2) {
                for (CommoditySellInfo.PropertyInfo propertyInfo : info.getPropertyInfos()) {
                    if (StringUtil.isEmpty(propertyInfo.getValue())) {
                        isTips = true;
                    }
                }
            }
        }
        return isTips;
    }


    @Override
    public void onBindViewHolder(SellAdapter.ViewHolder holder, final int position) {
        CommoditySellInfo commoditySellInfo = getItem(position);
        // The group's id is overwritten with its current position on every bind, so ids follow
        // removals.
        commoditySellInfo.setId(position);

        // A fresh nested adapter is built on each bind over the group's own list, so entry edits
        // and additions write into the group directly.
        final SellPropertyAdapter adapter = new SellPropertyAdapter(mContext, commoditySellInfo.getPropertyInfos());
        holder.recycler.setHasFixedSize(true);
        holder.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recycler.setAdapter(adapter);

        if (commoditySellInfo.isDelete()) {
            holder.ivDeleteProperty.setVisibility(View.VISIBLE);
            // The lambda keeps the position of this bind; notifyDataSetChanged rebinds every row,
            // giving later taps the shifted positions.
            holder.ivDeleteProperty.setOnClickListener(v -> {
                mList.remove(position);
                notifyDataSetChanged();
            });
        } else {
            holder.ivDeleteProperty.setVisibility(View.INVISIBLE);
        }

        // Adds an empty, deletable entry to this group's nested list.
        holder.llAddProperty.setOnClickListener(v -> adapter.addData());
    }

    @Override
    public SellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dialog_sell, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recycler)
        RecyclerView recycler;
        @Bind(R.id.ivDeleteProperty)
        ImageView ivDeleteProperty;
        @Bind(R.id.llAddProperty)
        LinearLayout llAddProperty;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<CommoditySellInfo> mList) {
        // A null list becomes a new empty one, which the next step seeds with a single undeletable
        // group.
        this.mList = (mList == null) ? new ArrayList<CommoditySellInfo>() : mList;
        //初始化属性
        if (this.mList.size() <= 0) {
            initFirstLineData();
        }
        notifyDataSetChanged();
    }

    public void setRecycle(RecyclerView recycle) {
        // Needed only by addData to scroll to a new group; without it, new groups are added
        // without scrolling.
        this.recycler = recycle;
    }
}
