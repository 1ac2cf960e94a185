/*
 * Shows the review timeline of an up-sample record as a vertical list of nodes. refreshData stores
 * the review body and its records together and redraws. onBindViewHolder writes each record's time
 * and text and styles the first node from the body's review state. The connector views above and
 * below a node are hidden at the two ends, so the line starts at the first row and stops at the
 * last.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.ArrayList;

/**
 * 说明：上样节点状态
 */
public class NodeStateUpSampleAdapter extends RecyclerView.Adapter<NodeStateUpSampleAdapter.ViewHolder> {

	private Context mContext;
	/**
	 * Read only for the first row. refreshData sets it together with mList, so while it is still
	 * null the list is empty and no row reaches that read.
	 */
	private UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean bean;
	private ArrayList<UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.RecordsBean> mList;
	private LayoutInflater inflater;

	public NodeStateUpSampleAdapter(Context context) {
		this.mContext = context;
		inflater = LayoutInflater.from(context);
		bean = null;
		mList = new ArrayList<>();
	}

	public UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.RecordsBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.RecordsBean bean = getItem(position);

		holder.tvTime.setText(bean.getCreateDate());
		holder.tvContent.setText(bean.getContent());

		// Every style is reset first because holders are recycled. Without the reset, a reused row
		// would keep the red icon, black text or hidden connector of the row it showed before.
		holder.header.setVisibility(View.VISIBLE);
		holder.footer.setVisibility(View.VISIBLE);

		holder.ivNode.setSelected(false);
		holder.tvContent.setTextColor(AppUtil.getColorId(mContext, R.color.gray_99));
		holder.ivNode.setBackgroundResource(R.drawable.icon_schedule_up_sample_blue);

		// Position 0 is checked before the last-row case, so a one-record list keeps its footer
		// visible. With 3 records, row 0 hides its header, row 2 hides its footer and row 1 shows
		// both.
		if (position == 0) {
			holder.header.setVisibility(View.INVISIBLE);
			if ("REVIEW_REJECTION".equals(this.bean.getReviewState())) {
				holder.ivNode.setBackgroundResource(R.drawable.icon_schedule_up_sample_red);
				holder.tvContent.setTextColor(AppUtil.getColorId(mContext, R.color.red_information));
			} else {
				holder.ivNode.setBackgroundResource(R.drawable.icon_schedule_up_sample_blue);
				holder.tvContent.setTextColor(AppUtil.getColorId(mContext, R.color.black));
			}
			holder.ivNode.setSelected(true);
			holder.footer.setVisibility(View.VISIBLE);

		} else if (position == mList.size() - 1) {
			holder.footer.setVisibility(View.INVISIBLE);
			holder.header.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_node_state_up_sample, parent, false));
	}

	public void refreshData(UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean bean) {
		this.bean = bean;
		mList = bean.getRecords();
		notifyDataSetChanged();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.header)
		View header;
		@Bind(R.id.footer)
		View footer;
		@Bind(R.id.tvTime)
		TextView tvTime;
		@Bind(R.id.tvContent)
		TextView tvContent;
		@Bind(R.id.ivNode)
		ImageView ivNode;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
