/*
 * Shows customer records in a RecyclerView, one row per record, by filling the hooks of the
 * RecyclerViewAdapter base: the layout id, the item count, holder creation and per-row binding.
 * Rows are read from mList, which addData extends in place and refreshData replaces, each followed
 * by a full redraw. Tapping a row's phone number posts a PhoneEvent carrying that number on the
 * RxBus default bus, so the reaction belongs to whoever subscribes there.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.CustomerList;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PhoneEvent;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomerManagementAdapter extends RecyclerViewAdapter<CustomerManagementAdapter.ViewHolder> {
    /**
     * The list passed in is held, not copied, so addData changes the caller's list and needs one
     * that supports addAll.
     */
    private List<CustomerList.PayloadBean.RecordsBean> mList;

    public CustomerManagementAdapter(final Context context, List<CustomerList.PayloadBean.RecordsBean> mList) {
        super(context);
        this.mList = mList;
    }

    public void addData(List<CustomerList.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * position indexes mList directly; a value outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public CustomerList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_customer_management;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Each bind subscribes to the phone view's clicks again; RxView.clicks takes over the view's
     * single click listener, so a recycled holder reports the number of the record it now shows.
     */
    @Override
    public void handlerViewHolder(ViewHolder viewHolder, int position) {
        final CustomerList.PayloadBean.RecordsBean mData = getItem(position);
        viewHolder.tvName.setText(mData.getNickname());
        // The four address parts are joined with no separator between them.
        viewHolder.tvAddress.setText(mData.getProvince() + mData.getCity() + mData.getArea() + mData.getAddress());
        viewHolder.tvPhone.setText(mData.getPhone());
        viewHolder.tvProxyID.setText(mData.getAccountId());
        viewHolder.tvProxyName.setText(mData.getAccount());
        // Only an isBind of exactly 1 shows the bound label; null or any other value shows the
        // unbound one.
        viewHolder.tvState.setText(mData.getIsBind() != null && mData.getIsBind() == 1 ? "已绑定" : "未绑定");
        viewHolder.tvWeChatName.setText("");
        viewHolder.tvName.setSelected(true);
        viewHolder.tvAddress.setSelected(true);
        viewHolder.tvPhone.setSelected(true);
        viewHolder.tvProxyID.setSelected(true);
        viewHolder.tvProxyName.setSelected(true);
        viewHolder.tvState.setSelected(true);
        viewHolder.tvWeChatName.setSelected(true);

        // Phone clicks, at most one per second, are posted to the bus
        RxView.clicks(viewHolder.tvPhone).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> RxBus.getDefault().post(new PhoneEvent(mData.getPhone())));
    }

    /**
     * Swaps in the new list by reference, so later addData calls append to this list rather than
     * the one given at construction.
     */
    public void refreshData(List<CustomerList.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static so its constructor can compare the view with the adapter's
     * mHeaderView and mFooterView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.tvProxyName)
        TextView tvProxyName;
        @Bind(R.id.tvProxyID)
        TextView tvProxyID;
        @Bind(R.id.tvWeChatName)
        TextView tvWeChatName;
        @Bind(R.id.tvState)
        TextView tvState;

        ViewHolder(View view) {
            super(view);
            // Header and footer views have no item fields to bind
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            // Bind the annotated views
            ButterKnife.bind(this, view);
        }
    }
}
