/*
 * Shows an order's payment records in a RecyclerView with two row types: a real payment row and an
 * "add" placeholder row. Any empty list passed to the constructor or to refreshData gets one
 * placeholder PaymentInfo flagged with setInitAdd(true), and addData removes it before appending a
 * real record. getItemViewType reads that flag, onCreateViewHolder picks the layout from the type,
 * and onBindViewHolder fills payment rows. Refund and print buttons show only when isAdvance is
 * false and enable is true. They call back into the presenter set through setPresenter.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.app.Activity;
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
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter;
import com.cynonex.zzs.zzstore.data.info.PaymentInfo;
import com.cynonex.zzs.zzstore.data.info.SincereInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.NumToCNUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import com.dialog.util.DialogUtils;

import java.util.List;

public class PaymentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PaymentInfo> mList;
    private LayoutInflater inflater;
    private OrderDetailPresenter presenter;
    private boolean isAdvance;// 是否预付款
    private boolean enable = true;// 是否开放款项操作
    private SincereInfo sincereInfo;

    private static final int INIT_ADD = 1;// 显示添加
    private static final int INIT_INFO = 2;// 显示付款信息

    /**
     * The refund button checks for a null presenter and does nothing until this is set; the print
     * button calls it with no such check.
     */
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * addInfo runs on the list the caller passed in, not on a copy, so a caller that passes an
     * empty list finds the placeholder item in its own list afterwards.
     */
    public PaymentInfoAdapter(Context mContext, List<PaymentInfo> mList, boolean isAdvance) {
        this.mContext = mContext;
        this.mList = mList;
        addInfo();
        this.isAdvance = isAdvance;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 订单无数据时自动加入添加款项信息
     */
    private void addInfo() {
        // Only an empty list gets a placeholder, so a list that already holds records, or already
        // holds the placeholder, is left unchanged.
        if (mList.size() > 0)
            return;
        PaymentInfo info = new PaymentInfo();
        info.setInitAdd(true);
        mList.add(info);
    }

    /**
     * Takes effect on the next bind only; the caller has to notify the adapter for rows already on
     * screen to change.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSincereInfo(SincereInfo sincereInfo) {
        this.sincereInfo = sincereInfo;
    }

    public PaymentInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Replaces the list reference and then adds a placeholder if the new list is empty, so the
     * view never shows zero rows.
     */
    public void refreshData(List<PaymentInfo> mList) {
        this.mList = mList;
        addInfo();
        notifyDataSetChanged();
    }

    /**
     * 添加付款信息，并移除添加占位项
     */
    public void addData(PaymentInfo dishInfo) {
        // Removes only the first placeholder found. The break is required because removing from
        // the list and then continuing the for-each would make the iterator fail on its next step.
        for (PaymentInfo info : mList) {
            if (info.isInitAdd()) {
                mList.remove(info);
                break;
            }
        }
        // The new record always goes at the end, after any existing payments.
        mList.add(dishInfo);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one payment row; every field is filled by the binder called through
     * ButterKnife.bind in the constructor.
     */
    static class InfoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle1)
        TextView tvTitle1;
        @Bind(R.id.tvValue1)
        TextView tvValue1;
        @Bind(R.id.tvRightValue1)
        TextView tvRightValue1;
        @Bind(R.id.ivComplete)
        ImageView ivComplete;

        @Bind(R.id.tvTitle2)
        TextView tvTitle2;
        @Bind(R.id.tvValue2)
        TextView tvValue2;

        @Bind(R.id.tvTitle3)
        TextView tvTitle3;
        @Bind(R.id.tvValue3)
        TextView tvValue3;
        @Bind(R.id.tvRightValue3)
        TextView tvRightValue3;

        @Bind(R.id.llOption)
        LinearLayout llOption;
        @Bind(R.id.btnDrawback)
        TextView btnDrawback;
        @Bind(R.id.btnPrintReceipt)
        TextView btnPrintReceipt;

        InfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the placeholder row; its single bound view is not used by onBindViewHolder.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llAddSincere)
        LinearLayout llAddSincere;

        AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: a list holding only the placeholder reports type 1 (INIT_ADD) at position 0,
        // and any real record reports type 2 (INIT_INFO).
        return mList.get(position).isInitAdd() ? INIT_ADD : INIT_INFO;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two types checked below, so one of the branches always
        // replaces this null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == INIT_INFO) {
            viewHolder = new InfoViewHolder(inflater.inflate(R.layout.layout_advance_sales_info, parent, false));
        } else if (viewType == INIT_ADD) {
            viewHolder = new AddViewHolder(inflater.inflate(R.layout.layout_add_sincere, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            PaymentInfo info = getItem(position);
            if (getItemViewType(position) == INIT_INFO) {
                InfoViewHolder infoHolder = (InfoViewHolder) holder;
                // The three left-hand titles are fixed string resources; only the values change
                // from record to record.
                infoHolder.tvTitle1.setText(R.string.advance_wnum);
                infoHolder.tvTitle2.setText(R.string.advance_since);
                infoHolder.tvTitle3.setText(R.string.advance_money);

                infoHolder.tvValue1.setText(info.getReceiptBillSn());
                infoHolder.tvValue2.setText(AppUtil.getPayItem(info.getPayItem()));
                // Builds the amount text from the amount's toString, a space, and the NumToCNUtil
                // rendering in parentheses. For an amount of 100, getSymbolMoney receives "100 ("
                // plus the converted text plus ")". The result is tinted with the orange_theme
                // colour.
                infoHolder.tvValue3.setText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(info.getAmount().toString() + " (" + NumToCNUtil.number2CNMontrayUnit(info.getAmount()) + ")")).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme)).create());

                infoHolder.tvRightValue1.setText(info.getCreateDate());
                infoHolder.tvRightValue3.setText(AppUtil.getPayWay(info.getPayWay()));
                // 预付款或不可操作时隐藏退款和打印操作
                if (isAdvance || !enable) {
                    // Holders are recycled, so the options row must be hidden or shown explicitly
                    // on every bind; otherwise a row could keep the state of whatever record used
                    // the holder before.
                    infoHolder.llOption.setVisibility(View.GONE);
                } else {
                    infoHolder.llOption.setVisibility(View.VISIBLE);
                    infoHolder.btnDrawback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (presenter != null) {
                                // The refund request runs only after the user confirms in the
                                // dialog. It passes the record's receipt bill number, the same
                                // value shown in tvValue1, to orderReceipt.
                                DialogUtils.showDialog((Activity) mContext, "", "请问是否要退，退了之后不可恢复，点击确定则删除该条付款信息", "确认", "取消", (dialog, isPositiveBtnClick) -> {
                                    if(isPositiveBtnClick)
                                        presenter.orderReceipt(info.getReceiptBillSn());
                                });
                            }

                        }
                    });
                    infoHolder.btnPrintReceipt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Printing is keyed by the record id rather than the bill number and
                            // uses the PRINTER_RECEIPT print type.
                            presenter.printList(info.getId(), "PRINTER_RECEIPT");
                        }
                    });
                }
            } else if (getItemViewType(position) == INIT_ADD) {
                // The placeholder row has no data to fill, so binding it only performs the cast.
                AddViewHolder addHolder = (AddViewHolder) holder;
            }

        }
    }
}
