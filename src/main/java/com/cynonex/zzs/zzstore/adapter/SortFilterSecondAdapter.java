/*
 * Supplies one tag view per sort-filter child for a FlowLayout, showing the child's name and
 * whether it is selected. The list goes to TagAdapter in the constructor and is also kept in
 * mList. Each view's state is read from the bean's select flag, which this adapter never changes.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.SortFilter;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.flowlayout.FlowLayout;
import com.cynonex.zzs.zzstore.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SortFilterSecondAdapter extends TagAdapter<SortFilter.PayloadBean.ChildrenBean> {

    private Context mContext;
    private List<SortFilter.PayloadBean.ChildrenBean> mList;
    private LayoutInflater inflater;

    public SortFilterSecondAdapter(Context context, ArrayList<SortFilter.PayloadBean.ChildrenBean> list) {
        super(list);
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, SortFilter.PayloadBean.ChildrenBean bean) {
        // A new view is inflated on every call and no view is reused. The ViewHolder only gathers
        // the bound fields for this one view.
        View inflate = inflater.inflate(R.layout.item_sort_filter_second, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        viewHolder.tvName.setText(bean.getName());
        // setSelected puts the flag into the container's drawable state. The text colour is set
        // directly in both branches.
        viewHolder.llItem.setSelected(bean.isSelect());
        if (bean.isSelect()){
            viewHolder.tvName.setTextColor(AppUtil.getColorId(mContext,R.color.blue));
        }else {
            viewHolder.tvName.setTextColor(AppUtil.getColorId(mContext,R.color.black_80));
        }

        return inflate;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void refreshData(List<SortFilter.PayloadBean.ChildrenBean> list) {
        // Stores the new list in mList, then calls TagAdapter's notifyDataChanged so the tags are
        // drawn again.
        this.mList = list;
        notifyDataChanged();
    }
}
