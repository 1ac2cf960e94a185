/*
 * Lists each chosen specification of a commodity with a label, a price line, a quantity line, an
 * editable remark and a delete button. The price line shows the normal price unless the item takes
 * part in an activity and a matching buy-limit entry accepts the activity price. In that case it
 * shows the activity price plus the amount saved. Remark edits are written straight back into the
 * CommodityInfo. A confirmed delete removes the entry, redraws the list and posts the remaining
 * list on RxBus as a PurchaseCarStanderdDeleteEvent.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarStanderdDeleteEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class AddPurchaseCarStandardAdapter extends RecyclerView.Adapter<AddPurchaseCarStandardAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<CommodityInfo> mList;
    private ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitItemInfos;

    public AddPurchaseCarStandardAdapter(Context context, ArrayList<CommodityInfo> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        // Buy-limit entries are fetched once, when the adapter is created, and reused for every
        // bind.
        buyLimitItemInfos = AppApplication.getAppComponent().getBuyLimitInfo().getInfos();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_add_purchase_car_standard, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CommodityInfo item = mList.get(position);
        // Appending an empty string turns the charge amount into text. The label is then built the
        // same way as in AddPurchaseCarAdapter: selected attribute names, then amount, unit, '*'
        // and count.
        String price = ValidatorUtil.subZeroAndDot(item.getChargeWayNum() + "");
        if (price.contains(".")) {
            price = ValidatorUtil.getTwoDecimalPlaces(item.getChargeWayNum());
        }
        StringBuilder strFormat = new StringBuilder();
        if (item.getAttrInfos() != null && item.getAttrInfos().size() > 0) {
            for (AttrInfo specificationInfo : item.getAttrInfos()) {
                for (AttrInfo.AttrGridInfo gridInfo : specificationInfo.getGridInfos()) {
                    if (gridInfo.isSelect()) {
                        strFormat.append(gridInfo.getName() + " ");
                    }
                }
            }
        }
        strFormat.append(price).append(item.getChargeUnitName()).append("*").append(item.getNum());
        holder.tvName.setText(strFormat.toString());
        int font14 = mContext.getResources().getDimensionPixelSize(R.dimen.font_14);
        int font12 = mContext.getResources().getDimensionPixelSize(R.dimen.font_12);
        // Default price line: a '¥' sign sized font14 minus 10 (32 when font14 is 42), then
        // price/unit at font14, both in the theme orange, then a space.
        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder("¥")
                .setTextSize(font14 - 10)
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                .append(item.getPrice() + "/" + item.getChargeUnitName())
                .setTextSize(font14)
                .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                .append(" ");
        if (item.isTakeActivity()) {
            // Scans every buy-limit entry for the record's id. isTakeActivityPrice receives the
            // ArithUtil.add sum of the entry's bought amount and this item's addBought. If several
            // entries match and qualify, the builder is rebuilt each time, so the last one decides
            // the line.
            for (BuyLimitInfo.BuyLimitItemInfo info : buyLimitItemInfos) {
                if (info.getId().equals(item.getRecordsBean().getId())) {
                    Double addBought = item.getAddBought();
                    Double addCountBought = item.getAddCountBought();
                    boolean takeActivityPrice = info.isTakeActivityPrice(ArithUtil.add(info.getBought(), addBought));
                    if (takeActivityPrice) {
                        builder = SpannableStringUtil.getBuilder("¥")
                                .setTextSize(font14 - 10)
                                .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                                .append(item.getActivityPrice() + "/" + item.getChargeUnitName())
                                .setTextSize(font14)
                                .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                                .append(" ");
                        // The saving is (price - activityPrice) * addCountBought. For price 10,
                        // activity price 8 and addCountBought 3 it is 6, shown after '已减¥' in
                        // smaller gray text.
                        builder.append("(已减¥" + ValidatorUtil.getBigDecimalMoney(
                                ArithUtil.mul(ArithUtil.sub(item.getPrice().doubleValue(), item.getActivityPrice().doubleValue()),
                                        addCountBought.doubleValue()))
                                + ")")
                                .setTextSize(font12)
                                .setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99));
                    }
                }
            }
        }
        SpannableStringBuilder priceSb = builder.create();
        holder.tvDesc.setText(priceSb);
        // The quantity line joins amount, unit, '*', count and the character 套; for example, 5, kg
        // and 2 give "5kg*2套".
        holder.tvUnit.setText(item.getChargeWayNum() + item.getChargeUnitName() + "*" + item.getNum() + "套");
        // The old subscription must be disposed before setText, or the text change would write
        // this item's remark into the item the holder showed before.
        if (holder.remarkDisposable != null) {
            holder.remarkDisposable.dispose();
        }
        holder.etRemark.setText(item.getRemark());
        // RxTextView.textChanges emits the current text on subscribe, so setRemark first receives
        // the remark just set, then each later edit.
        holder.remarkDisposable = RxTextView.textChanges(holder.etRemark).subscribe(charSequence -> item.setRemark(charSequence.toString()));
        holder.tvDelete.setOnClickListener(view -> {
            SelfDialog selfDialog = new SelfDialog(mContext);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("是否删除该规格", false);
            selfDialog.setYesTextColor(R.color.red);
            selfDialog.setYesOnclickListener("删除", () -> {
                // position was captured at bind time; notifyDataSetChanged rebinds every row, so
                // the captured indices match the list again. The posted event carries the same
                // list object, now without the removed entry.
                mList.remove(position);
                selfDialog.dismiss();
                notifyDataSetChanged();
                RxBus.getDefault().post(new PurchaseCarStanderdDeleteEvent(mList));
            });
            selfDialog.setNoTextColor(R.color.blue);
            selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
            selfDialog.show();
        });

    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvDelete)
        TextView tvDelete;
        @Bind(R.id.tvDesc)
        TextView tvDesc;
        @Bind(R.id.tvUnit)
        TextView tvUnit;
        @Bind(R.id.etRemark)
        EditText etRemark;
        /**
         * Live remark watcher for the row; it is replaced on each bind.
         */
        Disposable remarkDisposable;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
