/*
 * Lets the user pick the bank card for a withdrawal from a list that reuses the bank list row
 * layout. At construction it reads the current bank info from the app component, and the row with
 * the same card number gets a tick. Tapping a row stores that card as JSON through SPUtil under
 * Constant.WITHDRAW_BANK. It then announces the change with an OptBankEvent on RxBus and closes
 * the hosting activity.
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

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OptBankEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class BankListWithdrawAdapter extends RecyclerView.Adapter<BankListWithdrawAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<BankList.PayloadBean> mList;
    /**
     * Read once at construction. A row is marked selected when its card number equals this one's,
     * so a change made elsewhere is not seen until the adapter is rebuilt.
     */
    private BankList.PayloadBean payloadBean;


    public BankListWithdrawAdapter(Context context, List<BankList.PayloadBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
        payloadBean = AppApplication.getAppComponent().getBankInfo();
    }

    public void addData(List<BankList.PayloadBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public BankList.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        final BankList.PayloadBean payloadBean = getItem(position);
        GlideApp.with(mContext).asBitmap().load(String.format("http://bank-icons.example/bankIcon/%s@3x.png", AppUtil.getBankIcon(mContext, payloadBean.getBankName()))).placeholder(R.mipmap.bg_default).into(holder.ivBank);
        holder.tvBankName.setText(payloadBean.getBankName());
        if (!StringUtil.isEmpty(payloadBean.getCardNumber()) && payloadBean.getCardNumber().length() > 4) {
            holder.tvBankLast.setText("" + payloadBean.getCardNumber().substring(payloadBean.getCardNumber().length() - 4, payloadBean.getCardNumber().length()));
        }
        // The else branch clears the mark because holders are reused. Without it, a row once
        // marked would keep the tick while showing another card.
        if (this.payloadBean.getCardNumber().equals(payloadBean.getCardNumber())){
            holder.ivRight.setImageResource(R.mipmap.icon_ok);
        } else {
            holder.ivRight.setImageDrawable(null);
        }
        // Saving before posting the event means a listener that reads the saved setting on
        // receiving OptBankEvent sees the new card. The cast requires the context passed to the
        // constructor to be an Activity.
        RxView.clicks(holder.llItem).subscribe(aVoid -> {
            SPUtil.setParam(mContext, Constant.WITHDRAW_BANK, new Gson().toJson(payloadBean));
            RxBus.getDefault().post(new OptBankEvent());
            ((Activity) mContext).finish();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout as the plain bank list, with attachToRoot false so
        // RecyclerView attaches it later.
        return new ViewHolder(inflater.inflate(R.layout.item_bank_list, parent, false));
    }

    public void refreshData(List<BankList.PayloadBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivBank)
        ImageView ivBank;
        @Bind(R.id.tvBankName)
        TextView tvBankName;
        @Bind(R.id.tvBankLast)
        TextView tvBankLast;
        @Bind(R.id.ivRight)
        ImageView ivRight;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
