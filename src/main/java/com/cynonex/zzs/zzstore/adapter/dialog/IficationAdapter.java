/*
 * Lists classification entries of which at most one is selected. Each row shows a read-only text
 * field and a switch icon that reflects the entry's flag. The selection lives on the IficationInfo
 * objects themselves: setSelector clears every flag and then flips the chosen one. addData appends
 * a new entry, runs it through setSelector and scrolls to it when a RecyclerView was given through
 * setRecycle.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.IficationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IficationAdapter extends RecyclerView.Adapter<IficationAdapter.ViewHolder> {

    private List<IficationInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView recycler;


    public IficationAdapter(Context context, List<IficationInfo> list) {
        this.mContext = context;
        this.mList = list;

        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * setSelector clears all flags and flips the new entry's flag, which selects it if it starts
     * unselected. For example, with two entries, adding a third scrolls to index 2.
     */
    public void addData(String value) {
        IficationInfo info = new IficationInfo();
        info.setTitle(value);
        mList.add(info);
        setSelector(info);
        notifyDataSetChanged();
        if (null != recycler) {
            recycler.smoothScrollToPosition(mList.size() - 1);
        }
    }

    public IficationInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the first selected entry. When the list is null, empty or has no selection, it
     * returns a new entry with selector false, so callers never get null.
     */
    public IficationInfo getSelectorValue() {
        if (null != mList && mList.size() > 0) {
            for (IficationInfo info : mList) {
                if (info.isSelector()) {
                    return info;
                }
            }
        }
        IficationInfo info = new IficationInfo();
        info.setSelector(false);
        return info;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IficationInfo info = getItem(position);

        holder.etContent.setText(info.getTitle());
        holder.ivSwitch.setSelected(info.isSelector());

        // With focus turned off the field takes no keyboard input, so the row works only as a tap
        // target.
        holder.etContent.setFocusableInTouchMode(false);
        holder.etContent.setFocusable(false);

        // throttleFirst keeps the first tap in each one-second window and drops the rest. A new
        // subscription is added on each bind.
        RxView.clicks(holder.llParent).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> setSelector(info));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ification, parent, false));
    }

    private void setSelector(IficationInfo info) {
        // The old flag is read before clearing. Tapping the selected row therefore leaves nothing
        // selected, while tapping any other row selects only that one.
        boolean isSelector = info.isSelector();
        for (IficationInfo iificationInfo : mList) {
            iificationInfo.setSelector(false);
        }
        info.setSelector(!isSelector);
        notifyDataSetChanged();
    }

    public void refreshData(List<IficationInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setRecycle(RecyclerView recycle) {
        this.recycler = recycle;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.etContent)
        EditText etContent;
        @Bind(R.id.ivSwitch)
        ImageView ivSwitch;
        @Bind(R.id.llParent)
        LinearLayout llParent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
