/*
 * Shows a list of image URLs as rounded thumbnails and opens a full picture browser on tap. Each
 * bound row loads its URL as a bitmap at 300 by 300 with a default placeholder. A tap wraps every
 * URL in the list into picture info objects and launches the browser at the tapped index.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderDetailStoreAdapter extends RecyclerView.Adapter<OrderDetailStoreAdapter.ViewHolder> {
	private List<String> mList;
	private Context mContext;
	private LayoutInflater inflater;

	public OrderDetailStoreAdapter(Context context, ArrayList<String> list) {
		this.mContext = context;
		this.mList = list;
		inflater = LayoutInflater.from(context);
	}

	public void addData(List<String> list) {
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public List<String> getData() {
		return mList;
	}

	public String getItem(int position) {
		return mList.get(position);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Builds a fresh list on each call, with one info per URL in the same order, so browser
	 * indexes match adapter positions.
	 */
	public ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> getPicInfos() {
		ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> list = new ArrayList<>();
		for (String str : mList) {
			BrowsePicturesActivity.BrowsePicturesInfo browsePicturesInfo = new BrowsePicturesActivity.BrowsePicturesInfo();
			browsePicturesInfo.setPicUrl(str);
			list.add(browsePicturesInfo);
		}
		return list;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		GlideApp.with(mContext).asBitmap().load(getItem(position)).placeholder(R.mipmap.bg_default).override(300, 300).into(holder.ivImage);
		// The picture list is built at tap time, so it reflects data added after the row was
		// bound.
		holder.ivImage.setOnClickListener(view -> BrowsePicturesActivity.launch(mContext, getPicInfos(), position, false));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_order_detail_store, parent, false));
	}

	/**
	 * Swaps in the given list, and later addData calls add to that list itself.
	 */
	public void refreshData(List<String> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.ivImage)
		RoundImageView ivImage;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
