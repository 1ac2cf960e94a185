/*
 * Renders a store's coupon groups as RecyclerView rows, styled for unused or expired coupons
 * according to a status string fixed at construction. The base RecyclerViewAdapter drives each row
 * through getLayoutId, getViewHolder, getSize and handlerViewHolder, and supplies mContext and the
 * header and footer views that the holder checks against. Each row shows the coupon name, its
 * validity range, the amount or discount with the group count, and the spending threshold. It also
 * has a rules panel whose expanded state lives on the data item, so the state survives view
 * recycling.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.GetStoreCouponGroup;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.window.OrderVagueWindows;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class CouponAdapter extends RecyclerViewAdapter<CouponAdapter.ViewHolder> {
    /**
     * 优惠券状态 失效状态：EXPIRED(失效)
     * 未使用UNUSED
     */
    public static final String STATUS_UNUSED = "UNUSED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    /**
     * Shared with the caller without copying; addData appends to it and refreshData swaps it.
     */
    private List<GetStoreCouponGroup.PayloadBean> mList;
    /**
     * Picks the icon set in handlerViewHolder. A value other than the two constants leaves the
     * status marks and type image as the recycled view last showed them.
     */
    private String mStatus = "";

    public CouponAdapter(Context context, List<GetStoreCouponGroup.PayloadBean> list, String status) {
        super(context);
        this.mList = list;
        mStatus = status;
    }

    /**
     * Appends with no duplicate check and redraws every row.
     */
    public void addData(List<GetStoreCouponGroup.PayloadBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * No bounds check; handlerViewHolder calls it with a bound position and handles a null element
     * itself.
     */
    public GetStoreCouponGroup.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_coupon;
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
        // Rows missing coupon info hide the item content and drop the toggle listener, then
        // return early.
        if (getItem(position) == null || getItem(position).getCouponsStore() == null ||
                getItem(position).getCouponsStore().getCouponInfo() == null) {
            holder.itemView.setVisibility(View.GONE);
            holder.tvCouponRole.setOnClickListener(null);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        GetStoreCouponGroup.PayloadBean payloadBean = getItem(position);
        GetStoreCouponGroup.PayloadBean.CouponsStoreBean couponsStoreBean = payloadBean.getCouponsStore();
        GetProductCoupon.PayloadBean.CouponInfoBean couponInfo = couponsStoreBean.getCouponInfo();
        // serviceTypeSet is read as a comma-separated list. Any comma picks the combined icon, and
        // a single value picks INSTALL, REPAIR or MEASURE by substring, falling back to the
        // combined icon. When it is null, ivImage keeps its previous image.
        String serviceTypeSet = couponsStoreBean.getCouponInfo().getServiceTypeSet();
        switch (mStatus) {
            case STATUS_UNUSED:
                holder.ivCouponUse.setVisibility(View.VISIBLE);
                holder.ivExpired.setVisibility(View.GONE);
                if (serviceTypeSet != null) {
                    if (serviceTypeSet.contains(",")) {
                        holder.ivImage.setImageResource(R.mipmap.icon_coupon_all);
                    } else {
                        if (serviceTypeSet.contains("INSTALL")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_coupon_install);
                        } else if (serviceTypeSet.contains("REPAIR")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_coupon_repair);
                        } else if (serviceTypeSet.contains("MEASURE")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_coupon_measure);
                        } else {
                            holder.ivImage.setImageResource(R.mipmap.icon_coupon_all);
                        }
                    }
                }
                break;
            // Mirrors the unused branch with the failure icon set, and shows the expired mark in
            // place of the use button.
            case STATUS_EXPIRED:
                holder.ivCouponUse.setVisibility(View.GONE);
                holder.ivExpired.setVisibility(View.VISIBLE);
                if (serviceTypeSet != null) {
                    if (serviceTypeSet.contains(",")) {
                        holder.ivImage.setImageResource(R.mipmap.icon_failure_coupon_all);
                    } else {
                        if (serviceTypeSet.contains("INSTALL")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_failure_coupon_install);
                        } else if (serviceTypeSet.contains("REPAIR")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_failure_coupon_repair);
                        } else if (serviceTypeSet.contains("MEASURE")) {
                            holder.ivImage.setImageResource(R.mipmap.icon_failure_coupon_measure);
                        } else {
                            holder.ivImage.setImageResource(R.mipmap.icon_failure_coupon_all);
                        }
                    }
                }
                break;
        }

        // Casts mContext to Activity to find the root view, so the adapter must be built with an
        // Activity context.
        holder.ivCouponUse.setOnClickListener(view -> {
            OrderVagueWindows ordersNumDetailWindows = new OrderVagueWindows(mContext);
            ordersNumDetailWindows.showAtLocation(AppUtil.getRootView((Activity) mContext));
        });
        //标题
        if (!StringUtil.isEmpty(couponsStoreBean.getCouponInfo().getCouponName())) {
            holder.tvTitle.setText(couponsStoreBean.getCouponInfo().getCouponName());
        } else {
            holder.tvTitle.setText("");
        }
        //时间
        if (!StringUtil.isEmpty(couponsStoreBean.getCreateDate()) && !StringUtil.isEmpty(couponsStoreBean.getEffectiveTime())) {
            // Both strings are parsed and reformatted into one yyyy.MM.dd-yyyy.MM.dd range; if
            // either is empty, the text is cleared.
            String date = DateUtil.date2Str(DateUtil.str2Date(couponsStoreBean.getCreateDate()), "yyyy.MM.dd") + "-" + DateUtil.date2Str(DateUtil.str2Date(couponsStoreBean.getEffectiveTime()), "yyyy.MM.dd");
            holder.tvData.setText(date);
        } else {
            holder.tvData.setText("");
        }

        //金额
        SpannableStringBuilder moneyBuilder;
        //如果是打折券
        if ("DISCOUNT".equals(couponInfo.getCouponType())) {
            // The discount rate is multiplied by 10 for display, so a rate of 0.85 gives 8.5
            // before money formatting, then 折 and the group count such as " *2张" in smaller gray
            // text.
            moneyBuilder = SpannableStringUtil.getBuilder(ValidatorUtil.getBigDecimalMoney(ArithUtil.mul(couponInfo.getDiscountRate().doubleValue(), 10.0)))
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_30))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.black))
                    .append("折")
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_15))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.black))
                    .append(" *" + payloadBean.getCount() + "张")
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_12))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_33))
                    .create();
        } else {
            // Cash coupons show a small currency sign before a large amount, followed by the count
            // in small gray text.
            moneyBuilder = SpannableStringUtil.getBuilder("¥")
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_15))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.black))
                    .append(ValidatorUtil.getBigDecimalMoney(couponInfo.getAmount()))
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_30))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.black))
                    .append(" *" + payloadBean.getCount() + "张")
                    .setTextSize(AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.font_12))
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_33))
                    .create();
        }

        holder.tvMoney.setText(moneyBuilder);

        //门槛
        StringBuilder roleBuilder;
        // A threshold of 0 means no minimum spend. Otherwise, with a threshold of 100, the text
        // reads like 满100减20 for a cash amount of 20, or 满100打8.5折 for a discount rate of 0.85,
        // before money formatting.
        if (couponInfo.getOverAmount().doubleValue() == 0) {
            holder.tvRole.setText("无门槛");
        } else {
            if ("DISCOUNT".equals(couponInfo.getCouponType())) {
                roleBuilder = new StringBuilder();
                roleBuilder.append("满");
                roleBuilder.append(ValidatorUtil.getBigDecimalMoney(couponInfo.getOverAmount()));
                roleBuilder.append("打");
                roleBuilder.append(ValidatorUtil.getBigDecimalMoney(ArithUtil.mul(couponInfo.getDiscountRate().doubleValue(), 10.0)));
                roleBuilder.append("折");
            } else {
                roleBuilder = new StringBuilder();
                roleBuilder.append("满");
                roleBuilder.append(ValidatorUtil.getBigDecimalMoney(couponInfo.getOverAmount()));
                roleBuilder.append("减");
                roleBuilder.append(ValidatorUtil.getBigDecimalMoney(couponInfo.getAmount()));
            }

            holder.tvRole.setText(roleBuilder.toString());
        }

        // Panel visibility and the arrow come from the bean's isDownUp flag, not from the view, so
        // a recycled holder shows the right state.
        holder.llRole.setVisibility(payloadBean.isDownUp() ? View.VISIBLE : View.GONE);
        Drawable arrow = ContextCompat.getDrawable(mContext, payloadBean.isDownUp() ? R.mipmap.icon_coupon_rule_up : R.mipmap.icon_coupon_rule_down);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        holder.tvCouponRole.setCompoundDrawables(null, null, arrow, null);
        holder.tvCouponRole.setOnClickListener(view -> {
            payloadBean.setDownUp(!payloadBean.isDownUp());
            if (holder.llRole.getVisibility() == View.VISIBLE) {
                holder.llRole.setVisibility(View.GONE);
                //设置下拉图片  left,top,right,bottom
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_coupon_rule_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvCouponRole.setCompoundDrawables(null, null, drawable, null);

            } else {
                holder.llRole.setVisibility(View.VISIBLE);
                //设置上拉图片  left,top,right,bottom
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_coupon_rule_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvCouponRole.setCompoundDrawables(null, null, drawable, null);
            }
            notifyItemChanged(position);
        });
    }

    /**
     * Non-static so the constructor can compare against the base adapter's mHeaderView and
     * mFooterView. Binding is skipped for those two views, leaving every field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvMoney)
        TextView tvMoney;
        @Bind(R.id.ivCouponUse)
        ImageView ivCouponUse;
        @Bind(R.id.tvData)
        TextView tvData;
        @Bind(R.id.tvCouponRole)
        TextView tvCouponRole;
        @Bind(R.id.tvRole)
        TextView tvRole;
        @Bind(R.id.llRole)
        LinearLayout llRole;
        @Bind(R.id.ivExpired)
        ImageView ivExpired;
        @Bind(R.id.ivImage)
        ImageView ivImage;

        @Bind(R.id.rlItem)
        RelativeLayout rlItem;

        ViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView || itemView == mFooterView) return;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the list reference without copying; later addData calls append to the new list.
     */
    public void refreshData(List<GetStoreCouponGroup.PayloadBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
