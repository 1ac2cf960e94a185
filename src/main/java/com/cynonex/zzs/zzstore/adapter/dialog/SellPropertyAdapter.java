/*
 * Edits the entries of one sale-property group in place: row 0 is labelled as the property name
 * and every other row as a sub-property. Typed text is copied into the row's PropertyInfo only
 * after the user has touched that row's input, tracked by etFocusPos and isEdit, so text set
 * during binding does not write back. Removing a row, or adding one through addData, changes the
 * shared list itself and redraws all rows.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * 销售数据适配器
 */
public class SellPropertyAdapter extends RecyclerView.Adapter<SellPropertyAdapter.ViewHolder> {
    private Context mContext;
    private List<CommoditySellInfo.PropertyInfo> mList;
    private LayoutInflater inflater;

    /**
     * 控制焦点在EditText上
     */
    private int etFocusPos = -1;

    /**
     * Set by a touch on an input and cleared by addData; while it is false no text change is
     * stored, even for etFocusPos.
     */
    private boolean isEdit = false;

    public SellPropertyAdapter(Context context, List<CommoditySellInfo.PropertyInfo> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData() {
        // Clearing isEdit stops text updates from being stored until the user touches an input
        // again.
        isEdit = false;
        CommoditySellInfo.PropertyInfo info = new CommoditySellInfo.PropertyInfo();
        info.setDelete(true);
        mList.add(info);
        notifyDataSetChanged();
    }

    public CommoditySellInfo.PropertyInfo getItem(int postion) {
        return mList.get(postion);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public void onBindViewHolder(SellPropertyAdapter.ViewHolder holder, final int position) {
        final CommoditySellInfo.PropertyInfo info = getItem(position);
        if (position == 0) {
            holder.tvTitle.setText("属性名称");
            holder.etValue.setHint("如颜色、材质、款式等");
        } else {
            holder.tvTitle.setText("子属性");
            holder.etValue.setHint("子属性名称");
        }
        // The previous subscription is disposed before setText; otherwise the text set for this
        // row could be written into the entry that the recycled holder showed before.
        if (holder.textDisposable != null) {
            holder.textDisposable.dispose();
        }
        if (!StringUtil.isEmpty(info.getValue())) {
            holder.etValue.setText(info.getValue());
            // The cursor goes after the last character.
            holder.etValue.setSelection(info.getValue().length());
        } else {
            holder.etValue.setText("");
        }

        // RxTextView.textChanges emits the current text at once on subscription, and the position
        // check keeps rows other than the touched one from storing anything.
        holder.textDisposable = RxTextView.textChanges(holder.etValue).subscribe(charSequence -> {
            if (position == etFocusPos && isEdit) {
                //实时修改info里的Value值
                info.setValue(charSequence.toString());
            }
        });

        // Returning false leaves the touch to the EditText, so it still gains focus and places the
        // cursor.
        holder.etValue.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //记录点击EditText位置
                etFocusPos = position;
                isEdit = true;
            }
            return false;
        });

        if (info.isDelete()) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.INVISIBLE);
        }

        // Taps within a second of an accepted tap are ignored. The row is removed by the position
        // of this bind, and the full refresh rebinds the rest with their new positions.
        RxView.clicks(holder.ivDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //从数据里删除
                    mList.remove(position);
                    notifyDataSetChanged();
                });
    }

    @Override
    public SellPropertyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sell_property, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.etValue)
        EditText etValue;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;
        @Bind(R.id.llOption)
        LinearLayout llOption;
        Disposable textDisposable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<CommoditySellInfo.PropertyInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
