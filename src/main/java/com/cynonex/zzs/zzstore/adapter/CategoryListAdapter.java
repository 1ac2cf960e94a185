/*
 * Shows a checkable list of category entries and keeps each entry's checked flag in its data bean,
 * so the list itself is the selection state. Checking or unchecking a row, by its checkbox or by
 * tapping the row, updates the bean. It then tells an optional CheckAllInterface whether every
 * entry is now checked. refreshCheckAll sets all beans at once and rebinds, while hasChecked and
 * getData let the caller read the selection.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private ArrayList<SelectGrade.PayloadBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    private CheckAllInterface checkAllInterface = null;


    public CategoryListAdapter(Context context, ArrayList<SelectGrade.PayloadBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public ArrayList<SelectGrade.PayloadBean> getData() {
        return mList;
    }

    public SelectGrade.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns true as soon as one entry is checked; an empty list gives false.
     */
    public boolean hasChecked() {
        for (SelectGrade.PayloadBean payloadBean : mList) {
            if (payloadBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectGrade.PayloadBean payloadBean = getItem(position);
        holder.tvTitle.setText(payloadBean.getName());
        // Removing the old listener first stops setChecked, on a reused holder, from firing the
        // previous row's subscriber and writing into the wrong bean.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(payloadBean.isChecked());
        holder.llItem.setOnClickListener(view -> holder.checkbox.setChecked(!payloadBean.isChecked()));
        // checkedChanges emits the current state on subscribe, so every bind also reports to the
        // listener. With three entries where two are checked, checking the third finds none
        // unchecked and passes true. Unchecking any entry passes false without scanning.
        RxCompoundButton.checkedChanges(holder.checkbox).subscribe(checked -> {
            payloadBean.setChecked(checked);
            if (null != checkAllInterface) {
                if (checked) {
                    boolean checkedAll = true;
                    for (SelectGrade.PayloadBean payloadBean1 : mList) {
                        if (!payloadBean1.isChecked()) {
                            checkedAll = false;
                            break;
                        }
                    }
                    checkAllInterface.doCheck(checkedAll);
                } else {
                    checkAllInterface.doCheck(false);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_category_list, parent, false));
    }

    /**
     * Writes the flag into every bean before redrawing, so the rebinds show the new state.
     */
    public void refreshCheckAll(boolean checked) {
        for (SelectGrade.PayloadBean payloadBean : mList) {
            payloadBean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public void refreshData(ArrayList<SelectGrade.PayloadBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setCheckAllInterface(CheckAllInterface allInterface) {
        this.checkAllInterface = allInterface;
    }

    /**
     * doCheck receives true only when every entry is checked.
     */
    public interface CheckAllInterface {
        void doCheck(Boolean checkAll);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
