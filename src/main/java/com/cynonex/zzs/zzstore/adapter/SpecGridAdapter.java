/*
 * Shows a grid of spec tags followed by an add tile, letting the user toggle tags and ask the
 * presenter to create new ones. The constructor and refreshData both run addEnd, so the backing
 * list holds an add entry, appended at the end when none is flagged. getData returns the list
 * without its final entry. Tapping a tag flips its select flag and redraws the whole grid. Tapping
 * the add tile opens a dialog whose validated text goes to CommodityPresenter.createTags.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 规格标签布局适配器
 */
public class SpecGridAdapter extends RecyclerView.Adapter<SpecGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor and refreshData replace this with the caller's list. That list is used
     * directly, so addEnd's placeholder is added to the caller's list too.
     */
    private ArrayList<SelectTags.PayloadBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private CommodityPresenter presenter;

    public SpecGridAdapter(Context context, ArrayList<SelectTags.PayloadBean> list, CommodityPresenter presenter) {
        this.mContext = context;
        this.mList = list;
        this.presenter = presenter;
        addEnd();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends a fresh entry flagged as add only when no entry already carries the flag, so
     * refreshing with the same list does not stack a second add tile.
     */
    private void addEnd() {
        boolean isHave = false;
        for (SelectTags.PayloadBean item : mList) {
            if (item.isAdd()) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            SelectTags.PayloadBean item = new SelectTags.PayloadBean();
            item.setAdd(true);
            mList.add(item);
        }
    }

    /**
     * Returns a copy without the last entry, which is the add placeholder when addEnd appended it.
     * For three tags plus the tile, the result is the three tags.
     */
    public ArrayList<SelectTags.PayloadBean> getData() {
        ArrayList<SelectTags.PayloadBean> list = new ArrayList<>();
        list.addAll(mList);
        list.remove(mList.size() - 1);
        return list;
    }

    public SelectTags.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectTags.PayloadBean mTag = getItem(position);
        if (mTag.isAdd()) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.GONE);
            // throttleFirst passes only the first tap in each one-second window, so a quick double
            // tap opens one dialog, not two.
            RxView.clicks(holder.ivAdd)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(s -> {
                        final SelfDialog mDialog = new SelfDialog(mContext);
                        mDialog.setTitle("请输入标签名");
                        mDialog.setMessageLength(R.integer.tags_num);
                        mDialog.setYesOnclickListener("确定", () -> {
                            // Rejects blank input and names longer than the tags_num integer
                            // resource. A valid name is sent to the presenter and closes the
                            // dialog; otherwise a toast shows and the dialog stays open.
                            if (StringUtil.isEmpty(mDialog.getMessage()) || mDialog.getMessage().length() > mContext.getResources().getInteger(R.integer.tags_num)) {
                                Toast.makeText(mContext, "请正确填写信息", Toast.LENGTH_SHORT).show();
                            } else {
                                presenter.createTags(mDialog.getMessage());
                                mDialog.dismiss();
                            }
                        });
                        mDialog.setNoOnclickListener("取消", () -> {
                            mDialog.dismiss();
                        });
                        mDialog.show();
                    });
        } else {
            holder.ivAdd.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(mTag.getName());
            holder.tvName.setSelected(mTag.isSelect());
            RxView.clicks(holder.tvName)
                    .subscribe(s -> {
                        // Selection lives on the tag object itself, and the full redraw rebinds
                        // tvName's selected state from it.
                        mTag.setSelect(!mTag.isSelect());
                        notifyDataSetChanged();
                    });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_spec_grid, parent, false));
    }

    public void refreshData(ArrayList<SelectTags.PayloadBean> list) {
        this.mList = list;
        addEnd();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivAdd)
        ImageView ivAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
