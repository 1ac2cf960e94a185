/*
 * Binds an order's payment records into a RecyclerView, one item_order_pay row per record.
 * handlerViewHolder fills each row's ItemInfoView values from its record. Fund type and payment
 * method names come through TipsUtil. The amount is shown both in figures and in Chinese capital
 * words.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.info.OrderPaymentRecordInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.NumToCNUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class OrderPayAdapter extends RecyclerViewAdapter<OrderPayAdapter.ViewHolder> {

    /**
     * Kept as passed in; getSize and getItem read it directly, and nothing here replaces it.
     */
    private List<OrderPaymentRecordInfo> mList;

    public OrderPayAdapter(Context context, List<OrderPaymentRecordInfo> list) {
        super(context);
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public OrderPaymentRecordInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_order_pay;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    /**
     * The int argument is unused because every row shares one layout and holder type.
     */
    @Override
    protected ViewHolder getViewHolder(View view, final int position) {
        return new ViewHolder(view);
    }

    @Override
    public void handlerViewHolder(final OrderPayAdapter.ViewHolder holder, int position) {
        final OrderPaymentRecordInfo info = getItem(position);
        // Single-line mode is switched off for the serial, amount and remark values so long text
        // wraps.
        holder.iivSerialNumber.setRightTextSingleLine(false);
        holder.iivSerialNumber.setRightText(info.getReceiptBillSn());
        holder.iivFunds.setRightText(TipsUtil.getStateName(info.getOrderType()));
        holder.iivPaymentTime.setRightText(info.getCreateDate());
        if (info.isRefunded()) {
            //退款则不显示支付方式
            holder.iivPaymentMethod.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled row may have been hidden for a
            // refunded record.
            holder.iivPaymentMethod.setVisibility(View.VISIBLE);
            holder.iivPaymentMethod.setRightText(TipsUtil.getStateName(info.getPayWay()));
        }
        holder.iivPaymentAmount.setRightTextSingleLine(false);
        holder.iivPaymentAmount.getTvRight().setGravity(Gravity.RIGHT);
        // The amount is rounded to two decimals, prefixed with the money symbol and coloured theme
        // orange. "\r\n" then puts the amount in Chinese capital words on a second, grey line.
        // Right gravity keeps both lines aligned to the right.
        holder.iivPaymentAmount.getTvRight().setText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil
                .getTwoDecimalPlaces(info.getAmount())))
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                .append("\r\n(人民币" + NumToCNUtil.number2CNMontrayUnit(info.getAmount()) + ")")
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.gray))
                .create());
        holder.iivRemark.setRightTextSingleLine(false);
        // An empty remark shows a fixed placeholder instead of a blank value.
        holder.iivRemark.setRightText(StringUtil.isEmpty(info.getRemark()) ? "无" : info.getRemark());
    }


    /**
     * Row holder; binding is skipped for the base adapter's header and footer views, leaving all
     * fields null for them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.llParent)
        LinearLayout llParent;
        @Bind(R.id.iivSerialNumber)
        ItemInfoView iivSerialNumber;
        @Bind(R.id.iivFunds)
        ItemInfoView iivFunds;
        @Bind(R.id.iivPaymentTime)
        ItemInfoView iivPaymentTime;
        @Bind(R.id.iivPaymentMethod)
        ItemInfoView iivPaymentMethod;
        @Bind(R.id.iivPaymentAmount)
        ItemInfoView iivPaymentAmount;
        @Bind(R.id.iivRemark)
        ItemInfoView iivRemark;

        ViewHolder(View view) {
            super(view);
            if (view == mFooterView) {
                return;
            }
            if (view == mHeaderView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }
}
