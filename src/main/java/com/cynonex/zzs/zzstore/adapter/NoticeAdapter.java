/*
 * Lists the user's notices and turns a tap on one into navigation to the matching page. Rows come
 * from a list held by reference: the constructor and refreshData replace it, and addData appends
 * to it. The base RecyclerViewAdapter uses getLayoutId and getViewHolder to build rows and calls
 * handlerViewHolder for each one. handlerViewHolder fills title, content and time, picks a badge
 * from the notice tag and routes clicks by the notice type.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.data.model.Notice;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.List;

public class NoticeAdapter extends RecyclerViewAdapter<NoticeAdapter.ViewHolder> {

	private List<Notice.PayloadBean.RecordsBean> mList;

	public NoticeAdapter(Context mContext, List<Notice.PayloadBean.RecordsBean> list) {
		super(mContext);
		this.mList = list;
	}

	/**
	 * Appends into the list object last passed to the constructor or refreshData, so that caller's
	 * list grows too. A null argument makes addAll throw.
	 */
	public void addData(List<Notice.PayloadBean.RecordsBean> list) {
		this.mList.addAll(list);
		notifyDataSetChanged();
	}

	public Notice.PayloadBean.RecordsBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	protected int getLayoutId(ViewGroup parent, int viewType) {
		return R.layout.item_notice;
	}

	@Override
	protected ViewHolder getViewHolder(View itemView, int viewType) {
		return new ViewHolder(itemView);
	}

	@SuppressLint("CheckResult")
	@Override
	public void handlerViewHolder(ViewHolder holder, int position) {
		final Notice.PayloadBean.RecordsBean record = getItem(position);
		holder.tvTitle.setText(record.getSubject());
		holder.tvContent.setText(record.getContent());
		// The type is read at tap time from the record captured at bind time. A type that matches
		// none of the branches does nothing.
		RxView.clicks(holder.llItem).subscribe(o -> {
			// 按消息类型跳转到对应页面
			if ("PUSH_APPREDPACKAGE".equals(record.getType())) {
				EnvelopeDetailActivity.launch(mContext, record.getParameter());
			} else if ("AUTO_PUSH_NEWS".equals(record.getType())) {
				// News opens only when StringUtil.isEmpty(url) is false, and the subject becomes the page
				// title.
				if (!StringUtil.isEmpty(record.getUrl())) {
					WebViewActivity.launch(mContext, record.getSubject(), record.getUrl());
				}
			} else if ("TAKE_ORDER".equals(record.getType()) || "END_AFTER_SALE".equals(record.getType())) {
				// Measure details open only for serviceId 2. A null id or any other id opens the
				// IMS details; for example, serviceId 5 goes to OrderDetailIMSActivity.
				Long serviceId = record.getServiceId();
				if (serviceId != null && serviceId == 2) {
					OrderDetailMeasureActivity.launch(mContext, record.getParameter(), false);
				} else {
					OrderDetailIMSActivity.launch(mContext, record.getParameter(), false);
				}
			} else if ("PEAS_ACCOUNT".equals(record.getType())) {
				MyLegumesActivity.launch(mContext);
			} else if ("SALESORDER_DELIVERY".equals(record.getType())) {
				// These three types pass the service id as a String built by concatenation, not
				// the parameter field used by the branches above.
				OrderDetailPurchaseActivity.launch(mContext, "" + record.getServiceId());
			} else if ("NEW_DISTRIBUTION_OFFLINE_ORDER".equals(record.getType())) {
				OrderDetailStoreActivity.launch(mContext, "" + record.getServiceId());
			} else if ("ESTIMATEDSHIPPING".equals(record.getType())) {
				OrderDetailPurchaseActivity.launch(mContext, "" + record.getServiceId());
			} else if ("DISTRIBUTION_PRODUCT_INVALID".equals(record.getType())) {
				LoseGoodActivity.launch(mContext);
			}
		});

		// The tag only sets the badge. An unlisted tag hides the badge.
		holder.tvTip.setVisibility(View.VISIBLE);
		// Visibility is turned back on before the checks because a recycled row may have hidden
		// its badge. SYSTEM and ORDER share the blue 平台 badge, and INVISIBLE keeps the badge's
		// space in the layout.
		if ("SYSTEM".equals(record.getTag()) || "ORDER".equals(record.getTag())) {
			holder.tvTip.setText("平台");
			holder.tvTip.setBackgroundResource(R.drawable.bg_radius_blue);
		} else if ("PUSH_APPREDPACKAGE".equals(record.getTag())) {
			holder.tvTip.setText("红包");
			holder.tvTip.setBackgroundResource(R.drawable.bg_radius_red_envelope);
		} else if ("ACTIVITY".equals(record.getTag())) {
			holder.tvTip.setText("活动");
			holder.tvTip.setBackgroundResource(R.drawable.bg_radius_blue);
		} else {
			holder.tvTip.setText("");
			holder.tvTip.setVisibility(View.INVISIBLE);
		}
		holder.tvTime.setText(record.getCreateDate());
	}

	/**
	 * Swaps in the caller's list as it is and redraws everything; later addData calls append into
	 * this same list.
	 */
	public void refreshData(List<Notice.PayloadBean.RecordsBean> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getSize() {
		return mList.size();
	}

	/**
	 * Holders built for the base class's header or footer view skip binding, so every view field
	 * in them stays null and must not be read.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.tvTip)
		TextView tvTip;
		@Bind(R.id.tvTitle)
		TextView tvTitle;
		@Bind(R.id.tvTime)
		TextView tvTime;
		@Bind(R.id.tvContent)
		TextView tvContent;
		@Bind(R.id.llItem)
		LinearLayout llItem;
		@Bind(R.id.ivRight)
		ImageView ivRight;

		ViewHolder(View itemView) {
			super(itemView);
			if (itemView == mFooterView) return;
			if (itemView == mHeaderView) return;
			ButterKnife.bind(this, itemView);
		}
	}
}
