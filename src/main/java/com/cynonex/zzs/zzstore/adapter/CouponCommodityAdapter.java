/*
 * Lists commodities for a coupon with a check box, image, name and price, and keeps their selected
 * state in step with a CouponCommodityInfo held by the app component. New pages arrive through
 * addData or refreshData, which call refreshSelect to copy each item's flag from that shared list
 * by id before redrawing. Checking a box adds the item to the shared list and unchecking removes
 * it. A new check is refused once ten shared entries are selected. After each accepted change the
 * shared info is saved to SPUtil as JSON and posted on RxBus.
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

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CouponCommodityAdapter extends RecyclerViewAdapter<CouponCommodityAdapter.EditViewHolder> {

    private List<RoutineCommodityList.PayloadBean.RecordsBean> mList;

    public CouponCommodityAdapter(Context context, ArrayList<RoutineCommodityList.PayloadBean.RecordsBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Appends in place to the list this adapter holds, then resyncs the flags of every item, not
     * only the new ones.
     */
    public void addData(List<RoutineCommodityList.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        refreshSelect();
    }

    public List<RoutineCommodityList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public RoutineCommodityList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_coupon_commodity;
    }

    /**
     * Copies selected flags from the shared list onto items with matching ids and returns the same
     * list. Items with no match keep their current flag, unlike refreshSelect, which clears them
     * first. Null input returns null.
     */
    public List<RoutineCommodityList.PayloadBean.RecordsBean> getNewList(List<RoutineCommodityList.PayloadBean.RecordsBean> info){
        if(info != null){
            CouponCommodityInfo couponInfo = AppApplication.getAppComponent().getCouponCommodityInfo();
            for (RoutineCommodityList.PayloadBean.RecordsBean bean:info){
                for(RoutineCommodityList.PayloadBean.RecordsBean bean_1:couponInfo.getList()){
                    if(bean.getId().equals(bean_1.getId())){
                        bean.setSelect(bean_1.isSelect());
                        break;
                    }
                }
            }
        }
        return info;
    }

    /**
     * Collects the selected items of the current list only, in list order; selections held only in
     * the shared info are not included.
     */
    public List<RoutineCommodityList.PayloadBean.RecordsBean> getSelectData(){
        List<RoutineCommodityList.PayloadBean.RecordsBean> list = new ArrayList<>();
        for (RoutineCommodityList.PayloadBean.RecordsBean record:mList){
            if(record.isSelect()){
                list.add(record);
            }
        }
        return list;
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
        final RoutineCommodityList.PayloadBean.RecordsBean record = getItem(position);
        holder.cbSelect.setChecked(record.isSelect());
        RxView.clicks(holder.cbSelect).subscribe((v)->{
            // The box has already toggled by the time the click arrives, so its state becomes the
            // record's new flag.
            record.setSelect(holder.cbSelect.isChecked());
            boolean isDoing = false;
            CouponCommodityInfo info = AppApplication.getAppComponent().getCouponCommodityInfo();
            // isCan counts the selected entries already in the shared list, so with ten there a
            // new check is undone on both the box and the record, and nothing is saved or posted.
            if(!isCan(info.getList()) && record.isSelect()){
                holder.cbSelect.setChecked(false);
                record.setSelect(false);
            }else{
                // Scans the shared list by id: an unchecked record removes its match, and a
                // checked one already present sets isDoing so it is not added twice. Breaking
                // right after the removal stops the loop from continuing over a list it has just
                // changed.
                for (RoutineCommodityList.PayloadBean.RecordsBean r:info.getList()){
                    if(r.getId().equals(record.getId()) && !record.isSelect()){
                        info.getList().remove(r);
                        break;
                    }
                    if(r.getId().equals(record.getId())){
                        isDoing = true;
                        break;
                    }
                }
                if(record.isSelect() && !isDoing){
                    info.getList().add(record);
                }
                // Persists the whole info as JSON under COUPON_COMMODITY_LIST, then posts it so
                // subscribers see the new selection.
                SPUtil.setParam(mContext,Constant.COUPON_COMMODITY_LIST,new Gson().toJson(info));
                RxBus.getDefault().post(info);
            }
        });
        GlideApp.with(mContext)
                .asBitmap()
                .load(record.getPicUrl())
                .placeholder(R.mipmap.bg_default)
                .override(300,300)
                .into(holder.ivImage);
        holder.tvName.setText(record.getName());
        holder.tvPrice.setText("¥  "+record.getMinSalePrice());
    }

    /**
     * Returns true while fewer than ten entries are selected: nine selected gives true, ten gives
     * false. Unselected entries in the list are not counted.
     */
    public boolean isCan(List<RoutineCommodityList.PayloadBean.RecordsBean> list){
        int number = 0;
        for (RoutineCommodityList.PayloadBean.RecordsBean bean:list){
            if(bean.isSelect()){
                number++;
            }
        }
        if(number < 10){
            return true;
        }else{
            return false;
        }
    }

    public void refreshData(List<RoutineCommodityList.PayloadBean.RecordsBean> list) {
        mList = list;
        refreshSelect();
    }

    /**
     * 将缓存与数据项比较
     */
    public void refreshSelect() {
        // Every flag is reset first so an item missing from the shared list shows unchecked; a
        // null list skips straight to the redraw.
        if(mList != null ){
            CouponCommodityInfo info = AppApplication.getAppComponent().getCouponCommodityInfo();
            for (RoutineCommodityList.PayloadBean.RecordsBean bean:mList){
                bean.setSelect(false);
                for (RoutineCommodityList.PayloadBean.RecordsBean bean_1:info.getList()){
                    if(bean.getId().equals(bean_1.getId())){
                        bean.setSelect(bean_1.isSelect());
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cbSelect)
        CheckBox cbSelect;
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.llItem)
        LinearLayout llItem;

        EditViewHolder(View view) {
            super(view);
            // Header and footer views skip binding, so their fields stay null.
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
