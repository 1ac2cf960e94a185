/*
 * Shows share targets as icons, each a SharePlatformInfo holding a drawable resource id and an
 * optional Consumer to run on tap. Callers add targets with newInfo, which appends to the list
 * passed to the constructor without notifying, so additions made after the list is displayed
 * appear only after a refresh. Each bind decodes the icon and subscribes to its clicks.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.SharePlatformInfo;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 分享平台适配器
 */

public class SharePlatformAdapter extends RecyclerView.Adapter<SharePlatformAdapter.ViewHolder> {

    private Context mContext;
    private List<SharePlatformInfo> mList;
    private LayoutInflater inflater;

    public SharePlatformAdapter(Context context, List<SharePlatformInfo> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public SharePlatformInfo getItem(int postion) {
        return mList.get(postion);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * The consumer may be null; such an icon is shown, but its taps are filtered out.
     */
    public void newInfo(int resource, Consumer onClickConsumer) {
        SharePlatformInfo sharePlatformInfo = new SharePlatformInfo();
        sharePlatformInfo.setResource(resource);
        sharePlatformInfo.setOnClickConsumer(onClickConsumer);
        mList.add(sharePlatformInfo);
    }

    @Override
    public void onBindViewHolder(SharePlatformAdapter.ViewHolder holder, final int position) {
        final SharePlatformInfo info = getItem(position);
        // The bitmap is decoded from the resource on every bind rather than cached.
        holder.ivImage.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), info.getResource()));
        // At most one tap per second reaches the filter, and the consumer receives the click event
        // object.
        RxView.clicks(holder.ivImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o1 -> info.getOnClickConsumer()!=null)
                .subscribe(o -> info.getOnClickConsumer().accept(o));
    }

    @Override
    public SharePlatformAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dialog_share_platform, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivImage)
        ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
