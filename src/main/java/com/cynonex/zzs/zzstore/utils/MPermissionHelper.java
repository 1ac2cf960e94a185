/*
 * Checks runtime permissions and reports the results through MPermissionListener. request() first
 * collects the permissions not yet granted. If none are missing, or the context cannot host a
 * fragment, it reports at once. Otherwise it attaches a headless PermissionFragment to ask the
 * system, and the fragment's result callback removes the fragment and reports. result() calls
 * onSucceed with the granted list and onFailed with the denied list, each only when that list is
 * non-empty, and onGranted adapts the simpler callback interfaces to this listener.
 */
package com.cynonex.zzs.zzstore.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 已授予的直接回调, 否则通过一个无界面 Fragment 申请后回调
 */
public class MPermissionHelper {

    /**
     * Request code for the fragment's system request; it is also passed to PermissionGrant
     * callbacks.
     */
    private static final int REQUEST_CODE = 0x70;
    private static final String TAG = "MPermissionHelper";

    /** 应用启动时申请的权限 */
    private static final String[] APP_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface MPermissionListener {
        void onSucceed(List<String> grantedPermissions);

        void onFailed(List<String> deniedPermissions);
    }

    public interface OnPermissionGranted {
        void onPermissionGranted();
    }

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * 点击 view 时申请拨打电话权限
     */
    public static void initCall(Activity activity, MPermissionListener listener, View view) {
        // Each tap checks again, so a permission granted or revoked in settings meanwhile is seen
        // on the next tap.
        view.setOnClickListener(v -> request(activity, listener, Manifest.permission.CALL_PHONE));
    }

    public static void initCall(Activity activity, OnPermissionGranted granted, View view) {
        // Only a grant reaches the callback; the onGranted adapter drops a denial.
        view.setOnClickListener(v -> request(activity, onGranted(() -> granted.onPermissionGranted()), Manifest.permission.CALL_PHONE));
    }

    /**
     * 拨打电话(需已授予 CALL_PHONE)
     */
    @SuppressLint("MissingPermission")
    public static void call(Activity activity, String phone) {
        // If CALL_PHONE is not granted, nothing happens and no error is reported.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    public static void initPhonePermission(Context context, MPermissionListener listener) {
        request(context, listener, Manifest.permission.CALL_PHONE);
    }

    public static void initCameraPermission(Context context, MPermissionListener listener) {
        request(context, listener, Manifest.permission.CAMERA);
    }

    public static void initCameraPermission(Context context, PermissionGrant grant) {
        request(context, onGranted(() -> grant.onPermissionGranted(REQUEST_CODE)), Manifest.permission.CAMERA);
    }

    public static void initMapsPermission(Context context, MPermissionListener listener) {
        request(context, listener, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void initPermission(Context context) {
        // With a null listener the permissions are still requested, but result() reports nothing.
        initPermission(context, null);
    }

    public static void initPermission(Context context, MPermissionListener listener) {
        request(context, listener, APP_PERMISSIONS);
    }

    /**
     * Adapts a no-argument callback: it runs when at least one permission is granted, even if
     * others were denied, and denials are ignored.
     */
    private static MPermissionListener onGranted(OnPermissionGranted granted) {
        return new MPermissionListener() {
            @Override
            public void onSucceed(List<String> grantedPermissions) {
                granted.onPermissionGranted();
            }

            @Override
            public void onFailed(List<String> deniedPermissions) {
            }
        };
    }

    private static void request(Context context, MPermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Everything is already granted, so all of it is reported as granted and no system dialog
        // appears.
        if (denied.isEmpty()) {
            result(listener, permissions, null);
            return;
        }
        // Hosting the fragment needs the support FragmentManager, so any other context has its
        // missing permissions reported as failed without asking.
        if (!(context instanceof FragmentActivity)) {
            result(listener, permissions, denied);
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        // The synchronous commit attaches the fragment before requestPermissions is called on it,
        // and that call throws on a fragment that is not attached.
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        // Only the missing permissions are asked for, but the fragment keeps the full list so it
        // can report the already granted ones as well.
        fragment.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * A null denied list means nothing was denied. Example: for the four APP_PERMISSIONS with both
     * location permissions denied, onSucceed gets phone state and storage, then onFailed gets the
     * two location permissions.
     */
    private static void result(MPermissionListener listener, String[] permissions, List<String> denied) {
        if (listener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String permission : permissions) {
            if (denied != null && denied.contains(permission)) {
                failed.add(permission);
            } else {
                granted.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            listener.onSucceed(granted);
        }
        if (!failed.isEmpty()) {
            listener.onFailed(failed);
        }
    }

    public static class PermissionFragment extends Fragment {

        MPermissionListener listener;
        String[] permissions;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            // Pairs each returned name with its result by index and stops at the shorter array.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // An empty result array, as after an interrupted request, carries no answers, so the
            // held permissions are checked again directly.
            if (grantResults.length == 0 && this.permissions != null && getActivity() != null) {
                for (String permission : this.permissions) {
                    if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
            }
            // The fragment removes itself after each answer, so every request gets a fresh
            // fragment.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // Passing the full original list puts permissions granted before the request into the
            // granted list.
            result(listener, this.permissions != null ? this.permissions : permissions, denied);
        }
    }
}
