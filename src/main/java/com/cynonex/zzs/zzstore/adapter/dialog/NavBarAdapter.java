/*
 * Lists NavBarInfo entries as selectable titles; an item's select flag drives both the selected
 * state of its title and whether ivSwitch is shown. A tap changes the flags stored in the list
 * items and then redraws every row, so the selection lives in the data, which getData hands to
 * callers. The type flag given at construction chooses between single selection and independent
 * toggling.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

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
import com.cynonex.zzs.zzstore.data.info.NavBarInfo;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NavBarAdapter extends RecyclerView.Adapter<NavBarAdapter.ViewHolder> {
    private Context mContext;
    /**
     * True means only one item can be selected at a time; false lets each item toggle on its own.
     */
    private boolean mType = false;
    private LayoutInflater inflater;
    private List<NavBarInfo> mList;

    public NavBarAdapter(Context context, List<NavBarInfo> list, boolean type) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_nav_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NavBarInfo navBarInfo = getItem(position);
        holder.tvTitle.setText(navBarInfo.getTitle());
        holder.tvTitle.setSelected(navBarInfo.isSelect());
        holder.ivSwitch.setVisibility(navBarInfo.isSelect() ? View.VISIBLE : View.GONE);
        RxView.clicks(holder.llItem)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> {
                    // In single mode, if A is selected, a tap on B clears A and selects B, and a
                    // tap on A keeps A selected. In toggle mode, the same tap on B leaves A
                    // selected and turns B on.
                    if (mType) {
                        for (NavBarInfo data : mList) {
                            data.setSelect(false);
                        }
                        navBarInfo.setSelect(true);
                    } else {
                        navBarInfo.setSelect(!navBarInfo.isSelect());
                    }
                    // A whole-list redraw is needed because single mode may change rows other than
                    // the tapped one.
                    notifyDataSetChanged();
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public NavBarInfo getItem(int position) {
        return mList.get(position);
    }

    public List<NavBarInfo> getData() {
        return mList;
    }

    public boolean isType() {
        return mType;
    }

    /** 初始化数据 */
    public void reset() {
        for (NavBarInfo data : mList) {
            data.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<NavBarInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivSwitch)
        ImageView ivSwitch;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
