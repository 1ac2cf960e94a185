/*
 * Shows a single-choice list of RadioBoxInfo rows, each in one ItemInfoView whose right side marks
 * the selected row. The list passed in is held by reference, so selection flags set here are seen
 * by whoever owns that list. A row tap clears every flag, sets the tapped row's flag and redraws
 * all rows. getSelectInfo reads the choice back, and refill or refreshData change it from outside.
 * When a row carries a coupon payload, its left text is rebuilt from the coupon in place of the
 * title.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RadioBoxAdapter extends RecyclerView.Adapter<RadioBoxAdapter.ViewHolder> {

    private Context mContext;
    private List<RadioBoxInfo> mList;
    private LayoutInflater inflater;

    public RadioBoxAdapter(Context context, List<RadioBoxInfo> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public RadioBoxInfo getItem(int position){
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * 获取选中项数据
     */
    public RadioBoxInfo getSelectInfo() {
        // Returns the first row whose flag is set, or null when none is, e.g. before any tap or
        // refill.
        for (RadioBoxInfo info : mList) {
            if (info.isSelect())
                return info;
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RadioBoxAdapter.ViewHolder holder, final int position) {
        final RadioBoxInfo info = getItem(position);
        holder.iivOpt.setLeftText(info.getTitle());
        holder.iivOpt.setRightSelect(info.isSelect());

        GetProductCoupon.PayloadBean payloadBean = info.getPayloadBean();
        if (payloadBean!=null){
            // Discount coupons read "category:满over打rate折", leaving out the 满 part when the over
            // amount is zero; any other type reads "省amount:满over减amount".
            if ("DISCOUNT".equals(payloadBean.getCouponInfo().getCouponType())){
                StringBuilder s = new StringBuilder(payloadBean.getCouponInfo().getCategoryName());
                s.append(":");
                if (payloadBean.getCouponInfo().getOverAmount().doubleValue()!=0)
                    s.append("满").append(payloadBean.getCouponInfo().getOverAmount());
                // The rate is combined with 10.0 through ArithUtil.mul and printed with
                // Double.toString, so even a whole result keeps a ".0" suffix.
                StringBuilder s1 = s.append("打").append(Double.toString(ArithUtil.mul(payloadBean.getCouponInfo().getDiscountRate().doubleValue(),10.0))).append("折");
                holder.iivOpt.setLeftText(s1.toString());
            }else{
                holder.iivOpt.setLeftText("省"+payloadBean.getCouponInfo().getAmount()+":满"+payloadBean.getCouponInfo().getOverAmount()+"减"+payloadBean.getCouponInfo().getAmount());
            }
        }

        // A tap passes only if no other tap got through in the last second. The handler uses the
        // info captured at this bind, and notifyDataSetChanged rebinds every row so the old mark
        // disappears.
        RxView.clicks(holder.iivOpt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    for (RadioBoxInfo radioBoxInfo: mList ) {
                        radioBoxInfo.setSelect(false);
                    }
                    info.setSelect(true);
                    notifyDataSetChanged();
                });
    }

    @Override
    public RadioBoxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_cancel, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iivOpt)
        ItemInfoView iivOpt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 用于直接选中功能（外部操作）
     */
    public void refill(RadioBoxInfo info) {
        // Selection goes by equals, so every row equal to the argument ends up selected and, if
        // none is equal, none is; null leaves the flags as they are.
        if (info != null) {
            for (RadioBoxInfo rbInfo : mList) {
                rbInfo.setSelect(rbInfo.equals(info));
            }
            notifyDataSetChanged();

        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<RadioBoxInfo> mList) {
        this.mList=mList;
        notifyDataSetChanged();
    }
}
