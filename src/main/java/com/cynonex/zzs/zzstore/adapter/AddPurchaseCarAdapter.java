/*
 * Shows the chosen specifications of a commodity as tags in a FlowLayout, each tag with a label
 * and a delete icon. getView builds the label from the selected attribute names, the charge amount
 * and unit, and the count. A confirmed delete removes the entry from the list and passes that list
 * to refreshData. refreshData tells the OnDataChangeLitener and then has the flow layout rebuild
 * its tags.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.interfaces.OnDataChangeLitener;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.flowlayout.FlowLayout;
import com.cynonex.zzs.zzstore.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

public class AddPurchaseCarAdapter extends TagAdapter<CommodityInfo> {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<CommodityInfo> mList;
    private OnDataChangeLitener<ArrayList<CommodityInfo>> mOnDataChangeLitener;

    public AddPurchaseCarAdapter(Context context, ArrayList<CommodityInfo> list, OnDataChangeLitener<ArrayList<CommodityInfo>> onDataChangeLitener) {
        super(list);
        mContext = context;
        mList = list;
        mOnDataChangeLitener = onDataChangeLitener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, CommodityInfo item) {
        // A new view is inflated on every call; the ViewHolder only serves to bind tvName and
        // ivDelete.
        View convertView = mInflater.inflate(R.layout.item_add_purchase_car, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        String price = ValidatorUtil.subZeroAndDot(item.getChargeWayNum());
        // If the result of subZeroAndDot still holds a decimal point, the amount is formatted
        // again with getTwoDecimalPlaces.
        if (price.contains(".")) {
            price = ValidatorUtil.getTwoDecimalPlaces(item.getChargeWayNum());
        }
        StringBuilder strFormat = new StringBuilder();
        // Only grid entries marked as selected add their names, each followed by a space. For
        // example, selected Red and L with amount 5, unit kg and count 2 give "Red L 5kg*2".
        if (item.getAttrInfos() != null && item.getAttrInfos().size() > 0) {
            for (AttrInfo specificationInfo : item.getAttrInfos()) {
                for (AttrInfo.AttrGridInfo gridInfo : specificationInfo.getGridInfos()) {
                    if (gridInfo.isSelect()) {
                        strFormat.append(gridInfo.getName() + " ");
                    }
                }
            }
        }
        strFormat.append(price).append(item.getChargeUnitName()).append("*").append(item.getNum());
        holder.tvName.setText(strFormat.toString());
        holder.ivDelete.setOnClickListener(view -> {
            SelfDialog selfDialog = new SelfDialog(mContext);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("是否删除已选规格", false);
            selfDialog.setYesTextColor(R.color.red);
            selfDialog.setYesOnclickListener("删除", () -> {
                // position is the tag index captured when this view was built; refreshData
                // rebuilds all tags, so later deletes use fresh indices. The removal acts on the
                // list object the adapter holds, which is the caller's list unless refreshData
                // replaced it.
                mList.remove(position);
                refreshData(mList);
                selfDialog.dismiss();
            });
            selfDialog.setNoTextColor(R.color.blue);
            selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
            selfDialog.show();
        });
        return convertView;
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    public void refreshData(ArrayList<CommodityInfo> list) {
        mList = list;
        if (mOnDataChangeLitener != null) mOnDataChangeLitener.onDataChange(mList);
        notifyDataChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
