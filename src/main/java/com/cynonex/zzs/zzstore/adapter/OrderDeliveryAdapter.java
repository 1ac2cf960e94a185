/*
 * Lists delivery details as title/value rows and lets rows marked as phone numbers place a call. A
 * click on a phone row saves its value in the shared phone field and asks MPermissionHelper for
 * the phone permission, with this adapter as the listener. onSucceed then dials the saved number,
 * and onFailed shows a toast when the call permission is refused.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.OrderDeliveryInfo;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class OrderDeliveryAdapter extends RecyclerView.Adapter<OrderDeliveryAdapter.ViewHolder> implements MPermissionHelper.MPermissionListener {
	private List<OrderDeliveryInfo> mList;
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Holds the number of the last phone row clicked; onSucceed reads it later, so a second click
	 * before the permission result replaces it.
	 */
	private String phone;

	public OrderDeliveryAdapter(Context context, List<OrderDeliveryInfo> list) {
		this.mContext = context;
		this.mList = list;
		inflater = LayoutInflater.from(context);
	}

	public OrderDeliveryInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		OrderDeliveryInfo info = getItem(position);
		holder.iivDelivery.setLeftText(info.getTitle());
		holder.iivDelivery.setRightText(info.getValue());
		if (info.isPhone()) {
			holder.iivDelivery.setRightTextDrawable(mContext.getResources().getDrawable(R.mipmap.ic_service_phone));
			holder.iivDelivery.setOnClickListener(v -> {
				phone = info.getValue();
				MPermissionHelper.initPhonePermission(mContext, this);
			});
		} else {
			// Clearing the listener matters because holders are reused, and a recycled phone row
			// would otherwise keep its dialing click.
			holder.iivDelivery.setOnClickListener(null);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_order_delivery, parent, false));
	}

	@Override
	public void onFailed(List<String> permissions) {
		for (String permission : permissions) {
			if (Manifest.permission.CALL_PHONE.equals(permission)) {
				Toast.makeText(mContext, R.string.no_permissions, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onSucceed(List<String> permissions) {
		for (String permission : permissions) {
			if (Manifest.permission.CALL_PHONE.equals(permission)) {
				// Builds the URI as "tel:" plus the saved row value; the new-task flag lets the
				// call start from a context that is not an activity.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The permission is checked again right before the call starts.
				if (android.support.v4.content.ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					mContext.startActivity(intent);
				}
			}
		}
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iivDelivery)
		ItemInfoView iivDelivery;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Replaces the list reference and redraws every row.
	 */
	public void refreshData(List<OrderDeliveryInfo> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}
}
