/*
 * Lists commodity records, each showing an image, a title and three counts: views, shares and
 * order amount. The list can be reordered in descending order by any one of those counts. addData
 * appends to the current list, refreshData replaces its reference, and reorganizationData sorts it
 * in place; each of them then redraws every row.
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
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.MallStaffCommodity;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.util.Collections;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class MallStaffCommodityAdapter extends RecyclerView.Adapter<MallStaffCommodityAdapter.ViewHolder> {
    /**
     * These are the sort codes reorganizationData accepts. Any other value leaves the order as it
     * is but still redraws.
     */
    public static final int SORT_SHARE = 1;
    public static final int SORT_LOOK = 2;
    public static final int SORT_ORDER = 3;
    private LayoutInflater inflater;
    private Context mContext;
    private List<MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean> mList;
    private int sort = 0;

    public MallStaffCommodityAdapter(Context mContext, List<MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Items are appended to the same list object the adapter holds, so the caller's list grows
     * too. Appended items go at the end even after a sort.
     */
    public void addData(List<MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MallStaffCommodityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_mall_staff_commodity,parent,false));
    }

    @Override
    public void onBindViewHolder(MallStaffCommodityAdapter.ViewHolder holder, int position) {
        // Each bind loads the image and writes the three counts and the title for the record at
        // this position.
        MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean model = getItem(position);
        GlideApp.with(mContext).load(model.getProductUrl())
                .into(holder.ivImage);
        holder.tvLookNum.setText(ValidatorUtil.subZeroAndDot(model.getView()));
        holder.tvShareNum.setText(ValidatorUtil.subZeroAndDot(model.getShare()));
        holder.tvOrderNum.setText(ValidatorUtil.subZeroAndDot(model.getOrderAmount()));
        holder.tvTitle.setText(model.getProductName());
    }

    /**
     * 刷新数据源
     */
    public void refreshData(List<MallStaffCommodity.PayloadBean.ProductsBean.RecordsBean> datumList) {
        // The reference is replaced, so later addData and sorting act on this new list.
        mList = datumList;
        this.notifyDataSetChanged();
    }

    /**
     * 重组数据源
     *
     * @param sort 排序方式
     */
    public void reorganizationData(int sort) {
        this.sort = sort;
        switch (sort) {
            case SORT_SHARE://分享量
                // This comparator sorts in descending order. Collections.sort is stable, so equal
                // counts keep their previous relative order. For example, shares 5, 9, 5 become 9,
                // 5, 5, with the two 5s in their old order.
                Collections.sort(mList, (o1, o2) -> {
                    if (o1.getShare() > o2.getShare()) {
                        return -1;
                    }
                    if (o1.getShare() < o2.getShare()) {
                        return 1;
                    }
                    return 0;
                });
                break;
            case SORT_LOOK://浏览量
                // This sorts by view count in descending order, the same way as the share sort.
                Collections.sort(mList, (o1, o2) -> {
                    if (o1.getView() > o2.getView()) {
                        return -1;
                    }
                    if (o1.getView() < o2.getView()) {
                        return 1;
                    }
                    return 0;
                });
                break;
            case SORT_ORDER://下单金额
                // This sorts by order amount in descending order, the same way as the share sort.
                Collections.sort(mList, (o1, o2) -> {
                    if (o1.getOrderAmount() > o2.getOrderAmount()) {
                        return -1;
                    }
                    if (o1.getOrderAmount() < o2.getOrderAmount()) {
                        return 1;
                    }
                    return 0;
                });
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * The constructor binds all six fields through the generated ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvShareNum)
        TextView tvShareNum;
        @Bind(R.id.tvLookNum)
        TextView tvLookNum;
        @Bind(R.id.tvOrderNum)
        TextView tvOrderNum;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
