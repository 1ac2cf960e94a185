/*
 * Lists attribute groups, each shown as a title above a three-column grid of its labels. Every
 * bind converts the group's label beans into SelectPurchaseInfo tiles and hands them to a new
 * SelectPurchaseAdapter, so tapping a label follows that adapter's click rules. The outer list is
 * held by reference and changed through addData and refreshData.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.info.SelectPurchaseInfo;
import com.cynonex.zzs.zzstore.data.model.SelectProductAttributesAndLabel;
import com.cynonex.zzs.zzstore.widget.decoration.ItemSelectPurchaseAttributesGridDecoration;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPurchaseAttributesAdapter extends RecyclerViewAdapter<SelectPurchaseAttributesAdapter.ViewHolder> {

    private List<SelectProductAttributesAndLabel.PayloadBean> mList;

    public SelectPurchaseAttributesAdapter(Context context, List<SelectProductAttributesAndLabel.PayloadBean> list) {
        super(context);
        this.mList = list;
    }

    public void addData(List<SelectProductAttributesAndLabel.PayloadBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public SelectProductAttributesAndLabel.PayloadBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_select_purchase_attributes;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
        SelectProductAttributesAndLabel.PayloadBean payloadBean = mList.get(position);

        // The else branch sets empty text so a title left over from the row this holder showed
        // before is cleared.
        if (!StringUtil.isEmpty(payloadBean.getPaName())) {
            holder.tvTitle.setText(payloadBean.getPaName());
        } else {
            holder.tvTitle.setText("");
        }

        // A new three-column GridLayoutManager is set on every bind, replacing the previous one on
        // a reused holder.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        holder.recycler.setLayoutManager(layoutManager);
        // The decoration is added only when none is present, since a recycled holder keeps its
        // decorations and one per bind would stack the spacing. Its second argument matches the
        // three spans.
        if (holder.recycler.getItemDecorationCount() == 0) {
            ItemSelectPurchaseAttributesGridDecoration decoration = new ItemSelectPurchaseAttributesGridDecoration(32, 3);
            holder.recycler.addItemDecoration(decoration);
        }

        List<SelectPurchaseInfo> selectPurchaseInfoList = new ArrayList<>();

        List<SelectProductAttributesAndLabel.PayloadBean.ProductAttributesLabelListBean>
                productAttributesLabelList = payloadBean.getProductAttributesLabelList();
        // The label list is iterated without a null check, so each group must carry a list; an
        // empty list gives an empty grid.
        for (SelectProductAttributesAndLabel.PayloadBean.ProductAttributesLabelListBean bean : productAttributesLabelList) {
            SelectPurchaseInfo selectPurchaseInfo = new SelectPurchaseInfo();
            // firstId is always null for these tiles, so a distribution-mode tap posts a
            // DistributionSortEvent with a null first id.
            selectPurchaseInfo.setFirstId(null);
            selectPurchaseInfo.setId(bean.getId());
            selectPurchaseInfo.setName(bean.getPalName());
            selectPurchaseInfo.setPicUrl(bean.getPalUrl());
            selectPurchaseInfoList.add(selectPurchaseInfo);
        }

        //初始化适配器
        SelectPurchaseAdapter adapter = new SelectPurchaseAdapter(mContext, selectPurchaseInfoList, 0);
        // A new child adapter with form 0 replaces the grid's adapter on each bind, dropping its
        // previous tiles.
        holder.recycler.setAdapter(adapter);
    }

    /**
     * 刷新集合
     */
    public void refreshData(List<SelectProductAttributesAndLabel.PayloadBean> mList) {
        // Swaps in the caller's list without copying it and redraws all groups.
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.recycler)
        RecyclerView recycler;

        ViewHolder(View view) {
            super(view);

            if (view == mHeaderView) {
                return;
            }

            if (view == mFooterView) {
                return;
            }

            ButterKnife.bind(this, view);
        }
    }
}
