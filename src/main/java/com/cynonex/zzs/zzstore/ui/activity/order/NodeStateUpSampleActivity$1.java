package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.List;

/**
 * Holds a reference to the activity so the camera can be started from it and the denial toast can
 * be shown on it.
 */
class NodeStateUpSampleActivity$1 implements MPermissionHelper.MPermissionListener {
    final /* synthetic */ NodeStateUpSampleActivity this$0;

    NodeStateUpSampleActivity$1(final NodeStateUpSampleActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSucceed(final List<String> successNames) {
        // Only a granted CAMERA entry starts capture. Other names in the list are ignored.
        for (final String name : successNames) {
            if (Manifest.permission.CAMERA.equals(name)) {
                // camera capture, result arrives in onActivityResult with REQUEST_CAMERA_CODE
                final ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
                builder.needCrop(true);
                builder.cropSize(1, 1, 400, 400);
                final ISCameraConfig config = builder.build();
                com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this.this$0, config, Constant.REQUEST_CAMERA_CODE);
            }
        }
    }

    @Override
    public void onFailed(final List<String> failNames) {
        // Shows a toast once for each failed CAMERA entry. Other failures pass silently.
        for (final String name : failNames) {
            if (Manifest.permission.CAMERA.equals(name)) {
                Toast.makeText(this.this$0, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
