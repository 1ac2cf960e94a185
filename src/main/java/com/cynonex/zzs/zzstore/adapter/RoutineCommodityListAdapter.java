/*
 * Feeds a RecyclerView with commodity records, drawing each row from item_routine_commodity_list
 * with an image, a title, styled current and original prices, and three click targets. The base
 * RecyclerViewAdapter calls getLayoutId, getViewHolder, getSize and handlerViewHolder.
 * handlerViewHolder reads the record at the position and fills the holder. It also packs the
 * record's ids and the adapter's productState into a CommodityInfo that the click handlers pass
 * on. productState is adapter-wide: it picks the right-hand button's icon and label and is
 * forwarded to the presenter, which must be set through setPresenter before that button is tapped.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class RoutineCommodityListAdapter extends RecyclerViewAdapter<RoutineCommodityListAdapter.ViewHolder> {
    /**
     * Read only inside the llRight click handler, at the moment of the tap.
     */
    private CommodityPresenter presenter;

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 1 selects the share button in handlerViewHolder; any other value selects the shelf button.
     */
    private int productState = 1;
    private List<RoutineCommodityList.PayloadBean.RecordsBean> mList;
    /**
     * Pixel sizes resolved once in the constructor from font_13 and font_11, then reused for every
     * bound row.
     */
    private int font13;
    private int font11;

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up on
     * the next bind.
     */
    public RoutineCommodityListAdapter(Context context, List<RoutineCommodityList.PayloadBean.RecordsBean> list) {
        super(context);
        mList = list;
        font13 = mContext.getResources().getDimensionPixelSize(R.dimen.font_13);
        font11 = mContext.getResources().getDimensionPixelSize(R.dimen.font_11);
    }

    public List<RoutineCommodityList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    /**
     * Plain List.get, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public RoutineCommodityList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Does not notify the adapter. Rows already on screen keep their icon, label and the state
     * captured in their CommodityInfo until they are bound again. Their llRight handler, however,
     * reads this field anew on each tap.
     */
    public void setProductState(int productState) {
        this.productState = productState;
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_routine_commodity_list;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Binds one row; when the record at position is null, the holder is left untouched.
     */
    @Override
    protected void handlerViewHolder(ViewHolder holder, final int position) {
        RoutineCommodityList.PayloadBean.RecordsBean data = getItem(position);
        if (data != null) {
            GlideApp.with(mContext).asBitmap()
                    .load(data.getPicUrl())
                    .placeholder(R.mipmap.bg_default)
                    .into(holder.ivImage);
            holder.tvTitle.setText(data.getName());

            // Produces label + "¥" + minSalePrice + "/" + charge; for example, "12" and "kg" give
            // "当前售价: ¥12/kg". The label uses font13 in gray_99, the currency sign font11, and the
            // amount font13, both of the latter in orange_theme.
            SpannableStringBuilder current = SpannableStringUtil.getBuilder("当前售价: ")
                    .setTextSize(font13).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99))
                    .append("¥")
                    .setTextSize(font11).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                    .append(data.getMinSalePrice() + "/" + data.getCharge())
                    .setTextSize(font13).setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                    .create();
            holder.tvCurrentPrice.setText(current);

            // Uses the maximum original price if it is non-empty, else the minimum, else "-".
            // Example: max "" and min "20" with charge "kg" give "¥20/kg".
            String originPrice;
            if (!StringUtil.isEmpty(data.getMaxOriginalPrice())) {
                originPrice = "¥" + data.getMaxOriginalPrice() + "/" + data.getCharge();
            } else if (!StringUtil.isEmpty(data.getMinOriginalPrice())) {
                originPrice = "¥" + data.getMinOriginalPrice() + "/" + data.getCharge();
            } else {
                originPrice = "-";
            }

            // The original price, or the "-" fallback, is drawn in gray with strikethrough.
            SpannableStringBuilder originBuilder = SpannableStringUtil.getBuilder("销售原价: ")
                    .setTextSize(font13).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99))
                    .append(originPrice)
                    .setTextSize(font13).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99))
                    .setStrikethrough()
                    .create();
            holder.tvOriginPrice.setText(originBuilder);
            // One CommodityInfo per bind holds id, productId, substanceId and the productState at
            // bind time; all three click handlers below share it.
            final CommodityInfo orderBean = new CommodityInfo();
            orderBean.setId(data.getId());
            orderBean.setProductId(data.getProductId());
            orderBean.setSubstanceId(data.getSubstanceId());
            orderBean.setProductState(productState);
            // A tap on the whole row opens SelfCommodityOptActivity with 3, and a tap on the left
            // area opens it with 2; both pass the same CommodityInfo.
            holder.rlParent.setOnClickListener(v -> {
                SelfCommodityOptActivity.launch(mContext, 3, orderBean);
            });
            holder.llLeft.setOnClickListener(v -> {
                SelfCommodityOptActivity.launch(mContext, 2, orderBean);
            });
            // setCompoundDrawables draws a drawable using its current bounds, so each icon first
            // gets bounds from its minimum size; with zero bounds nothing would be drawn. A null
            // drawable passes through and clears the left compound drawable.
            Drawable drawableRight;
            if (productState == 1) {
                drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_share_self_commodity);
                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                }
                holder.tvRight.setText("分享");
            } else {
                drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_shelf_self_commodity);
                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                }
                holder.tvRight.setText("上架");
            }
            holder.tvRight.setCompoundDrawables(drawableRight, null, null, null);
            // Passes the CommodityInfo and this.productState as read at tap time. That value can
            // differ from the state stored in orderBean if setProductState ran after binding.
            holder.llRight.setOnClickListener(v -> {
                presenter.isNoAccess(orderBean, productState);
            });
        }
    }

    /**
     * Swaps in the new list reference and redraws every row; no diffing is done.
     */
    public void refreshData(List<RoutineCommodityList.PayloadBean.RecordsBean> dataList) {
        mList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvCurrentPrice)
        TextView tvCurrentPrice;
        @Bind(R.id.tvOriginPrice)
        TextView tvOriginPrice;
        @Bind(R.id.llLinear)
        LinearLayout llLinear;
        @Bind(R.id.rlParent)
        LinearLayout rlParent;
        @Bind(R.id.llLeft)
        LinearLayout llLeft;
        @Bind(R.id.llRight)
        LinearLayout llRight;
        @Bind(R.id.tvLeft)
        TextView tvLeft;
        @Bind(R.id.tvRight)
        TextView tvRight;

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
