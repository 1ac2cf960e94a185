/*
 * Shows product records as cards with image, name and minimum sale price, and opens the product's
 * purchase page on tap. The base RecyclerViewAdapter gets the layout, holder and size from here
 * and calls handlerViewHolder for each row. addData appends to the list passed to the constructor
 * and refreshData replaces it, and both redraw every row.
 */
package com.cynonex.zzs.zzstore.adapter;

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
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerDetailCommodity;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CouponDetailCommodityAdapter extends RecyclerViewAdapter<CouponDetailCommodityAdapter.ViewHolder> {
    private List<CouponCustomerDetailCommodity.PayloadBean.RecordsBean> mList;

    public CouponDetailCommodityAdapter(Context context, List<CouponCustomerDetailCommodity.PayloadBean.RecordsBean> mList) {
        super(context);
        this.mList = mList;
    }

    public void addData(List<CouponCustomerDetailCommodity.PayloadBean.RecordsBean> data) {
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<CouponCustomerDetailCommodity.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public CouponCustomerDetailCommodity.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_coupon_detail_commodity;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView, int viewType) {
        return new ViewHolder(contentView);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected void handlerViewHolder(ViewHolder viewHolder, int position) {
        final CouponCustomerDetailCommodity.PayloadBean.RecordsBean item = getItem(position);
        viewHolder.tvTitle.setText(item.getProductName());
        // The minimum sale price is turned into text, trimmed by ValidatorUtil.subZeroAndDot, and
        // then given the money symbol by AppUtil.getSymbolMoney.
        viewHolder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(item.getMinSalePrice()))));
        // The background is rebuilt on every bind with a white fill and the shadow colour; both
        // 6dp sizes are converted to pixels for the current screen.
        ShapeBackground.setBackground(viewHolder.llItem, AppUtil.getColorId(mContext, R.color.white), AppUtil.dp2Px(mContext, 6.0F),
                AppUtil.getColorId(mContext, R.color.shadow_color), AppUtil.dp2Px(mContext, 6.0F), 0, 0);
        // Loaded as a bitmap resized to 300 by 300 pixels, with bg_default shown until the image
        // arrives.
        GlideApp.with(mContext).asBitmap().load(item.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300,300)
                .into(viewHolder.ivImage);
        // The login info is read when the card is tapped, not when it is bound, so the city
        // matches the state at tap time. A non-empty special city takes precedence over the normal
        // city.
        viewHolder.llItem.setOnClickListener(v -> {
            String city;
            StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            if (StringUtil.isEmpty(specialCity)) {
                city = loginInfo.getCity();
            } else {
                city = specialCity;
            }
            CommodityPurchaseDetailActivity.launch(mContext, item.getProductId(), city);
        });
    }

    public void refreshData(List<CouponCustomerDetailCommodity.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            // Header and footer holders are left unbound, so their fields stay null.
            if (itemView == mFooterView) return;
            if (itemView == mHeaderView) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
