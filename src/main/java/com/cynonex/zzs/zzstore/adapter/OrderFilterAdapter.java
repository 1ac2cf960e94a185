/*
 * Drives a single-choice list of order-status filter tags. One of the init methods fills the held
 * list with tags for a kind of order, each built by getTag from a status code. Tapping a tag
 * either selects it alone or deselects it. Every tap posts an OrderFilterEvent on RxBus, so
 * listeners can read the choice through getSelectInfo. reset clears the choice without posting an
 * event.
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
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderFilterEvent;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

import java.util.ArrayList;

public class OrderFilterAdapter extends RecyclerView.Adapter<OrderFilterAdapter.ViewHolder> {
    /**
     * Shared with the caller: the constructor and refreshData keep the given list, and the init
     * methods clear and refill that same object.
     */
    private ArrayList<SelectTags.PayloadBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public OrderFilterAdapter(Context context, ArrayList<SelectTags.PayloadBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void refreshData(ArrayList<SelectTags.PayloadBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SelectTags.PayloadBean bean = getItem(position);
        holder.tvText.setText(bean.getName());
        holder.llItem.setSelected(bean.isSelect());
        holder.tvText.setSelected(bean.isSelect());
        // The click acts on the bean captured at bind time. Deselecting changes one row, so only
        // that row is refreshed. Selecting may also clear a previously selected row, so every tag
        // is cleared first and the whole list is redrawn, leaving one selected tag.
        holder.llItem.setOnClickListener(v -> {
            if (bean.isSelect()) {
                bean.setSelect(false);
                notifyItemChanged(position);
                RxBus.getDefault().post(new OrderFilterEvent());
            } else {
                for (SelectTags.PayloadBean payloadBean : mList) {
                    payloadBean.setSelect(false);
                }
                bean.setSelect(true);
                RxBus.getDefault().post(new OrderFilterEvent());
                notifyDataSetChanged();
            }

        });
    }

    /**
     * Store orders get three tags. WAIT_CFM starts selected only when isBaseSearch equals
     * STORE_ORDER_CFM, and its display name is replaced after getTag. None of the init methods
     * notify the adapter, so the caller must refresh after calling one; with a null list they do
     * nothing.
     */
    public void initStoreFilter(String isBaseSearch) {
        if (mList != null) {
            mList.clear();
            SelectTags.PayloadBean wait_cfm = getTag("WAIT_CFM", "STORE_ORDER_CFM".equals(isBaseSearch));
            wait_cfm.setName("待确认");
            mList.add(wait_cfm);

            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));

        }
    }

    public void initServiceFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_PAY", false));
            mList.add(getTag("WAIT_TAKE", false));
            mList.add(getTag("RUNNING", false));
            mList.add(getTag("WAIT_CFM", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
            mList.add(getTag("EXCEPTION", false));

        }
    }

    public void initPurchaseFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_PAY", false));
            mList.add(getTag("WAIT_DELIVERY", false));
            mList.add(getTag("DELIVERY", false));
            mList.add(getTag("RECEIPT", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
        }
    }

    public void initSellFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_SHIP", false));
            mList.add(getTag("HAD_SHIP", false));
            mList.add(getTag("RECEIPT", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
        }
    }

    public void initMeasureFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_PAY", false));
            mList.add(getTag("WAIT_TAKE", false));
            mList.add(getTag("RUNNING", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
            mList.add(getTag("EXCEPTION", false));
        }
    }

    public void initUpSampleFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_DELIVERED", false));
            mList.add(getTag("WAIT_UPLOAD_EXAMPLE_PRODUCT", false));
            mList.add(getTag("PENDING_REVIEW", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
        }
    }

    public void initDistributionFilter() {
        if (mList != null) {
            mList.clear();
            mList.add(getTag("WAIT_SHIP", false));
            mList.add(getTag("HAD_SHIP", false));
            mList.add(getTag("RECEIPT", false));
            mList.add(getTag("COMPLETE", false));
            mList.add(getTag("CANCEL", false));
        }
    }

    /**
     * The flag keeps the raw status code, while the name is the display text from
     * TipsUtil.getStateName.
     */
    private SelectTags.PayloadBean getTag(String name, boolean isSelect) {
        SelectTags.PayloadBean bean = new SelectTags.PayloadBean();
        bean.setName(TipsUtil.getStateName(name));
        bean.setFlag(name);
        bean.setSelect(isSelect);
        return bean;
    }

    /**
     * Unlike a click, this posts no OrderFilterEvent.
     */
    public void reset() {
        for (SelectTags.PayloadBean payloadBean : mList) {
            payloadBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public ArrayList<SelectTags.PayloadBean> getData() {
        // Returns a new list holding every tag except the last. After initSellFilter, for example,
        // that is WAIT_SHIP through COMPLETE without CANCEL. mList must not be empty, since
        // remove(-1) would throw.
        ArrayList<SelectTags.PayloadBean> list = new ArrayList<>();
        list.addAll(mList);
        list.remove(mList.size() - 1);
        return list;

    }


    public SelectTags.PayloadBean getItem(int position) {
        return this.mList.get(position);
    }

    /**
     * Returns the first selected tag, or null when none is selected.
     */
    public SelectTags.PayloadBean getSelectInfo() {
        for (SelectTags.PayloadBean bean : mList) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.tvText)
        TextView tvText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
