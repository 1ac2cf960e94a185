/*
 * Handles the broadcasts the JPush library sends and acts on each one according to its action
 * string. A registration broadcast stores the registration id in preferences. A custom message is
 * parsed by getReveiverInfo, and its bizType picks which RxBus event to post. A notification tap
 * first checks the stored login flag. It then parses the same extras and uses bizType to choose
 * the screen to launch, going to MainActivity when no type matches. The other actions are only
 * logged, and printBundle logs every extra before any branch runs.
 */
package com.cynonex.zzs.zzstore.jpush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.info.ReveiverInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.NewsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.VersionEvent;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extras dump is built and logged for every action before the action is checked, so it
        // shows up even for actions that are not handled.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            // The id is stored under the same key name the library uses in the bundle, so other
            // code reads it back with "cn.jpush.android.REGISTRATION_ID".
            SPUtil.setParam(AppApplication.getContext(), "cn.jpush.android.REGISTRATION_ID", regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // A custom message shows nothing to the user. It only informs live subscribers through
            // RxBus, and any that subscribe later miss it.
            ReveiverInfo reveiverInfo = getReveiverInfo(bundle.getString("cn.jpush.android.EXTRA"));

            String bizType = reveiverInfo.getBizType();

            // The two checks are independent ifs, but a bizType can match only one of them. An
            // unknown type posts no event.
            if ("AUTO_PUSH_APPVERSION".equals(bizType)) {
                RxBus.getDefault().post(new VersionEvent());
            }
            if ("PUSH_APPMESSAGE_NEWS".equals(bizType) || "AUTO_PUSH_NEWS".equals(bizType)) {
                RxBus.getDefault().post(new NewsEvent());
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // 未登录时先退出登录并提示
            Object isLogin = SPUtil.getParam(context, "is_login", false);
            // SPUtil is called with false as its default. A stored false logs the user out, shows
            // a toast and returns before the extras are parsed. A null result skips the gate.
            if (isLogin != null && !(Boolean) isLogin) {
                AppApplication.getInstance().logout(context);
                Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                return;
            }

            // Parsing failures do not stop navigation. If "bean" is malformed, bizType is never
            // set, every equals check below is false, and the tap opens MainActivity.
            ReveiverInfo reveiverInfo = getReveiverInfo(bundle.getString("cn.jpush.android.EXTRA"));

            String bizType = reveiverInfo.getBizType();
            if ("PUSH_APPMESSAGE_NEWS".equals(bizType) || "AUTO_PUSH_NEWS".equals(bizType)) {
                // A news item that carries a url opens in the web view, titled with its title.
                // Without a url it falls back to the notice list.
                if (!StringUtil.isEmpty(reveiverInfo.getUrl())) {
                    WebViewActivity.launchNewTask(context, reveiverInfo.getTitle(), reveiverInfo.getUrl());
                } else {
                    NoticeActivity.launchNewTask(context);
                }
            } else if ("AUTO_PUSH_APPVERSION".equals(bizType)) {
                MainActivity.launchNewTask(context);
                // The main screen is launched and the VersionEvent is posted at once. Only
                // subscribers that already exist when the event is posted receive it.
                RxBus.getDefault().post(new VersionEvent());
            } else if ("PEAS_ACCOUNT".equals(bizType)) {
                MyLegumesActivity.launchNewTask(context);
            } else if ("PUSH_APPREDPACKAGE_RECEVIE".equals(bizType) || "PUSH_APPREDPACKAGE_REFUND".equals(bizType) || "PUSH_APPREDPACKAGE".equals(bizType)) {
                // All three red-packet types open the same detail screen, keyed by the params id.
                EnvelopeDetailActivity.launchNewTask(context, reveiverInfo.getId());
            } else if ("WALLET_AMOUNT_CHANGE".equals(bizType)) {
                NoticeActivity.launchNewTask(context);
            } else if ("TAKE_ORDER".equals(bizType) || "END_AFTER_SALE".equals(bizType)) {
                // An order push whose dataType is exactly "NEW_DATA" opens the measure detail
                // screen. Any other value, including an empty one, opens the IMS detail screen.
                // Both get the same id and false.
                if (!StringUtil.isEmpty(reveiverInfo.getDataType()) && "NEW_DATA".equals(reveiverInfo.getDataType())) {
                    OrderDetailMeasureActivity.launchNewTask(context, reveiverInfo.getId(), false);
                } else {
                    OrderDetailIMSActivity.launchNewTask(context, reveiverInfo.getId(), false);
                }
            } else if ("ISSUE_STORE_COUPON".equals(bizType)) {
                NoticeActivity.launchNewTask(context);
            } else if ("SALESORDER_DELIVERY".equals(bizType) || "ESTIMATEDSHIPPING".equals(bizType)) {
                OrderDetailPurchaseActivity.launchNewTask(context, reveiverInfo.getId());
            } else if ("NEW_DISTRIBUTION_OFFLINE_ORDER".equals(bizType)) {
                OrderDetailStoreActivity.launchNewTask(context, reveiverInfo.getId());
            } else if ("DISTRIBUTION_PRODUCT_INVALID".equals(bizType)) {
                LoseGoodActivity.launch(context);
            } else {
                // The fallback also covers types handled under MESSAGE_RECEIVED but not here, and
                // an empty bizType from a failed parse.
                MainActivity.launchNewTask(context);
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // A missing extra reads as false, so a connection broadcast without the flag logs as
            // disconnected.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter matching its stored type. Bundle.getString returns null
        // for a non-string value, so the int id and the boolean flag need their own branches.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds nothing to the dump, and the loop goes on with the
                // next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line, shown with the EXTRA key
                    // name. Nested objects are printed through optString as their JSON text.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only skips the EXTRA entry. The remaining keys are still
                    // appended.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Posts a fixed-text notification with id 1 that opens NoticeActivity. Because the id is
     * fixed, each call replaces the previous notification. Request code 0 with FLAG_UPDATE_CURRENT
     * reuses one PendingIntent and refreshes its extras.
     */
    private void setNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.icon_app_aigou);
        builder.setContentTitle("My notification");
        builder.setContentText("Hello World!");
        Intent intent = new Intent(context, NoticeActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, builder.build());

    }

    /**
     * Expects {"bean": ...}, where bean holds bizType, tag and a "params" object with id, title,
     * content, url and dataType. Any exception keeps the fields set so far. For example, if
     * "params" is absent, optJSONObject returns null and the setId line throws, so bizType and tag
     * are set but the five params fields never are.
     */
    public ReveiverInfo getReveiverInfo(String extra) {
        ReveiverInfo reveiverInfo = new ReveiverInfo();
        try {
            JSONObject json = new JSONObject(extra);
            // optString returns bean as text whether it arrived as a JSON string or as a nested
            // object, so both shapes are parsed again here.
            JSONObject json2 = new JSONObject(json.optString("bean"));
            JSONObject json3 = json2.optJSONObject("params");
            reveiverInfo.setBizType(json2.optString("bizType"));
            reveiverInfo.setTag(json2.optString("tag"));

            reveiverInfo.setId(json3.optString("id"));
            reveiverInfo.setTitle(json3.optString("title"));
            reveiverInfo.setContent(json3.optString("content"));
            reveiverInfo.setUrl(json3.optString("url"));
            reveiverInfo.setDataType(json3.optString("dataType"));
        } catch (Exception e) {
            // 解析失败时返回已解析的部分
        }
        return reveiverInfo;

    }


}
