/*
 * Backs a grid of product images whose list keeps one placeholder entry flagged isAdd, restored
 * through addEndImage by the constructor, addData and refreshData. addData inserts new images
 * ahead of that placeholder, up to six real images. refreshData and removeImage replace or shrink
 * the list and make sure some entry is selected. addData and refreshData, which removeImage reuses
 * after a removal, notify the grid and then pass the whole list, placeholder included, to the
 * registered OnDeleteLister. getRealData returns the entries without the placeholder.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.h;

import com.bumptech.glide.g_2;
import com.yuyh.library.imgsel.a_2;
import com.yuyh.library.imgsel.d.b_2;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.ArrayList;

/**
 * Description: 添加商品图片栏接口适配器
 */
public class CommodityBannerGridAdapter extends BaseAdapter {


    private Context mContext;
    private ArrayList<CommodityBannerInfo> mList;
    private LayoutInflater inflater;
    /**
     * Optional; when null the callback is skipped. It is called after additions as well as
     * removals.
     */
    private OnDeleteLister onDeleteLister;


    public interface OnDeleteLister {
        void onDelete(ArrayList<CommodityBannerInfo> list);
    }

    public CommodityBannerGridAdapter(Context mContext, ArrayList<CommodityBannerInfo> datas) {
        this.mContext = mContext;
        // The caller's list is held by reference, so the placeholder appended next also appears in
        // that list.
        mList = datas;
        addEndImage();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends a new placeholder only when no entry is flagged isAdd, so repeated calls never stack
     * several; an existing placeholder is not moved to the end.
     */
    private void addEndImage() {
        boolean isAddHas = false;
        for (CommodityBannerInfo info : mList) {
            if (info.isAdd()) {
                isAddHas = true;
                break;
            }
        }
        if (!isAddHas) {
            CommodityBannerInfo info = new CommodityBannerInfo();
            info.setAdd(true);
            mList.add(info);
        }
    }

    public void addData(ArrayList<CommodityBannerInfo> list) {


        // mList.size()-1 counts the real images, since the placeholder is last. Example: four
        // images plus placeholder and four new ones gives 8 > 6, so limit is 2 and only the first
        // two new entries are inserted, each at size-1, just before the placeholder.
        if (mList.size()-1 + list.size() > 6) {
            Toast.makeText(mContext, "最多可上传六张图片", Toast.LENGTH_SHORT).show();
            int limit = 6 - (mList.size() - 1);
            for (int i = 0; i < limit; ++i) {
                mList.add(mList.size() - 1, list.get(i));
            }
        } else {
            mList.addAll(mList.size() - 1, list);
        }

        // When no entry is selected after the insert, the entry at index 0 is selected.
        boolean isSelected = false;
        for (CommodityBannerInfo info : mList) {
            if (info.isSelect()) {
                isSelected = true;
            }
        }
        if (!isSelected && mList.size() > 0) {
            mList.get(0).setSelect(true);
        }
        addEndImage();
        notifyDataSetChanged();
        if (onDeleteLister != null)
            onDeleteLister.onDelete(mList);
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
     * Builds a new list on each call, but the entries are the ones in mList, so changing their
     * flags changes the grid.
     */
    public ArrayList<CommodityBannerInfo> getRealData() {
        ArrayList<CommodityBannerInfo> realList = new ArrayList<>();
        for (CommodityBannerInfo info : mList) {
            if (!info.isAdd()) {
                realList.add(info);
            }
        }

        return realList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final CommodityBannerInfo item = getItem(position);
        // Inflates only when no recycled view is given; the holder is stored as the view's tag and
        // read back for recycled views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drag_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Placeholder tile: shows drag_add, subscribes a handler on llSelector that builds a b_2
        // configuration and passes it with mContext and 166 to a_2.a(), and is always drawn
        // unselected.
        if (item.isAdd()) {
            g_2.b(mContext).a(Integer.valueOf(R.mipmap.drag_add)).a(holder.ivImage);

            com.d.a.b.a_2.a(holder.llSelector).subscribe(o -> {
                b_2 config = new b_2.a_2()
                        .b(true)
                        .c(false)
                        .f(Color.WHITE)
                        .b(AppUtil.getColorId(mContext, R.color.blue))
                        .c(R.mipmap.icon_back)
                        .a("图库")
                        .d(Color.WHITE)
                        .e(AppUtil.getColorId(mContext, R.color.blue))
                        .a(1, 1, 200, 200)
                        .a(false)
                        .d(true)
                        .a(6)
                        .a();

                a_2.a().a(mContext, config, 166);
            });
            holder.ivImage.setSelected(false);
        } else {
            g_2.b(mContext).a(item.getUrl()).a(R.mipmap.bg_defult).a().a(holder.ivImage);

            // Real tiles mirror the entry's select flag, which removeImage uses to choose what to
            // delete.
            holder.ivImage.setSelected(item.isSelect());

            com.d.a.b.a_2.a(holder.llSelector).subscribe(o -> {
            });
        }


        return convertView;
    }


    /**
     * Selects the first entry of the incoming list when none is selected, then adopts that list
     * itself as mList and appends a placeholder if it lacks one.
     */
    public void refreshData(ArrayList<CommodityBannerInfo> list) {
        boolean isSelected = false;
        for (CommodityBannerInfo info : list) {
            if (info.isSelect()) {
                isSelected = true;
            }
        }
        if (!isSelected && list.size() > 0) {
            list.get(0).setSelect(true);
        }
        mList = list;
        addEndImage();
        notifyDataSetChanged();

        if (onDeleteLister != null)
            onDeleteLister.onDelete(mList);
    }

    public void removeImage() {

        CommodityBannerInfo selectInfo = null;
        // The loop runs to the end, so when several entries are selected the last of them is the
        // one removed.
        for (CommodityBannerInfo info : mList) {
            if (info.isSelect()) {
                selectInfo = info;
                continue;
            }
        }

        if (selectInfo != null) {
            mList.remove(selectInfo);
            // Passing mList back through refreshData re-selects index 0 and notifies the grid and
            // the listener.
            refreshData(mList);
        }
    }

    static class ViewHolder {
        @butterknife.a_2(a = R.id.ivImage)
        ImageView ivImage;

        @butterknife.a_2(a = R.id.llSelector)
        RelativeLayout llSelector;

        ViewHolder(View view) {
            h.a(this, view);
        }
    }


    public void setOnDeleteLister(OnDeleteLister onDeleteLister) {
        this.onDeleteLister = onDeleteLister;
    }
}
