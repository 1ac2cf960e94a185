/*
 * Lists a user's shipping addresses, one row each, with contact name, phone, a joined address line
 * and an edit button. The RecyclerViewAdapter base supplies the inflater, the context and the
 * header and footer views. It asks this class for the layout id, for a holder and for
 * handlerViewHolder per position, and gets the row count from getSize. The default address is
 * drawn with a tag image in front of it. Tapping a row posts a ShippingAddressEvent on RxBus only
 * when whereForm names one of three order activities. For any other value the tap has no effect.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressAdapter extends RecyclerViewAdapter<ShippingAddressAdapter.ViewHolder> {


    private List<UserAddressPage.PayloadBean.RecordsBean> mList;
    /**
     * Holds the class name of the screen that opened this list. The row click listener compares it
     * with equals against the three order activities' class names.
     */
    private String whereForm = "";

    public ShippingAddressAdapter(Context context, List<UserAddressPage.PayloadBean.RecordsBean> list,String whereForm) {
        super(context);
        mList = list;
        this.whereForm = whereForm;
    }


    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_shipping_address;
    }

    @Override
    protected ShippingAddressAdapter.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void handlerViewHolder(ViewHolder holder, int position) {
        UserAddressPage.PayloadBean.RecordsBean bean = getItem(position);

        holder.tvName.setText(bean.getLinkName());
        holder.tvPhone.setText(bean.getPhone());

        if (bean.isIsDefault()){
            // The tag layout is inflated without a parent, only so it can be drawn into a bitmap.
            // It is never attached to the screen.
            View inflate = inflater.inflate(R.layout.layout_tag,null);
            TextView tvTag = (TextView) inflate.findViewById(R.id.tvTag);
            // The street is added only when StringUtil.isEmpty returns false for it. Otherwise the address runs
            // straight from area to detail.
            String street = "";
            if (!StringUtil.isEmpty(bean.getStreet()))
                street = bean.getStreet();
            // The first two characters, the label, are later covered by the tag image. The two
            // spaces after them separate the tag from the address.
            SpannableString span = new SpannableString("默认  " + bean.getProvince() + bean.getCity() + bean.getArea() + street + bean.getDetailAddress());

            tvTag.setBackgroundColor(AppUtil.getColorId(mContext,R.color.blue_shipping));
            tvTag.setTextColor(AppUtil.getColorId(mContext,R.color.blue));
            tvTag.setText("默认");
            Bitmap bitmap = BitmapUtil.convertViewToBitmap(inflate);//将布局文件转成bitmap
            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);//将其转成Drawable对象
            // These bounds, taken from the tag TextView's current width and height, set the size
            // at which the ImageSpan draws the tag.
            drawable.setBounds(0,0,tvTag.getWidth(),tvTag.getHeight());
            //将图片转成Span对象
            ImageSpan sizeImageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            //设置当前文本的span
            span.setSpan(sizeImageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvAddress.setText(span);
        }else {
            String street = "";
            if (!StringUtil.isEmpty(bean.getStreet()))
                street = bean.getStreet();
            // The parts are joined with no separators, so province, city, area, street and detail
            // run together as one string.
            String address = bean.getProvince() + bean.getCity() + bean.getArea() + street + bean.getDetailAddress();
            holder.tvAddress.setText(address);
        }

        holder.btnEdit.setOnClickListener(v -> {
            // Opens the edit screen with the bean bound to this row.
            ShippingAddressEditActivity.launch(mContext,bean);
        });

        holder.llShipping.setOnClickListener(v -> {
            if (AddOrderIMSActivity.class.getName().equals(whereForm) || ConfirmOrderPurchaseActivity.class.getName().equals(whereForm)
                    || ConfirmOrderSampleActivity.class.getName().equals(whereForm)){
                // The event carries the row's bean and a fixed second argument of 0, so RxBus
                // subscribers receive the chosen address.
                ShippingAddressEvent shippingAddressEvent = new ShippingAddressEvent(bean, 0);
                RxBus.getDefault().post(shippingAddressEvent);
            }
        });


    }

    @Override
    public int getSize() {
        // Gives the base adapter the number of address rows, which is the size of the list held
        // now.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.btnEdit)
        Button btnEdit;
        @Bind(R.id.llShipping)
        LinearLayout llShipping;

        ViewHolder(View itemView) {
            super(itemView);
            // For the base adapter's header and footer views, binding is skipped and every field
            // stays null. Only address rows get their views bound.
            if (itemView == mHeaderView)return;
            if (itemView == mFooterView)return;
            ButterKnife.bind(this, itemView);
        }
    }


    public void refreshData(List<UserAddressPage.PayloadBean.RecordsBean> list) {
        // Replaces the held list with the caller's list, and later calls to addData append to that
        // one, then redraws every row.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<UserAddressPage.PayloadBean.RecordsBean> data) {
        // Appends to the list object held now, which is shared with the caller, then redraws every
        // row.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public UserAddressPage.PayloadBean.RecordsBean getItem(int position){
        return mList.get(position);
    }
}
