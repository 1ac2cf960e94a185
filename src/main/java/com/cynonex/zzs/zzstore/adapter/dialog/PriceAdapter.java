/*
 * Edits one PriceInfo through a single-row form: the user chooses between a customized price (an
 * original price plus an optional activity price) and a negotiable price. Typed text is written
 * back into the PriceInfo as it changes. After editing, the caller reads the result from that same
 * item: isCustomized validates it and shows a Toast on failure, the getters turn the prices into
 * BigDecimal values or int flags, and getValue builds the display text. Every reader uses the
 * first list item, so a list passed to refreshData must not be empty.
 */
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<PriceInfo> mList;

    /**
     * References to the inputs of the last-bound holder, kept so isCustomized can hide the soft
     * keyboard; they stay null until the row has been bound.
     */
    private EditText etActPrice = null;
    private EditText etOriginPrice = null;

    public PriceAdapter(Context context, PriceInfo itemInfo) {
        mContext = context;
        // The list starts with only the given item, which is the one every reader uses at index 0.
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
        // The two switches are always opposite: customized selects the first, negotiable selects
        // the second.
        holder.ivNegotiableSwitch.setSelected(!itemInfo.isCustomized());
        try {
            // A price is shown only if it parses to a non-zero number. For example, '12.5' fills
            // the field and puts the cursor after its 4 characters, while '0' or '0.00' leaves the
            // field as laid out. Parsing a null or non-numeric value throws, and the empty catch
            // skips the fill.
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
        // textChanges emits the current text on subscribe and then each edit. Whatever passes
        // RxUtil.isPricePoint() becomes the item's activity price, so the item follows the field
        // rather than the other way round.
        RxTextView.textChanges(holder.etActPrice)
                .compose(RxUtil.isPricePoint())
                .subscribe(charSequence -> itemInfo.setActPrice(charSequence.toString()));
        AppUtil.initEditPricePoint(holder.etOriginPrice);
        RxTextView.textChanges(holder.etOriginPrice)
                .compose(RxUtil.isPricePoint())
                .subscribe(charSequence -> itemInfo.setOriginPrice(charSequence.toString()));
        // Tapping a mode row sets the flag and rebinds, which flips the switches; throttleFirst
        // ignores further taps within one second.
        RxView.clicks(holder.llCustomized)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> setSelector(itemInfo, true));
        RxView.clicks(holder.llNegotiable)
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
     * Returns null when StringUtil.isEmpty accepts the activity price or BigDecimal rejects it; "12.50" keeps
     * its scale of two.
     */
    public BigDecimal getPromotionPrice() {
        PriceInfo itemInfo = mList.get(0);
        if (!StringUtil.isEmpty(itemInfo.getActPrice())) {
            try {
                return new BigDecimal(itemInfo.getActPrice());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Same conversion as getPromotionPrice, applied to the original price: empty or unparsable
     * text such as 'abc' gives null.
     */
    public BigDecimal getRetailPrice() {
        PriceInfo itemInfo = mList.get(0);
        if (!StringUtil.isEmpty(itemInfo.getOriginPrice())) {
            try {
                return new BigDecimal(itemInfo.getOriginPrice());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 1 only in customized mode, when StringUtil.isEmpty accepts the activity price or it equals the original
     * price as text; "10" against "10.0" gives 0.
     */
    public int getIsUnified() {
        PriceInfo itemInfo = mList.get(0);
        if (itemInfo.isCustomized() && StringUtil.isEmpty(itemInfo.getActPrice())) {
            return 1;
        }
        if (itemInfo.isCustomized() && itemInfo.getOriginPrice().equals(itemInfo.getActPrice())) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the inverse of the customized flag as an int.
     */
    public int getIsDiscuss() {
        PriceInfo itemInfo = mList.get(0);
        if (itemInfo.isCustomized()) {
            return 0; // 不面议
        }
        return 1; // 面议
    }

    public SpannableStringBuilder getValue() {
        PriceInfo itemInfo = mList.get(0);
        CharSequence symbolMoney;
        // Customized with a non-zero activity price: the activity price is built with
        // orange_theme, then the original price is appended with setStrikethrough. With '0' or an
        // empty activity price, only the original price is shown. If parsing throws, for example
        // on '1..2', the catch falls back to the same original-price text.
        if (itemInfo.isCustomized()) {
            try {
                if (!StringUtil.isEmpty(itemInfo.getActPrice()) && Double.parseDouble(itemInfo.getActPrice()) != 0) {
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
            // Negotiable mode ignores both prices.
            symbolMoney = "价格面议";
        }
        return SpannableStringUtil.getBuilder(symbolMoney).create();
    }

    public boolean isCustomized() {
        // 自定义价格逻辑
        AppUtil.hideSoftInput(mContext, etActPrice);
        AppUtil.hideSoftInput(mContext, etOriginPrice);
        PriceInfo itemInfo = mList.get(0);
        // Negotiable mode needs no prices, so it passes at once.
        if (!itemInfo.isCustomized()) {
            return true;
        }
        try {
            // In customized mode the original price is required and both prices are limited to 15
            // characters. '1234567890123456' (16 characters) is rejected with a Toast, while an
            // empty activity price is allowed.
            if (StringUtil.isEmpty(itemInfo.getOriginPrice())) {
                Toast.makeText(mContext, "请至少填写原价价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (itemInfo.getOriginPrice().length() > 15) {
                Toast.makeText(mContext, "请正确填写原价价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!StringUtil.isEmpty(itemInfo.getActPrice()) && itemInfo.getActPrice().length() > 15) {
                Toast.makeText(mContext, "请正确填写活动价格", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            // Any exception thrown by the checks above is reported with a generic price Toast and
            // fails validation.
            Toast.makeText(mContext, "请正确填写价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!itemInfo.isCustomized() || StringUtil.isEmpty(itemInfo.getOriginPrice())) {
            Toast.makeText(mContext, "请正确填写价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setSelector(PriceInfo itemInfo, boolean customized) {
        // The mode is stored on the PriceInfo, so redrawing is enough for onBindViewHolder to show
        // the new switch state.
        itemInfo.setCustomized(customized);
        notifyDataSetChanged();
    }

    public void refreshData(List<PriceInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivCustomizedSwitch)
        ImageView ivCustomizedSwitch;
        @Bind(R.id.etOriginPrice)
        EditText etOriginPrice;
        @Bind(R.id.etActPrice)
        EditText etActPrice;
        @Bind(R.id.llCustomized)
        LinearLayout llCustomized;
        @Bind(R.id.ivNegotiableSwitch)
        ImageView ivNegotiableSwitch;
        @Bind(R.id.llNegotiable)
        LinearLayout llNegotiable;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
