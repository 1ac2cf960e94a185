/*
 * Feeds an order list RecyclerView whose entries are either date rows, which the pinned-header
 * base keeps at the top, or order rows with a coloured state. Each entry's isShowCreateDate flag
 * decides its row type. That type then picks the layout, the holder class and the branch in
 * handlerViewHolder. serviceType, fixed at construction, changes state labels, which panels are
 * visible and which detail screen a tap opens. keywords highlight matches in client and serial
 * text.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.PinnedHeaderAdapter;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class OrderListAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in, not copied, so addData also grows the caller's list.
     */
    private List<OrderListInfo> mList;
    /**
     * Compared against fixed strings such as STORE_ORDER or DISTRIBUTION to pick labels, panel
     * visibility and click targets.
     */
    private String              serviceType;
    /**
     * getHighLight returns plain text while StringUtil.isEmpty reports this empty.
     */
    private String keywords = "";

    /**
     * Takes effect only when rows are next bound, because this setter does not notify the adapter.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public OrderListAdapter(Context context, List<OrderListInfo> list, String serviceType) {
        super(context);
        this.mList = list;
        this.serviceType = serviceType;
    }

    /**
     * Colours only the first match of keywords, found with a case-sensitive indexOf. For str
     * "SO1234" and keywords "12", index is 2, so the text is rebuilt as "SO", then "12" with the
     * blue colour call following it, then "34". Empty keywords, empty str or no match return the
     * text unchanged as a span builder.
     */
    private SpannableStringBuilder getHighLight(String str) {
        if (StringUtil.isEmpty(keywords) || StringUtil.isEmpty(str)) {
            return SpannableStringUtil.getBuilder(str).create();
        }
        int index = str.indexOf(keywords);
        if (index == -1) {
            return SpannableStringUtil.getBuilder(str).create();
        }
        String before = str.substring(0, index);
        String after = str.substring(index + keywords.length());
        return SpannableStringUtil.getBuilder(before)
                .append(keywords)
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.blue))
                .append(after).create();
    }

    /**
     * Appends the next page of orders. When the last shown entry and the first incoming entry
     * share a create date, the incoming one is removed from the caller's list, so a page that
     * continues the same day does not repeat it. The last existing entry needs a non-null create
     * date. list itself must not be null, because addAll runs whatever the checks found.
     */
    public void addData(List<OrderListInfo> list) {
        if (mList != null && mList.size() > 0 && list != null && list.size() > 0) {
            String createDate = mList.get(mList.size() - 1).getCreateDate();
            if (createDate.equals(list.get(0).getCreateDate())) {
                list.remove(0);
            }
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public OrderListInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Date rows are the ones the base adapter pins while the list scrolls.
     */
    @Override
    public boolean isPinnedPosition(int position) {
        int viewType = getItemViewType(position);
        return viewType == 3;
    }

    // View types: 0 header, 1 footer, 2 order row, 3 date row
    @Override
    public int getItemViewType(int position) {
        // Header and footer checks run before the list lookup, so those positions never read
        // mList. Every other position indexes mList directly.
        if (mHeaderView != null && position == 0) {
            return 0;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return 1;
        }
        OrderListInfo info = mList.get(position);
        return info.isShowCreateDate() ? 3 : 2;
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        // Only date rows get the time layout; every other type inflates the order row layout.
        return viewType == 3 ? R.layout.item_order_list_time : R.layout.item_order_list;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, final int viewType) {
        // Any type other than 3 gets a ContentHolder, whose constructor skips binding when given
        // the header or footer view.
        RecyclerView.ViewHolder holder = viewType == 3 ? new TimeHolder(view) : new ContentHolder(view);
        return holder;
    }

    @Override
    public void handlerViewHolder(final RecyclerView.ViewHolder baseHolder, int position) {
        // Types 0 and 1 match neither branch, so header and footer rows are left untouched.
        if (getItemViewType(position) == 3) {
            OrderListInfo info = getItem(position);
            TimeHolder holder = (TimeHolder) baseHolder;
            holder.tvCalendar.setText(info.getCreateDate());
        } else if (getItemViewType(position) == 2) {
            ContentHolder holder = (ContentHolder) baseHolder;
            final OrderListInfo info = getItem(position);
            if (!StringUtil.isEmpty(info.getClient())) {
                holder.tvClient.setText(getHighLight(info.getClient()));
            } else {
                holder.tvClient.setText("");
            }
            holder.tvSerial.setText(new SpannableStringBuilder("编号:").append(getHighLight(info.getSerial())));
            holder.tvAmount.setText(AppUtil.getSymbolMoney(info.getAmount()));
            holder.tvDescription.setText(StringUtil.isEmpty(info.getDescription()) ? "暂无" : info.getDescription());
            // Without a state the coloured dot is hidden and the state text is cleared.
            if (StringUtil.isEmpty(info.getState())) {
                holder.tvCircle.setVisibility(View.GONE);
                holder.tvState.setText("");
            } else {
                // A distribution order waiting for payment uses the wait_pay1 string resource. For
                // the two store types, WAIT_CFM gets a fixed label. Every other state goes through
                // TipsUtil.getStateName.
                if ("DISTRIBUTION".equals(serviceType) && "WAIT_PAY".equals(info.getState())) {
                    holder.tvState.setText(mContext.getString(R.string.wait_pay1));
                } else {
                    if ("STORE_ORDER_CFM".equals(serviceType) || "STORE_ORDER".equals(serviceType)) {
                        if ("WAIT_CFM".equals(info.getState())) {
                            holder.tvState.setText("待确认");
                        } else {
                            holder.tvState.setText(TipsUtil.getStateName(info.getState()));
                        }
                    } else {
                        holder.tvState.setText(TipsUtil.getStateName(info.getState()));
                    }
                }


                // For store orders the client line becomes the phone number with a phone icon.
                // setBounds is needed because setCompoundDrawables draws with the drawable's own
                // bounds. This runs only when the state is non-empty, so store rows without a
                // state keep the highlighted client text.
                if ("STORE_ORDER_CFM".equals(serviceType) || "STORE_ORDER".equals(serviceType)) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap
                            .icon_order_store_phone);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    holder.tvClient.setCompoundDrawables(drawable, null, null, null);
                    holder.tvClient.setText(info.getPhone());
                }
                holder.tvCircle.setVisibility(View.VISIBLE);
                // The cast requires tvCircle's background in the layout to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) holder.tvCircle.getBackground();
                // Yellow is the default for any unlisted state, and the chosen colour tints both
                // the dot and the state text. For example, EXCEPTION gives red, while WAIT_PAY
                // stays yellow.
                int colorRes = R.color.yellow_coupon_type;
                switch (info.getState()) {
                    case "COMPLETE":
                    case "HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT": {
                        colorRes = R.color.green;
                    }
                    break;

                    case "CANCEL": {
                        colorRes = R.color.grey;
                    }
                    break;

                    case "EXCEPTION": {
                        colorRes = R.color.red;
                    }
                    break;
                    default:
                        break;
                }

                drawable.setColor(AppUtil.getColorId(mContext, colorRes));
                holder.tvState.setTextColor(AppUtil.getColorId(mContext, colorRes));
            }

            // Store orders hide the description panel and show payment tips only while the state
            // is WAIT_CFM; other service types show the description.
            if ("STORE_ORDER".equals(serviceType) || "STORE_ORDER_CFM".equals
                    (serviceType)) {
                holder.llDescription.setVisibility(View.GONE);
                if (!"WAIT_CFM".equals(info.getState())) {
                    holder.llPayTips.setVisibility(View.GONE);
                } else {
                    holder.llPayTips.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llDescription.setVisibility(View.VISIBLE);
            }
            // The listener captures this row's info, so each rebind replaces it with the current
            // entry. The first matching branch wins. A MEASURE_NEW order whose dataType is not
            // NEW_DATA matches no later branch and opens OrderDetailIMSActivity, as do unlisted
            // service types.
            holder.llItem.setOnClickListener(v -> {
                if ("ADVANCE".equals(serviceType)) {
                    // ADVANCE and SALES share one detail screen, told apart by the second
                    // argument, which is true for ADVANCE.
                    OrderDetailActivity.launch(mContext, true, info.getId(), false);
                } else if ("SALES".equals(serviceType)) {
                    OrderDetailActivity.launch(mContext, false, info.getId(), false);
                } else if ("P_SALESORDER".equals(serviceType)) {
                    OrderDetailPurchaseActivity.launch(mContext, info.getId(), false);
                } else if ("MEASURE_NEW".equals(serviceType) && !StringUtil.isEmpty(info
                        .getDataType()) && "NEW_DATA".equals(info.getDataType())) {
                    OrderDetailMeasureActivity.launch(mContext, info.getId(), false);
                } else if ("DISTRIBUTION".equals(serviceType)) {
                    OrderDetailDistributionActivity.launch(mContext, info.getId());
                } else if ("NEW_SALE".equals(serviceType)) {
                    OrderDetailNewSaleActivity.launch(mContext, info.getId());
                } else if ("STORE_ORDER".equals(serviceType) || "STORE_ORDER_CFM".equals
                        (serviceType)) {
                    OrderDetailStoreActivity.launch(mContext, info.getId());
                } else if ("UP_SAMPLE".equals(serviceType)) {
                    OrderDetailUpSampleActivity.launch(mContext, info.getId());
                } else {
                    OrderDetailIMSActivity.launch(mContext, info.getId(), false);
                }
            });
        }
    }

    /**
     * Counts list entries only; header and footer views are not part of mList.
     */
    @Override
    public int getSize() {
        return mList.size();
    }

    /**
     * Replaces the list reference outright and redraws everything, without the date de-duplication
     * that addData does.
     */
    public void refreshData(List<OrderListInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for order rows, filled by ButterKnife. Header and footer views also land here but
     * skip binding, so their fields stay null.
     */
    class ContentHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvClient)
        TextView tvClient;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvCircle)
        TextView tvCircle;
        @Bind(R.id.tvSerial)
        TextView tvSerial;
        @Bind(R.id.tvAmount)
        TextView tvAmount;
        @Bind(R.id.tvDescription)
        TextView tvDescription;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.llDescription)
        LinearLayout llDescription;
        @Bind(R.id.llPayTips)
        LinearLayout llPayTips;

        ContentHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for date rows; like ContentHolder, it skips binding for header and footer views.
     */
    class TimeHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvCalendar)
        TextView tvCalendar;

        TimeHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }
}
