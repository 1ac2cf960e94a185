/*
 * Shows LinkageInfo names as rows. When a row is tapped, a dialog asks the user to confirm that
 * city before the name goes to the AccountPresenter's citySpecial. The presenter comes from
 * setPresenter, and until it is set, taps do nothing. refreshData swaps the list and redraws.
 * getSelectInfo returns the first entry whose select flag is on, or null when none is.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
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
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CityChooseAdapter extends RecyclerView.Adapter<CityChooseAdapter.ViewHolder> {

    private Context mContext;
    private List<LinkageInfo> mList;
    private LayoutInflater inflater;
    private AccountPresenter presenter;

    public CityChooseAdapter(Context mContext, List<LinkageInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public List<LinkageInfo> getData() {
        return mList;
    }

    public LinkageInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public LinkageInfo getSelectInfo() {
        for (LinkageInfo info : mList) {
            if (info.isSelect()) return info;
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LinkageInfo info = getItem(position);

        holder.tvName.setText(info.getName());

        //条目点击事件
        RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            // The presenter is checked when the click happens, not when the row is bound, so one
            // set after binding still takes effect.
            if (presenter != null) {
                SelfDialog dialog = new SelfDialog(mContext);
                String str = "您当前选择“" + info.getName() + "”,\n请再次确认您所在城市!";
                dialog.setTitle(str);
                dialog.setMessage("提示: 选择后不可变更", false);
                // Only the confirm button sends the city name on; the cancel button just closes
                // the dialog.
                dialog.setYesOnclickListener("确认", () -> {
                    presenter.citySpecial(info.getName());
                    dialog.dismiss();
                });
                dialog.setNoOnclickListener("取消", dialog::dismiss);
                dialog.show();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_order_address, parent, false);
        return new ViewHolder(view);
    }

    public void refreshData(List<LinkageInfo> list) {
        // Keeps the caller's list by reference, so getData and getItem read this new list from now
        // on.
        mList = list;
        notifyDataSetChanged();
    }

    public void setPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivRight)
        ImageView ivRight;
        @Bind(R.id.tvName)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields once per holder, so onBindViewHolder can use them directly on
            // every rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
