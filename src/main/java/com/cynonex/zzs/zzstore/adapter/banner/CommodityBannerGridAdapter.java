/*
 * Backs a grid of banner images, capped at six by addData, plus an extra "add" entry whose click
 * opens the image picker. addEndImage appends an add entry whenever the list has none. Clicking a
 * real image marks it as the only selected entry, redraws, and passes its position to the
 * CommodityBannerView. addData, refreshData and removeImage each redraw and report the backing
 * list through OnDeleteLister, and getRealData returns the list without add entries.
 */
package com.cynonex.zzs.zzstore.adapter.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

public class CommodityBannerGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<CommodityBannerInfo> mList;
    private OnDeleteLister onDeleteLister;
    private CommodityContract.CommodityBannerView commodityBannerView;

    /**
     * The caller's list becomes the backing list, and the add entry is appended to it here, so the
     * caller sees that entry too.
     */
    public CommodityBannerGridAdapter(Context context, ArrayList<CommodityBannerInfo> list) {
        this.mContext = context;
        this.mList = list;
        addEndImage();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends an add entry only if none exists anywhere in the list, so calling this after every
     * change never doubles the add cell, but an existing add entry is not moved to the end.
     */
    private void addEndImage() {
        for (CommodityBannerInfo imageInfo : mList) {
            if (imageInfo.isAdd()) {
                return;
            }
        }
        CommodityBannerInfo imageInfo = new CommodityBannerInfo();
        imageInfo.setAdd(true);
        mList.add(imageInfo);
    }

    public void addData(ArrayList<CommodityBannerInfo> list) {
        // mList.size() - 1 counts the real images on the assumption that the add cell is the last
        // entry. Example: 4 images plus the add cell (size 5) and 3 new ones give 4 + 3 = 7 > 6,
        // so dif = 6 - 4 = 2 and only the first two new images are taken.
        if ((mList.size() - 1 + list.size()) > 6) {
            Toast.makeText(mContext, "最多可上传六张图片", Toast.LENGTH_SHORT).show();
            int dif = 6 - (mList.size() - 1);
            for (int i = 0; i < dif; i++) {
                // Each insert goes at size - 1, just before the add cell, which keeps the add cell
                // last.
                mList.add(mList.size() - 1, list.get(i));
            }
        } else {
            mList.addAll(mList.size() - 1, list);
        }
        // The add cell's selection flag is cleared. If no real image is left selected, entry 0 is
        // marked instead, and entry 0 is the add cell itself when the list holds nothing else.
        boolean exitSelect = false;
        for (CommodityBannerInfo commodityBannerInfo : mList) {
            if (commodityBannerInfo.isAdd()) {
                commodityBannerInfo.setSelect(false);
            } else if (commodityBannerInfo.isSelect()) {
                exitSelect = true;
            }
        }
        if (!exitSelect && mList.size() > 0) {
            mList.get(0).setSelect(true);
        }
        addEndImage();
        notifyDataSetChanged();
        // The listener receives the backing list, including the add entry, not a copy.
        if (onDeleteLister != null) {
            onDeleteLister.onDelete(mList);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public ArrayList<CommodityBannerInfo> getData() {
        return mList;
    }

    @Override
    public CommodityBannerInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a new list holding only the entries not flagged as add, so callers can change the
     * result without touching the grid.
     */
    public ArrayList<CommodityBannerInfo> getRealData() {
        ArrayList<CommodityBannerInfo> realList = new ArrayList<>();
        for (CommodityBannerInfo commodityBannerInfo : mList) {
            if (!commodityBannerInfo.isAdd()) {
                realList.add(commodityBannerInfo);
            }
        }
        return realList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageInfo imageInfo = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drag_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (imageInfo.isAdd()) {
            // The add cell shows the add icon and never looks selected; its click opens the picker
            // under Constant.REQUEST_LIST_CODE.
            GlideApp.with(mContext).load(R.mipmap.drag_add).placeholder(R.mipmap.bg_default).into(holder.ivImage);
            holder.rlSelector.setOnClickListener(v -> {
                // configure and open the image picker
                ISListConfig.Builder builder = new ISListConfig.Builder();
                builder.multiSelect(true);
                builder.rememberSelected(false);
                builder.btnBgColor(Color.WHITE);
                builder.btnTextColor(AppUtil.getColorId(mContext, R.color.blue));
                builder.backResId(R.mipmap.icon_back);
                builder.title("图库");
                builder.titleColor(Color.WHITE);
                builder.titleBgColor(AppUtil.getColorId(mContext, R.color.blue));
                builder.cropSize(1, 1, 300, 300);
                builder.needCrop(false);
                builder.needCamera(true);
                // maxNum(1) limits each trip to one image even though multiSelect is on, and
                // cropping stays off, so the cropSize values set above take no effect.
                builder.maxNum(1);
                ISListConfig config = builder.build();
                ISNav.getInstance().toListActivity(mContext, config, Constant.REQUEST_LIST_CODE);
            });
            holder.ivImage.setSelected(false);
        } else {
            GlideApp.with(mContext).load(imageInfo.getUrl()).placeholder(R.mipmap.bg_default).centerCrop().into(holder.ivImage);
            holder.ivImage.setSelected(imageInfo.isSelect());
            // Each getView sets a fresh listener, so a recycled cell always holds the current
            // position. A click clears every selection flag, including the add cell's, and selects
            // only this entry.
            holder.rlSelector.setOnClickListener(v -> {
                for (CommodityBannerInfo commodityBannerInfo : mList) {
                    commodityBannerInfo.setSelect(false);
                }
                mList.get(position).setSelect(true);
                notifyDataSetChanged();
                if (commodityBannerView != null) {
                    commodityBannerView.setBanner(position);
                    commodityBannerView.setPageSelect(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Unlike addData, this does not clear the add cell's selection flag. If nothing in the given
     * list is selected, entry 0 is marked. The list then becomes the backing list and gains an add
     * entry if it lacks one; an empty list ends up holding just an unselected add cell.
     */
    public void refreshData(ArrayList<CommodityBannerInfo> list) {
        boolean exitSelect = false;
        for (CommodityBannerInfo commodityBannerInfo : list) {
            if (commodityBannerInfo.isSelect()) {
                exitSelect = true;
            }
        }
        if (!exitSelect && list.size() > 0) {
            list.get(0).setSelect(true);
        }
        mList = list;
        addEndImage();
        notifyDataSetChanged();
        if (onDeleteLister != null) {
            onDeleteLister.onDelete(mList);
        }
    }

    /**
     * When several entries are selected, the loop keeps overwriting imageInfo, so the last
     * selected one is removed. When none is selected, the list is left unchanged and the listener
     * is not called.
     */
    public void removeImage() {
        CommodityBannerInfo imageInfo = null;
        for (CommodityBannerInfo imageInfo1 : mList) {
            if (imageInfo1.isSelect()) {
                imageInfo = imageInfo1;
            }
        }
        if (imageInfo != null) {
            mList.remove(imageInfo);
            // Passing mList back in keeps the same backing list while refreshData reselects entry
            // 0 if needed and reports the change.
            refreshData(mList);
        }
    }

    public void setCommodityBannerView(CommodityContract.CommodityBannerView commodityBannerView) {
        this.commodityBannerView = commodityBannerView;
    }

    public void setOnDeleteLister(OnDeleteLister onDeleteLister) {
        this.onDeleteLister = onDeleteLister;
    }

    static class ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;

        @Bind(R.id.rlSelector)
        RelativeLayout rlSelector;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * onDelete is called after addData, refreshData and removeImage alike, not only after
     * deletions, and it always receives the backing list with its add entry.
     */
    public interface OnDeleteLister {
        void onDelete(ArrayList<CommodityBannerInfo> list);
    }
}
