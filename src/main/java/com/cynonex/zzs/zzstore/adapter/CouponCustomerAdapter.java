/*
 * Shows coupon records in a RecyclerView, one card per record, and turns the card's buttons into
 * actions. The base RecyclerViewAdapter asks this class for the layout, the holder and the size,
 * then calls handlerViewHolder for each row, which fills the ViewHolder from the record at that
 * position. The record list is shared with whoever passed it in: addData appends to it and
 * refreshData swaps it, and both redraw every row. Stopping a coupon is not done here; once the
 * user confirms, the request goes to the CouponCustomerInterface given through
 * setCouponCustomerInterface.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerList;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.DashLineView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class CouponCustomerAdapter extends RecyclerViewAdapter<CouponCustomerAdapter.ViewHolder> {
    /**
     * Records behind the rows. The list is kept by reference, so addData also grows the list the
     * caller passed in.
     */
    private List<CouponCustomerList.PayloadBean.RecordsBean> mList;
    /**
     * Receives stop requests from a card's dialog. It may stay null, and then confirming the
     * dialog only closes it.
     */
    private CouponCustomerInterface couponCustomerInterface;


    public CouponCustomerAdapter(Context context, List<CouponCustomerList.PayloadBean.RecordsBean> mList) {
        super(context);
        this.mList = mList;
    }

    public void addData(List<CouponCustomerList.PayloadBean.RecordsBean> data) {
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<CouponCustomerList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public CouponCustomerList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent,int viewType) {
        return R.layout.item_coupon_customer;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView,int viewType) {
        return new ViewHolder(contentView);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    /**
     * Rebuilds a recycled card from the record at position. Several views are set only on some
     * branches (type, amount, backgrounds, use date). When no branch matches, they keep what the
     * card showed for its previous record, so a new type or status string needs its own branch.
     */
    @Override
    public void handlerViewHolder(ViewHolder viewHolder, int position) {
        final CouponCustomerList.PayloadBean.RecordsBean item = getItem(position);
        viewHolder.dlv.setVisibility(View.VISIBLE);

        viewHolder.tvTitle.setText(item.getCouponName());
        if ("MiniProduct".equals(item.getProductType())) {
            viewHolder.tvType.setText("店铺券");
        } else if ("ManualSelect".equals(item.getProductType())) {
            viewHolder.tvType.setText("限商品券");
        } else if ("InCategory".equals(item.getProductType())) {
            viewHolder.tvType.setText("限类目券");
        }
        viewHolder.tvDate.setText("创建日期： " + DateUtil.date2Str(DateUtil.getDate(item.getCreateDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        if ("CASH".equals(item.getCouponType())) {
            String amount;
            if (StringUtil.isEmpty(item.getAmount())) {
                amount = "";
            } else {
                // Amounts longer than four characters are cut to four plus an ellipsis, so "12345"
                // becomes "1234..." while "999" is shown whole. When StringUtil.isEmpty reports
                // the amount empty, only the currency sign is shown.
                if (item.getAmount().length() > 4) {
                    amount = item.getAmount().substring(0, 4) + "...";
                } else {
                    amount = item.getAmount();
                }
            }
            SpannableStringBuilder stringBuilder = SpannableStringUtil.getBuilder("¥").setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.font_10))
                    .append(amount).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.font_30))
                    .create();
            viewHolder.tvAmount.setText(stringBuilder);
        } else if ("DISCOUNT".equals(item.getCouponType())) {
            String discount;
            if (item.getDiscountRate() != null) {
                // The rate is multiplied by 10.0 through ArithUtil.mul and printed with
                // String.valueOf on a double, so the text always has a decimal part, such as 8.0
                // rather than 8. A null rate leaves only the suffix.
                double v = ArithUtil.mul(item.getDiscountRate().doubleValue(), 10.0);
                discount = String.valueOf(v);
            } else {
                discount = "";
            }
            SpannableStringBuilder stringBuilder = SpannableStringUtil.getBuilder(discount).setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.font_30))
                    .append(" 折").setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.font_10))
                    .create();
            viewHolder.tvAmount.setText(stringBuilder);
        }
        // Any condition other than OVER_AMOUNT, including null, is shown as unconditional; the
        // constant-first equals keeps null from throwing.
        if ("OVER_AMOUNT".equals(item.getCondition())) {
            viewHolder.tvRole.setText("满" + item.getOverAmount() + "元可用");
        } else {
            viewHolder.tvRole.setText("无条件");
        }
        // Cleared first so that a recycled card whose record has no couponIssue does not keep the
        // stop action of the record shown before it.
        viewHolder.tvStop.setOnClickListener(null);
        if (item.getCouponIssue() != null) {
            final CouponCustomerList.PayloadBean.RecordsBean.CouponIssueBean couponIssueBean = item.getCouponIssue();
            // USABLE and NOT_STARTED get the blue card and DISABLE and UNKNOWN the grey one; any
            // other status keeps the previous backgrounds.
            if ("USABLE".equals(couponIssueBean.getStatus()) || "NOT_STARTED".equals(couponIssueBean.getStatus())) {
                viewHolder.llCoupon.setBackgroundResource(R.drawable.bg_coupon_blue);
                viewHolder.tvType.setBackground(mContext.getDrawable(R.drawable.bg_coupon_type));
            } else if ("DISABLE".equals(couponIssueBean.getStatus()) || "UNKNOWN".equals(couponIssueBean.getStatus())) {
                viewHolder.llCoupon.setBackgroundResource(R.drawable.bg_coupon_gray);
                viewHolder.tvType.setBackground(mContext.getDrawable(R.drawable.bg_coupon_type_grey));
            }
            // Builds the total-and-issued line with white labels and the issued count in the theme
            // orange; each colour is applied right after the text it belongs to.
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder("总量" + couponIssueBean.getTotalNumber() + "张 | 已领")
                    .setForegroundColor(AppUtil.getColorId(mContext, R.color.white))
                    .append(couponIssueBean.getIssuedNumber()).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                    .append("张").setForegroundColor(AppUtil.getColorId(mContext, R.color.white)).create();
            viewHolder.tvNumber.setText(builder);

            // UNKNOWN and DISABLE differ only in label text, and both hide the bottom action bar.
            // USABLE and NOT_STARTED show it, and only USABLE also shows the share button.
            // tvShare's visibility is set only in those two cases.
            switch (couponIssueBean.getStatus()) {
                case "UNKNOWN":   //已过期
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setText("已过期");
                    viewHolder.tvState.setTextColor(AppUtil.getColorId(mContext, R.color.white));
                    viewHolder.tvState.setBackgroundResource(R.drawable.bg_coupon_state_gray);
                    viewHolder.llCouponBottom.setVisibility(View.GONE);
                    break;
                case "DISABLE":  //已失效
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setText("已失效");
                    viewHolder.tvState.setTextColor(AppUtil.getColorId(mContext, R.color.white));
                    viewHolder.tvState.setBackgroundResource(R.drawable.bg_coupon_state_gray);
                    viewHolder.llCouponBottom.setVisibility(View.GONE);
                    break;
                case "USABLE":    //可用   进行中
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                    viewHolder.llCouponBottom.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setText("进行中");
                    viewHolder.tvState.setTextColor(AppUtil.getColorId(mContext, R.color.yellow_coupon_type));
                    viewHolder.tvState.setBackgroundResource(R.drawable.bg_coupon_state);
                    viewHolder.tvShare.setVisibility(View.VISIBLE);
                    break;
                case "NOT_STARTED":  //未开始
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                    viewHolder.llCouponBottom.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setText("未开始");
                    viewHolder.tvState.setTextColor(AppUtil.getColorId(mContext, R.color.yellow_coupon_type));
                    viewHolder.tvState.setBackgroundResource(R.drawable.bg_coupon_state);
                    viewHolder.tvShare.setVisibility(View.GONE);
                    break;
            }

            // A validity counted in days after claiming takes precedence over a fixed date range.
            // The range is shown only when both begin and last times are non-empty; otherwise
            // tvUseDate keeps its earlier text.
            if (!StringUtil.isEmpty(couponIssueBean.getEffectiveTime())) {
                viewHolder.tvUseDate.setText("有效时间： 领取" + couponIssueBean.getEffectiveTime() + "天内有效");
            } else {
                if (!StringUtil.isEmpty(couponIssueBean.getBeginTime()) && !StringUtil.isEmpty(couponIssueBean.getLastTime())) {
                    viewHolder.tvUseDate.setText("有效时间： " + DateUtil.date2Str(DateUtil.getDate(couponIssueBean.getBeginTime(), "yyyy-MM-dd"), "yyyy-MM-dd")
                            + " ~ " + DateUtil.date2Str(DateUtil.getDate(couponIssueBean.getLastTime(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
            }
            // The dialog closes before the callback runs, and the callback always asks for status
            // DISABLE for this issue's id. The list is not changed here, so the card changes only
            // when new data is passed in.
            viewHolder.tvStop.setOnClickListener(v -> {
                final SelfDialog selfDialog = new SelfDialog(mContext);
                selfDialog.setMessage("确定停止该销售优惠券?停止后不影响以前优惠券的使用", false);
                selfDialog.setYesOnclickListener("确认", () -> {
                    selfDialog.dismiss();
                    if (couponCustomerInterface != null)
                        couponCustomerInterface.couponIssueState(couponIssueBean.getId(), "DISABLE");
                });
                selfDialog.setTitle("提示");
                selfDialog.setNoTextColor(R.color.yellow_coupon_type);
                selfDialog.setYesTextColor(R.color.red);
                selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                selfDialog.show();
            });
        }
        // The detail and share listeners are set on every card, including those without
        // couponIssue. Detail passes only the record id, while share passes the whole record.
        viewHolder.tvLook.setOnClickListener(v -> {
            CouponDetailActivity.launch(mContext, item.getId());
        });
        viewHolder.tvShare.setOnClickListener(v -> {
            CouponCodeActivity.launch(mContext, item);
        });
    }

    /**
     * Replaces the list reference instead of copying it, so later addData calls append to this
     * list.
     */
    public void refreshData(List<CouponCustomerList.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    public void setCouponCustomerInterface(CouponCustomerInterface couponCustomerInterface) {
        this.couponCustomerInterface = couponCustomerInterface;
    }

    /**
     * Callback for status changes requested from a card; issueId is the couponIssue id, not the
     * record id.
     */
    public interface CouponCustomerInterface {
        void couponIssueState(String issueId, String status);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvAmount)
        TextView tvAmount;
        @Bind(R.id.tvRole)
        TextView tvRole;
        @Bind(R.id.dlv)
        DashLineView dlv;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvNumber)
        TextView tvNumber;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvUseDate)
        TextView tvUseDate;
        @Bind(R.id.tvLook)
        TextView tvLook;
        @Bind(R.id.tvStop)
        TextView tvStop;
        @Bind(R.id.tvShare)
        TextView tvShare;
        @Bind(R.id.rlItem)
        RelativeLayout rlItem;
        @Bind(R.id.llCoupon)
        LinearLayout llCoupon;
        @Bind(R.id.llCouponBottom)
        LinearLayout llCouponBottom;

        ViewHolder(View itemView) {
            super(itemView);
            // The header and footer views from the base adapter are not bound, so every field of
            // their holders stays null.
            if (itemView == mHeaderView) return;
            if (itemView == mFooterView) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
