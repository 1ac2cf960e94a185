/*
 * Lists commodities with title, price texts, a pin badge and an image, and gives each row a
 * right-hand button whose role depends on the type set by setType. Tapping a row opens
 * CommodityEditActivity. In TYPE_ADD mode the button opens an attribute popup that passes the
 * edited commodity to the presenter. In TYPE_REPLACE mode it returns the item as the activity
 * result. Call setPresenter and setParent before any add tap, because the handlers read those
 * fields at tap time; setIndex sets the position sent back on replace.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class CommodityAdapter extends RecyclerViewAdapter<CommodityAdapter.ViewHolder> {

    private List<CommodityInfo> mList;
    /**
     * These are mode values for setType. TYPE_DETAIL is the default and gives the button only an
     * arrow, with no click handler.
     */
    public static int TYPE_ADD = 1;
    public static int TYPE_DETAIL = 2;
    public static int TYPE_REPLACE = 3;

    private int type = TYPE_DETAIL;

    private CommodityPresenter presenter;
    private AttrPopupWindows popupWindows;
    private View parent;
    /**
     * index is the position written into the returned item in replace mode. productState must be 1
     * for the pin badge to show.
     */
    private int index = 0;
    private int productState = 1;
    private int state = 1;

    public void setParent(LinearLayout parent) {
        this.parent = parent;
    }

    public CommodityAdapter(Context context, List<CommodityInfo> list, int productState, int state) {
        super(context);
        this.mList = list;
        this.productState = productState;
        this.state = state;
    }

    public void addData(List<CommodityInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CommodityInfo> getData() {
        return mList;
    }

    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_commodity;
    }

    @Override
    protected ViewHolder getViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by each RxView subscribe call is
     * not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
        CommodityInfo item = getItem(position);
        String title = item.getTitle();
        // Titles longer than 20 characters are cut to 20 plus "...". A 25-character title shows
        // its first 20 characters and the ellipsis. Titles where StringUtil.isEmpty is true are shown
        // unchanged.
        if (!StringUtil.isEmpty(title)) {
            if (item.getTitle().length() > 20) {
                title = item.getTitle().substring(0, 20) + "...";
            } else {
                title = item.getTitle();
            }
        }
        holder.tvTitle.setText(title);
        if (item.getIsDiscuss() == 1) {//价格面议
            holder.tvActPrice.setText("价格面议");
            holder.tvActPrice.setVisibility(View.VISIBLE);
            holder.tvOriginPrice.setText("");
        } else {
            // When getActPrice returns a builder, that price is shown with the retail price struck
            // through beside it. Otherwise the retail price, if there is one, moves into
            // tvActPrice. Both texts are set on every path, so a recycled row keeps no old price.
            SpannableStringUtil.Builder promotionPrice = CommodityPresenter.getActPrice(mContext, item.getPromotionPrice(), item.getChargeUnitName());
            SpannableStringUtil.Builder retailPrice = CommodityPresenter.getOriginPrice(mContext, item.getRetailPrice(), item.getChargeUnitName());
            if (promotionPrice != null) {
                holder.tvActPrice.setText(promotionPrice.create());
                if (retailPrice != null) {
                    holder.tvOriginPrice.setText(retailPrice.setStrikethrough().create());
                } else {
                    holder.tvOriginPrice.setText("");
                }
            } else {
                if (retailPrice != null) {
                    holder.tvActPrice.setText(retailPrice.create());
                } else {
                    holder.tvActPrice.setText("");
                }
                holder.tvOriginPrice.setText("");
            }
        }
        // The badge shows only when the item is pinned and productState is 1. Every other case
        // sets it to GONE, which also resets recycled rows.
        if (item.getIsOverhead() == 1) {//是否置顶
            if (productState == 1) {
                holder.tvMoveTop.setVisibility(View.VISIBLE);
            } else {
                holder.tvMoveTop.setVisibility(View.GONE);
            }
        } else {
            holder.tvMoveTop.setVisibility(View.GONE);
        }
        GlideApp.with(mContext).load(item.getImage()).placeholder(R.mipmap.bg_default).centerCrop().into(holder.ivDetail);
        // Each bind subscribes a new click stream on the row. A tap opens CommodityEditActivity
        // with the mode value 3 and the item.
        RxView.clicks(holder.llParent).subscribe(aVoid -> CommodityEditActivity.launch(mContext, 3, item));
        if (type == TYPE_ADD) {
            holder.ivRight.setImageResource(R.mipmap.icon_add);
            // Each tap builds a new popup and recomputes the item's attribute list with getAttr
            // before handing the item to the popup. The save-and-continue button reads the
            // commodity back from the popup, passes it to presenter.addOrderCommodity, then closes
            // the popup and hides the keyboard. The popup is anchored to the view given to
            // setParent.
            RxView.clicks(holder.ivRight).subscribe(aVoid -> {
                popupWindows = new AttrPopupWindows(mContext);
                item.setAttrInfos(CommodityPresenter.getAttr(item));
                popupWindows.setCommodityInfo(item);
                popupWindows.setRightOnClick("保存并继续添加", view -> {
                    CommodityInfo commodityInfo = popupWindows.getCommodityInfo();
                    presenter.addOrderCommodity(commodityInfo);
                    popupWindows.dismiss();
                    AppUtil.hideSoftInput(mContext);
                });
                popupWindows.showAtLocation(parent);
            });
        } else if (type == TYPE_REPLACE) {
            holder.ivRight.setImageResource(R.mipmap.icon_replace);
            RxView.clicks(holder.ivRight).subscribe(aVoid -> {
                // mContext must be an Activity here. The item, tagged with index, is put under the
                // result extra of that activity's own launching intent. That intent is returned
                // with RESULT_OK before the activity finishes.
                Activity ac = (Activity) mContext;
                Intent intent = ac.getIntent();
                item.setPosition(index);
                intent.putExtra("result", item);
                ac.setResult(Activity.RESULT_OK, intent);
                ac.finish();
            });
        } else {
            holder.ivRight.setImageResource(R.mipmap.ic_right_arrow);
        }
    }

    /**
     * Replaces the list and redraws every row. Later addData calls append to this new list.
     */
    public void refreshData(List<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvMoveTop)
        TextView tvMoveTop;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvActPrice)
        TextView tvActPrice;
        @Bind(R.id.tvOriginPrice)
        TextView tvOriginPrice;
        @Bind(R.id.ivDetail)
        ImageView ivDetail;
        @Bind(R.id.ivRight)
        ImageView ivRight;
        @Bind(R.id.llParent)
        LinearLayout llParent;

        /**
         * Header and footer views from the base class return before binding, so their widget
         * fields stay null.
         */
        ViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
