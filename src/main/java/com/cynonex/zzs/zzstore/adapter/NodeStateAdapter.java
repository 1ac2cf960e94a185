/*
 * Draws a measure order's state trajectory as a vertical timeline, one row per entry in list
 * order. Each bind first resets the row to the plain look: gray text, unselected node and both
 * connectors visible. It then adjusts only the first and last rows, so recycled holders never keep
 * another position's styling. The list is fixed at construction, and this adapter offers no method
 * to change it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.ArrayList;

public class NodeStateAdapter extends RecyclerView.Adapter<NodeStateAdapter.ViewHolder> {

    private Context    mContext;
    private LayoutInflater    inflater;
    private ArrayList<GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean> mList;

    public NodeStateAdapter(Context context, ArrayList<GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean recordsBean = getItem(position);
        holder.tvTime.setText(recordsBean.getCreateDate());
        holder.tvContent.setText(recordsBean.getContent());
        // These resets must run before the position checks. Without them, a holder reused from the
        // top row would keep its selected node and black text.
        holder.header.setVisibility(View.VISIBLE);
        holder.footer.setVisibility(View.VISIBLE);
        holder.ivNode.setSelected(false);
        holder.tvContent.setTextColor(AppUtil.getColorId(mContext, R.color.gray_99));
        // The first row is highlighted with a selected node and black text, and it has no header
        // line above it. With a single entry, position 0 is also the last one, but this branch
        // wins, so that row's footer stays visible.
        if (position == 0) {
            holder.ivNode.setSelected(true);
            holder.tvContent.setTextColor(AppUtil.getColorId(mContext, R.color.black));
            holder.header.setVisibility(View.INVISIBLE);
            holder.footer.setVisibility(View.VISIBLE);
        } else if (position == mList.size() - 1) {
            holder.footer.setVisibility(View.INVISIBLE);
            holder.header.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view   = inflater.inflate(R.layout.item_node_state, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.tvTime)
        TextView  tvTime;
        @Bind(R.id.tvContent)
        TextView  tvContent;
        @Bind(R.id.header)
        View      header;
        @Bind(R.id.footer)
        View      footer;
        @Bind(R.id.ivNode)
        ImageView ivNode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
