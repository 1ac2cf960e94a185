/*
 * Lists product samples in a RecyclerView, each row with an image, name, price, optional
 * description and an apply button. The adapter holds one list reference: refreshData swaps it,
 * addData appends to whichever list is current, and both redraw all rows. onBindViewHolder reads
 * the item for the position, fills the holder, and sets the button to open
 * ConfirmOrderSampleActivity with a one-item order built from that sample.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.ProductSampleList;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class SampleApplyAdapter extends RecyclerView.Adapter<SampleApplyAdapter.ViewHolder> {
    private Context mContext;
    private List<ProductSampleList.PayloadBean> mList;
    private LayoutInflater inflater;
    private CommodityPresenter presenter;

    /**
     * The list is kept by reference, so addData later appends into the caller's own list, which
     * therefore has to be mutable.
     */
    public SampleApplyAdapter(Context context, List<ProductSampleList.PayloadBean> list) {
        this.mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    public List<ProductSampleList.PayloadBean> getData() {
        return mList;
    }

    public ProductSampleList.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Appends, then redraws every row with notifyDataSetChanged rather than notifying only the
     * inserted range. An empty dataList still triggers the redraw.
     */
    public void addData(List<ProductSampleList.PayloadBean> dataList) {
        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductSampleList.PayloadBean bean = getItem(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(bean.getPrice())));
        // An empty description hides the line; otherwise the line is made visible again, which
        // matters when an earlier row hid it on a recycled holder.
        if (StringUtil.isEmpty(bean.getDescribe())) {
            holder.tvRemark.setVisibility(View.GONE);
        } else {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("样品描述：" + bean.getDescribe());
        }
        // override(300, 300) asks Glide for a 300 by 300 pixel target size instead of the view's
        // measured size.
        GlideApp.with(mContext).asBitmap()
                .load(bean.getPic())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);
        // The listener is replaced on each bind and captures this row's bean, so a tap acts on the
        // current item. It wraps the sample into a single CommodityInfo through
        // getOrderDetailCommodity and launches ConfirmOrderSampleActivity with that one-element
        // list.
        holder.btnApply.setOnClickListener(view -> {
            ArrayList<CommodityInfo> list = new ArrayList<>();
            list.add(CommodityInfo.getOrderDetailCommodity(bean));
            ConfirmOrderSampleActivity.launch(mContext, list);
        });
    }

    /**
     * Inflates item_sample_apply for every row; the second parameter is the view type and is not
     * used.
     */
    @Override
    public SampleApplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflater.inflate(R.layout.item_sample_apply, parent, false));
    }

    /**
     * Replaces the list reference, so addData no longer touches the previous list.
     */
    public void refreshData(List<ProductSampleList.PayloadBean> dataList) {
        mList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.btnApply)
        TextView btnApply;
        @Bind(R.id.tvRemark)
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
