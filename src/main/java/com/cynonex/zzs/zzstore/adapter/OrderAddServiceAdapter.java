/*
 * Shows the goods or service items chosen for an order and lets the user edit each one's remark,
 * change it in an attribute popup, or delete it. Rows are bound from a list of CommodityInfo, and
 * remark typing writes straight back into each item. Save and delete change the list and announce
 * it with an AllCommodityEvent on RxBus. serviceType only decides whether the delete dialog says
 * 商品 or 服务项, and setItemClick can switch the popup off.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 说明：添加的服务列表
 */
public class OrderAddServiceAdapter extends RecyclerView.Adapter<OrderAddServiceAdapter.ViewHolder> {

	private Context mContext;
	private ArrayList<CommodityInfo> mList;
	private LayoutInflater inflater;
	private String serviceType;    // 服务类型
	/**
	 * Checked on each tap rather than at bind time, so setItemClick also affects rows already on
	 * screen.
	 */
	private boolean isItemClick = true;

	public OrderAddServiceAdapter(Context context, ArrayList<CommodityInfo> list, String serviceType) {
		this.mContext = context;
		this.mList = list;
		inflater = LayoutInflater.from(context);
		this.serviceType = serviceType;
	}

	public ArrayList<CommodityInfo> getData() {
		return mList;
	}

	public CommodityInfo getItem(int position) {
		return mList.get(position);
	}

	public void refreshData(ArrayList<CommodityInfo> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@SuppressLint("CheckResult")
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CommodityInfo bean = getItem(position);
		holder.tvTitle.setText(bean.getTitle());

		// For example, price 80 with unit 次 gives "80/次" before it is passed to getSymbolMoney.
		String price = bean.getPrice() + "/" + bean.getChargeUnitName();
		holder.tvUnitPrice.setText(AppUtil.getSymbolMoney(price));
		holder.tvDescription.setText(bean.getProductItemBean().getSkuValStr());

		// The old row's watcher is disposed before setText. Otherwise, filling in this row's
		// remark would fire that watcher and write the text into the item the holder showed
		// before.
		if (holder.remarkDisposable != null) holder.remarkDisposable.dispose();
		holder.etRemark.setText(bean.getRemark());

		StringBuffer stringBuffer = new StringBuffer();
		// A null or 1 charge way shows count and unit, so 3 and 次 give "3次". Any other way shows
		// the per-set amount times the set count, so 2, 小时 and 3 give "2小时*3套".
		if (bean.getChargeWay() == null || bean.getChargeWay() == 1) {
			stringBuffer.append(bean.getNum())
				.append(bean.getChargeUnitName());
		} else {
			stringBuffer.append(bean.getChargeWayNum())
				.append(bean.getChargeUnitName())
				.append("*")
				.append(bean.getNum())
				.append("套");
		}
		holder.tvNum.setText(stringBuffer.toString());

		holder.tvSubtotalGoods.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(bean.getCountPrice())));

		RxView.clicks(holder.llBottom).subscribe(o -> {
			holder.etRemark.requestFocus();
			// mContext must be an Activity here; otherwise the cast throws.
			AppUtil.switchKeyBoard((Activity) mContext);
		});

		// RxTextView emits the current text on subscribe, so a 12-character remark shows "12/50字"
		// right away. Every later edit is copied into the item.
		holder.remarkDisposable = RxTextView.textChanges(holder.etRemark).subscribe(obj -> {
			String text = obj.toString();
			holder.tvRemarkTips.setText(text.length() + "/50字");
			bean.setRemark(text);
		});

		// Only the first tap in any one-second window is handled, so a double tap opens one popup.
		RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
			if (!isItemClick) return;
			AttrPopupWindows windows = new AttrPopupWindows(mContext);
			windows.setCommodityInfo(bean);
			windows.setRightOnClick("保存", view -> {
					CommodityInfo info = windows.getCommodityInfo();
					if (info != null) {
						// Uses the position captured when the row was bound and puts what the
						// popup returns at that spot. A null result leaves the popup open.
						mList.set(position, info);
						AppUtil.hideSoftInput(mContext);
						RxBus.getDefault().post(new AllCommodityEvent(mList, 3));
						windows.dismiss();
					}
				}
			);
			windows.setLeftOnClick("删除", view -> {
				SelfDialog dialog = new SelfDialog(mContext);
				dialog.setTitle("删除" + ("P_SALESORDER".equals(serviceType) ? "商品" : "服务项"));
				dialog.setMessage(
					"是否删除该" + ("P_SALESORDER".equals(serviceType) ? "商品" : "服务项"),
					false
				);
				dialog.setYesTextColor(R.color.red);
				dialog.setYesOnclickListener("删除", () -> {
					// Removes the item by object, not by position, then posts the shorter list.
					// Neither save nor delete calls a notify method on this adapter.
					mList.remove(bean);
					RxBus.getDefault().post(new AllCommodityEvent(mList, 3));
					dialog.dismiss();
					windows.dismiss();
				});
				dialog.setNoOnclickListener("取消", () -> {
					dialog.dismiss();
				});
				dialog.show();
			});
			windows.showAtLocation(holder.llItem);
		});
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_order_add_service, parent, false));
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tvTitle)
		TextView tvTitle;
		@Bind(R.id.tvUnitPrice)
		TextView tvUnitPrice;
		@Bind(R.id.tvDescription)
		TextView tvDescription;
		@Bind(R.id.tvNum)
		TextView tvNum;
		@Bind(R.id.tvSubtotalGoods)
		TextView tvSubtotalGoods;
		@Bind(R.id.etRemark)
		EditText etRemark;
		@Bind(R.id.tvRemarkTips)
		TextView tvRemarkTips;
		@Bind(R.id.llBottom)
		LinearLayout llBottom;
		@Bind(R.id.llItem)
		LinearLayout llItem;
		Disposable remarkDisposable;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public void setItemClick(boolean itemClick) {
		this.isItemClick = itemClick;
	}
}
