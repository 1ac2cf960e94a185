/*
 * Lists commodities for sending, each row with a checkbox, and keeps a select-all button from the
 * OrderContract.CommoditiySendView in step with the rows. Each item's select flag is the shared
 * state. A row's checkbox writes it, and optBtnAllCheck recomputes whether every item is selected
 * and sets the button. selectAll writes every flag and redraws. getSelectData collects the flagged
 * items for the caller. Rows show the image, title, properties, unit price and a quantity text
 * whose form depends on the charge way.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.util.ArrayList;

import org.raphets.roundimageview.RoundImageView;

public class CommoditySendAdapter extends RecyclerViewAdapter<CommoditySendAdapter.ViewHolder> {

    private ArrayList<CommodityInfo> mList;
    /**
     * Holds the result of the last all-selected check or selectAll call.
     */
    private boolean isAll = false;
    private OrderContract.CommoditiySendView commoditySendView;

    public CommoditySendAdapter(Context mContext, ArrayList<CommodityInfo> list, OrderContract.CommoditiySendView commoditySendView) {
        super(mContext);
        this.commoditySendView = commoditySendView;
        this.mList = list;
    }

    /**
     * Starts from true and drops to false on the first unselected item. An empty list therefore
     * checks the button.
     */
    private void optBtnAllCheck() {
        isAll = true;
        for (CommodityInfo commodityInfo : mList) {
            if (!commodityInfo.isSelect()) {
                isAll = false;
            }
        }

        commoditySendView.getBtnAll().setChecked(isAll);
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    public CommodityInfo getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_commodity_send;
    }

    /**
     * Returns a new list holding the same item objects, in list order, so changing an item changes
     * it in the adapter too.
     */
    public ArrayList<CommodityInfo> getSelectData() {
        ArrayList<CommodityInfo> newMList = new ArrayList<>();
        for (CommodityInfo commodityInfo : mList) {
            if (commodityInfo.isSelect()) {
                newMList.add(commodityInfo);
            }
        }
        return newMList;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View convertView, int viewType) {
        return new ViewHolder(convertView);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(ViewHolder viewHolder, int position) {
        StringBuilder sb = new StringBuilder("");


        final CommodityInfo commodityInfo = getItem(position);
        // RxBinding's checkedChanges works through the checkbox's change listener, so this removes
        // the subscription left from the holder's previous item. Without it, setChecked on the
        // next line would write this state into the old item's flag.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setChecked(commodityInfo.isSelect());

        // checkedChanges emits the current state as soon as it subscribes. Each bind therefore
        // writes the flag back unchanged and re-runs optBtnAllCheck, and later taps update the
        // item and the button.
        RxCompoundButton.checkedChanges(viewHolder.cbSelect).subscribe(o -> {
            //按钮状态已经改变
            commodityInfo.setSelect(o);
            optBtnAllCheck();
        });

        GlideApp.with(mContext)
                .asBitmap()
                .load(commodityInfo.getImage())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(viewHolder.ivDetail);

        viewHolder.tvName.setText(commodityInfo.getTitle());
        viewHolder.tvAttribute.setText(commodityInfo.getPropertysName());

        // Price formatted by ValidatorUtil.getTwoDecimalPlaces with the money symbol, then "/" and
        // the charge unit, such as a price in yuan per unit name.
        SpannableStringBuilder builder = AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(commodityInfo.getPrice()));
        builder.append("/").append(commodityInfo.getChargeUnitName());
        viewHolder.tvUnitPrice.setText(builder);

        // A null chargeWay or a chargeWay of 1 gives "num + unit": num 3 and unit "箱" make "3箱".
        // Any other charge way gives the per-set amount, the unit, "*", the count and "套": if
        // subZeroAndDot yields "5", with unit "kg" and num 3, the text is "5kg*3套".
        if (commodityInfo.getChargeWay() != null && commodityInfo.getChargeWay() != 1) {
            sb.append(ValidatorUtil.subZeroAndDot(String.valueOf(commodityInfo.getChargeWayNum())));
            sb.append(commodityInfo.getChargeUnitName());
            sb.append("*");
            sb.append(commodityInfo.getNum());
            sb.append("套");
        } else {
            sb.append(commodityInfo.getNum());
            sb.append(commodityInfo.getChargeUnitName());
        }


        viewHolder.tvUnit.setText(sb);
    }

    public void refreshData(ArrayList<CommodityInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Writes the flag on every item, updates the button only when its state differs, then redraws
     * every row so each checkbox shows the new flag. The redraw re-subscribes each checkbox, which
     * runs optBtnAllCheck once per bound row.
     */
    public void selectAll(boolean isAll) {
        this.isAll = isAll;
        for (CommodityInfo commodityInfo : mList) {
            commodityInfo.setSelect(this.isAll);
        }

        if (isAll != commoditySendView.getBtnAll().isChecked()) {
            commoditySendView.getBtnAll().setChecked(isAll);
        }

        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAttribute)
        TextView tvAttribute;
        @Bind(R.id.cbSelect)
        CheckBox cbSelect;
        @Bind(R.id.ivDetail)
        RoundImageView ivDetail;
        @Bind(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @Bind(R.id.tvUnit)
        TextView tvUnit;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View convertView) {
            super(convertView);
            // Header and footer views lack the row ids, so binding is skipped and their fields
            // stay null. handlerViewHolder reads those fields, so it must be reached only for data
            // rows.
            if (convertView == mHeaderView) return;
            if (convertView == mFooterView) return;

            ButterKnife.bind(this, convertView);
        }
    }
}
