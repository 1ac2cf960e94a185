/*
 * Shows a list of AccountInfo entries as title and value rows in a RecyclerView. Each row inflates
 * item_options and is bound through ViewHolder, then gets the entry's title and value with its
 * right arrow hidden. The adapter reads the list reference given to the constructor directly, so
 * the caller must notify the adapter after changing that list.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.AccountInfo;

import java.util.List;

public class AccountInfoAdapter extends RecyclerView.Adapter<AccountInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<AccountInfo> mList;
    private LayoutInflater inflater;

    public AccountInfoAdapter(Context mContext, List<AccountInfo> list) {
        this.mContext = mContext;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_options, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AccountInfo item = getItem(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvValue.setText(item.getValue());
        // No click handling is set on these rows, and the arrow icon is hidden on every bind.
        holder.ivRight.setVisibility(View.GONE);
    }

    public AccountInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivRight)
        ImageView ivRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }  }
}
