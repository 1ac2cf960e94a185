package com.cynonex.zzs.zzstore.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK, which is not available here: no payment is made and every call
 * answers "not paid" (resultStatus 6001) unless a test sets another status.
 */
public class AliPayUtil {

    public interface PayCallback {
        void onResult(Map<String, String> result);
    }

    private static AliPayUtil instance;
    private static String resultStatus = "6001";

    public static synchronized AliPayUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    /**
     * For tests only: the status the next payments answer with.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public void aliPay(Activity activity, String orderInfo, PayCallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
