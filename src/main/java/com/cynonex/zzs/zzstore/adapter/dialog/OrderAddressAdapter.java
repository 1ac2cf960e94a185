/*
 * Shows LinkageInfo names as a single-choice list: the selected row is drawn in blue with ivRight
 * visible, and the others in black. A tap marks only the tapped item as selected in the list data
 * and hands that item to the OrderAddressInterface listener, if one is set. Callers can read or
 * preset the selection with getSelectInfo, setSelectInfo and removeSelectInfo. addEmptyData
 * appends a '暂不知道' option at most once.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.annotation.SuppressLint;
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
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderAddressAdapter extends RecyclerView.Adapter<OrderAddressAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<LinkageInfo> mList;
    /**
     * Optional listener; when it is null, taps still change the selection but no one is notified.
     */
    private OrderAddressInterface orderAddressInterface = null;

    public OrderAddressAdapter(Context context, List<LinkageInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_order_address, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LinkageInfo item = getItem(position);
        holder.tvName.setText(item.getName());
        if (item.isSelect()) {
            holder.tvName.setTextColor(AppUtil.getColorId(mContext, R.color.blue));
            holder.ivRight.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(AppUtil.getColorId(mContext, R.color.black));
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not a row is selected.
            holder.ivRight.setVisibility(View.INVISIBLE);
        }
        RxView.clicks(holder.llItem)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> {
                    // 单选
                    for (LinkageInfo linkageInfo : mList) {
                        linkageInfo.setSelect(false);
                    }
                    // The loop above runs first, so exactly one item, the tapped one, is selected
                    // after the tap.
                    item.setSelect(true);
                    if (orderAddressInterface != null) {
                        orderAddressInterface.setOrderAddressAdapter(item);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public LinkageInfo getItem(int position) {
        return mList.get(position);
    }

    public List<LinkageInfo> getData() {
        return mList;
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public LinkageInfo getSelectInfo() {
        for (LinkageInfo info : mList) {
            if (info.isSelect()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Marks the first item whose name equals the argument. Other flags are left untouched and no
     * redraw is requested, so a name that matches nothing changes nothing.
     */
    public void setSelectInfo(String name) {
        for (LinkageInfo info : mList) {
            if (info.getName().equals(name)) {
                info.setSelect(true);
                break;
            }
        }
    }

    public void removeSelectInfo() {
        for (LinkageInfo info : mList) {
            info.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Scans for any item flagged empty, so repeated calls add the option only once. The new item
     * is flagged empty, takes level 3 and goes at the end of the list.
     */
    public void addEmptyData() {
        // 是否包含“暂不知道”选项
        boolean isEmpty = false;
        for (LinkageInfo info : mList) {
            if (info.isEmpty()) {
                isEmpty = true;
                break;
            }
        }
        if (!isEmpty) {
            LinkageInfo info = new LinkageInfo();
            info.setName("暂不知道");
            info.setEmpty(true);
            info.setLevel(3);
            mList.add(info);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivRight)
        ImageView ivRight;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOrderAddressInterface(OrderAddressInterface orderAddressInterface) {
        this.orderAddressInterface = orderAddressInterface;
    }

    public interface OrderAddressInterface {
        /**
         * Receives the item that was just tapped and selected.
         */
        void setOrderAddressAdapter(LinkageInfo price);
    }
}
