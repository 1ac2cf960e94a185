/*
 * Shows the commodities chosen for a coupon, each with image, name, price and a delete button, on
 * top of the header/footer base adapter. The list comes from the CouponCommodityInfo held by the
 * app component. Deleting a row writes the shortened list back into that info, saves it as JSON in
 * shared preferences, flags it for refresh and posts it on the RxBus so other listeners can
 * update. refreshData swaps in a new info object when one is given.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CouponCommodityAdapter extends RecyclerViewAdapter<CouponCommodityAdapter.EditViewHolder> {
    private CouponCommodityInfo info;
    private List<RoutineCommodityList.PayloadBean.RecordsBean> mList;

    public CouponCommodityAdapter(Context context) {
        super(context);
        this.mContext = context;
        info = AppApplication.getAppComponent().getCouponCommodityInfo();

        // mList holds what info.getList() returns, and a delete writes it back through setList.
        mList = info.getList();
    }

    public List<RoutineCommodityList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public RoutineCommodityList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_dialog_coupon_commodity;
    }

    /**
     * Returns a new list of the items whose select flag is set, in list order; it is empty when
     * none are selected.
     */
    public List<RoutineCommodityList.PayloadBean.RecordsBean> getSelectData() {
        List<RoutineCommodityList.PayloadBean.RecordsBean> list = new ArrayList<>();
        for (RoutineCommodityList.PayloadBean.RecordsBean recordsBean : mList) {
            if (recordsBean.isSelect()) {
                list.add(recordsBean);
            }
        }
        return list;

    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected EditViewHolder getViewHolder(View view, int viewType) {
        return new EditViewHolder(view);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(EditViewHolder holder, int position) {
        // Looks the item up by the adapter position, with no header offset applied.
        RoutineCommodityList.PayloadBean.RecordsBean model = getItem(position);

        // A new click subscription is made on each bind. The item removed is the model captured at
        // bind time, found with remove(Object) rather than by position.
        RxView.clicks(holder.ivDelete)
                .subscribe(o -> {
                    mList.remove(model);
                    info.setList(mList);
                    // The whole info is stored as JSON under Constant.COUPON_COMMODITY_LIST, so
                    // the saved copy holds the list after removal.
                    SPUtil.setParam(mContext, Constant.COUPON_COMMODITY_LIST, new Gson().toJson(info));
                    // setRefresh comes after the save, so the stored JSON carries the flag's
                    // earlier value while the posted object carries true.
                    info.setRefresh(true);
                    RxBus.getDefault().post(info);
                    notifyDataSetChanged();
                });

        // The picture loads as a 300 by 300 bitmap, with the default image shown until it arrives.
        GlideApp.with(mContext).asBitmap().load(model.getPicUrl())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300).into(holder.ivImage);

        holder.tvName.setText(model.getName());
        holder.tvPrice.setText("¥  " + model.getMinSalePrice());

    }

    /**
     * A null info keeps the current list but still triggers a full redraw.
     */
    public void refreshData(CouponCommodityInfo info) {
        if (info != null) {
            this.info = info;

            mList = info.getList();
        }
        notifyDataSetChanged();
    }

    /**
     * An inner class rather than a static one, so the constructor can compare against the
     * adapter's header and footer views.
     */
    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivDelete)
        ImageView ivDelete;
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        EditViewHolder(View view) {
            super(view);
            // Header and footer views are not bound, so their holder fields stay null; only item
            // rows get ButterKnife binding.
            if (view == mHeaderView) {
            } else if (view == mFooterView) {
            } else {
                ButterKnife.bind(this, view);
            }
        }
    }
}
