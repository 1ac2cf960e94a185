/*
 * Wraps the WeChat open SDK for sharing images and web pages and for starting a payment, through
 * one shared instance. getInstance creates that instance on the first call, and the constructor
 * makes and registers an IWXAPI. sendImage and sendWebPage build a WXMediaMessage with a thumbnail
 * and send it to a chat or to the timeline. sendWebPage and wxPay replace api with a new one
 * before sending. sendImageAndText skips the SDK and launches WeChat's timeline share screen
 * directly with an Intent.
 */
package com.cynonex.zzs.zzstore.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;

public class WeiXinUtil {

    /**
     * Holds the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private Context mContext;
    private static WeiXinUtil instance;
    public IWXAPI api;
    /**
     * Only sendWebPage writes this field; sendImage builds its own local request.
     */
    public SendMessageToWX.Req req;
    public static final int WXSCENESESSION = 0;
    /**
     * Any scene value other than WXSCENETIMELINE is sent as a chat share.
     */
    public static final int WXSCENETIMELINE = 1;

    private WeiXinUtil(Context context) {
        this.mContext = context;
        api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", true);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    private String buildTransaction(final String type) {
        // Returns the type followed by the current milliseconds, for example "img" plus the clock
        // value, or only the milliseconds when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static WeiXinUtil getInstance(Context context) {
        // Locks on the class so that concurrent first calls create only one instance.
        synchronized (WeiXinUtil.class) {
            if (instance == null) {
                instance = new WeiXinUtil(context);
            }
        }
        return instance;
    }

    /**
     * 给微信发图片
     *
     * @param bitmap 图片的bitmap对象
     * @param scene  场景
     */
    public void sendImage(Bitmap bitmap, int scene) {
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, 32768);
        // The caller's bitmap is recycled here, after the thumbnail has been scaled from it, so
        // the caller must not use it after this call.
        bitmap.recycle();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img"); // transaction字段用与唯一标示一个请求
        req.message = msg;
        // 发送到微信
        if (scene == WXSCENETIMELINE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }

    //分享照片  到朋友圈
    public void sendImageAndText(Context context, String title, String filePath) {

        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在" + " path = " + filePath, Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent();
        // Targets WeChat's timeline share activity by package and class name instead of letting
        // the user choose an app.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // Concatenating with "" turns a null title into the text "null".
        intent.putExtra("Kdescription", "" + title);
        Uri uri;
        ArrayList<Uri> imageList = new ArrayList<Uri>();
        // From API 24 a content URI from FileProvider is used, with read permission granted to the
        // receiver; older versions use a plain file URI. setFlags replaces the flags, so each
        // branch sets only its own flag.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.cynonex.zzs.zzstore.provider", file);
            intent.setDataAndType(uri, "image/*");
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "image/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }


        imageList.add(uri);
        // ACTION_SEND_MULTIPLE takes a list in EXTRA_STREAM, so the single URI is wrapped in one.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList);
        context.startActivity(intent);
    }

    public void sendWebPage(String url, String title, String desc, Bitmap bitmap, int scene) {
        // Creates and registers a new IWXAPI on each call, replacing the one made in the
        // constructor.
        api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", true);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // 创建一个webPage对象
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        // 用WXWebPageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        //设置缩略图
        msg.thumbData = BitmapUtil.bmpToByteArray(bitmap, 32768);

        // 构造一个Req
        req = new SendMessageToWX.Req();
        req.transaction = this.buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;

        // 发送到微信
        if (scene == WXSCENETIMELINE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }


    /**
     * 微信支付
     */
    public void wxPay(String appid, String partnerId, String prepayId,
                      String noncestr, String timestamp, String packageValue, String sign) {
        // Recreates and registers api like sendWebPage. The PayReq fields come straight from the
        // arguments, apart from a fixed extData.
        api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", true);

        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        try {
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.packageValue = packageValue;
            request.sign = sign;
            request.extData = "app data";
            api.sendReq(request);

        } catch (Exception e) {
            // Any exception while building or sending the request is only printed, so the caller
            // gets no sign of failure.
            e.printStackTrace();
        }
    }
}
