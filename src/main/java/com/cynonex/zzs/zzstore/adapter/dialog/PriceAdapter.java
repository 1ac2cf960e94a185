package com.cynonex.zzs.zzstore.adapter.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import d.j.a.b.c_2;
import d.j.a.c.e_2;

import i.b.a.a_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Edits the price of one PriceInfo, either customized (original and activity price) or negotiable.
 * All getters read item 0, so the list must never be empty.
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<PriceInfo> mList;

    /**
     * Editors of the last bound holder, kept so isCustomized can hide the keyboard; null until the
     * first bind.
     */
    private EditText etActPrice = null;
    private EditText etOriginPrice = null;

    public PriceAdapter(Context context, PriceInfo itemInfo) {
        mContext = context;
        mList = new ArrayList<>();
        mList.add(itemInfo);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_price, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PriceInfo itemInfo = getItem(position);
        etActPrice = holder.etActPrice;
        etOriginPrice = holder.etOriginPrice;
        holder.ivCustomizedSwitch.setSelected(itemInfo.isCustomized());
        // The two switches always show opposite states, so exactly one option looks selected.
        holder.ivNegotiableSwitch.setSelected(!itemInfo.isCustomized());
        // A price that is zero, missing or not a number leaves the editor as it is; "0.00" is not
        // written, "12.5" is, with the cursor at its end.
        try {
            if (Double.parseDouble(itemInfo.getActPrice()) != 0) {
                holder.etActPrice.setText(itemInfo.getActPrice());
                holder.etActPrice.setSelection(itemInfo.getActPrice().length());
            }
        } catch (Exception e) {
        }
        try {
            if (Double.parseDouble(itemInfo.getOriginPrice()) != 0) {
                holder.etOriginPrice.setText(itemInfo.getOriginPrice());
                holder.etOriginPrice.setSelection(itemInfo.getOriginPrice().length());
            }
        } catch (Exception ignored) {
        }
        AppUtil.initEditPricePoint(holder.etActPrice);
        // Every edit that passes RxUtil.isPricePoint is copied back into itemInfo, so the getters
        // read the typed text, not the views.
        e_2.c(holder.etActPrice)
                .compose(RxUtil.isPricePoint())
                .subscribe(charSequence -> itemInfo.setActPrice(charSequence.toString()));
        AppUtil.initEditPricePoint(holder.etOriginPrice);
        e_2.c(holder.etOriginPrice)
                .compose(RxUtil.isPricePoint())
                .subscribe(charSequence -> itemInfo.setOriginPrice(charSequence.toString()));
        // throttleFirst lets one tap per second through; setSelector then redraws both switches.
        c_2.a(holder.llCustomized)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> setSelector(itemInfo, true));
        c_2.a(holder.llNegotiable)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> setSelector(itemInfo, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PriceInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Returns null when a_2.a accepts the activity price or BigDecimal rejects it; "12.50" keeps
     * its scale of two.
     */
    public BigDecimal getPromotionPrice() {
        PriceInfo itemInfo = mList.get(0);
        if (!a_2.a(itemInfo.getActPrice())) {
            try {
                return new BigDecimal(itemInfo.getActPrice());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public BigDecimal getRetailPrice() {
        PriceInfo itemInfo = mList.get(0);
        if (!a_2.a(itemInfo.getOriginPrice())) {
            try {
                return new BigDecimal(itemInfo.getOriginPrice());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 1 only in customized mode, when a_2.a accepts the activity price or it equals the original
     * price as text; "10" against "10.0" gives 0.
     */
    public int getIsUnified() {
        PriceInfo itemInfo = mList.get(0);
        if (itemInfo.isCustomized() && a_2.a(itemInfo.getActPrice())) {
            return 1;
        }
        if (itemInfo.isCustomized() && itemInfo.getOriginPrice().equals(itemInfo.getActPrice())) {
            return 1;
        }
        return 0;
    }

    /**
     * 0 for a customized price, 1 for negotiable; always the inverse of the item's customized
     * flag.
     */
    public int getIsDiscuss() {
        PriceInfo itemInfo = mList.get(0);
        if (itemInfo.isCustomized()) {
            return 0; // 不面议
        }
        return 1; // 面议
    }

    /**
     * Customized with a nonzero activity price: activity price in orange, then the original price
     * struck through, e.g. "8元 10元". A zero or unparsable activity price shows only the original
     * price; negotiable shows "价格面议".
     */
    public SpannableStringBuilder getValue() {
        PriceInfo itemInfo = mList.get(0);
        CharSequence symbolMoney;
        if (itemInfo.isCustomized()) {
            try {
                if (!a_2.a(itemInfo.getActPrice()) && Double.parseDouble(itemInfo.getActPrice()) != 0) {
                    return SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(itemInfo.getActPrice() + "元 "))
                            .setForegroundColor(AppUtil.getColorId(mContext, R.color.orange_theme))
                            .append(AppUtil.getSymbolMoney(itemInfo.getOriginPrice() + "元"))
                            .setStrikethrough()
                            .create();
                }
                return SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(itemInfo.getOriginPrice() + "元 ")).create();
            } catch (Exception e) {
                symbolMoney = AppUtil.getSymbolMoney(itemInfo.getOriginPrice() + "元 ");
            }
        } else {
            symbolMoney = "价格面议";
        }
        return SpannableStringUtil.getBuilder(symbolMoney).create();
    }

    /**
     * Returns true when the input may be used. Negotiable always passes. Customized needs an
     * original price, and each price at most 15 characters, e.g. "1234567890.1234"; otherwise a
     * toast is shown and false returned.
     */
    public boolean isCustomized() {
        // 自定义价格逻辑
        AppUtil.hideSoftInput(mContext, etActPrice);
        AppUtil.hideSoftInput(mContext, etOriginPrice);
        PriceInfo itemInfo = mList.get(0);
        if (!itemInfo.isCustomized()) {
            return true;
        }
        // Any exception in these checks turns into the generic price toast.
        try {
            if (a_2.a(itemInfo.getOriginPrice())) {
                Toast.makeText(mContext, "请至少填写原价价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (itemInfo.getOriginPrice().length() > 15) {
                Toast.makeText(mContext, "请正确填写原价价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!a_2.a(itemInfo.getActPrice()) && itemInfo.getActPrice().length() > 15) {
                Toast.makeText(mContext, "请正确填写活动价格", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "请正确填写价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!itemInfo.isCustomized() || a_2.a(itemInfo.getOriginPrice())) {
            Toast.makeText(mContext, "请正确填写价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setSelector(PriceInfo itemInfo, boolean customized) {
        itemInfo.setCustomized(customized);
        notifyDataSetChanged();
    }

    /**
     * The new list must hold at least one item, since the getters read index 0.
     */
    public void refreshData(List<PriceInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @b.a_2(R.id.ivCustomizedSwitch)
        ImageView ivCustomizedSwitch;
        @b.a_2(R.id.etOriginPrice)
        EditText etOriginPrice;
        @b.a_2(R.id.etActPrice)
        EditText etActPrice;
        @b.a_2(R.id.llCustomized)
        LinearLayout llCustomized;
        @b.a_2(R.id.ivNegotiableSwitch)
        ImageView ivNegotiableSwitch;
        @b.a_2(R.id.llNegotiable)
        LinearLayout llNegotiable;

        ViewHolder(View itemView) {
            super(itemView);
            l.a(this, itemView);
        }
    }
}
