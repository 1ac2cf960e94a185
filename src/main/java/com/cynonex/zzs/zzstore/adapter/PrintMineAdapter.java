/*
 * Lists a user's print records in a RecyclerView built on the project's RecyclerViewAdapter base
 * class. The base class is given the context and calls back into getLayoutId, getSize,
 * getViewHolder and handlerViewHolder. Each row shows the record's remark, and a tap opens
 * PrintDetailActivity for that record. refreshData replaces the list and addData appends a page to
 * it; both then redraw every row.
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
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.PrintList;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintDetailActivity;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintMineAdapter extends RecyclerViewAdapter<PrintMineAdapter.ViewHolder> {
    private List<PrintList.PayloadBean.RecordsBean> mList;

    public PrintMineAdapter(Context mContext, List<PrintList.PayloadBean.RecordsBean> mList) {
        super(mContext);
        this.mList = mList;
        // inflater and mContext are fields inherited from the base class; the inflater is set here
        // from the same context that is passed to super.
        inflater = LayoutInflater.from(mContext);
    }

    public PrintList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup mParent, int mViewType) {
        // Every record row uses the item_options layout, whatever the view type.
        return R.layout.item_options;
    }

    @Override
    public int getSize() {
        // Reports only the number of records; no header or footer is counted here.
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View itemView, int mViewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void handlerViewHolder(ViewHolder vh, int position) {
        final PrintList.PayloadBean.RecordsBean bean = getItem(position);
        vh.tvTitle.setText(bean.getRemark());
        // Clicks on the whole row are throttled to one per second. The tap passes the record's
        // remark, id, version and machine code to PrintDetailActivity.launch.
        RxView.clicks(vh.llItem).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o -> PrintDetailActivity.launch(mContext, bean.getRemark(), bean.getId(), bean.getVersion(), bean.getMachineCode()));
    }

    public void refreshData(List<PrintList.PayloadBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addData(List<PrintList.PayloadBean.RecordsBean> mList) {
        // Appends to whatever list was last passed in, so after refreshData the new records go
        // into the caller's list.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class, not a static one, so it can compare the item view with the
     * adapter's mHeaderView and mFooterView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        @Bind(R.id.ivRight)
        ImageView ivRight;

        ViewHolder(View itemView) {
            super(itemView);
            // header and footer views have no bound fields
            if (itemView == mFooterView) return;
            if (itemView == mHeaderView) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
