/*
 * Shows purchase inventory groups in a RecyclerView, where each group is a row with an optional
 * category header and a nested list of commodity views rebuilt on every bind. Selection lives in
 * the models: isCheck on a group and isSelect on each commodity bean. RxBinding subscriptions keep
 * these flags equal to the checkboxes. Two maps keyed by category id link a header checkbox to its
 * item checkboxes, so a tap on either side updates the other. After each change, the host view
 * refreshes its all-select button and the selected amount.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.PurchaseInventoryInfo;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectList;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Observable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 采购明细
 */

public class PurchaseInventoryAdapter extends RecyclerViewAdapter<PurchaseInventoryAdapter.EditViewHolder> {

    /**
     * Groups in display order; refreshData swaps this reference, while selectDelete edits the same
     * list and its groups in place.
     */
    private ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> mList;

    private String serviceType;

    //多选索引
    private Map<String, ArrayList<CheckBox>> itemCheckBoxs;
    /**
     * checkBoxs maps a category id to the header checkbox of the last row bound for it, and
     * itemCheckBoxs above maps it to that row's commodity checkboxes; each bind overwrites both
     * entries, so they follow the most recently bound views.
     */
    private Map<String, CheckBox> checkBoxs;

    private boolean isAll = false;//是否全选
    private boolean isEdit = false;//是否编辑

    /**
     * Host screen: provides the presenter used for detail requests, the all-select button, and
     * setNumAmount for recalculating totals.
     */
    private CommodityContract.PurchaseInventoryView piView;

    public PurchaseInventoryAdapter(Context mContext, ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> mList, String serviceType, CommodityContract.PurchaseInventoryView piView) {
        super(mContext);
        this.mList = mList;
        this.serviceType = serviceType;
        itemCheckBoxs = new HashMap<>();
        checkBoxs = new HashMap<>();
        this.piView = piView;
    }

    /**
     * 获取所有数据
     */
    public ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> getData() {
        // Returns the adapter's own list, not a copy, so changes made by the caller show up here.
        return mList;
    }

    /**
     * 获取单个数据
     */
    public PurchaseInventoryInfo.PurchaseInventoryCommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_purchase_inventory;
    }

    /**
     * 获取选中的数据
     */
    public ArrayList<PurchaseCollectList.PayloadBean> getSelectData() {
        // Walks every group and every bean in order and keeps only those with isSelect set; for
        // example, groups [a selected, b] and [c selected] give [a, c].
        ArrayList<PurchaseCollectList.PayloadBean> list = new ArrayList<>();
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : mList) {
            for (PurchaseCollectList.PayloadBean bean : info.getCommodityInfos()) {
                if (bean.isSelect()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * 获取选中的数量
     */
    public int getSelectSize() {
        // Counts the same beans as getSelectData without building a list; it returns 0 when
        // nothing is selected or mList is empty.
        int size = 0;
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : mList) {
            for (PurchaseCollectList.PayloadBean bean : info.getCommodityInfos()) {
                if (bean.isSelect()) {
                    size++;
                }
            }
        }
        return size;
    }

    @Override
    public int getSize() {
        // Counts groups, not commodities, because each group is one adapter row.
        return mList.size();
    }

    @Override
    protected EditViewHolder getViewHolder(View view, int viewType) {
        return new EditViewHolder(view);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(EditViewHolder holder, int position) {
        //数据
        PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info = getItem(position);

        // Only product groups get a visible header and a header checkbox; other groups show the
        // spacer instead and never get a checkBoxs entry.
        if (info.isProduct()) {
            //标题
            holder.llTitle.setVisibility(View.VISIBLE);
            holder.llSpilt.setVisibility(View.GONE);

            checkBoxs.put(info.getSysCategoryId(), holder.cbCheck);
            // The holder may be recycled from another group, so the listener that checkedChanges
            // installed for that group is removed before setChecked. Without this, the previous
            // group's isCheck would be overwritten with this group's value.
            holder.cbCheck.setOnCheckedChangeListener(null);
            holder.cbCheck.setChecked(info.isCheck());
            // A click listener, not a change listener, drives the cascade to the items. Calling
            // setChecked in code, as optItemCheckBox does, therefore changes the header without
            // re-ticking every item.
            holder.cbCheck.setOnClickListener(view -> optCheckBox(holder.cbCheck, info));
            holder.cbCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            // Keeps info.isCheck in step with the header box for every change, including changes
            // made in code by optItemCheckBox.
            RxCompoundButton.checkedChanges(holder.cbCheck).subscribe(v -> info.setCheck(holder.cbCheck.isChecked()));
            holder.tvTitle.setText(info.getSysCategoryName());
        } else {
            //内容
            holder.llTitle.setVisibility(View.GONE);
            holder.llSpilt.setVisibility(View.VISIBLE);
        }

        // The nested views belong to whatever group used this holder before, so they are cleared
        // and rebuilt from scratch.
        holder.llCommodity.removeAllViews();
        ArrayList<CheckBox> cbList = new ArrayList<>();
        int length = info.getCommodityInfos().size();
        for (int i = 0; i < length; i++) {
            PurchaseCollectList.PayloadBean bean = info.getCommodityInfos().get(i);
            View view = inflater.inflate(R.layout.item_purchase_inventory_commodity, null);

            ImageView ivDetail = view.findViewById(R.id.ivDetail);
            TextView tvPrice = view.findViewById(R.id.tvPrice);
            ImageView ivImage = view.findViewById(R.id.ivImage);
            LinearLayout llItem = view.findViewById(R.id.llItem);
            CheckBox cbSelect = view.findViewById(R.id.cbSelect);
            TextView tvName = view.findViewById(R.id.tvName);

            cbSelect.setChecked(bean.isSelect());//选中
            // A tap on the box or on the row body runs optItemCheckBox. For a CheckBox tap, the
            // toggle has already happened by then, so the header is recomputed from the new state.
            Observable.merge(RxView.clicks(cbSelect), RxView.clicks(llItem))
                    .subscribe(v -> optItemCheckBox(info));//绑定索引
            // Mirrors the box into bean.isSelect; this also fires when optCheckBox ticks the boxes
            // from the header, which is how a header tap selects the beans.
            RxCompoundButton.checkedChanges(cbSelect).subscribe(v -> bean.setSelect(cbSelect.isChecked()));//改变选择状态
            // In edit mode the selection box replaces the ivImage button, so only one of the two
            // is visible at a time.
            cbSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);//是否编辑
            ivImage.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            cbList.add(cbSelect);
            // Only product groups get an active image that requests the commodity detail by bean
            // id; other groups show the invalid icon and have no click handler.
            if (info.isProduct()) {
                ivImage.setImageResource(R.mipmap.icon_list_commodity_add);
                RxView.clicks(ivImage).subscribe(v -> piView.getPresenter().purchaseSelectDetail(bean.getId()));//详情
            }
            else
                ivImage.setImageResource(R.mipmap.icon_list_commodity_invalid);
            tvPrice.setText(CommodityPresenter.getUnitPrice(bean.getMinStorePrice(), null));
            tvName.setText(bean.getName());

            // Decodes the picture at 300x300 with center crop, then rounds its corners with radius
            // 15 before placing it in ivDetail.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(bean.getPicUrl())
                    .placeholder(R.mipmap.bg_default)
                    .override(300, 300)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivDetail.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 15));
                        }
                    });//加载图片
            // Tapping a commodity opens its purchase detail only outside edit mode and only for
            // product groups; in edit mode the tap does nothing here.
            view.setOnClickListener(v -> {
                if (!isEdit) {
                    //跳转
                    if (info.isProduct()) {
                        StoreInfoM.PayloadBean infoBean = AppApplication.getAppComponent().getLoginInfo();
                        String city = infoBean.getSpecialCity();
                        // The special city is used unless StringUtil.isEmpty(city) holds, in which case the
                        // login city is used.
                        if (StringUtil.isEmpty(city)) {
                            city = infoBean.getCity();
                        }
                        CommodityPurchaseDetailActivity.launch(mContext, bean.getId(), city);
                    }
                }
            });
            holder.llCommodity.addView(view);
        }
        // Saved after the loop so optCheckBox and optItemCheckBox can reach every box of this
        // group by its category id.
        itemCheckBoxs.put(info.getSysCategoryId(), cbList);
    }

    /**
     * 改变 全选索引
     *
     */
    public void optBtnAllCheckBox() {
        // flag starts true and turns false at the first unselected bean; break only leaves the
        // inner loop, but flag cannot turn true again. An empty mList therefore leaves the
        // all-select button checked.
        boolean flag = true;
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : mList) {
            for (PurchaseCollectList.PayloadBean bean : info.getCommodityInfos()) {
                if (!bean.isSelect()) {
                    flag = false;
                    break;
                }
            }
        }
        piView.getBtnAll().setChecked(flag);
    }

    /**
     * 控制子选项改变
     */
    private void optCheckBox(CheckBox box, PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info) {
        // The header box has already toggled when its click reaches here. Its new state is pushed
        // to every item box of the same category, and their checkedChanges subscriptions then
        // update the beans. The all-select button is recomputed only in edit mode, but
        // setNumAmount is always called.
        boolean select = box.isChecked();//是否选中
        ArrayList<CheckBox> list = itemCheckBoxs.get(info.getSysCategoryId());
        if (list != null) {
            for (CheckBox box1 : list) {
                box1.setChecked(select);
            }
        }

        if (isEdit) {
            optBtnAllCheckBox();
        }
        piView.setNumAmount();
    }

    /**
     * 设置CheckBox
     */
    private void optItemCheckBox(PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info) {
        // The header ends up checked only if every item box is checked; for example, 3 boxes with
        // one unchecked give false. An empty list gives true.
        if (itemCheckBoxs.get(info.getSysCategoryId()) != null) {
            boolean flag = true;
            for (CheckBox box : itemCheckBoxs.get(info.getSysCategoryId())) {
                if (!box.isChecked()) {
                    flag = false;
                }
            }

            // Non-product groups have no header entry, so only the item state and the totals are
            // updated for them.
            if (checkBoxs.get(info.getSysCategoryId()) != null) {
                CheckBox cbCheck = checkBoxs.get(info.getSysCategoryId());
                cbCheck.setChecked(flag);
            }
        }

        if (isEdit) {
            optBtnAllCheckBox();
        }
        piView.setNumAmount();
    }

    /**
     * 刷新数据
     */
    public void refreshData(ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> list) {
        // The new list object is used as it is; the checkbox maps keep their old entries until
        // rows are bound again.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll(boolean isAll) {
        // Writes the flag into every group and bean and then rebinds, so the checkboxes pick up
        // the state from the models. piView.setNumAmount is not called here.
        this.isAll = isAll;
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : mList) {
            info.setCheck(this.isAll);
            for (PurchaseCollectList.PayloadBean bean : info.getCommodityInfos()) {
                bean.setSelect(this.isAll);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 删除选择
     */
    public void selectDelete() {
        // Selected beans are gathered first and removed afterwards, because removing from a list
        // while iterating it with for-each throws ConcurrentModificationException. Emptied groups
        // are removed in a second pass for the same reason. For example, [x selected, y] becomes
        // [y], and a group [z selected] is dropped.
        ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> tempList = new ArrayList<>();//大
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info : mList) {
            ArrayList<PurchaseCollectList.PayloadBean> payloadBeans = new ArrayList<>();//小
            for (PurchaseCollectList.PayloadBean bean : info.getCommodityInfos()) {
                if (bean.isSelect())
                    payloadBeans.add(bean);
            }

            //从主集合中移除数据
            for (PurchaseCollectList.PayloadBean bean : payloadBeans) {
                info.getCommodityInfos().remove(bean);
            }

            if (info.getCommodityInfos().size() == 0) {
                tempList.add(info);
            }
        }
        //遍历大集合，判断小集合，如果小集合为空。则删除大集合
        for (PurchaseInventoryInfo.PurchaseInventoryCommodityInfo info1 : tempList) {
            mList.remove(info1);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置编辑状态
     */
    public void setEdit(boolean isEdit) {
        // Only stores the flag; rows show the new mode after they are bound again, for example
        // after notifyDataSetChanged.
        this.isEdit = isEdit;
    }

    /**
     * An inner class rather than static, so the constructor can compare its view with the
     * adapter's mHeaderView and mFooterView.
     */
    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cbCheck)
        CheckBox cbCheck;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.llCommodity)
        LinearLayout llCommodity;
        @Bind(R.id.llTitle)
        LinearLayout llTitle;
        @Bind(R.id.llSpilt)
        LinearLayout llSpilt;

        EditViewHolder(View view) {
            super(view);
            // Header and footer views skip ButterKnife binding, so all five fields stay null for
            // those holders.
            if (view == mHeaderView) return; //头部
            if (view == mFooterView) return; //脚部
            ButterKnife.bind(this, view);
        }
    }
}
