/*
 * Shows and edits the rows of one property group, writing typed text back into the row objects of
 * the list it was given. Row 0 is the name, limited to ten characters, and later rows are
 * sub-properties; rows from index 2 on can be deleted. A touch on a field records its position and
 * turns editing on. Only that row's text changes are then written back, so text set while binding
 * does not overwrite other rows.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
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

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SelfCommodityOptSellPropertyAdapter extends RecyclerView.Adapter<SelfCommodityOptSellPropertyAdapter.ViewHolder>
{
    private Context mContext;
    private ArrayList<CommoditySellInfo.PropertyInfo> mList;
    private LayoutInflater inflater;

    /**
     * Position of the last touched field, -1 before any touch; each bind restores focus and the
     * cursor to this row.
     */
    private int etFocusPos = -1;
    /**
     * Set true by a touch and cleared by addData; while false, text changes write to no row.
     */
    private boolean isEdit = false;

    public SelfCommodityOptSellPropertyAdapter(Context context, ArrayList<CommoditySellInfo.PropertyInfo> list)
    {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends a deletable empty row to the list given at construction, so a group holding that
     * same list sees the new row too.
     */
    public void addData()
    {
        isEdit = false;

        CommoditySellInfo.PropertyInfo info = new CommoditySellInfo.PropertyInfo();
        info.setDelete(true);
        mList.add(info);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list held by this adapter, not a copy.
     */
    public ArrayList<CommoditySellInfo.PropertyInfo> getData()
    {
        return mList;
    }

    public CommoditySellInfo.PropertyInfo getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final CommoditySellInfo.PropertyInfo item = getItem(position);
        if (position == 0)
        {
            holder.tvTitle.setText("属性名称");
            holder.etValue.setHint("请输入属性名称");
            // Filters are set on every bind because holders are reused; without the empty array, a
            // holder last used for row 0 would keep the ten-character limit.
            holder.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }
        else
        {
            holder.tvTitle.setText("子属性");
            holder.etValue.setHint("请输入属性名称");
            holder.etValue.setFilters(new InputFilter[0]);
        }

        // The previous subscription is disposed before setText, so it stops writing into the row
        // this holder showed before.
        if (holder.disposable != null)
            holder.disposable.dispose();
        holder.etValue.setText(item.getValue());

        if (etFocusPos == position)
        {
            holder.etValue.requestFocus();
            holder.etValue.setSelection(holder.etValue.getText().length());
        }

        // 仅在用户编辑当前输入框时回写输入内容
        holder.disposable = RxTextView.textChanges(holder.etValue)
                .subscribe(value ->
                {
                    // position is the one captured at this bind, so writes go only to this row's
                    // item, and only after the user has touched it.
                    if (position == etFocusPos && isEdit)
                        item.setValue(value.toString());
                });

        holder.etValue.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning false leaves the event to the EditText, which still takes focus and
                // places the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    etFocusPos = position;
                    isEdit = true;
                }
                return false;
            }
        });

        // 第一和第二个不能被删除
        holder.ivDelete.setVisibility(position == 0 || position == 1 ? View.INVISIBLE : View.VISIBLE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Removes the row at the position captured when this row was bound, then rebinds
                // all rows so later clicks use fresh positions.
                mList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(inflater.inflate(R.layout.item_self_commodity_opt_sell_property, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.etValue)
        EditText etValue;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;
        @Bind(R.id.llOption)
        LinearLayout llOption;
        Disposable disposable;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 刷新数据信息
     *
     * @param list 更新的数据
     */
    public void refreshData(ArrayList<CommoditySellInfo.PropertyInfo> list)
    {
        // Swaps in the given list without copying it.
        mList = list;
        notifyDataSetChanged();
    }
}
