/*
 * Builds a bottom sheet from the dialog_drop layout with three choices: an album picker, a camera
 * capture, and a font row whose click action the caller supplies. The constructor inflates the
 * views, wires the album and camera rows to the ISNav image selector with separate request codes,
 * and sets up the popup window. showAtLocation dims the host Activity and anchors the sheet at the
 * bottom, and dismiss undims it. The Context passed in must be an Activity, because both of those
 * methods cast it.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.List;

/**
 * Describe: 底部弹窗
 **/
public class DropPopupWindows extends PopupWindow {
    /**
     * Used for the Activity casts in dismiss and showAtLocation, and as the context for the image
     * selector and toasts, so it must be an Activity or a ClassCastException is thrown.
     */
    private Context mContext;
    private View mView;

    private TextView btnCancel;//取消按钮
    private LinearLayout llFont;
    private LinearLayout llAlbum;//图库
    private LinearLayout llPlayPhoto;//拍照

    public DropPopupWindows(final Context mContext) {
        super(mContext);
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_drop, null);
        btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
        llFont = (LinearLayout) mView.findViewById(R.id.llFont);
        llAlbum = (LinearLayout) mView.findViewById(R.id.llAlbum);
        llPlayPhoto = (LinearLayout) mView.findViewById(R.id.llPlayPhoto);

        // Album row: opens a multi-select list capped at 6 images, with cropping off and the
        // camera option on, styled with a white button, yellow button text and a blue title bar,
        // then closes the sheet.
        llAlbum.setOnClickListener(v -> {
            ISListConfig.Builder builder = new ISListConfig.Builder();
            builder.multiSelect(true);
            builder.rememberSelected(false);
            builder.btnBgColor(Color.WHITE);
            builder.btnTextColor(AppUtil.getColorId(mContext, R.color.yellow_coupon_type));
            builder.backResId(R.mipmap.icon_back);
            builder.title("图库");
            builder.titleColor(Color.WHITE);
            builder.titleBgColor(AppUtil.getColorId(mContext, R.color.blue));
            builder.cropSize(1, 1, 200, 200);
            builder.needCrop(false);
            builder.needCamera(true);
            builder.maxNum(6);
            ISListConfig build = builder.build();
            // REQUEST_LIST_CODE marks album results. The caller's result handling must check for
            // the same value.
            ISNav.getInstance().toListActivity(mContext, build, Constant.REQUEST_LIST_CODE);
            dismiss();
        });

        // Camera row: asks MPermissionHelper for the camera permission and launches the capture
        // screen only from its success callback; dismiss is called as soon as initCameraPermission
        // returns.
        llPlayPhoto.setOnClickListener(v -> {
            MPermissionHelper.initCameraPermission(mContext, new MPermissionHelper.MPermissionListener() {
                // Only a denied CAMERA entry shows a toast; other denied permissions in the list
                // are ignored.
                @Override
                public void onFailed(List<String> deniedPermissions) {
                    for (String permission : deniedPermissions) {
                        if (Manifest.permission.CAMERA.equals(permission)) {
                            Toast.makeText(mContext, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Opens the camera only when CAMERA appears in the granted list.
                @Override
                public void onSucceed(List<String> grantedPermissions) {
                    for (String permission : grantedPermissions) {
                        if (Manifest.permission.CAMERA.equals(permission)) {
                            ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
                            // The crop box is a 1:1 square whose output size is the screen width
                            // on both sides, e.g. 1080 by 1080 on a 1080-pixel-wide screen.
                            builder.cropSize(1, 1, ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenWidth(mContext));
                            builder.needCrop(true);
                            ISCameraConfig config = builder.build();
                            // REQUEST_CAMERA_CODE separates camera results from the album's REQUEST_LIST_CODE.
                            ISNav.getInstance().toCameraActivity(mContext, config, Constant.REQUEST_CAMERA_CODE);
                        }
                    }
                }
            });
            dismiss();
        });

        btnCancel.setOnClickListener(v -> dismiss());

        this.setContentView(mView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setAnimationStyle(R.style.Animation);
        // 0xB0000000 is black at alpha 0xB0, about 69% opaque.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        // Self-reference returned by the chained setters; it is set at the end of the constructor,
        // so it is null only while the constructor is still running.
        popupWindows = this;
    }

    private DropPopupWindows popupWindows;

    /**
     * Restores full window alpha after closing, so the dimming from showAtLocation does not
     * outlive the popup; this runs for cancel, both picker rows and any other dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
    }

    /**
     * 回调
     */
    public DropPopupWindows setFontOnClick(View.OnClickListener onClickListener) {
        // The font row has no action until this is called; returning the popup allows chaining,
        // e.g. new DropPopupWindows(activity).setFontOnClick(listener).showAtLocation(anchor).
        llFont.setOnClickListener(onClickListener);
        return popupWindows;
    }

    /**
     * Dims the host window to 0.6 alpha, then shows the sheet full width at the bottom centre with
     * zero offsets; dismiss undoes the dimming.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
