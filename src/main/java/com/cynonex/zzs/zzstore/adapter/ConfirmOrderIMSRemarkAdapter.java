/*
 * Shows order remark photos in a RecyclerView as thumbnails followed by one add tile. Tapping a
 * photo opens the picture browser, and tapping the tile opens the multi-select gallery. The
 * backing list keeps the add tile as its last entry: addEndImage appends it once, addData inserts
 * new photos just before it, and getRealData and getPicInfos leave it out. maxSize counts the tile
 * as well, and getItemCount caps the rows at maxSize - 1 so the tile drops out of view once the
 * photo limit is reached.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

public class ConfirmOrderIMSRemarkAdapter extends RecyclerView.Adapter<ConfirmOrderIMSRemarkAdapter.ViewHolder> {

    /**
     * Live list shared with the caller; getData hands out this same list and refreshData replaces
     * it without copying.
     */
    private ArrayList<ConfirmOrderImsRemarkInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    private boolean canDelete;
    /**
     * Upper bound on list entries including the add tile; the constructor always overrides this
     * default.
     */
    private int maxSize = 7;

    public ConfirmOrderIMSRemarkAdapter(Context context, ArrayList<ConfirmOrderImsRemarkInfo> list, boolean canDelete, int maxSize) {
        this.mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
        this.canDelete = canDelete;
        this.maxSize = maxSize;
    }

    /**
     * Expects mList to end with the add tile, since both branches insert at size - 1. With maxSize
     * 7, three photos plus the tile (size 4) and five new photos give 9 > 7, so only 7 - 4 = 3 are
     * inserted and the size becomes 7.
     */
    public void addData(ArrayList<ConfirmOrderImsRemarkInfo> data) {
        if (mList.size() + data.size() > maxSize) {
            Toast.makeText(mContext, "最多可上传六张图片", Toast.LENGTH_SHORT).show();
            int count = maxSize - mList.size();
            for (int i = 0; i < count; i++) {
                // Each insert goes just before the tile, which the previous insert pushed one
                // place right, so the order of data is kept.
                mList.add(mList.size() - 1, data.get(i));//循环添加
            }

        } else {
            mList.addAll(mList.size() - 1, data);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a tile only when none is present, so repeated calls never add a second one.
     */
    public void addEndImage() {
        for (ConfirmOrderImsRemarkInfo info : mList) {
            if (info.isAdd()) {
                return;
            }
        }
        ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
        imageInfo.setAdd(true);
        mList.add(imageInfo);
        notifyDataSetChanged();
    }

    public ArrayList<ConfirmOrderImsRemarkInfo> getData() {
        return mList;
    }

    /**
     * With maxSize 7 and seven entries (six photos plus the tile), only six rows show and the tile
     * at index 6 is hidden.
     */
    @Override
    public int getItemCount() {
        //达到maxSize时只显示maxSize-1项
        return mList.size() > maxSize - 1 ? maxSize - 1 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Built from photo URLs only, so a photo's index here matches its index in mList while the
     * tile stays last.
     */
    public ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> getPicInfos() {
        ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> browsePicturesInfos = new ArrayList<>();
        ArrayList<ConfirmOrderImsRemarkInfo> infos = getRealData();
        for (ImageInfo imageInfo : infos) {
            BrowsePicturesActivity.BrowsePicturesInfo info = new BrowsePicturesActivity.BrowsePicturesInfo();
            info.setPicUrl(imageInfo.getUrl());
            browsePicturesInfos.add(info);
        }
        return browsePicturesInfos;
    }

    public ArrayList<ConfirmOrderImsRemarkInfo> getRealData() {
        ArrayList<ConfirmOrderImsRemarkInfo> infos = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo info : mList) {
            if (info.isAdd()) {
                continue;
            }
            infos.add(info);
        }
        return infos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes mList directly; it stays in range because getItemCount never exceeds
        // mList.size().
        final ConfirmOrderImsRemarkInfo info = mList.get(position);
        if (info.isAdd()) {
            GlideApp.with(mContext)
                    .load(R.mipmap.ic_order_add_photo)
                    .placeholder(R.mipmap.bg_default)
                    .into(holder.ivImage);
            holder.llSelector.setOnClickListener(view -> {
                //配置并打开图库选择图片
                ISListConfig.Builder builder = new ISListConfig.Builder();
                builder.multiSelect(true);
                builder.rememberSelected(false);
                builder.btnBgColor(Color.WHITE);

                builder.btnTextColor(AppUtil.getColorId(mContext, R.color.blue));
                builder.backResId(R.mipmap.icon_back);
                builder.title("图库");
                builder.titleColor(Color.WHITE);
                builder.titleBgColor(AppUtil.getColorId(mContext, R.color.blue));

                // The crop size is set, but needCrop(false) below switches cropping off.
                builder.cropSize(1, 1, 200, 200);

                builder.needCrop(false);
                builder.needCamera(true);
                //还可选择的图片数量
                builder.maxNum(maxSize - mList.size());

                // The remaining picks count the tile too: with maxSize 7 and three photos plus the
                // tile, maxNum is 7 - 4 = 3.
                ISListConfig config = builder.build();
                ISNav.getInstance().toListActivity(mContext, config, Constant.REQUEST_LIST_CODE);
            });
            holder.ivImage.setSelected(false);
        } else {
            GlideApp.with(mContext).load(info.getUrl())
                    .placeholder(R.mipmap.bg_default)
                    .centerCrop()
                    .into(holder.ivImage);
            holder.llSelector.setOnClickListener(view -> {
                // The index is the row's position in mList, which equals its index in getPicInfos
                // because the tile sits at the end.
                BrowsePicturesActivity.launch(mContext, getPicInfos(), position, canDelete);
            });

        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not applied.
        View itemView = inflater.inflate(R.layout.item_confirm_order_ims_remark, null);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.rlSelector)
        RelativeLayout llSelector;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference; addData needs the new list to end with the add tile.
     */
    public void refreshData(ArrayList<ConfirmOrderImsRemarkInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }


}
