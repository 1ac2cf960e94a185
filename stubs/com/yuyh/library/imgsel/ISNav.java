// Stand-in for ImageSelector's ISNav (not served by Maven Central): starts the stand-in gallery or camera for a result.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Context context = source instanceof Fragment ? ((Fragment) source).getActivity() : (Context) source;
        start(source, new Intent(context, ISListActivity.class).putExtra("maxNum", config.multiSelect ? config.maxNum : 1), requestCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        Context context = source instanceof Fragment ? ((Fragment) source).getActivity() : (Context) source;
        start(source, new Intent(context, ISCameraActivity.class), requestCode);
    }

    private static void start(Object source, Intent intent, int requestCode) {
        if (source instanceof Fragment) {
            ((Fragment) source).startActivityForResult(intent, requestCode);
        } else if (source instanceof Activity) {
            ((Activity) source).startActivityForResult(intent, requestCode);
        }
    }
}
