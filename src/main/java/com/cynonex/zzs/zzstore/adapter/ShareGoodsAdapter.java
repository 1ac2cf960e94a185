/*
 * Shows at most four commodities as cards, each with a title, a price text, a square image and the
 * ivInterchangeable marker. The list is held by reference: addAllData appends to the caller's list
 * object, and refreshData(List) swaps in another list. The boolean overload of refreshData turns
 * the marker on or off for every row. Each item being bound is given its row position, and tapping
 * its image area launches ReplaceCommodityActivity with that position.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ReplaceCommodityActivity;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;

import java.util.List;

public class ShareGoodsAdapter extends RecyclerView.Adapter<ShareGoodsAdapter.ViewHolder> {

    private Activity mContext;
    private List<CommodityInfo> mList;
    private LayoutInflater inflater;
    /**
     * Starts as true, so the marker shows on every row until refreshData(false) is called.
     */
    private boolean interchangeable = true;

    public ShareGoodsAdapter(Activity context, List<CommodityInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_share_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CommodityInfo goods = getItem(position);
        // Writes the row position into the item itself. Items past the fourth are never bound, so
        // this adapter never gives them a position.
        goods.setPosition(position);

        viewHolder.tvTitle.setText(goods.getTitle());
        viewHolder.tvPrice.setText(goods.getIsDiscussOrPrice());

        // The listener captures the position passed to this bind call, so the activity gets the
        // index the row had when it was last bound.
        viewHolder.rlGoodsImage.setOnClickListener(v -> ReplaceCommodityActivity.launch(mContext,position));

        ViewGroup.LayoutParams layoutParams = viewHolder.ivImage.getLayoutParams();
        // Width and height are both half the screen width, which makes the image square. On a
        // 1080-pixel-wide screen that is 540 by 540.
        layoutParams.height = ScreenUtil.getScreenWidth(mContext) / 2;
        layoutParams.width = ScreenUtil.getScreenWidth(mContext) / 2;
        viewHolder.ivImage.setLayoutParams(layoutParams);

        GlideApp.with(mContext).load(goods.getImage())
                .placeholder(R.mipmap.icon_defult_avatar)
                .centerCrop()
                .into(viewHolder.ivImage);
        viewHolder.ivImage.setVisibility(View.VISIBLE);

        viewHolder.ivInterchangeable.setVisibility(interchangeable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count is capped at four. A list of 7 items gives 4 rows, a list of 3 gives 3, and an
        // empty list gives none.
        return mList.size() <= 4 ? mList.size() : 4;
    }

    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    public List<CommodityInfo> getData() {
        return mList;
    }

    public void addAllData(List<CommodityInfo> data) {
        // Appends to the list object held now, then redraws every row. Items beyond the fourth
        // stay hidden.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void refreshData(List<CommodityInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void refreshData(boolean interchangeable) {
        this.interchangeable = interchangeable;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.ivInterchangeable)
        ImageView ivInterchangeable;
        @Bind(R.id.rlGoodsImage)
        RelativeLayout rlGoodsImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
