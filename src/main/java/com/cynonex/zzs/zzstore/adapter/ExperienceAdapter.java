/*
 * Shows a list of sample records as RecyclerView rows, each with a name, a price, an image and a
 * shadowed card that opens the commodity purchase detail screen when tapped. Rows are inflated
 * from item_experience, and the ViewHolder gets its views through ButterKnife binding. The list
 * reference is held in mList: addData grows it in place and refreshData swaps it for another, and
 * both then redraw every row.
 */
package com.cynonex.zzs.zzstore.adapter;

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
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.SampleList;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backs getItemCount and getItem. It holds the caller's list object itself, so the caller's
     * own changes appear after the next notify.
     */
    private List<SampleList.PayloadBean.RecordsBean> mList;
    private LayoutInflater inflater;

    public ExperienceAdapter(Context context, List<SampleList.PayloadBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SampleList.PayloadBean.RecordsBean item = getItem(position);

        holder.tvTitle.setText(item.getName());
        // 价格
        holder.tvPrice.setText(
                AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(item.getMinStorePrice())));

        // set shadow
        ShapeBackground.setBackground(holder.llItem, AppUtil.getColorId(mContext, R.color.white),
                AppUtil.dp2Px(mContext, 6.0F), AppUtil.getColorId(mContext, R.color.shadow_color),
                AppUtil.dp2Px(mContext, 6.0F), 0, 0);

        // The bitmap is requested at 300 by 300 pixels, with bg_default shown until it loads.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getPicUrl())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);

        holder.llItem.setOnClickListener(view -> {
            // Login info is read when the row is tapped, not when it is bound, so the city sent
            // reflects the state at tap time.
            StoreInfoM.PayloadBean loginInfo =
                    AppApplication.getAppComponent().getLoginInfo();
            String specialCity = loginInfo.getSpecialCity();
            // When StringUtil.isEmpty accepts the special city, the login city is sent instead.
            if (StringUtil.isEmpty(specialCity)) {
                specialCity = loginInfo.getCity();
            }
            // 跳转商品详情
            CommodityPurchaseDetailActivity.launch(mContext, item.getId(), specialCity);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public SampleList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    public void addData(List<SampleList.PayloadBean.RecordsBean> list) {
        // Appends to the list currently held, which is the one from the constructor or the last
        // refreshData, so that caller-owned list grows too.
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void refreshData(List<SampleList.PayloadBean.RecordsBean> list) {
        // Later addData calls append to this new list.
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
