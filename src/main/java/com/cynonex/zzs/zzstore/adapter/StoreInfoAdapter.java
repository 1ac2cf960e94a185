/*
 * Shows a store's pictures in a grid with a trailing add tile for picking more from the camera or
 * the gallery. addEndImage makes sure the list holds an add entry. addData inserts new pictures
 * before that tile and caps real pictures at six, while getItemCount also hides anything past
 * maxSize. Tapping the add tile opens a popup whose camera and gallery choices start the image
 * selector with separate request codes. Tapping a picture opens BrowsePicturesActivity over every
 * non-add picture, which getRealData and getPicInfos supply.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.Manifest;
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

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改店铺信息 图片适配器
 */
public class StoreInfoAdapter extends RecyclerView.Adapter<StoreInfoAdapter.ViewHolder> {

    Context mContext;
    /**
     * Shared with the caller: addEndImage and addData change this same list object, and getData
     * hands it out as is.
     */
    private ArrayList<StoreInfoM.PayloadBean.StorePicsBean> mList;
    private LayoutInflater inflater;
    /**
     * Upper bound on visible rows, set once in the constructor; see getItemCount.
     */
    private int maxSize;

    public StoreInfoAdapter( Context context, ArrayList<StoreInfoM.PayloadBean.StorePicsBean> image, int maxSize ) {
        this.mContext = context;
        this.mList = image;
        addEndImage();
        inflater = LayoutInflater.from( mContext );
        this.maxSize = maxSize;
    }

    /**
     * Appends a new entry flagged as add only when no entry carries the flag, so calling it again
     * after addData or refreshData adds no second tile.
     */
    private void addEndImage() {
        boolean isHave = false;
        for (StoreInfoM.PayloadBean.StorePicsBean item : mList) {
            if (item.isAdd()) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            StoreInfoM.PayloadBean.StorePicsBean item = new StoreInfoM.PayloadBean.StorePicsBean();
            item.setAdd( true );
            mList.add( item );
        }
    }

    /**
     *  添加数据
     */
    public void addData( ArrayList<StoreInfoM.PayloadBean.StorePicsBean> data ) {
        // mList.size() - 1 counts the real pictures, treating the add tile as the one extra entry.
        // With 4 pictures plus the tile and 4 new ones, 4 + 4 = 8 exceeds 6, so only 6 - 4 = 2 are
        // inserted and the rest are dropped.
        if (mList.size() - 1 + data.size() > 6) {
            Toast.makeText( mContext, "最多可上传六张图片", Toast.LENGTH_SHORT ).show();
            int size = 6 - (mList.size() - 1);
            for (int i = 0; i < size; i++) {
                // The index is recomputed on each pass, so every new picture goes just before the
                // last entry. This keeps the add tile at the end and the new pictures in their
                // incoming order.
                mList.add( mList.size() - 1, data.get( i ) );
            }
        } else {
            mList.addAll( mList.size() - 1, data );
        }
        addEndImage();
        notifyDataSetChanged();
    }

    /**
     *  获取数据
     */
    public ArrayList<StoreInfoM.PayloadBean.StorePicsBean> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at maxSize. With maxSize 6, six pictures and the add tile make seven
        // entries, so six rows show and the add tile, being last, is hidden.
        return mList.size() <= maxSize ? mList.size() : maxSize;
    }

    @Override
    public long getItemId( int i ) {
        return i;
    }

    /**
     * Builds the viewer list from getRealData, copying only id and URL, so the add tile never
     * appears in the viewer.
     */
    public ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> getPicInfos() {
        ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> infos = new ArrayList<BrowsePicturesActivity.BrowsePicturesInfo>();
        for (StoreInfoM.PayloadBean.StorePicsBean picInfo : getRealData()) {
            BrowsePicturesActivity.BrowsePicturesInfo info = new BrowsePicturesActivity.BrowsePicturesInfo();
            info.setId( picInfo.getId() );
            info.setPicUrl( picInfo.getPicUrl() );
            infos.add( info );
        }
        return infos;
    }

    /**
     * 获取除了添加外的数据
     */
    public ArrayList<StoreInfoM.PayloadBean.StorePicsBean> getRealData() {
        ArrayList<StoreInfoM.PayloadBean.StorePicsBean> list = new ArrayList<>();
        for (StoreInfoM.PayloadBean.StorePicsBean item : mList) {
            if (item.isAdd()) {
                continue;
            }
            list.add( item );
        }
        return list;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int postion ) {
        final StoreInfoM.PayloadBean.StorePicsBean mStorePicsBean = mList.get( postion );
        if (mStorePicsBean.isAdd()) {
            GlideApp.with( mContext )
                    .asBitmap()
                    .load( R.mipmap.drag_add )
                    .placeholder(R.mipmap.bg_default)
                    .into( holder.ivImage );
            // Each bind gives the add tile a plain click listener. It fills a LinesAdapter with
            // two choices and shows them in a LinesPopupWindows anchored to the tile.
            holder.llSelector.setOnClickListener( view->{
                LinesAdapter linesAdapter = new LinesAdapter(mContext, new ArrayList<>());
                LinesPopupWindows window = new LinesPopupWindows(mContext);
                linesAdapter.addData("相机", v -> {
                    // The popup closes before the camera permission request. The camera opens only
                    // from onSucceed; a denial just shows a toast.
                    window.dismiss();
                    MPermissionHelper.initCameraPermission(mContext, new MPermissionHelper.MPermissionListener() {
                        @Override
                        public void onFailed(List<String> deniedPermissions) {
                            for (String permission : deniedPermissions) {
                                if (Manifest.permission.CAMERA.equals(permission)) {
                                    Toast.makeText(mContext, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onSucceed(List<String> grantedPermissions) {
                            for (String permission : grantedPermissions) {
                                if (Manifest.permission.CAMERA.equals(permission)) {
                                    ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
                                    builder.needCrop(true);
                                    builder.cropSize(1, 1, 400, 400);
                                    ISCameraConfig pickerConfig = builder.build();
                                    // REQUEST_CAMERA_STORE_CODE tells camera results apart from gallery
                                    // results, which use REQUEST_LIST_STORE_CODE.
                                    ISNav.getInstance().toCameraActivity(mContext, pickerConfig, Constant.REQUEST_CAMERA_STORE_CODE);
                                }
                            }
                        }
                    });
                });
                linesAdapter.addData("图库", v -> {
                    window.dismiss();
                    ISListConfig.Builder builder = new ISListConfig.Builder();
                    builder.multiSelect(true);
                    builder.rememberSelected(false);
                    builder.btnBgColor(Color.WHITE);
                    builder.btnTextColor(AppUtil.getColorId(mContext, R.color.blue));
                    builder.backResId(R.mipmap.icon_back);
                    builder.title("图库");
                    builder.titleColor(Color.WHITE);
                    builder.titleBgColor(AppUtil.getColorId(mContext, R.color.blue));
                    //设置裁切尺寸
                    builder.cropSize(1, 1, 200, 200);
                    // Gallery picks are not cropped, so the crop size set above does not apply to
                    // them.
                    builder.needCrop(false);
                    builder.needCamera(true);
                    //设置最多选择图片数
                    builder.maxNum(9);
                    ISListConfig cameraMultiConfig = builder.build();
                    ISNav.getInstance().toListActivity(mContext, cameraMultiConfig, Constant.REQUEST_LIST_STORE_CODE);
                });
                window.setAdapter(linesAdapter);
                window.showAtLocation(holder.llSelector);
            });
            holder.ivImage.setSelected( false );
        } else {
            GlideApp.with( mContext )
                    .asBitmap()
                    .load(mStorePicsBean.getPicUrl())
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.bg_default)
                    .into( holder.ivImage );
            // Opens the viewer at postion, which matches the picture's index in getPicInfos while
            // the add tile sits after all pictures.
            RxView.clicks(holder.llSelector).subscribe(s->{
                BrowsePicturesActivity.launch( mContext, getPicInfos(), postion, true );
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return new ViewHolder( inflater.inflate( R.layout.item_store_info, parent, false ) );
    }

    /**
     * Swaps in a new list, makes sure it carries an add tile, and redraws. As with the
     * constructor, the tile is appended to the caller's list.
     */
    public void refreshData(ArrayList<StoreInfoM.PayloadBean.StorePicsBean> picsList) {
        this.mList = picsList;
        addEndImage();
        notifyDataSetChanged();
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

}
