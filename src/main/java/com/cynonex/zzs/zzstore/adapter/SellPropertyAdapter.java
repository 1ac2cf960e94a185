/*
 * Drives editable property rows for a sell form: row 0 asks for a property name, later rows for
 * sub-properties. A row's text is written back to its PropertyInfo only after that row is touched,
 * tracked by the shared etFocusPos and isEdit, and its delete icon removes it. addData,
 * refreshData and deletes each redraw all rows via notifyDataSetChanged.
 */
package com.cynonex.zzs.zzstore.adapter;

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

import butterknife.h;

import com.d.a.b.a_2;
import com.d.a.c.d;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SellPropertyAdapter extends RecyclerView.a_2<SellPropertyAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so addData and deletes change the caller's list.
     */
    private List<CommoditySellInfo.PropertyInfo> mList;
    private Context mContext;
    /**
     * Row last touched, or -1 before any touch.
     */
    private int etFocusPos = -1;
    private boolean isEdit = false;

    public SellPropertyAdapter(Context context, List<CommoditySellInfo.PropertyInfo> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData() {
        // Clearing isEdit keeps text emissions from being stored until a row is touched again.
        isEdit = false;
        CommoditySellInfo.PropertyInfo propertyInfo = new CommoditySellInfo.PropertyInfo();
        propertyInfo.setDelete(true);
        mList.add(propertyInfo);
        notifyDataSetChanged();
    }

    public CommoditySellInfo.PropertyInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final int _position = position;
        final CommoditySellInfo.PropertyInfo item = getItem(_position);
        if (_position == 0) {
            viewHolder.tvTitle.setText("属性名称");
            viewHolder.etValue.setHint("如颜色、材质、款式等");
        } else {
            viewHolder.tvTitle.setText("子属性");
            viewHolder.etValue.setHint("子属性名称");
        }
        // A fresh token per bind; when a recycled view is bound again its tag changes, and
        // takeWhile ends the older subscription at its next emission.
        final Object bindToken = new Object();
        viewHolder.etValue.setTag(bindToken);
        viewHolder.etValue.setText(item.getValue());
        // getValue must not be null here, since its length sets the cursor.
        viewHolder.etValue.setSelection(item.getValue().length());
        if (etFocusPos == position) {
        }
        d.b(viewHolder.etValue)
                .takeWhile(charSequence -> viewHolder.etValue.getTag() == bindToken)
                .subscribe(charSequence -> {
                    // E.g. after touching row 2, typing there updates item 2 while emissions from
                    // other rows are dropped.
                    if (_position == etFocusPos && isEdit) {
                        item.setValue(charSequence.toString());
                    }
                });
        viewHolder.etValue.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                etFocusPos = _position;
                isEdit = true;
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally.
            return false;
        });
        if (item.isDelete()) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        }
        // throttleFirst passes at most one emission per second, so a quick repeat does not remove
        // a second row.
        a_2.a(viewHolder.ivDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Removes by the bind-time position; the redraw then rebinds every row with
                    // its new position.
                    mList.remove(_position);
                    notifyDataSetChanged();
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_sell_property, viewGroup, false));
    }

    public void refreshData(List<CommoditySellInfo.PropertyInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.x {
        @butterknife.a_2(a = R.id.tvTitle)
        TextView tvTitle;
        @butterknife.a_2(a = R.id.etValue)
        EditText etValue;
        @butterknife.a_2(a = R.id.ivDelete)
        ImageView ivDelete;
        @butterknife.a_2(a = R.id.llOption)
        LinearLayout llOption;

        ViewHolder(View view) {
            super(view);
            h.a(this, view);
        }
    }
}
