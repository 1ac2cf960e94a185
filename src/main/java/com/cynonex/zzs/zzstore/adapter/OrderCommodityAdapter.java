/*
 * Shows the commodities of an order being built as list rows and lets the user edit, delete or
 * split each one into specs. onBindViewHolder fills a row from its CommodityInfo and records the
 * row index on it. Unless specs are turned off with setNoSpec, it also wires a row click that
 * opens an attribute popup whose save and delete buttons write back into the shared list and call
 * the AddOrderPresenter. Outside advance mode, the bottom bar shows the charge way, counts how
 * many units still lack a spec and sets each info's submit flag from that. setPresenter must be
 * called before the popup is used, because delete always calls the presenter.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.AddOrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySpecEvent;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderCommodityAdapter extends RecyclerView.Adapter<OrderCommodityAdapter.ViewHolder> {
	private ArrayList<CommodityInfo> mList;
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * In advance mode the bottom bar is hidden and the popup skips both the presenter spec call
	 * and the quantity floor; refreshData can change this mode.
	 */
	private boolean isAdvance;
	private AttrPopupWindows popupWindows;
	/**
	 * When true, no click handlers are attached, and the spec tips and submit flag are left as
	 * they were.
	 */
	private boolean isNoSpec;
	private AddOrderPresenter presenter;

	public OrderCommodityAdapter(Context context, ArrayList<CommodityInfo> list, boolean isAdvance) {
		this.mContext = context;
		this.mList = list;
		this.isAdvance = isAdvance;
		inflater = LayoutInflater.from(context);
	}

	public void addData(CommodityInfo info) {
		mList.add(info);
		notifyDataSetChanged();
	}

	public void addData(List<CommodityInfo> list) {
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public ArrayList<CommodityInfo> getData() {
		return mList;
	}

	public CommodityInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@SuppressLint("CheckResult")
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// setPosition writes the row index into the info itself, and it is written again just
		// before the spec screen is launched.
		final CommodityInfo info = getItem(position);
		info.setPosition(position);
		String name = info.getTitle();
		// Titles longer than 20 characters are cut: a 25-character title shows its first 20
		// characters plus "...", while an empty or null title is passed through unchanged.
		if (!StringUtil.isEmpty(info.getTitle()) && info.getTitle().length() > 20) {
			name = info.getTitle().substring(0, 20) + "...";
		}
		holder.tvName.setText(name);
		holder.tvNum.setText("×" + info.getNum());
		holder.tvAttribute.setText(StringUtil.isEmpty(info.getPropertysName()) ? "" : info.getPropertysName());
		holder.tvUnitPrice.setText(info.getIsDiscussOrPrice());
		GlideApp.with(mContext).load(info.getImage()).placeholder(R.mipmap.bg_default).centerCrop().into(holder.ivDetail);
		if (!isNoSpec) {
			RxView.clicks(holder.llItem).subscribe(s -> {
				popupWindows = new AttrPopupWindows(mContext);
				popupWindows.setCommodityInfo(info);
				popupWindows.setRightOnClick("保存商品", v -> {
					// Outside advance mode, lowering the popup quantity below the stored one
					// passes the row's current specs to the presenter before the edited info
					// replaces the row.
					if (!isAdvance && popupWindows.getNum() < info.getNum()) {
						presenter.optSpec(new CommoditySpecEvent(position, info.getCommoditySpecInfos()), isAdvance, mList);
					}
					CommodityInfo commodityInfo = popupWindows.getCommodityInfo();
					// Only a non-null edited info replaces the row; otherwise the popup stays
					// open.
					if (commodityInfo != null) {
						mList.set(position, commodityInfo);
						notifyDataSetChanged();
						popupWindows.dismiss();
						AppUtil.hideSoftInput(mContext);
					}
				});
				popupWindows.setLeftOnClick("删除", v -> {
					// Removes the item by object, then hands the reduced list to the presenter
					// before refreshing.
					mList.remove(info);
					presenter.setMen(mList);
					notifyDataSetChanged();
					popupWindows.dismiss();
					AppUtil.hideSoftInput(mContext);
				});
				if (!isAdvance) {
					// the quantity may not drop below the sum of the spec quantities already entered
					popupWindows.setIncreaseInterface(num -> {
						int numSpec = 0;
						List<CommoditySpecInfo> infoList = info.getCommoditySpecInfos();
						if (infoList != null) {
							for (CommoditySpecInfo specInfo : infoList) {
								numSpec += specInfo.getNum();
							}
						}
						// Example: specs of 3 and 4 give numSpec 7, so asking for 5 shows the
						// toast and returns 7, while asking for 9 returns 9.
						if (num - numSpec < 0 || num < numSpec) {
							Toast.makeText(mContext, "请先删除不需要的规格值再减少商品数量", Toast.LENGTH_SHORT).show();
							return numSpec;
						}
						return num;
					});
				}
				popupWindows.showAtLocation(holder.llItem);
			});
		}

		// A charge way of 1 or advance mode hides the bottom bar, so no spec clicks, tips or
		// submit flag are set for that row.
		if (isAdvance || info.getChargeWay() == 1) {
			holder.llBottom.setVisibility(View.GONE);
		} else {
			holder.llBottom.setVisibility(View.VISIBLE);
			if (!isNoSpec) {
				// Both the bar and the tip open the spec screen, and throttleFirst drops repeat
				// taps within one second.
				RxView.clicks(holder.llBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> {
					info.setPosition(position);
					CommoditySpecActivity.launch(mContext, info);
				});
				RxView.clicks(holder.llSpecTips).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> {
					info.setPosition(position);
					CommoditySpecActivity.launch(mContext, info);
				});
				if (info.getCommoditySpecInfos() != null && info.getChargeWay() != 1) {
					int num = 0;
					List<CommoditySpecInfo> list = info.getCommoditySpecInfos();
					for (CommoditySpecInfo specInfo : list) {
						num += specInfo.getNum();
					}
					// Example: quantity 10 with specs of 3 and 4 leaves noSpecNum 3, so the tip
					// shows 3 and the info cannot be submitted; specs summing to 10 or more hide
					// the tip and allow submit.
					int noSpecNum = info.getNum() - num;
					if (noSpecNum > 0) {
						info.setCanSubmit(false);
						holder.llSpecTips.setVisibility(View.VISIBLE);
						holder.tvSpecTips.setText("还剩余" + noSpecNum + "个规格未填写");
					} else {
						info.setCanSubmit(true);
						holder.llSpecTips.setVisibility(View.GONE);
					}
				} else {
					// A commodity with no spec list counts as complete.
					info.setCanSubmit(true);
					holder.llSpecTips.setVisibility(View.GONE);
				}
			}
			holder.tvBottomTitle.setText(AppUtil.getChargeWay(info.getChargeWay()));
			holder.tvBottomValue.setText(info.getBottomValue());
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row uses the same layout, whatever the viewType.
		return new ViewHolder(inflater.inflate(R.layout.item_advance_commodity, parent, false));
	}

	/**
	 * Replaces the list reference rather than copying it, and can switch advance mode.
	 */
	public void refreshData(ArrayList<CommodityInfo> list, boolean isAdvance) {
		this.isAdvance = isAdvance;
		this.mList = list;
		notifyDataSetChanged();
	}

	public void setNoSpec(boolean noSpec) {
		isNoSpec = noSpec;
	}

	public void setPresenter(AddOrderPresenter presenter) {
		this.presenter = presenter;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.llItem)
		LinearLayout llItem;
		@Bind(R.id.ivDetail)
		ImageView ivDetail;
		@Bind(R.id.tvName)
		TextView tvName;
		@Bind(R.id.tvUnitPrice)
		TextView tvUnitPrice;
		@Bind(R.id.tvNum)
		TextView tvNum;
		@Bind(R.id.tvAttribute)
		TextView tvAttribute;
		@Bind(R.id.llBottom)
		LinearLayout llBottom;
		@Bind(R.id.tvBottomTitle)
		TextView tvBottomTitle;
		@Bind(R.id.tvBottomValue)
		TextView tvBottomValue;
		@Bind(R.id.llSpecTips)
		LinearLayout llSpecTips;
		@Bind(R.id.tvSpecTips)
		TextView tvSpecTips;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
