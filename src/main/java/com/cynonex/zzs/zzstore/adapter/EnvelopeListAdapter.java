/*
 * Shows a store's red envelopes in a RecyclerView, one row per record, and wires the two buttons
 * in each row for navigation. The share button opens a share screen with a link built from the
 * logged-in store and the envelope, and the list button opens the envelope's detail screen.
 * onCreateViewHolder inflates the row with the inflater made in the constructor. onBindViewHolder
 * sets the state text, the amount and remaining count, and the greeting. Rows come from mList,
 * which addData extends in place, refreshData replaces and getData returns as is.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.EnvelopeList;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class EnvelopeListAdapter extends RecyclerView.Adapter<EnvelopeListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; addData calls addAll on it, so it must be mutable.
     */
    private List<EnvelopeList.PayloadBean.RecordsBean> mList;
    private AccountPresenter presenter;
    private LayoutInflater inflater;

    public EnvelopeListAdapter(Context context, List<EnvelopeList.PayloadBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void addData(List<EnvelopeList.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<EnvelopeList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public EnvelopeList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EnvelopeList.PayloadBean.RecordsBean mData = getItem(position);
        // Envelopes awaiting payment (PREPAY), fully claimed (SUCCESS) or ended (FINISH) hide the
        // title and show a state label instead. A DISTRIBUTING one shows its type as the title,
        // with redType 1 giving the lucky-draw title and any other value the ordinary one.
        if ("PREPAY".equals(mData.getState())) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("待支付");
        } else if ("DISTRIBUTING".equals(mData.getState())) {
            holder.tvTitle.setText(mData.getRedType() == 1 ? "拼手气红包" : "普通红包");
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
        } else if ("SUCCESS".equals(mData.getState())) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已领完");
        } else if ("FINISH".equals(mData.getState())) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已结束");
        }
        // The amount is totalFee divided by 100.0 through ArithUtil.div, and the remaining count
        // is totalNums minus sendedNums taken as longs, so 10 total and 4 sent shows a remaining
        // count of 6. The symbol and amount are colored yellow_30 and the count text black.
        holder.tvTotalFee.setText(SpannableStringUtil.getBuilder("¥")
                .setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.symbol_money_size))
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.yellow_30))
                .append(String.valueOf(ArithUtil.div(mData.getTotalFee().doubleValue(), 100.0)))
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.yellow_30))
                .append(" | 剩余" + (mData.getTotalNums().longValue() - mData.getSendedNums().longValue()) + "个")
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.black))
                .create());
        holder.tvRemark.setText(mData.getRedGreeting());
        // RxView.clicks takes over each button's single click listener, so rebinding a recycled
        // holder replaces the handler and clicks act on the record the row now shows.
        RxView.clicks(holder.btnShare)
                .subscribe(aVoid -> {
                    // Login info is read when the button is clicked, not when the row is bound.
                    StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
                    // Store name, logo and greeting go through Urls.encodeQueryValue before
                    // entering the query; the ids and the total count are formatted as they are,
                    // and ispreview is always 0.
                    String s = String.format("https://m.shop.example/zswechat/shareRedPacket.html?logoname=%s&logourl=%s&storeid=%s&greeting=%s&redpackageid=%s&redpackagenum=%s&ispreview=%s",
                            Urls.encodeQueryValue(storeInfo.getStoreName()),
                            Urls.encodeQueryValue(storeInfo.getStoreLogo()),
                            storeInfo.getId(),
                            Urls.encodeQueryValue(mData.getRedGreeting()),
                            mData.getId(),
                            mData.getTotalNums(),
                            "0");
                    ShareEnvelopeActivity.launch(mContext, "分享红包", s, mData.getRedGreeting());
                });
        RxView.clicks(holder.btnList).subscribe(aVoid -> EnvelopeDetailActivity.launch(mContext, mData.getId()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_envelope_list, parent, false));
    }

    public void refreshData(List<EnvelopeList.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvRemark)
        TextView tvRemark;
        @Bind(R.id.tvTotalFee)
        TextView tvTotalFee;
        @Bind(R.id.btnList)
        Button btnList;
        @Bind(R.id.btnShare)
        Button btnShare;

        ViewHolder(View view) {
            super(view);
            // Bind the annotated views
            ButterKnife.bind(this, view);
        }
    }
}
