/*
 * Lists activity banners in a RecyclerView, each with a rounded image and a status badge, and
 * opens the activity's detail screen on tap. Glide loads each picture as a bitmap, and BitmapUtil
 * rounds its corners before it is shown. The badge icon is chosen from the item's status.
 * refreshData swaps in a new list and redraws everything, and getData returns the list in use.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.ActivityList;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {

    private Context mContext;
    private List<ActivityList.PayloadBean> mList;
    private LayoutInflater inflater;

    public ActivityListAdapter(Context mContext, List<ActivityList.PayloadBean> list) {
        this.mContext = mContext;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ActivityList.PayloadBean item = getItem(position);
        // The placeholder shows until the load finishes; override gives Glide a fixed 600 by 600
        // target size instead of the view's measured size.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getActPic())
                .placeholder(R.mipmap.bg_default)
                .override(600, 600)
                .into(new BitmapImageViewTarget(holder.ivImage) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // onResourceReady is overridden so the rounded copy, made with corner
                        // value 10, replaces the plain bitmap that the default target would set.
                        holder.ivImage.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitmap, 10.0F));
                    }
                });
        // Status 1 and status 0 each pick a badge icon; any other status leaves the badge as it
        // was.
        switch (item.getStatus()) {
            case 1:
                holder.ivActivityIng.setImageResource(R.mipmap.icon_activity_ing);
                break;
            case 0:
                holder.ivActivityIng.setImageResource(R.mipmap.icon_activity_soon);
                break;

        }
        // The lambda keeps the item bound here, so a tap opens the detail for the id shown in that
        // row.
        holder.itemView.setOnClickListener(view -> ActivityDetailActivity.launch(mContext, item.getId()));
    }

    public List<ActivityList.PayloadBean> getData() {
        return mList;
    }

    public ActivityList.PayloadBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refreshData(List<ActivityList.PayloadBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.ivActivityIng)
        ImageView ivActivityIng;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
