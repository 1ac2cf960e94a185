/*
 * Shows a list of balance change records, each row giving a title, a signed and coloured amount,
 * the remaining balance and the creation date. The type string given at construction picks which
 * record fields are read. "TYPE_WALLET" uses the cash type, amount and amount-left fields, and any
 * other value uses the title type, number and number-left fields. The data list is held by
 * reference: addData appends to it and refreshData replaces it, and both redraw every row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.records.DetailsRecordsBean;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerViewAdapter<BalanceDetailAdapter.ViewHolder> {

    private List<DetailsRecordsBean> mList;
    /**
     * Compared with equals in handlerViewHolder, so a null passed to the constructor falls into
     * the non-wallet branch.
     */
    private String type = "";

    public BalanceDetailAdapter(Context mContext, List<DetailsRecordsBean> mList,String type) {
        super(mContext);
        this.mList = mList;
        this.type = type;
    }

    /**
     * Appends in place to the list currently held, which is the caller's own list object, then
     * redraws every row.
     */
    public void addData(List<DetailsRecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public DetailsRecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_balance_details;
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
     * Amounts pass through ArithUtil.div with 100.0 before display, so a stored 1250 would give
     * 12.5 for getBigDecimalMoney to format. Records whose inout is "INCOME" get a green "+"
     * prefix. Every other value, including null, gets a black "-" prefix.
     */
    @SuppressLint("")
    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
            DetailsRecordsBean detailsRecordsBean = getItem(position);
            if ("TYPE_WALLET".equals(type)){
                // Any title still empty after the cash-type checks falls back to the record's own
                // cash-type value below.
                String titile="";
                if ("REPACKAGE_REFUND".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("RECHARGE".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("ORDER_INCOME".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("REPACKAGE".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("COMMOSSION".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("WITHDRAW".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("ORDER_REFUND".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("WITHDRAW_FEE".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                } else if ("WITHDRAW_REFUND_FEE".equals(detailsRecordsBean.getCashType())) {
                    titile = "";
                }
                if (StringUtil.isEmpty(titile)) {
                    titile = detailsRecordsBean.getCashTypevValue();
                }
                holder.tvTitle.setText(titile);
                double number = ArithUtil.div(detailsRecordsBean.getAmount(), 100.0);
                if ("INCOME".equals(detailsRecordsBean.getInout())) {
                    holder.tvChange.setText(SpannableStringUtil.getBuilder("+" +
                            ValidatorUtil.getBigDecimalMoney(number)).setForegroundColor(AppUtil.getColorId(mContext, R.color.green)).create());
                } else {
                    holder.tvChange.setText(SpannableStringUtil.getBuilder("-" +
                            ValidatorUtil.getBigDecimalMoney(number)).setForegroundColor(AppUtil.getColorId(mContext, R.color.black)).create());
                }
                // The remaining balance is written only when present. It is shown as plain double
                // text, so 100000 becomes "1000.0" rather than a formatted money string.
                if (detailsRecordsBean.getAmountLeft()!=null){
                    holder.tvMoney.setText("" + ArithUtil.div(detailsRecordsBean.getAmountLeft(), 100.0));
                }
            }else {
                holder.tvTitle.setText(detailsRecordsBean.getTitleType());
                double number = ArithUtil.div(detailsRecordsBean.getNumber(), 100.0);
                if ("INCOME".equals(detailsRecordsBean.getInout())) {
                    holder.tvChange.setText(SpannableStringUtil.getBuilder("+" +
                            ValidatorUtil.getBigDecimalMoney(number)).setForegroundColor(AppUtil.getColorId(mContext, R.color.green)).create());
                } else {
                    holder.tvChange.setText(SpannableStringUtil.getBuilder("-" +
                            ValidatorUtil.getBigDecimalMoney(number)).setForegroundColor(AppUtil.getColorId(mContext, R.color.black)).create());
                }
                // The remaining number goes through the same division and plain double
                // concatenation, so 550 would show "5.5".
                holder.tvMoney.setText("" + ArithUtil.div(detailsRecordsBean.getNumberLeft(), 100.0));
            }
            holder.tvTime.setText(detailsRecordsBean.getCreateDate());
    }

    /**
     * Swaps in the new list reference without copying, so later addData calls append to that same
     * list object.
     */
    public void refreshData(List<DetailsRecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) class: the constructor reads the enclosing adapter's mHeaderView and
     * mFooterView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvChange)
        TextView tvChange;
        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            // Header and footer views return before binding, so their view fields stay null.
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
