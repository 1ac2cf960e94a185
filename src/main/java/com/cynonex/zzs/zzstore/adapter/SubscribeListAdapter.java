/*
 * Lists booked orders grouped under date rows, built on PinnedHeaderAdapter. That base class
 * provides mContext, mHeaderView and mFooterView, and declares the getLayoutId, getViewHolder,
 * handlerViewHolder and getSize hooks overridden here. Each OrderListInfo is either a date row,
 * flagged by isShowCreateDate and reported as a pinned position, or an order row showing client,
 * time, description and a phone button. addData appends a page and refreshData replaces the list,
 * and both redraw everything. The phone button leads through a confirm dialog and a CALL_PHONE
 * permission request to a direct call.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.PinnedHeaderAdapter;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

/**
 * 预订单列表 适配器
 */
public class SubscribeListAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so addData appends to the caller's list as well.
     */
    private List<OrderListInfo> mList;

    public SubscribeListAdapter( Context context, List<OrderListInfo> list ) {
        super( context );
        this.mList = list;
    }

    /**
     * 添加数据源
     * @param orderList 数据
     */
    public void addData( List<OrderListInfo> orderList ) {
        // When both lists are non-empty and the first incoming entry has the same create date as
        // the last loaded one, that incoming entry is removed before appending. For example, if
        // the last loaded date is D and the new page starts with D, the page loses its first
        // entry. The incoming list itself is modified.
        if (mList != null && mList.size() > 0 && orderList != null && orderList.size() > 0) {
            if (mList.get( mList.size() - 1 ).getCreateDate().equals( orderList.get( 0 ).getCreateDate() )) {
                orderList.remove( 0 );
            }
        }
        mList.addAll( orderList );
        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     * @param position 位置
     */
    public OrderListInfo getItem( int position ) {
        return mList.get( position );
    }

    @Override
    public int getItemViewType( int position ) {
        // The header test runs before the footer test, so with both views set, position 0 is the
        // header. List entries are looked up at the same position.
        if (mHeaderView != null && position == 0) {
            // header
            return 0;
        } else if (mFooterView != null && position == getItemCount() - 1) {
            // footer
            return 1;
        } else if (mList.get( position ).isShowCreateDate()){
            // date row
            return 3;
        } else {
            // order row
            return 2;
        }
    }

    @Override
    protected int getLayoutId( ViewGroup parent, int viewType ) {
        // Only date rows get their own layout; every other type, header and footer included, maps
        // to the order-row layout here.
        if (viewType == 3) {
            return R.layout.item_order_list_time;
        }
        return R.layout.item_subscribe_list;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder( View view, int viewType ) {
        // Must agree with getLayoutId: type 3 gets a TimeHolder for the time layout, and every
        // other type gets a ContentHolder.
        if (viewType == 3) {
            return new TimeHolder( view );
        }
        return new ContentHolder( view );
    }

    @Override
    public void handlerViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // Header and footer types 0 and 1 match neither branch, so they are left as inflated.
        if (getItemViewType( position ) == 3) {
            final TimeHolder mTimeHolder = (TimeHolder) holder;
            final OrderListInfo orderListInfo = getItem( position );
            mTimeHolder.tvCalendar.setText(orderListInfo.getCreateDate());
        } else if (getItemViewType( position ) == 2) {
            final ContentHolder mContentHolder = (ContentHolder) holder;
            final OrderListInfo subscribeItem = getItem( position );
            mContentHolder.tvClient.setText(subscribeItem.getClient());
            // A missing time or description shows 暂无 instead of an empty field.
            mContentHolder.tvTime.setText(StringUtil.isEmpty(subscribeItem.getCreateDateAll())
                    ? "暂无" : subscribeItem.getCreateDateAll());
            mContentHolder.tvDescription.setText(!StringUtil.isEmpty(subscribeItem.getDescription())
                    ? subscribeItem.getDescription() : "暂无");
            // Each bind sets a fresh listener that captures this row's item, replacing any
            // listener a recycled view still holds.
            mContentHolder.ivPhone.setOnClickListener(s-> {
                SelfDialog selfDialog = new SelfDialog(mContext);
                selfDialog.setMessage(subscribeItem.getPhone(), false);
                selfDialog.setYesTextColor(R.color.blue);
                selfDialog.setNoTextColor(R.color.blue);
                selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                selfDialog.setYesOnclickListener("呼叫", ()-> {
                    // The dialog closes before the permission request, and the call starts only
                    // from onSucceed; a denial shows the no_permissions toast.
                    selfDialog.dismiss();
                    MPermissionHelper.initPhonePermission(mContext, new MPermissionHelper.MPermissionListener() {
                        @Override
                        public void onFailed(List<String> deniedPermissions) {
                            for (String permission : deniedPermissions) {
                                if (Manifest.permission.CALL_PHONE.equals(permission)) {
                                    Toast.makeText(mContext, R.string.no_permissions, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onSucceed(List<String> grantedPermissions) {
                            for (String permission : grantedPermissions) {
                                if (Manifest.permission.CALL_PHONE.equals(permission)) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + subscribeItem.getPhone()));
                                    // NEW_TASK lets startActivity work from a Context that is not
                                    // an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Rechecks the permission just before dialing, since starting
                                    // ACTION_CALL without CALL_PHONE granted throws a
                                    // SecurityException.
                                    int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                                            Manifest.permission.CALL_PHONE);
                                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                });
                selfDialog.show();
            });
        }
    }

    @Override
    public boolean isPinnedPosition( int position ) {
        // Date rows are the positions reported to the base adapter as pinned.
        return getItemViewType( position ) == 3;
    }

    public void refreshData( List<OrderListInfo> list ) {
        // Replaces the reference instead of copying, so later addData calls append to the caller's
        // new list.
        mList = list;
        notifyDataSetChanged();
    }

    class TimeHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvCalendar)
        TextView tvCalendar;

        TimeHolder( View itemView ) {
            super( itemView );
            // Header and footer views can reach this holder class. Binding is skipped for them,
            // because findRequiredView fails on any bound id the view lacks.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            ButterKnife.bind( this, itemView );
        }

    }

    class ContentHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvClient)
        TextView tvClient;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvDescription)
        TextView tvDescription;
        @Bind(R.id.ivPhone)
        ImageView ivPhone;

        ContentHolder( View itemView ) {
            super( itemView );
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            ButterKnife.bind( this, itemView );
        }

    }

}
