/*
 * A broadcast receiver that recomputes a static connectivity flag each time it is notified; other
 * code reads netWorkState instead of asking the system.
 */
package com.cynonex.zzs.zzstore.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 监听网络变化, netWorkState 为当前是否有可用网络
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    /**
     * Starts as true, so the app counts as online until the first broadcast arrives.
     */
    public static boolean netWorkState = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the previous value is kept.
        if (manager == null) {
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or a network that is not yet connected, counts as offline.
        netWorkState = info != null && info.isConnected();
    }
}
