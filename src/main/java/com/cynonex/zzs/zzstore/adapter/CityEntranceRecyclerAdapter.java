/*
 * Shows city entrance records as cards with name, minimum store price and picture, and opens the
 * purchase detail screen on tap. It supplies the hooks of RecyclerViewAdapter: the row count, the
 * row layout, the holder factory and the per-row binding in handlerViewHolder. The record list is
 * shared by reference; addData appends to it, refreshData replaces it, and both redraw all rows.
 * Holders built for the base class's header and footer views keep their widget fields unbound.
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
import com.cynonex.zzs.zzstore.data.model.CityEntrance;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import shadowlib.view.util.ShapeBackground;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CityEntranceRecyclerAdapter extends RecyclerViewAdapter<CityEntranceRecyclerAdapter.ViewHolder> {

    private List<CityEntrance.PayloadBean.RecordsBean> mList;

    /**
     * The list must be mutable, because addData calls addAll on it, and addAll throws
     * UnsupportedOperationException on a fixed-size list.
     */
    public CityEntranceRecyclerAdapter(Context context, List<CityEntrance.PayloadBean.RecordsBean> list) {
        super(context);
        this.mList = list;
    }


    public void addData(List<CityEntrance.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CityEntrance.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public CityEntrance.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_city_entrance_recycler;
    }

    @Override
    protected ViewHolder getViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    protected void handlerViewHolder(ViewHolder holder, int position) {
        // Every record here must be non-null, because getName is called on it directly.
        CityEntrance.PayloadBean.RecordsBean item = getItem(position);
        holder.tvTitle.setText(item.getName());
        holder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(item.getMinStorePrice()))));
        // The card background is set again on each bind. It uses a white fill, shadow_color, and
        // two 6dp values turned into pixels by dp2Px; the last two arguments are zero.
        ShapeBackground.setBackground(holder.llItem, AppUtil.getColorId(mContext, R.color.white), AppUtil.dp2Px(mContext, 6.0F),
                AppUtil.getColorId(mContext, R.color.shadow_color), AppUtil.dp2Px(mContext, 6.0F), 0, 0);
        GlideApp.with(mContext).asBitmap().load(item.getPicUrl()).placeholder(R.mipmap.bg_default)
                .override(300,300).into(holder.ivImage);
        // As in the product adapter, the city is read at tap time. The account city is used when
        // StringUtil.isEmpty(city) is true.
        holder.llItem.setOnClickListener(v -> {
            StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
            String city = info.getSpecialCity();
            if (StringUtil.isEmpty(city)) {
                city = info.getCity();
            }
            CommodityPurchaseDetailActivity.launch(mContext, item.getId(), city);
        });
    }

    /**
     * With no header, the footer sits right after the data; a header shifts it down by one. For 5
     * records with no header, itemCount is 5 - 1 = 4, so position 5 is the footer. With a header,
     * itemCount is 4 + 1 = 5, so position 6 is the footer. The method returns false whenever no
     * footer view is set.
     */
    public boolean isFooterView(int position) {
        int itemCount = getSize() - 1;
        if (mHeaderView != null) {
            itemCount += 1;
        }
        return mFooterView != null && position == itemCount + 1;
    }

    public void refreshData(List<CityEntrance.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * This class is inner, not static, so it can compare against the adapter's mHeaderView and
     * mFooterView. For those views the constructor returns early and the widget fields stay null.
     */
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
            if (itemView == mFooterView) {
                return;
            }
            if (itemView == mHeaderView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
