/*
 * Lists the user's bank cards, each row with a remotely loaded bank icon, the bank name and the
 * card's last four digits. Tapping a row opens BankDetailActivity for that card. The data list is
 * held by reference: addData appends to it and refreshData replaces it, and both redraw every row.
 * Rows are built through the layout, holder, size and fill hooks this class supplies to the base
 * RecyclerViewAdapter.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.ui.activity.account.BankDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class BankListAdapter extends RecyclerViewAdapter<BankListAdapter.ViewHolder> {

    private List<BankList.PayloadBean> mList;

    public BankListAdapter(Context mContext, List<BankList.PayloadBean> mList) {
        super(mContext);
        this.mList = mList;
    }

    public void addData(List<BankList.PayloadBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public BankList.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_bank_list;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
        // Rows whose view type is 1 receive no data here.
        if (getItemViewType(position) != 1) {
            final BankList.PayloadBean payloadBean = getItem(position);
            // The icon URL is formed from a key that AppUtil.getBankIcon derives from the bank
            // name. The default image shows until the load finishes.
            GlideApp.with(mContext).asBitmap().load(String.format("http://bank-icons.example/bankIcon/%s@3x.png", AppUtil.getBankIcon(mContext, payloadBean.getBankName()))).placeholder(R.mipmap.bg_default).into(holder.ivBank);
            holder.tvBankName.setText(payloadBean.getBankName());
            // Only numbers longer than four characters are trimmed. "6222021234" gives "1234",
            // while a number of four or fewer characters leaves the text unchanged.
            if (!StringUtil.isEmpty(payloadBean.getCardNumber()) && payloadBean.getCardNumber().length() > 4) {
                holder.tvBankLast.setText("" + payloadBean.getCardNumber().substring(payloadBean.getCardNumber().length() - 4, payloadBean.getCardNumber().length()));
            }
            // The click handler captures this row's final local bean, so each row opens the card
            // it shows.
            RxView.clicks(holder.llItem).subscribe(aVoid -> BankDetailActivity.launch(mContext, payloadBean));
        }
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
