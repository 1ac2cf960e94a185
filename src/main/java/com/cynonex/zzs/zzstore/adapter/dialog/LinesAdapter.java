/*
 * Shows a list of LinesInfo rows in a RecyclerView, where each row is a line of text that runs the
 * item's own click consumer when tapped. The adapter keeps the caller's list by reference, so
 * clearAll and addData change that same list object. Each change is followed by a full
 * notifyDataSetChanged redraw. refreshData swaps in a different list.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.LinesInfo;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LinesAdapter extends RecyclerView.Adapter<LinesAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<LinesInfo> mList;

    public LinesAdapter(Context context, List<LinesInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dialog_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LinesInfo linesInfo = getItem(position);
        holder.tvText.setText(linesInfo.getText());
        // Each bind subscribes to clicks on the row. throttleFirst passes the first click and
        // drops any others within the next second. The filter skips items whose consumer is null,
        // so an item added with a null consumer ignores taps.
        RxView.clicks(holder.llItem)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(unused -> linesInfo.getOnClickConsumer() != null)
                .subscribe(unused -> linesInfo.getOnClickConsumer().accept(unused));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public LinesInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Wraps the text and consumer in a new LinesInfo and appends it at the end of the list.
     */
    public void addData(String text, Consumer onClickConsumer) {
        LinesInfo linesInfo = new LinesInfo();
        linesInfo.setText(text);
        linesInfo.setOnClickConsumer(onClickConsumer);
        mList.add(linesInfo);
        notifyDataSetChanged();
    }

    public void refreshData(List<LinesInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvText)
        TextView tvText;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
