/*
 * Shows news records as a plain RecyclerView list with one title row each and no click handling.
 * The list passed in is held by reference: addData appends to it and refreshData replaces it, and
 * each is followed by a full redraw.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.NewsList;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private Context         mContext;
    private LayoutInflater  inflater;
    private List<NewsList.PayloadBean.RecordsBean> mList;

    public NewsListAdapter(Context context, List<NewsList.PayloadBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void addData(List<NewsList.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the current list, so positions must come from this adapter's
     * own item count.
     */
    public NewsList.PayloadBean.RecordsBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewsList.PayloadBean.RecordsBean recordsBean = getItem(position);
        // Only the title is shown. It is set on every bind, so a recycled row never shows an
        // earlier item's text.
        holder.tvContent.setText(recordsBean.getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view   = inflater.inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    public void refreshData(List<NewsList.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.tvContent)
        TextView   tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
