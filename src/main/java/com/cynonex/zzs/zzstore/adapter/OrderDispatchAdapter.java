/*
 * Shows one card per shipment package of an order in a RecyclerView, built on the project's
 * RecyclerViewAdapter base. That base gets the layout and holder through getLayoutId and
 * getViewHolder, then calls handlerViewHolder to fill each card. For each package the title counts
 * its products, a TableLayout lays out product images four to a row, and a LinearLayout gets one
 * ItemInfoView per logistics entry. Express entries show a tracking number that copies to the
 * clipboard on click; other entries show a distributor name with a phone action wired through
 * MPermissionHelper. The list passed in is held by reference, so addData writes into the caller's
 * list.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderDispatchAdapter extends RecyclerViewAdapter<OrderDispatchAdapter.ViewHolder> {

    /**
     * Holds the list given to the constructor or to refreshData; getSize reports its size to the
     * base adapter.
     */
    private List<OrderPatchInfo> mList;

    public OrderDispatchAdapter(Context mContext, ArrayList<OrderPatchInfo> mList) {
        super(mContext);
        this.mList = mList;
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId(ViewGroup viewGroup, int viewType) {
        return R.layout.item_order_dispatch;
    }

    @Override
    public void handlerViewHolder(ViewHolder holder, int position) {
        OrderPatchInfo bean = getItem(position);
        // Packages are numbered from 1: position 0 with 3 products reads 包裹1(3件商品).
        holder.tvTitle.setText("包裹" + (position + 1) + "(" + bean.getProductBeans().size() + "件商品)");
        ArrayList<OrderPatchInfo.LogisticsBean> logisticsBeans = bean.getLogisticsBeans();
        // Only the first logistics entry decides the type text. When there is no entry, tvType is
        // cleared.
        if (logisticsBeans != null && logisticsBeans.size() > 0) {
            OrderPatchInfo.LogisticsBean logisticsBean = bean.getLogisticsBeans().get(0);
            // Express carriers show their carrier name; any other logistics value shows the fixed
            // 同城配送 label.
            if ("EXPRESS".equals(logisticsBean.getLogistics()) || "EXPRESS_DELIVERY".equals(logisticsBean.getLogistics())) {
                holder.tvType.setText(logisticsBean.getLogisticsName());
            } else {
                holder.tvType.setText("同城配送");
            }

        } else {
            holder.tvType.setText("");
        }
        // Holders are recycled, so the previous package's image rows are removed before this
        // package's images are added.
        holder.tableLayout.removeAllViews();
        TableRow tableRow = new TableRow(mContext);
        for (int i = 0; i < bean.getProductBeans().size(); i++) {
            OrderPatchInfo.ProductBean productBean = bean.getProductBeans().get(i);
            // four images per table row
            int position1 = i % 4;

            // A new row starts at every fourth image and is attached to the table right away; the
            // following images join it after it is already in the table. With 6 products, rows are
            // made at i=0 and i=4 and hold 4 and 2 images.
            if (position1 == 0) {
                tableRow = new TableRow(mContext);
            }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_order_dispatch_image, null);
            RoundImageView ivGoods = inflate.findViewById(R.id.imageView);
            // Glide loads each picture resized to 300x300 pixels and shows bg_default until it
            // arrives.
            GlideApp.with(mContext)
                    .load(productBean.getPicUrl())
                    .placeholder(R.mipmap.bg_default)
                    .override(300, 300)
                    .into(ivGoods);
            tableRow.addView(inflate);
            if (position1 == 0) {
                holder.tableLayout.addView(tableRow);
            }
        }
        // Cleared for the same recycling reason as the table; the loop condition also skips the
        // loop when logisticsBeans is null.
        holder.llRow.removeAllViews();
        for (int j = 0; logisticsBeans != null && j < logisticsBeans.size(); j++) {
            OrderPatchInfo.LogisticsBean logisticsBean = bean.getLogisticsBeans().get(j);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_info, null);
            ItemInfoView viewById = view.findViewById(R.id.iiv);
            // Express entry: labelled 单号 with a 1-based index. Clicking it copies the entry's
            // information text to the clipboard and shows a toast.
            if ("EXPRESS".equals(logisticsBean.getLogistics()) || "EXPRESS_DELIVERY".equals(logisticsBean.getLogistics())) {
                viewById.setIconDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_distribution_numbers));
                viewById.setLeftText("单号" + (j + 1));
                viewById.setRightText(logisticsBean.getInformation());
                viewById.setRightTextColor(AppUtil.getColorId(mContext, R.color.black));
                viewById.setRightTextDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_copy));
                viewById.setOnClickListener(v -> {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", logisticsBean.getInformation()));
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                });
            } else {
                // Non-express entry: shows the logistics name and information with a phone icon.
                viewById.setIconDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_distribution_distributor));
                viewById.setLeftText(logisticsBean.getLogisticsName());
                viewById.setRightText(logisticsBean.getInformation());
                viewById.setRightTextDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_customer_phone));
                viewById.setRightTextColor(AppUtil.getColorId(mContext, R.color.black));
                // The cast requires the adapter's context to be a BaseActivity; otherwise binding
                // throws ClassCastException. On success the listener dials the number from the
                // hot_line string resource. It starts the call only after confirming CALL_PHONE is
                // granted, and onFailed does nothing.
                MPermissionHelper.initCall((BaseActivity) mContext, new MPermissionHelper.MPermissionListener() {
                    @Override
                    public void onSucceed(List<String> list) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(mContext.getString(R.string.hot_line)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        int hasPermission = ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.CALL_PHONE);
                        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed(List<String> list) {

                    }
                }, viewById);
            }
            holder.llRow.addView(viewById);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tableLayout)
        TableLayout tableLayout;
        @Bind(R.id.llRow)
        LinearLayout llRow;

        ViewHolder(View itemView) {
            super(itemView);
            // Header and footer views skip ButterKnife binding, which leaves the four fields null
            // for them.
            if (itemView == mHeaderView) {
                return;
            }

            if (itemView == mFooterView) {
                return;
            }
            ButterKnife.bind(this,itemView);
        }
    }

    public OrderPatchInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    /**
     * Replaces the held list with the given one and redraws every item.
     */
    public void refreshData(List<OrderPatchInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the currently held list, which is the same object the caller passed in, then
     * redraws everything.
     */
    public void addData(List<OrderPatchInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
