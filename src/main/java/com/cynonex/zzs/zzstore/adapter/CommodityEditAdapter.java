/*
 * Shows the rows of a product edit form, each a title with either a value text or an on/off
 * switch, and opens a popup editor for rows that have no click consumer of their own. The row's
 * click key picks the editor: 2 for product attributes, 3 for category, 4 for brand and 5 for
 * price. Each popup reuses one long-lived child adapter held here, and its confirm button writes
 * the chosen values back into the row's CommodityEditInfo and redraws the list. Rows with key 8
 * and 9 show switches, and the isProductStateOpen flag, set while the key 8 row binds, decides
 * whether the key 9 switch may be on. While state is 3, no row or switch click has any effect, and
 * category and brand additions call the presenter, which must be set before those dialogs are
 * confirmed.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.PriceAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SellAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityEditInfo;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.RecyclerPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 编辑商品
 */
public class CommodityEditAdapter extends RecyclerViewAdapter<CommodityEditAdapter.ViewHolder> {
    /**
     * This holds the caller's list itself, not a copy: getData returns it and resetData clears and
     * refills it in place, so popup edits to its items reach whoever passed it in.
     */
    private ArrayList<CommodityEditInfo> mList;
    /**
     * Every click stream filters on this value: 3 blocks all row and switch clicks, and any other
     * value lets them through.
     */
    private int state = 1;

    /**
     * There is one instance for each of the four editors, built empty in the constructor and kept
     * for the adapter's life, so a reopened popup shows what was left from the last time. The
     * getters hand these instances to outside code.
     */
    private PriceAdapter priceAdapter = null;
    private IficationAdapter assortAdapter = null;
    private IficationAdapter brandAdapter = null;
    private SellAdapter commoditySellAdapter = null;

    private CommodityPresenter presenter;

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The key 8 row's switch sets this when that row is bound or toggled, and the key 9 row reads
     * it. It is only current for the key 9 row if the key 8 row was bound first in the same pass.
     */
    private boolean isProductStateOpen = false;
    /**
     * This is optional; when it is set, toggling the key 8 switch scrolls the list to that row.
     */
    private RecyclerView recycler;

    public void setRecycler(RecyclerView recycler) {
        this.recycler = recycler;
    }

    public CommodityEditAdapter(Context mContext, ArrayList<CommodityEditInfo> list, int state) {
        super(mContext);
        mList = list;
        this.state = state;
        assortAdapter = new IficationAdapter(mContext, new ArrayList<>());
        brandAdapter = new IficationAdapter(mContext, new ArrayList<>());
        priceAdapter = new PriceAdapter(mContext, new PriceInfo());
        commoditySellAdapter = new SellAdapter(mContext);
    }

    public IficationAdapter getAssortAdapter() {
        return assortAdapter;
    }

    public IficationAdapter getBrandAdapter() {
        return brandAdapter;
    }

    public SellAdapter getCommoditySellAdapter() {
        return commoditySellAdapter;
    }

    public ArrayList<CommodityEditInfo> getData() {
        return mList;
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int type) {
        return R.layout.item_options;
    }

    @Override
    protected ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    public CommodityEditInfo getItem(int pos) {
        return mList.get(pos);
    }

    public PriceAdapter getPriceAdapter() {
        return priceAdapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void handlerViewHolder(CommodityEditAdapter.ViewHolder holder, int pos) {
        // pos counts the header row and the list does not, so getRealPosition maps it to a list
        // index. The raw pos is still used for the scroll call further down.
        int position = getRealPosition(pos);
        CommodityEditInfo info = getItem(position);
        holder.tvTitle.setText(info.getTitle());
        // Holders are reused between row kinds, so the value text, switch and arrow are reset here
        // to the plain-row look before the key 8 and 9 branches hide or show them.
        holder.tvValue.setVisibility(View.VISIBLE);
        // TextView runs text given to setText through its filters, so anything past 23 characters
        // is cut off, including a styled value.
        holder.tvValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        if (info.getValue() instanceof SpannableStringBuilder) {
            holder.tvValue.setText((SpannableStringBuilder) info.getValue());
        } else {
            // Any value that is not a SpannableStringBuilder is treated as a String. A
            // 20-character string becomes its first 13 characters plus "...", 16 characters in
            // all, and a string of 13 or fewer characters is shown whole.
            String value1 = (String) (info.getValue());
            if (!StringUtil.isEmpty(value1) && value1.length() > 13) {
                value1 = value1.substring(0, 13) + "...";
            }
            holder.tvValue.setText(value1);
        }
        holder.tvValue.setHint(info.getHint());
        holder.ivSwitch.setVisibility(View.INVISIBLE);
        ((ViewGroup.MarginLayoutParams) holder.llItem.getLayoutParams()).setMargins(
                info.getMarginLeft(), info.getMarginTop(), info.getMarginRight()
                , info.getMarginBottom());
        // Margins changed on the existing layout params do not take effect until a new layout
        // pass, hence the request.
        holder.llItem.requestLayout();
        holder.ivRight.setVisibility(View.VISIBLE);
        if (info.getOnClickConsumer() != null) {
            // A row with its own consumer skips the built-in editors and the switch handling below
            // entirely. throttleFirst lets only the first click in each one-second window through,
            // so a quick double tap opens one popup.
            RxView.clicks(holder.llItem)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(o -> state != 3)
                    .subscribe(info.getOnClickConsumer());
        } else {
            RxView.clicks(holder.llItem)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(o -> state != 3)
                    .subscribe(o -> {
                        //2为产品属性 3为分类 4为品牌 5为价格
                        if (info.getClickKey() == 2) {
                            RecyclerPopupWindows popup = new RecyclerPopupWindows(mContext)
                                    .setAddBtnRule(9)
                                    .setAdapter(commoditySellAdapter)
                                    .setTipsName("填写产品属性，如颜色、材质等，方便客户浏览")
                                    .setAddBtnVisibility(View.VISIBLE)
                                    .setAddBtnName("添加产品属性")
                                    .setAddOnClick(view1 -> {
                                        commoditySellAdapter.addData();
                                    });
                            // Confirm stores both the display text and the list of attribute
                            // entries from the shared sell adapter in the row, then redraws every
                            // row so the new value shows.
                            popup.setConfirmOnClick(view1 -> {
                                info.setValue(commoditySellAdapter.getValue());
                                info.setCommoditySellInfos(commoditySellAdapter.getData());
                                popup.dismiss();
                                notifyDataSetChanged();
                            });
                            popup.showAtLocation(holder.llItem);
                        } else if (info.getClickKey() == 3) {
                            RecyclerPopupWindows popup = new RecyclerPopupWindows(mContext)
                                    .setAdapter(assortAdapter)
                                    .setTipsName("选择分类，方便管理商品")
                                    .setAddBtnVisibility(View.VISIBLE)
                                    .setAddBtnName("添加分类")
                                    .setAddOnClick(view -> {
                                        SelfDialog selfDialog = new SelfDialog(mContext);
                                        selfDialog.setTitle("提示");
                                        selfDialog.setMessageLength(R.integer.ification_num);

                                        selfDialog.setYesOnclickListener("确定", () -> {
                                            // When StringUtil.isEmpty returns true for the message, the dialog
                                            // stays open and only a toast is shown.
                                            if (!StringUtil.isEmpty(selfDialog.getMessage())) {
                                                // The new category is sent with the logged-in user's
                                                // category value; this code adds nothing to
                                                // assortAdapter itself.
                                                presenter.addCategorys(selfDialog.getMessage()
                                                        , AppApplication.getAppComponent().getLoginInfo().getCategory());
                                                selfDialog.dismiss();
                                            } else {
                                                Toast.makeText(mContext, "添加失败,请填写信息", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                                        selfDialog.show();
                                    });
                            // Without a selection the popup still closes, and the row keeps its
                            // old value and category id.
                            popup.setConfirmOnClick(view -> {
                                if (assortAdapter.getSelectorValue() != null) {
                                    info.setValue(assortAdapter.getSelectorValue().getTitle());
                                    info.setCategoryId(assortAdapter.getSelectorValue().getId());
                                }
                                popup.dismiss();
                                notifyDataSetChanged();
                            });
                            // Unlike the other popups, this one anchors on the llCommodity view of
                            // the host screen, so mContext must be an Activity whose layout holds
                            // that id.
                            popup.showAtLocation(((Activity) mContext).findViewById(R.id.llCommodity));
                        } else if (info.getClickKey() == 4) {
                            RecyclerPopupWindows popup = new RecyclerPopupWindows(mContext)
                                    .setAdapter(brandAdapter)
                                    .setTipsName("选择品牌，方便客户浏览")
                                    .setAddBtnVisibility(View.VISIBLE)
                                    .setAddBtnName("新建品牌")
                                    .setAddOnClick(view -> {
                                        SelfDialog selfDialog = new SelfDialog(mContext);
                                        selfDialog.setTitle("提示");
                                        selfDialog.setMessageLength(R.integer.brand_num);

                                        selfDialog.setYesOnclickListener("确定", () -> {
                                            if (!StringUtil.isEmpty(selfDialog.getMessage())) {
                                                // Brands are added with the typed name alone, with
                                                // no category argument, unlike categories above.
                                                presenter.addBrands(selfDialog.getMessage());
                                                selfDialog.dismiss();
                                            } else {
                                                Toast.makeText(mContext, "添加失败,请填写信息", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                                        selfDialog.show();
                                    });
                            // Brand id and title are copied together only when something is
                            // selected; otherwise the row is unchanged but the popup still closes.
                            popup.setConfirmOnClick(view -> {
                                if (brandAdapter.getSelectorValue() != null) {
                                    info.setBrandId(brandAdapter.getSelectorValue().getId());
                                    info.setValue(brandAdapter.getSelectorValue().getTitle());
                                }
                                popup.dismiss();
                                notifyDataSetChanged();
                            });
                            popup.showAtLocation(holder.llItem);
                        } else if (info.getClickKey() == 5) {
                            RecyclerPopupWindows popup = new RecyclerPopupWindows(mContext)
                                    .setAdapter(priceAdapter)
                                    .setAddBtnVisibility(View.GONE)
                                    .setTipsName("填写价格，方便客户浏览");
                            popup.setConfirmOnClick(view -> {
                                // Unlike the other editors, confirm does nothing while
                                // isCustomized is false: the popup stays open and no price fields
                                // are copied.
                                if (priceAdapter.isCustomized()) {
                                    info.setValue(priceAdapter.getValue());
                                    info.setIsUnified(priceAdapter.getIsUnified());
                                    info.setIsDiscuss(priceAdapter.getIsDiscuss());
                                    info.setPromotionPrice(priceAdapter.getPromotionPrice());
                                    info.setRetailPrice(priceAdapter.getRetailPrice());
                                    popup.dismiss();
                                    notifyDataSetChanged();
                                }
                            });
                            popup.showAtLocation(holder.llItem);
                        }
                    });

            // On switch rows the value text and arrow are hidden, and ivSwitch reflects
            // info.isSwitch.
            if (info.getClickKey() == 8) {
                holder.ivSwitch.setVisibility(View.VISIBLE);
                holder.tvValue.setVisibility(View.GONE);
                holder.ivRight.setVisibility(View.GONE);
                // The flag is recorded at bind time so that a key 9 row bound later in the same
                // pass sees this row's state.
                isProductStateOpen = info.isSwitch();
                holder.ivSwitch.setSelected(info.isSwitch());
                RxView.clicks(holder.ivSwitch)
                        .filter(o -> state != 3)
                        .subscribe(o -> {
                            info.setSwitch(!info.isSwitch());
                            holder.ivSwitch.setSelected(info.isSwitch());
                            isProductStateOpen = info.isSwitch();
                            // A full redraw is needed so that the key 9 row rebinds with the new
                            // flag, and if this switch went off, the key 9 switch is forced off
                            // too.
                            notifyDataSetChanged();
                            if (recycler != null) recycler.smoothScrollToPosition(pos);
                        });
            }

            if (info.getClickKey() == 9) {
                holder.ivSwitch.setVisibility(View.VISIBLE);
                holder.tvValue.setVisibility(View.GONE);
                holder.ivRight.setVisibility(View.GONE);
                // While the key 8 switch is off, the key 9 value is cleared in the data and not
                // just in the view. It therefore stays off after the key 8 switch is turned on
                // again.
                if (!isProductStateOpen) {
                    info.setSwitch(false);
                    holder.ivSwitch.setSelected(false);
                }
                holder.ivSwitch.setSelected(info.isSwitch());
                RxView.clicks(holder.ivSwitch)
                        .filter(o -> state != 3)
                        .subscribe(o -> {
                            // Clicks change nothing while the key 8 switch is off, so this switch
                            // can only be turned on after that one.
                            if (isProductStateOpen) {
                                info.setSwitch(!info.isSwitch());
                                holder.ivSwitch.setSelected(info.isSwitch());
                            }
                        });
            }
        }
    }

    /**
     * mHeaderView comes from the base adapter; resetData uses this check to shift its ranges by
     * one.
     */
    public boolean hasHeader() {
        return mHeaderView != null;
    }

    /**
     * This replaces the list reference, so later edits go to the new list and the old one is no
     * longer touched.
     */
    public void refreshData(ArrayList<CommodityEditInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows from the same item objects. The copy is taken first because mList is
     * cleared in place. Positions skip the header: with a header and 5 items, range (1, 5) is
     * reported removed, then range (1, 5) inserted.
     */
    public void resetData() {
        List<CommodityEditInfo> infos = new ArrayList<>();
        infos.addAll(mList);
        int position = hasHeader() ? 1 : 0;
        int size = mList.size();
        if (size > 0) {
            mList.clear();
            notifyItemRangeRemoved(position, size);
        }
        mList.addAll(infos);
        notifyItemRangeInserted(position, infos.size());
    }

    /**
     * It is an inner class so that it can compare its view against the base adapter's header and
     * footer views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivSwitch)
        ImageView ivSwitch;
        @Bind(R.id.ivRight)
        ImageView ivRight;

        ViewHolder(View view) {
            super(view);
            // Header and footer holders skip view binding, so their fields stay null.
            if (view == mHeaderView) return;
            if (view == mFooterView) return;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gives the footer's submit button the btn_common_blue background when isSubmit is true and
     * btn_shape_white_30 otherwise. Without a footer view nothing happens.
     */
    public void setAddBtn(boolean isSubmit) {
        if (mFooterView == null) return;
        TextView btnSubmit = mFooterView.findViewById(R.id.btnSubmit);
        btnSubmit.setBackgroundResource(isSubmit ? R.drawable.btn_common_blue : R.drawable.btn_shape_white_30);
        RxView.clicks(btnSubmit)
                .subscribe(o -> {
                });
    }
}
