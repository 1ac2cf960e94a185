/*
 * Lists SelectGrade category entries in a RecyclerView, each with a check box, and keeps a
 * single-choice selection in the beans' checked flags. The base RecyclerViewAdapter drives the
 * adapter through getLayoutId, getViewHolder and handlerViewHolder, and sizes the list through
 * getSize. Tapping a check box unchecks every bean, checks the tapped one and redraws, and
 * getSelectData then reports the checked bean.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class CouponCategoryAdapter extends RecyclerViewAdapter<CouponCategoryAdapter.EditViewHolder> {

    private ArrayList<SelectGrade.PayloadBean> mList;

    public CouponCategoryAdapter(Context context, ArrayList<SelectGrade.PayloadBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    public ArrayList<SelectGrade.PayloadBean> getData() {
        return mList;
    }

    public SelectGrade.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_coupon_category;
    }

    /**
     * Returns the first checked bean in list order, or null if none is checked.
     */
    public SelectGrade.PayloadBean getSelectData(){
        for (SelectGrade.PayloadBean bean:mList){
            if(bean.isChecked())
                return bean;
        }
        return null;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected EditViewHolder getViewHolder(View view, int i) {
        return new EditViewHolder(view);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(EditViewHolder holder, int position) {
        final SelectGrade.PayloadBean category = getItem(position);
        holder.tvName.setText(category.getName());
        holder.cbSelect.setChecked(category.isChecked());
        // The handler rewrites the flags instead of reading the box state, so tapping a box that
        // is already checked leaves it checked.
        RxView.clicks(holder.cbSelect).subscribe(o -> {
            for (SelectGrade.PayloadBean bean : mList) {
                bean.setChecked(false);
            }
            category.setChecked(true);
            notifyDataSetChanged();
        });
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so later changes the caller
     * makes to that list show up here after the next redraw.
     */
    public void refreshData(ArrayList<SelectGrade.PayloadBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void removeSelectState(){
        for (SelectGrade.PayloadBean bean:mList){
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.cbSelect)
        CheckBox cbSelect;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        EditViewHolder(View view) {
            super(view);
            // Header and footer views skip binding, which leaves the fields null for those
            // holders.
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
