package com.cynonex.zzs.zzstore.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: pays the order string through the Alipay SDK off the main thread and hands its result
 * map (resultStatus 9000 = paid) back on the main thread.
 */
public class AliPayUtil {

    public interface PayCallback {
        void onResult(Map<String, String> result);
    }

    private static AliPayUtil instance;

    public static synchronized AliPayUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    public void aliPay(Activity activity, String orderInfo, PayCallback callback) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }).start();
    }
}
